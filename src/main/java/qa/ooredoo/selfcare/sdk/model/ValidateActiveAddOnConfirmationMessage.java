package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class ValidateActiveAddOnConfirmationMessage implements Serializable {
    private String description;
    private String title;
    private boolean allowedToProceed;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ValidateActiveAddOnConfirmationMessage fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ValidateActiveAddOnConfirmationMessage obj = new ValidateActiveAddOnConfirmationMessage();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setDescription(json.optString("description"));
            obj.setTitle(json.optString("title"));
            obj.setAllowedToProceed(json.optBoolean("allowedToProceed"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAllowedToProceed() {
        return allowedToProceed;
    }

    public void setAllowedToProceed(boolean allowedToProceed) {
        this.allowedToProceed = allowedToProceed;
    }
}
