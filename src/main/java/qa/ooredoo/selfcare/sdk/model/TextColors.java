package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class TextColors implements Serializable {
    private String bodyColor;
    private String nameColor;
    private String titleColor;
    private String valueColor;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static TextColors fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        TextColors obj = new TextColors();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBodyColor(json.optString("bodyColor"));
            obj.setNameColor(json.optString("nameColor"));
            obj.setTitleColor(json.optString("titleColor"));
            obj.setValueColor(json.optString("valueColor"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getBodyColor() {
        return bodyColor == null ? "" : bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getNameColor() {
        return nameColor == null ? "" : nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    public String getTitleColor() {
        return titleColor == null ? "" : titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getValueColor() {
        return valueColor == null ? "" : valueColor;
    }

    public void setValueColor(String valueColor) {
        this.valueColor = valueColor;
    }
}
