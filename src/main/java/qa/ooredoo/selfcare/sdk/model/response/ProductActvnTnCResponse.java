/*
 * Carries a terms-and-conditions text, its button label and a show flag, together with the result,
 * operation and alert fields inherited from BaseResponse. fromJSON fills both the class's own
 * fields and the inherited ones from the same top-level JSON object. Missing keys default to empty
 * strings or false.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductActvnTnCResponse extends BaseResponse implements Serializable {
    private String tnC;
    private String buttonText;
    private boolean showText;

    /**
     * Returns null for null or empty input. On malformed JSON the error is printed and an empty
     * instance is returned, with showText false.
     */
    public static ProductActvnTnCResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            ProductActvnTnCResponse productActvnTnCResult = new ProductActvnTnCResponse();
            try {

                JSONObject json = new JSONObject(jsonString);
                productActvnTnCResult.setTnC(json.optString("tnC"));
                productActvnTnCResult.setButtonText(json.optString("buttonText"));
                productActvnTnCResult.setShowText(json.optBoolean("showText"));
                // These setters come from BaseResponse; result, operationResult, operationCode,
                // hasAlert and alertMessage sit at the same level as tnC in the JSON.
                productActvnTnCResult.setResult(json.optBoolean("result"));
                productActvnTnCResult.setOperationResult(json.optString("operationResult"));
                productActvnTnCResult.setOperationCode(json.optString("operationCode"));
                productActvnTnCResult.setHasAlert(json.optBoolean("hasAlert"));
                productActvnTnCResult.setAlertMessage(json.optString("alertMessage"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return productActvnTnCResult;
        }
        return null;
    }

    /**
     * Uses the yyyy-MM-dd pattern and returns null whenever the text under key cannot be parsed,
     * including when the key is absent.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pe) {
            return null;
        }
    }

    /**
     * Maps a null field to an empty string, so a failed parse still reads as "".
     */
    public String getTnC() {
        if (tnC == null) {
            return "";
        }
        return tnC;
    }

    public void setTnC(String tnC) {
        this.tnC = tnC;
    }

    public String getButtonText() {
        if (buttonText == null) {
            return "";
        }
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean getShowText() {
        return showText;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }
}
