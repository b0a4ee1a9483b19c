package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class CardColor implements Serializable {
    private TextColors textColors;
    private ArrayList<HeaderColor> headerColors;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static CardColor fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CardColor obj = new CardColor();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setTextColors(TextColors.fromJSON(json.optString("textColors")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public TextColors getTextColors() {
        return textColors;
    }

    public void setTextColors(TextColors textColors) {
        this.textColors = textColors;
    }

    public ArrayList<HeaderColor> getHeaderColors() {
        return headerColors;
    }

    public void setHeaderColors(ArrayList<HeaderColor> headerColors) {
        this.headerColors = headerColors;
    }
}
