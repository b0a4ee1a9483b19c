/*
 * Builds an allowance card from JSON. fromJson first copies the text fields. It then turns the
 * breakDown, flexCardUsageList and flexPackUsage arrays into typed arrays, passing each element as
 * text to BreakDown, FlexCardUsage or FlexPackUsage. The class extends no response base, so it
 * carries no result or alert fields. A JSONException is printed, and the model is returned as
 * filled up to that point.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllowanceCardResponse implements Serializable {

    private String title;
    private String description;
    private String expired;
    private String expiredIn;
    private String remaining;
    private FlexCardUsage flexCardUsageList[];
    private FlexPackUsage flexPackUsage[];
    private BreakDown[] breakDown;


    /**
     * Returns null for null or empty text. An array field stays null when its key is missing or
     * holds a non-array, but becomes a zero-length array for an empty JSON array, so callers must
     * handle both cases.
     */
    public static AllowanceCardResponse fromJson(String json) {
        if(json == null || json.length() < 1)
            return null;

        AllowanceCardResponse model = new AllowanceCardResponse();

        try {
            JSONObject jsonObject = new JSONObject(json);
            model.setTitle(jsonObject.optString("title"));
            model.setExpired(jsonObject.optString("expired"));
            model.setDescription(jsonObject.optString("description"));
            model.setExpiredIn(jsonObject.optString("expiredIn"));
            model.setRenewIn(jsonObject.optString("renewIn"));
            model.setRemaining(jsonObject.optString("remaining"));
            model.setType(jsonObject.optString("type"));

            // Each element is read with optString, so an object element arrives as its JSON text.
            // The typed array has the JSON array's length, and slot i holds whatever the element
            // parser returned for element i.
            JSONArray allowanceDetailsJsonArray = jsonObject.optJSONArray("breakDown");
            if (allowanceDetailsJsonArray != null) {
                BreakDown[] innerArray_ = new BreakDown[allowanceDetailsJsonArray.length()];
                for (int i = 0; i < allowanceDetailsJsonArray.length(); i++) {
                    BreakDown breakdownDetails = BreakDown.fromJson(allowanceDetailsJsonArray.optString(i));
                    innerArray_[i] = breakdownDetails;
                }
                model.setBreakDown(innerArray_);
            }


            JSONArray cardUsageJsonArray = jsonObject.optJSONArray("flexCardUsageList");
            if (cardUsageJsonArray != null) {
                FlexCardUsage[] innerArray_ = new FlexCardUsage[cardUsageJsonArray.length()];
                for (int i = 0; i < cardUsageJsonArray.length(); i++) {
                    FlexCardUsage flexCardUsage = FlexCardUsage.fromJSON(cardUsageJsonArray.optString(i));
                    innerArray_[i] = flexCardUsage;
                }
                model.setFlexCardUsageList(innerArray_);
            }


            // Same conversion as the two arrays above; the singular field and key name still hold
            // an array.
            JSONArray packUsageJsonArray = jsonObject.optJSONArray("flexPackUsage");
            if (packUsageJsonArray != null) {
                FlexPackUsage[] innerArray = new FlexPackUsage[packUsageJsonArray.length()];
                for (int i = 0; i < packUsageJsonArray.length(); i++) {
                    FlexPackUsage flexPackUsage = FlexPackUsage.fromJSON(packUsageJsonArray.optString(i));
                    innerArray[i] = flexPackUsage;
                }
                model.setFlexPackUsage(innerArray);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;
    }


    /**
     * Getters return fields as stored. After fromJson the text fields are empty strings rather
     * than null when their keys are absent, but on a model built directly they can be null.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public BreakDown[] getBreakDown() {
        return breakDown;
    }

    public void setBreakDown(BreakDown[] breakDown) {
        this.breakDown = breakDown;
    }

    public FlexCardUsage[] getFlexCardUsageList() {
        return flexCardUsageList;
    }

    public void setFlexCardUsageList(FlexCardUsage[] flexCardUsageList) {
        this.flexCardUsageList = flexCardUsageList;
    }

    public FlexPackUsage[] getFlexPackUsage() {
        return flexPackUsage;
    }

    public void setFlexPackUsage(FlexPackUsage[] flexPackUsage) {
        this.flexPackUsage = flexPackUsage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * type and renewIn are declared at the end of the class but are filled by fromJson like the
     * other text fields.
     */
    private String type;

    public String getRenewIn() {
        return renewIn;
    }

    public void setRenewIn(String renewIn) {
        this.renewIn = renewIn;
    }

    private String renewIn;
}
