/*
 * Holds one loyalty tier read from JSON, with its benefits as a nested array of LmsTierBenefits.
 * fromJSON copies each scalar key through its setter and hands each benefits element, as JSON
 * text, to LmsTierBenefits.fromJSON. Every value, including the current-tier flag and points,
 * stays a string for callers to parse. parseDate reads a day-precision date from any JSON object.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java serialization covers the whole object, since every field is a String or an array of the
 * also Serializable LmsTierBenefits.
 */
public class LmsTier implements Serializable {

    private String name;
    private String displayName;
    private String isCurrentTier;
    private String tierPoints;
    private LmsTierBenefits[] tierBenefits;
    private String tierDescription;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String  getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIsCurrentTier() {
        return isCurrentTier;
    }

    public void setIsCurrentTier(String isCurrentTier) {
        this.isCurrentTier = isCurrentTier;
    }

    public String getTierPoints() {
        return tierPoints;
    }

    public void setTierPoints(String tierPoints) {
        this.tierPoints = tierPoints;
    }

    public LmsTierBenefits[] getTierBenefits() {
        return tierBenefits;
    }

    public void setTierBenefits(LmsTierBenefits[] tierBenefits) {
        this.tierBenefits = tierBenefits;
    }

    public String getTierDescription() {
        return tierDescription;
    }

    public void setTierDescription(String tierDescription) {
        this.tierDescription = tierDescription;
    }

    public static LmsTier fromJSON(String json) {
        // Null or empty input returns null, but malformed non-empty text returns an instance with
        // every field null, so callers see two different failure shapes.
        if (json != null && json.length() >= 1) {
            LmsTier item = new LmsTier();
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optString never throws and gives an empty string for a missing key, so only the
                // JSONObject constructor above can reach the catch.
                item.setName(jsonObject.optString("name"));
                item.setDisplayName(jsonObject.optString("displayName"));
                item.setIsCurrentTier(jsonObject.optString("isCurrentTier"));
                item.setTierPoints(jsonObject.optString("tierPoints"));
                item.setTierDescription(jsonObject.optString("tierDescription"));
                // A missing or non-array key leaves tierBenefits null rather than an empty array.
                JSONArray array = jsonObject.optJSONArray("tierBenefits");
                if(array != null)
                {
                    LmsTierBenefits[] tierBenefits = new LmsTierBenefits[array.length()];
                    for(int i=0;i<array.length();i++)
                    {
                        // Each element is passed on as JSON text and parsed again, so an element
                        // that is not an object becomes a benefit with every field null.
                        tierBenefits[i] = LmsTierBenefits.fromJSON(array.optString(i));
                    }
                    item.setTierBenefits(tierBenefits);
                }
                return item;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return item;
        } else
            return null;
    }
    public static Date parseDate(JSONObject json, String key) {
        Date date = null;
        String strDate = json.optString(key);
        // A missing key gives empty text, which fails to parse and returns null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = dateFormat.parse(strDate);
        } catch (ParseException e) {
            // unparseable date yields null
        }
        return date;
    }
}
