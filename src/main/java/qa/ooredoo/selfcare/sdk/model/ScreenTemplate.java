/*
 * Builds a display template from a JSON string. fromJSON reads each string key into a field
 * through its setter and copies the optional tile array; the getters then return empty strings in
 * place of any field left null. Malformed JSON still yields an object, only with every field
 * unset, so callers get null only for null or empty input. parseDate is a separate helper that
 * turns a yyyy-MM-dd attribute of a JSON object into a Date.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenTemplate implements Serializable {

    private String imageUrl;
    private String startTime;
    private String endTime;
    private String screenType;
    private String userCategory;
    private String graphColor;
    private String textColor;
    private String greetingsText;
    private String[] homeScreenTilesInOrder;

    /**
     * Returns null for null or empty input; otherwise it always returns an instance. Only the
     * JSONObject constructor can throw here, so invalid JSON prints a trace and returns the
     * still-empty instance.
     */
    public static ScreenTemplate fromJSON(String value) {

        if(value == null || value.length() < 1)
            return null;

        ScreenTemplate sample = new ScreenTemplate();
        try {
            JSONObject jsonObject = new JSONObject(value);
            // optString yields an empty string for a missing key, so after a successful parse
            // these fields are empty rather than null.
            sample.setImageUrl(jsonObject.optString("imageUrl"));
            sample.setStartTime(jsonObject.optString("startTime"));
            sample.setEndTime(jsonObject.optString("endTime"));
            sample.setScreenType(jsonObject.optString("screenType"));
            sample.setUserCategory(jsonObject.optString("userCategory"));
            sample.setGraphColor(jsonObject.optString("graphColor"));
            sample.setTextColor(jsonObject.optString("textColor"));
            sample.setGreetingsText(jsonObject.optString("greetingsText"));

            // A missing key or a non-array value gives null here, which leaves
            // homeScreenTilesInOrder null.
            JSONArray jsonArray = jsonObject.optJSONArray("homeScreenTilesInOrder");
            if(jsonArray != null) {
                String[] elements = new String[jsonArray.length()];
                for(int i = 0; i < jsonArray.length(); i++) {
                    // Array order is kept and each element is turned into its string form, e.g.
                    // ["a",3] becomes {"a","3"}.
                    elements[i] = jsonArray.optString(i);
                }
                sample.setHomeScreenTilesInOrder(elements);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sample;
    }


    /**
     * A missing attribute reads as an empty string, which fails to parse and gives null, as does
     * text not starting with the yyyy-MM-dd pattern. Parsing uses the default time zone and
     * locale, and any text after the date part is ignored.
     */
    public static Date parseDate(JSONObject contentObject, String attribute) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(contentObject.optString(attribute));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The string getters substitute "" for a null field, which happens when the instance was not
     * filled by a successful fromJSON.
     */
    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getScreenType() {
        return screenType == null ? "" : screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getUserCategory() {
        return userCategory == null ? "" : userCategory;
    }

    public void setUserCategory(String userCategory) {
        this.userCategory = userCategory;
    }

    public String getGraphColor() {
        return graphColor == null ? "" : graphColor;
    }

    public void setGraphColor(String graphColor) {
        this.graphColor = graphColor;
    }

    public String getTextColor() {
        return textColor == null ? "" : textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getGreetingsText() {
        return greetingsText == null ? "" : greetingsText;
    }

    public void setGreetingsText(String greetingsText) {
        this.greetingsText = greetingsText;
    }

    /**
     * Unlike the string getters, this returns the stored array itself, which may be null, and
     * changes to it alter this object.
     */
    public String[] getHomeScreenTilesInOrder() {
        return homeScreenTilesInOrder;
    }

    public void setHomeScreenTilesInOrder(String[] homeScreenTilesInOrder) {
        this.homeScreenTilesInOrder = homeScreenTilesInOrder;
    }
}
