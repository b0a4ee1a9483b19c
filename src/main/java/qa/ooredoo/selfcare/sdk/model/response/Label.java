/*
 * Parses a label made of a code and one LabelLanguage per entry of the values array, and hands
 * each entry to LabelLanguage.fromJSON. The code getter never returns null, while values is null
 * when the array is absent.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Label implements Serializable {

    private String code;
    private LabelLanguage[] values;

    public static Label fromJSON(String json) {

        if (json==null || json.length()<1){
            return null;
        }

        Label model = new Label();

        try {
            JSONObject modelObject = new JSONObject(json);

            model.setCode(modelObject.optString("code"));

            JSONArray array = modelObject.optJSONArray("values");
            if(array != null) {
                LabelLanguage[] values = new LabelLanguage[array.length()];
                for(int i= 0;i< array.length();i++) {
                    // optString turns each array element back into JSON text, which is then parsed
                    // again. A JSON null element becomes an empty string, for which
                    // LabelLanguage.fromJSON returns null, so the array may hold null slots.
                    values[i] =  LabelLanguage.fromJSON(array.optString(i));
                }
                model.setValues(values);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;

    }

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Returns null when the key is absent, since optString then gives an empty string that cannot
     * be parsed.
     */
    public static Date parseDate(JSONObject object, String key){
        Date date;
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            date = sdf.parse(object.optString(key));
            return date;
        } catch (ParseException e){
            return null;
        }
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LabelLanguage[] getValues() {
        return values;
    }

    public void setValues(LabelLanguage[] values) {
        this.values = values;
    }

}
