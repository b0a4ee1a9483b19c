package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class StandardBonus implements Serializable {
    private String bonusExpiry;
    private String bonusId;
    private String bonusTypeDesc;
    private String bonusValue;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static StandardBonus fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        StandardBonus obj = new StandardBonus();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBonusExpiry(json.optString("bonusExpiry"));
            obj.setBonusId(json.optString("bonusId"));
            obj.setBonusTypeDesc(json.optString("bonusTypeDesc"));
            obj.setBonusValue(json.optString("bonusValue"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getBonusExpiry() {
        return bonusExpiry == null ? "" : bonusExpiry;
    }

    public void setBonusExpiry(String bonusExpiry) {
        this.bonusExpiry = bonusExpiry;
    }

    public String getBonusId() {
        return bonusId == null ? "" : bonusId;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public String getBonusTypeDesc() {
        return bonusTypeDesc == null ? "" : bonusTypeDesc;
    }

    public void setBonusTypeDesc(String bonusTypeDesc) {
        this.bonusTypeDesc = bonusTypeDesc;
    }

    public String getBonusValue() {
        return bonusValue == null ? "" : bonusValue;
    }

    public void setBonusValue(String bonusValue) {
        this.bonusValue = bonusValue;
    }
}
