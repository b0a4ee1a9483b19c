/*
 * Holds one language variant of a label, a language tag and its message text, read from a JSON
 * object by fromJSON; Label builds its values array from these.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LabelLanguage implements Serializable {

    private String lang;
    private String message;

    public static LabelLanguage fromJSON(String json) {

        if (json==null || json.length()<1){
            return null;
        }

        LabelLanguage model = new LabelLanguage();

        // Invalid JSON is only printed, and the model is still returned with both fields null,
        // which the getters report as empty strings.
        try {
            JSONObject modelObject = new JSONObject(json);

            model.setLang(modelObject.optString("lang"));
            model.setMessage(modelObject.optString("message"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;

    }

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static Date parseDate(JSONObject object, String key){
        Date date;
        try{
            // A new formatter is built on every call, so no SimpleDateFormat instance, which is
            // not thread-safe, is shared between threads. The result is midnight in the default
            // time zone.
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            date = sdf.parse(object.optString(key));
            return date;
        } catch (ParseException e){
            return null;
        }
    }

    public String getLang() {
        return lang == null ? "" : lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
