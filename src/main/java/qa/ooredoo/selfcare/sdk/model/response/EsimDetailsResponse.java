/*
 * Parses an eSIM details reply from JSON text: the eSimDataList array becomes an ESimData array
 * with one ESimData.fromJSON call per element, and five status values go to setters inherited from
 * BaseResponse. Null or empty text gives null; any other text gives an object, left partly filled
 * if parsing throws a JSONException.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.ESimData;

public class EsimDetailsResponse extends BaseResponse implements Serializable {
    public static EsimDetailsResponse fromJSON(String json) {
        if (json != null
                && json.length() >= 1
        ) {
            EsimDetailsResponse esimDetailsResponse = new EsimDetailsResponse();

            try {
                JSONObject jsonObj = new JSONObject(json);

                // A missing or non-array eSimDataList leaves the field null, so callers must check
                // for null as well as for zero length.
                JSONArray jsonArrayeSimDataList = jsonObj.optJSONArray("eSimDataList");
                if (jsonArrayeSimDataList != null) {
                    ESimData[] eSimDataList = new ESimData[jsonArrayeSimDataList.length()];
                    for (int i = 0; i < jsonArrayeSimDataList.length(); i++) {
                        // Each element is passed as its JSON text, so an object element is
                        // serialized here and parsed again by ESimData.
                        ESimData item = ESimData.fromJSON((jsonArrayeSimDataList.optString(i)));
                        eSimDataList[i] = item;
                    }
                    esimDetailsResponse.setESimDataList(eSimDataList);
                }


                esimDetailsResponse.setResult(jsonObj.optBoolean("result"));


                esimDetailsResponse.setOperationResult(jsonObj.optString("operationResult"));


                esimDetailsResponse.setOperationCode(jsonObj.optString("operationCode"));


                esimDetailsResponse.setHasAlert(jsonObj.optBoolean("hasAlert"));


                esimDetailsResponse.setAlertMessage(jsonObj.optString("alertMessage"));

            } catch (JSONException err) {
                err.printStackTrace();
            }
            return esimDetailsResponse;
        }
        return null;
    }

    /**
     * Use this method to parse a date with yyyy-MM-dd format
     */
    public static Date parseDate(JSONObject jsonObj, String dateKey) {
        try {
            String date = jsonObj.optString(dateKey);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private ESimData[] eSimDataList;

    public ESimData[] getESimDataList() {
        // Returns the stored array itself, not a copy.
        return eSimDataList;
    }

    public void setESimDataList(ESimData[] eSimDataList) {
        this.eSimDataList = eSimDataList;
    }
}
