package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class RoamingDetailsResponse extends BaseResponse implements Serializable {
    private String currentCountry;
    private String currentNetwork;
    private String flag;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static RoamingDetailsResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        RoamingDetailsResponse obj = new RoamingDetailsResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCurrentCountry(json.optString("currentCountry"));
            obj.setCurrentNetwork(json.optString("currentNetwork"));
            obj.setFlag(json.optString("flag"));
            obj.setIsPassportSupported(json.optBoolean("isPassportSupported"));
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

    public String getCurrentCountry() {
        return currentCountry == null ? "" : currentCountry;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public String getCurrentNetwork() {
        return currentNetwork == null ? "" : currentNetwork;
    }

    public void setCurrentNetwork(String currentNetwork) {
        this.currentNetwork = currentNetwork;
    }

    public String getFlag() {
        return flag == null ? "" : flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    private boolean isPassportSupported;

    public boolean getIsPassportSupported() {
        return isPassportSupported;
    }

    public void setIsPassportSupported(boolean isPassportSupported) {
        this.isPassportSupported = isPassportSupported;
    }
}
