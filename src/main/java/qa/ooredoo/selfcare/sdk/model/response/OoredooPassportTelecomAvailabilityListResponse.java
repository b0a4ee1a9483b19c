/*
 * Parses a JSON reply into two arrays of OoredooPassportTelecom, taken from the "hala" and
 * "shahry" keys, plus the shared result and alert fields of BaseResponse. parseDate is a separate
 * helper that reads one key as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.OoredooPassportTelecom;

public class OoredooPassportTelecomAvailabilityListResponse extends BaseResponse implements Serializable {

    private OoredooPassportTelecom[] hala;
    private OoredooPassportTelecom[] shahry;

    //region Methods
    public static OoredooPassportTelecomAvailabilityListResponse fromJSON(String jsonString) {

        if (jsonString == null || jsonString.length() < 1) return null;

        OoredooPassportTelecomAvailabilityListResponse obj = new OoredooPassportTelecomAvailabilityListResponse();

        try {

            JSONObject jsonObject = new JSONObject(jsonString);

            // optJSONArray returns null for a missing or non-array key, which leaves the field
            // null; an empty JSON array gives an empty Java array.
            JSONArray shahry = jsonObject.optJSONArray("shahry");

            if (shahry != null) {

                OoredooPassportTelecom[] shahryItems = new OoredooPassportTelecom[shahry.length()];

                // optString passes each element on as text, so an object element reaches
                // OoredooPassportTelecom.fromJSON as its JSON source.
                for (int i = 0; i < shahry.length(); i++)
                    shahryItems[i] = OoredooPassportTelecom.fromJSON(shahry.optString(i));

                obj.setShahry(shahryItems);

            }

            JSONArray hala = jsonObject.optJSONArray("hala");

            if (hala != null) {

                OoredooPassportTelecom[] halaItems = new OoredooPassportTelecom[hala.length()];

                for (int i = 0; i < hala.length(); i++)
                    halaItems[i] = OoredooPassportTelecom.fromJSON(hala.optString(i));

                obj.setHala(halaItems);

            }

            // Absent keys give false for the booleans and empty strings for the text fields.
            obj.setResult(jsonObject.optBoolean("result"));
            obj.setOperationResult(jsonObject.optString("operationResult"));
            obj.setOperationCode(jsonObject.optString("operationCode"));
            obj.setHasAlert(jsonObject.optBoolean("hasAlert"));
            obj.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            // Malformed input fails in the JSONObject constructor, so the object is returned with
            // every field unset instead of the method throwing.
            e.printStackTrace();
        }

        return obj;

    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        Date value = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A missing key gives an empty string, which fails to parse and so returns null; any
            // text after a leading yyyy-MM-dd date is ignored.
            value = sdf.parse(jsonObject.optString(key));
        } catch (ParseException ignored) {
        }
        return value;
    }
    //endregion

    public OoredooPassportTelecom[] getShahry() {
        return shahry;
    }

    public void setShahry(OoredooPassportTelecom[] shahry) {
        this.shahry = shahry;
    }

    public OoredooPassportTelecom[] getHala() {
        return hala;
    }

    public void setHala(OoredooPassportTelecom[] hala) {
        this.hala = hala;
    }
}
