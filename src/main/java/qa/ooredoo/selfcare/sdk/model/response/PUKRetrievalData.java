/*
 * Holds the two PUK strings read from a JSON object, with getters that turn null into an empty
 * string; parseDate is a standalone yyyy-MM-dd date helper.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PUKRetrievalData implements Serializable {

    private String puk1;
    private String puk2;

    //region Methods
    public static PUKRetrievalData fromJSON(String jsonString) {

        // Null or empty text gives null, which is how PUKRetrievalResponse ends up with no data
        // when its nested key is absent.
        if (jsonString == null || jsonString.length() < 1) return null;

        PUKRetrievalData pUKRetrievalData = new PUKRetrievalData();

        try {

            JSONObject jsonObject = new JSONObject(jsonString);

            // Missing keys are stored as empty strings.
            pUKRetrievalData.setPuk1(jsonObject.optString("puk1"));
            pUKRetrievalData.setPuk2(jsonObject.optString("puk2"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return pUKRetrievalData;

    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        Date value = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            value = sdf.parse(jsonObject.optString(key));
        } catch (ParseException ignored) {
        }
        return value;
    }
    //endregion

    public String getPuk1() {
        // A null field can still come from setPuk1 or a parse failure, so callers get an empty
        // string instead.
        if (puk1 == null) return "";
        return puk1;
    }

    public void setPuk1(String puk1) {
        this.puk1 = puk1;
    }

    public String getPuk2() {
        if (puk2 == null) return "";
        return puk2;
    }

    public void setPuk2(String puk2) {
        this.puk2 = puk2;
    }
}
