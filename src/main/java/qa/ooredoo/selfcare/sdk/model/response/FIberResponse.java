/*
 * Reads an availability reply from JSON. It holds an available flag and two text values, and it
 * stores the result, operation and alert values through setters inherited from BaseResponse.
 * fromJSON builds the object, and the text getters replace null with an empty string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FIberResponse extends BaseResponse implements Serializable {


    private boolean available;
    private String niMessage;
    private String actionDetails;



    /**
     * Null or empty input returns null. A missing available key reads as false, the same as an
     * explicit false. Malformed JSON prints the stack trace and returns an object with every field
     * at its default.
     */
    public static FIberResponse fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        FIberResponse ssprdcutb = new FIberResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);
                ssprdcutb.setAvailable(jsonObject.optBoolean("available"));
                        ssprdcutb.setNiMessage(jsonObject.optString("niMessage"));
                        ssprdcutb.setActionDetails(jsonObject.optString("actionDetails"));
                        ssprdcutb.setResult(jsonObject.optBoolean("result"));
                        ssprdcutb.setOperationResult(jsonObject.optString("operationResult"));
                        ssprdcutb.setOperationCode(jsonObject.optString("operationCode"));
                        ssprdcutb.setHasAlert(jsonObject.optBoolean("hasAlert"));
                        ssprdcutb.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssprdcutb;
    }

    /**
     * Parses the key's value as yyyy-MM-dd and returns null for a missing or non-matching value.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(jsonObject.optString(key));
        } catch (ParseException e) {}
        return null;
    }

    public boolean getAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getNiMessage() {
        return this.niMessage == null ? "" : this.niMessage;
    }

    public void setNiMessage(String niMessage) {
        this.niMessage = niMessage;
    }

    public String getActionDetails() {
        return this.actionDetails == null ? "" : this.actionDetails;
    }

    public void setActionDetails(String actionDetails) {
        this.actionDetails = actionDetails;
    }
}
