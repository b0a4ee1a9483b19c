/*
 * Turns a JSON string into a serializable holder of five text fields about roaming and local
 * usage, which are read back through getters that report null as an empty string. fromJSON creates
 * an instance, reads each key with optString and stores it through the setters. Null or empty
 * input gives null. Malformed JSON gives the instance with nothing set. parseDate is a separate
 * static helper that fromJSON does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class of model represents the information of roaming and local usage.
 */
public class RoamAndLocalResponse implements Serializable {


    private String title;

    private String subtitle;

    private String colour;

    private String type;

    private String totalRemaining;

    public static RoamAndLocalResponse fromJSON(final String data) {
        if (data != null && data.length() >= 1) {
            RoamAndLocalResponse response = new RoamAndLocalResponse();
            try {
                JSONObject object = new JSONObject(data);


                // optString gives an empty string for a missing key, so a successful parse never
                // leaves these fields null.
                response.setTitle(object.optString("title"));
                response.setSubtitle(object.optString("subtitle"));
                response.setColour(object.optString("colour"));
                response.setType(object.optString("type"));
                response.setTotalRemaining(object.optString("totalRemaining"));
                return response;
            } catch (JSONException e) {
                e.printStackTrace();
                // Returns the instance even though no field was set, so callers see empty strings
                // from every getter rather than a null response.
                return response;
            }
        } else {
            return null;
        }
    }

    public static Date parseDate(final JSONObject object, final String parm) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A missing key yields an empty string, which parse rejects. The caught exception then
            // makes the method return null.
            return sdf.parse(object.optString(parm));
        } catch (ParseException e) {

        }
        return null;
    }

    public String getTitle() {
        // The null check covers instances built directly, or left unfilled by a failed parse.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getColour() {
        return colour == null ? "" : colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalRemaining() {
        return totalRemaining == null ? "" : totalRemaining;
    }

    public void setTotalRemaining(String totalRemaining) {
        this.totalRemaining = totalRemaining;
    }

}
