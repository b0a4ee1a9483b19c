/*
 * Parses a JSON reply whose "pukRetrievalData" member is handed to PUKRetrievalData.fromJSON,
 * alongside the shared result, operation and alert fields of BaseResponse. parseDate reads one key
 * as a yyyy-MM-dd date and returns null when it cannot.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PUKRetrievalResponse extends BaseResponse implements Serializable {

    private PUKRetrievalData pukRetrievalData;

    //region Methods
    public static PUKRetrievalResponse fromJSON(String jsonString) {

        // Null or empty input returns null instead of an empty response.
        if (jsonString == null || jsonString.length() < 1) return null;

        PUKRetrievalResponse helpAndSupportResponse = new PUKRetrievalResponse();

        try {

            JSONObject jsonObject = new JSONObject(jsonString);

            // The nested object is passed on as its JSON text; when the key is absent, optString
            // gives an empty string and the data field becomes null.
            helpAndSupportResponse.setPukRetrievalData(PUKRetrievalData.fromJSON(jsonObject.optString("pukRetrievalData")));

            helpAndSupportResponse.setResult(jsonObject.optBoolean("result"));
            helpAndSupportResponse.setOperationResult(jsonObject.optString("operationResult"));
            helpAndSupportResponse.setOperationCode(jsonObject.optString("operationCode"));
            helpAndSupportResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            helpAndSupportResponse.setAlertMessage(jsonObject.optString("alertMessage"));


        } catch (JSONException e) {
            // Malformed JSON leaves the returned response with every field unset, including a null
            // pukRetrievalData.
            e.printStackTrace();
        }

        return helpAndSupportResponse;

    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        Date value = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            value = sdf.parse(jsonObject.optString(key));
        } catch (ParseException ignored) {
        }
        return value;
    }
    //endregion

    public PUKRetrievalData getPukRetrievalData() {
        return pukRetrievalData;
    }

    public void setPukRetrievalData(PUKRetrievalData pukRetrievalData) {
        this.pukRetrievalData = pukRetrievalData;
    }
}
