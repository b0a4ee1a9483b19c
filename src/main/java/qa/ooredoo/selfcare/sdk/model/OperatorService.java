/*
 * Holds an id and a name read from JSON text by fromJSON, with getters that return an empty string
 * in place of null; parseDate reads a yyyy-MM-dd date from any key of a JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OperatorService implements Serializable {

    private String id;
    private String name;

    public OperatorService() {
    }

    public static OperatorService fromJSON(String json) {

        // Null or empty input returns null, whereas malformed JSON returns an instance with both
        // fields null, which the getters report as empty strings.
        if (json == null || json.length() < 1){
            return null;
        }

        OperatorService rc = new OperatorService();

        try {
            JSONObject jsonObject = new JSONObject(json);

            rc.setId(jsonObject.optString("id"));
            rc.setName(jsonObject.optString("name"));

            return rc;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rc;
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Returns null on a ParseException, which includes the empty string that optString
            // gives for a missing key.
            return sdf.parse(jsonObject.optString(key));
        }catch (ParseException pe){
            return null;
        }
    }

    public String getId() {
        return (id == null) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return (name == null) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
