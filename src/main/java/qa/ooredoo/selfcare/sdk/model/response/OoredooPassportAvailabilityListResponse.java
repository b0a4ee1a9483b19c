package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.OoredooPassportCountry;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class OoredooPassportAvailabilityListResponse extends BaseResponse implements Serializable {
    private OoredooPassportCountry[] hala;
    private OoredooPassportCountry[] shahry;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static OoredooPassportAvailabilityListResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        OoredooPassportAvailabilityListResponse obj = new OoredooPassportAvailabilityListResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray halaArray = json.optJSONArray("hala");
            if (halaArray != null) {
                OoredooPassportCountry[] halaItems = new OoredooPassportCountry[halaArray.length()];
                for (int i = 0; i < halaArray.length(); i++) {
                    halaItems[i] = OoredooPassportCountry.fromJSON(halaArray.optString(i));
                }
                obj.setHala(halaItems);
            }
            JSONArray shahryArray = json.optJSONArray("shahry");
            if (shahryArray != null) {
                OoredooPassportCountry[] shahryItems = new OoredooPassportCountry[shahryArray.length()];
                for (int i = 0; i < shahryArray.length(); i++) {
                    shahryItems[i] = OoredooPassportCountry.fromJSON(shahryArray.optString(i));
                }
                obj.setShahry(shahryItems);
            }
            obj.setResult(json.optBoolean("result"));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert(json.optBoolean("hasAlert"));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public OoredooPassportCountry[] getHala() {
        return hala;
    }

    public void setHala(OoredooPassportCountry[] hala) {
        this.hala = hala;
    }

    public OoredooPassportCountry[] getShahry() {
        return shahry;
    }

    public void setShahry(OoredooPassportCountry[] shahry) {
        this.shahry = shahry;
    }
}
