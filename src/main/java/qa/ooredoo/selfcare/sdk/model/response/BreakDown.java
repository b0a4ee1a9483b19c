/*
 * Holds one breakdown entry as ten text fields and builds it from a JSON string. fromJson parses
 * the string once, copies each JSON key into the field of the same name through the setters, and
 * returns the filled object. The getters hand the values back unchanged, so every value keeps the
 * text form the JSON gave it.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BreakDown implements Serializable {

    /**
     * Each field keeps the text of the JSON key with the same name. After a successful fromJson an
     * absent key leaves "", so null remains only after a failed parse or an explicit null set.
     */
    private String title;
    private String value;
    private String renewIn;
    private String expiredIn;
    private String activatedIn;
    private String actionText;
    private String actionDeepLink;
    private String category;
    private String actionIcon;
    private String categoryTitle;

    /**
     * Unlike most getters in these response classes, these getters return the field with no
     * null-to-empty fallback, so an object whose parse failed gives null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRenewIn() {
        return renewIn;
    }

    public void setRenewIn(String renewIn) {
        this.renewIn = renewIn;
    }

    public String getActivatedIn() {
        return activatedIn;
    }

    public void setActivatedIn(String activatedIn) {
        this.activatedIn = activatedIn;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public String getActionDeepLink() {
        return actionDeepLink;
    }

    public void setActionDeepLink(String actionDeepLink) {
        this.actionDeepLink = actionDeepLink;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getActionIcon() {
        return actionIcon;
    }

    public void setActionIcon(String actionIcon) {
        this.actionIcon = actionIcon;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public static BreakDown fromJson(String jsonString) {
        // Null or empty input is the only case that yields null instead of a BreakDown.
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        BreakDown responseObj = new BreakDown();
        try {
            //Create JSON Object for Response String
            JSONObject jObj = new JSONObject(jsonString);
            // optString turns a missing key into "" and a non-string value into its text, so a
            // number 5 under "value" is stored as "5".
            responseObj.setTitle(jObj.optString("title"));
            responseObj.setValue(jObj.optString("value"));
            responseObj.setRenewIn(jObj.optString("renewIn"));
            responseObj.setExpiredIn(jObj.optString("expiredIn"));
            responseObj.setActivatedIn(jObj.optString("activatedIn"));
            responseObj.setActionText(jObj.optString("actionText"));
            responseObj.setActionDeepLink(jObj.optString("actionDeepLink"));
            responseObj.setCategory(jObj.optString("category"));
            responseObj.setActionIcon(jObj.optString("actionIcon"));
            responseObj.setCategoryTitle(jObj.optString("categoryTitle"));

        } catch (JSONException jsonException) {
            // Malformed JSON is only printed. The object created above is still returned with
            // every field null, so a non-null result does not prove that the input parsed.
            jsonException.printStackTrace();
        }

        return responseObj;
    }
}
