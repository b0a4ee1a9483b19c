/*
 * Holds a prize record built from a JSON object text: its name, description, tier, tier name and
 * an optional array of additional parameter entries. fromJSON reads each key with org.json's opt
 * methods, so an absent key becomes an empty string instead of an error. The additionalParams
 * array is converted one element at a time through AdditionalParamMap.fromJSON. The string getters
 * turn a null field into an empty string. The array getter returns whatever was stored, which
 * stays null when the key is absent or is not an array.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Prize implements Serializable {

    private String prizeName;
    private String prizeDescription;
    private String prizeTier;
    private String prizeTierName;
    private AdditionalParamMap[] additionalParams;


    public Prize() {
    }

    /**
     * Returns null for a null or empty input, and a Prize for anything else. If the text is not
     * valid JSON, the exception is printed and the Prize comes back with no field set, so its
     * string getters yield empty strings.
     */
    public static Prize fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            Prize prize = new Prize();
            try {

                JSONObject json = new JSONObject(jsonString);
                prize.setPrizeName(json.optString("prizeName"));
                prize.setPrizeDescription(json.optString("prizeDescription"));
                prize.setPrizeTier(json.optString("prizeTier"));
                prize.setPrizeTierName(json.optString("prizeTierName"));

                // optJSONArray gives null when the key is missing or holds a non-array, which
                // leaves additionalParams null rather than an empty array; an empty JSON array
                // gives a zero-length array.
                JSONArray additionalParamsJsonArray = json.optJSONArray("additionalParams");
                if (additionalParamsJsonArray != null) {
                    AdditionalParamMap[] additionalParamsArray = new AdditionalParamMap[additionalParamsJsonArray.length()];
                    for (int additionalParamsHelper = 0; additionalParamsHelper < additionalParamsJsonArray.length(); additionalParamsHelper++) {
                        // optString turns each element back into its JSON text, and
                        // AdditionalParamMap.fromJSON parses that text again; source order is
                        // kept, so a three-element array fills slots 0, 1 and 2.
                        final AdditionalParamMap additionalParamsObject = AdditionalParamMap.fromJSON(additionalParamsJsonArray.optString(
                                additionalParamsHelper));
                        additionalParamsArray[additionalParamsHelper] = additionalParamsObject;
                    }
                    prize.setAdditionalParams(additionalParamsArray);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return prize;
        }
        return null;
    }

    /**
     * Parses the text under key with the pattern yyyy-MM-dd in the default time zone; a missing
     * key yields an empty string, which fails to parse, so the method returns null.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pe) {
            return null;
        }
    }

    /**
     * Returns an empty string instead of null, which also covers a Prize made with the no-argument
     * constructor and never filled.
     */
    public String getPrizeName() {
        if (prizeName == null) {
            return "";
        }
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeDescription() {
        if (prizeDescription == null) {
            return "";
        }
        return prizeDescription;
    }

    public void setPrizeDescription(String prizeDescription) {
        this.prizeDescription = prizeDescription;
    }

    public String getPrizeTier() {
        if (prizeTier == null) {
            return "";
        }
        return prizeTier;
    }

    public void setPrizeTier(String prizeTier) {
        this.prizeTier = prizeTier;
    }

    public String getPrizeTierName() {
        if (prizeTierName == null) {
            return "";
        }
        return prizeTierName;
    }

    public void setPrizeTierName(String prizeTierName) {
        this.prizeTierName = prizeTierName;
    }

    public AdditionalParamMap[] getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(AdditionalParamMap[] additionalParams) {
        this.additionalParams = additionalParams;
    }
}
