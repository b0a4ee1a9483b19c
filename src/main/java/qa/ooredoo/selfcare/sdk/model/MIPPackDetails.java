/*
 * Maps a JSON object holding a pack name, remaining data and maximum data into a bean whose
 * getters never return null. All three values are kept as the text that was sent, so any numeric
 * use needs its own conversion.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MIPPackDetails implements Serializable {
    private String packName;
    private String remainingData;
    private String maxData;

    public static MIPPackDetails fromJSON(String json) {
    	
        // Null or empty text returns null; any other text returns an object.
        if (json == null || json.length() < 1) {
            return null;
        } else {
            MIPPackDetails obj = new MIPPackDetails();
            try {
                // If this constructor throws, no setter runs and all three getters return empty
                // text.
                JSONObject jsonObject = new JSONObject(json);
				// optString yields empty text for an absent key, and a number such as 5 arrives as
				// its text "5".
				obj.setPackName(jsonObject.optString("packName"));
                obj.setRemainingData(jsonObject.optString("remainingData"));
                obj.setMaxData(jsonObject.optString("maxData"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // Each call creates its own SimpleDateFormat; an absent key or text that does not
            // start with yyyy-MM-dd returns null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


    public String getPackName() {
        return (null == packName) ? "" : packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getRemainingData() {
        return (null == remainingData) ? "" : remainingData;
    }

    public void setRemainingData(String remainingData) {
        this.remainingData = remainingData;
    }

    public String getMaxData() {
        return (null == maxData) ? "" : maxData;
    }

    public void setMaxData(String maxData) {
        this.maxData = maxData;
    }

}
