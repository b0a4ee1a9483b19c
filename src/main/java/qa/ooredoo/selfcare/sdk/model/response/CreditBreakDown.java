/*
 * Holds one credit breakdown entry, made of a category title, a value and an expiry text, parsed
 * by fromJson from a JSON object string. Unlike the response classes it does not extend
 * BaseResponse, and its getters return fields as stored, so a null field stays null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditBreakDown implements Serializable {

    private String categoryTitle;
    private String value;
    private String expiresIn;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    /**
     * Returns null for a null or empty input. A missing key becomes an empty string. Input that is
     * not a JSON object is caught and leaves all three fields null.
     */
    public static CreditBreakDown fromJson(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }

        CreditBreakDown creditBreakDown = new CreditBreakDown();

        try {
            JSONObject json = new JSONObject(response);
            creditBreakDown.setValue(json.optString("value"));
            creditBreakDown.setExpiresIn(json.optString("expiresIn"));
            creditBreakDown.setCategoryTitle(json.optString("categoryTitle"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return creditBreakDown;
    }
}
