package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.FaFNumber;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class FafResponse extends BaseResponse implements Serializable {
    private FaFNumber[] fafNumbers;
    private String noOfFreeNumbers;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static FafResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        FafResponse obj = new FafResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray fafNumbersArray = json.optJSONArray("fafNumbers");
            if (fafNumbersArray != null) {
                FaFNumber[] fafNumbersItems = new FaFNumber[fafNumbersArray.length()];
                for (int i = 0; i < fafNumbersArray.length(); i++) {
                    fafNumbersItems[i] = FaFNumber.fromJSON(fafNumbersArray.optString(i));
                }
                obj.setFafNumbers(fafNumbersItems);
            }
            obj.setNoOfFreeNumbers(json.optString("noOfFreeNumbers"));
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

    public FaFNumber[] getFafNumbers() {
        return fafNumbers;
    }

    public void setFafNumbers(FaFNumber[] fafNumbers) {
        this.fafNumbers = fafNumbers;
    }

    public String getNoOfFreeNumbers() {
        return noOfFreeNumbers == null ? "" : noOfFreeNumbers;
    }

    public void setNoOfFreeNumbers(String noOfFreeNumbers) {
        this.noOfFreeNumbers = noOfFreeNumbers;
    }
}
