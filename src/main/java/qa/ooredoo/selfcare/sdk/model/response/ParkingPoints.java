/*
 * Builds a points summary from a JSON text: two nested usage objects, a remaining-points string
 * and the outcome fields inherited from BaseResponse. fromJSON parses the top-level object once
 * and passes the raw text of the flexCardUsage and flexPackUsage fields to their own fromJSON
 * methods, so those parsers decide what a missing key produces. Null or empty input gives null;
 * malformed input gives a fresh instance with nothing set.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkingPoints extends BaseResponse implements Serializable {
    private FlexCardUsage flexCardUsage;

    private FlexPackUsage flexPackUsage;

    private String flexTotalRemainingPoints;

    public ParkingPoints() {}

    public static ParkingPoints fromJSON(final String JSON) {
        if (JSON != null && JSON.length() >= 1) {
            ParkingPoints instance = new ParkingPoints();

            try{
                final JSONObject jsonObject = new JSONObject(JSON);
                // When the key is absent optString passes an empty string, not null, to the nested
                // parser.
                instance.setFlexCardUsage(FlexCardUsage.fromJSON(jsonObject.optString("flexCardUsage")));
                instance.setFlexPackUsage(FlexPackUsage.fromJSON(jsonObject.optString("flexPackUsage")));
                // Kept as text rather than a number, so no numeric conversion or range check
                // happens here.
                instance.setFlexTotalRemainingPoints(jsonObject.optString("flexTotalRemainingPoints"));
                instance.setResult(jsonObject.optBoolean("result"));
                instance.setOperationResult(jsonObject.optString("operationResult"));
                instance.setOperationCode(jsonObject.optString("operationCode"));
                instance.setHasAlert(jsonObject.optBoolean("hasAlert"));
                instance.setAlertMessage(jsonObject.optString("alertMessage"));

                return instance;
            }catch (JSONException e) {
                e.printStackTrace();
                return instance;
            }
        }

        return null;
    }

    /**
     * Same year-month-day parser as the other responses; it returns null instead of throwing when
     * the field is missing or in another format.
     */
    public static Date parseDate(JSONObject jsonObject, String name){
        Date result = null;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            result = df.parse(jsonObject.optString(name));
        } catch (ParseException e) {
        }
        return result;
    }
    public FlexCardUsage getFlexCardUsage() {
        return flexCardUsage;
    }

    public void setFlexCardUsage(FlexCardUsage flexCardUsage) {
        this.flexCardUsage = flexCardUsage;
    }

    public FlexPackUsage getFlexPackUsage() {
        return flexPackUsage;
    }

    public void setFlexPackUsage(FlexPackUsage flexPackUsage) {
        this.flexPackUsage = flexPackUsage;
    }

    public String getFlexTotalRemainingPoints() {
        // Falls back to an empty string when the field was never set, for example after fromJSON
        // hit malformed input.
        return flexTotalRemainingPoints != null ? flexTotalRemainingPoints : "";
    }

    public void setFlexTotalRemainingPoints(String flexTotalRemainingPoints) {
        this.flexTotalRemainingPoints = flexTotalRemainingPoints;
    }


}
