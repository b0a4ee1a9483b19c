/*
 * Maps one grant entry, given as JSON text, to a name, a description and a required flag. Absent
 * keys become empty strings or false, and the string getters turn null into an empty string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GrantsList implements Serializable {

    private String grantDescription;
    private String grantName;
    private boolean isRequired;

    public static GrantsList fromJSON(String jsonString) {

        // An empty string here, such as an array element that was itself an empty string, makes
        // this entry null in the caller's array.
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }

        GrantsList object = new GrantsList();

        try {

            // Text that is not a JSON object, for example a bare number taken from the array,
            // throws here and leaves the default object with no fields set.
            JSONObject json = new JSONObject(jsonString);

            object.setGrantName(json.optString("grantName"));

            object.setGrantDescription(json.optString("grantDescription"));

            object.setIsRequired(json.optBoolean("isRequired"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return object;
    }

    public static Date parseDate(JSONObject json, String dateString) {
        Date dateObject;
        try {
            dateObject = (new SimpleDateFormat("yyyy-MM-dd")).parse(json.optString(dateString));
        } catch (ParseException e) {
            dateObject = null;
        }
        return dateObject;
    }

    public String getGrantName() {
        return grantName == null ? "" : grantName;
    }

    public void setGrantName(String grantName) {
        this.grantName = grantName;
    }

    public String getGrantDescription() {
        return grantDescription == null ? "" : grantDescription;
    }

    public void setGrantDescription(String grantDescription) {
        this.grantDescription = grantDescription;
    }

    public boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(boolean required) {
        isRequired = required;
    }

}
