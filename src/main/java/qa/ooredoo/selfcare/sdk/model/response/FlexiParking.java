/*
 * Builds a serializable parking-entry record from a JSON string. fromJSON reads seven string keys
 * into the fields, and the getters return them with null turned into an empty string. The two card
 * ids have no setters, so fromJSON writes them straight into their fields and is the only way
 * shown to fill them. parseDate is a separate static helper that works on a JSONObject the caller
 * has already parsed, and fromJSON does not use it.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FlexiParking implements Serializable {
    private String daId;
    private String type;
    private String parkedPoints;
    private String expiryDate;
    private String parentDA;
    // The card this parking entry belongs to; a parking request names it by these two ids.
    private String cardId;
    private String cardTypeId;

    /**
     * Returns "" when fromJSON was never run, or when it failed before this field was set.
     */
    public String getCardId() {
        return cardId == null ? "" : cardId;
    }

    public String getCardTypeId() {
        return cardTypeId == null ? "" : cardTypeId;
    }

    /**
     * Null or empty input gives null. Malformed JSON instead gives a non-null object whose fields
     * stay null, so callers must handle both cases. On valid JSON, optString turns each missing
     * key into "", so a parsed entry holds no null fields.
     */
    public static FlexiParking fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        FlexiParking result = new FlexiParking();
        try {
            JSONObject object = new JSONObject(jsonString);
            result.setDaId(object.optString("daId"));
            result.setType(object.optString("type"));
            result.setParkedPoints(object.optString("parkedPoints"));
            result.setExpiryDate(object.optString("expiryDate"));
            result.setParentDA(object.optString("parentDA"));
            result.cardId = object.optString("cardId");
            result.cardTypeId = object.optString("cardTypeId");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads keyName as text and parses it as year-month-day in the default time zone. A missing
     * key becomes "", which fails to parse, so the method returns null. Text after a valid date
     * prefix is ignored, because parse reads only from the start.
     */
    public static Date parseDate(JSONObject object, String keyName) {
        String dateString;
        Date phoneExpiryDate = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            dateString = object.optString(keyName);
            phoneExpiryDate = formatter.parse(dateString);
            return phoneExpiryDate;
        } catch (ParseException e) {
            return null;
        }

    }

    public String getDaId() {
        return daId == null ? "" : daId;

    }

    public void setDaId(String daId) {
        this.daId = daId;

    }

    public String getType() {
        return type == null ? "" : type;

    }

    public void setType(String type) {
        this.type = type;

    }

    public String getParkedPoints() {
        return parkedPoints == null ? "" : parkedPoints;

    }

    public void setParkedPoints(String parkedPoints) {
        this.parkedPoints = parkedPoints;

    }

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;

    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;

    }

    public String getParentDA() {
        return parentDA == null ? "" : parentDA;

    }

    public void setParentDA(String parentDA) {
        this.parentDA = parentDA;

    }

}
