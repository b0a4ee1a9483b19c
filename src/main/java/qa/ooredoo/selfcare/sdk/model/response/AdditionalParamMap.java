/*
 * Holds one name/value pair read from a JSON object by fromJSON. It has no result or alert fields,
 * and both getters return an empty string in place of null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AdditionalParamMap implements Serializable {

    private String additionalParamName;
    private String additionalParamValue;

    /**
     * Returns null for null or empty text. For text that is not valid JSON, the error is printed
     * and a model is returned whose getters yield empty strings.
     */
    public static AdditionalParamMap fromJSON (String json) {
        if(json == null || json.length() < 1)
            return null;

        AdditionalParamMap model = new AdditionalParamMap();

        try {
            JSONObject jsonObj = new JSONObject(json);

            model.setAdditionalParamName(jsonObj.optString("additionalParamName"));
            model.setAdditionalParamValue(jsonObj.optString("additionalParamValue"));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Parses the value under key with the pattern yyyy-MM-dd, and returns null on any parse
     * failure, including a missing key.
     */
    public static Date parseDate (JSONObject jsonObj, String key) {

        Date date = null;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = formatter.parse(jsonObj.optString(key));
        } catch (ParseException e) {
            return null;
        }

        return date;
    }


    public String getAdditionalParamName() {
        return additionalParamName!=null?additionalParamName:"";
    }

    public void setAdditionalParamName(String additionalParamName) {
        this.additionalParamName = additionalParamName;
    }

    public String getAdditionalParamValue() {
        return additionalParamValue!=null?additionalParamValue:"";
    }

    public void setAdditionalParamValue(String additionalParamValue) {
        this.additionalParamValue = additionalParamValue;
    }
}
