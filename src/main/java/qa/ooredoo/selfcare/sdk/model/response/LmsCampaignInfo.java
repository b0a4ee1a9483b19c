/*
 * Parses a campaign entry from JSON into a type string, an availability flag and a description.
 * The getters never return null for the two strings.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsCampaignInfo implements Serializable {

    private String campaignType;
    private boolean isAvailable;
    private String campaignDescription;

    public static LmsCampaignInfo fromJSON(String json) {

        // Null or empty text returns null. Malformed JSON is printed and yields a model with
        // isAvailable false, and both strings come back empty through the getters.
        if (json==null || json.length()<1){
            return null;
        }

        LmsCampaignInfo model = new LmsCampaignInfo();

        try {
            JSONObject modelObject = new JSONObject(json);

            model.setCampaignType(modelObject.optString("campaignType"));
            // optBoolean gives false when the key is missing, and also accepts the strings "true"
            // and "false" in any case.
            model.setIsAvailable(modelObject.optBoolean("isAvailable"));
            model.setCampaignDescription(modelObject.optString("campaignDescription"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;

    }

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static Date parseDate(JSONObject object, String key){
        Date date;
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            // The parsed Date is midnight of that day in the JVM default time zone, and
            // unparseable or absent values give null.
            date = sdf.parse(object.optString(key));
            return date;
        } catch (ParseException e){
            return null;
        }
    }

    public String getCampaignType() {
        return campaignType == null ? "" : campaignType;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }

    public boolean getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(boolean isAvailable) { this.isAvailable = isAvailable; }

    public String getCampaignDescription() {
        return campaignDescription == null ? "" : campaignDescription;
    }

    public void setCampaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

}
