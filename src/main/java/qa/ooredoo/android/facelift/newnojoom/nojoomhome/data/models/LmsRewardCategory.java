/*
 * Represents one reward category: its name, and an array of sub-categories whose type comes from
 * the SDK model package. fromJSON reads the name and converts each element of
 * rewardSubCategoryList through LmsRewardSubCategory.fromJSON. LmsRewardGroupResponse calls this
 * for each element of its category list. parseDate is a standalone yyyy-MM-dd helper.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory;

public class LmsRewardCategory implements Serializable {
    private String rewardCategory;
    /**
     * Null when the reply has no rewardSubCategoryList array.
     */
    private LmsRewardSubCategory[] rewardSubCategoryList;

    public String getRewardCategory() {
        return rewardCategory;
    }

    public void setRewardCategory(String rewardCategory) {
        this.rewardCategory = rewardCategory;
    }

    public LmsRewardSubCategory[] getRewardSubCategoryList() {
        return rewardSubCategoryList;
    }

    public void setRewardSubCategoryList(LmsRewardSubCategory[] rewardSubCategoryList) {
        this.rewardSubCategoryList = rewardSubCategoryList;
    }

    /**
     * Null or empty input returns null. Invalid JSON is printed and gives an instance with both
     * fields unset.
     */
    public static LmsRewardCategory fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        LmsRewardCategory lmsRewardCategory = new LmsRewardCategory();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            lmsRewardCategory.setRewardCategory(jsonObject.optString("rewardCategory"));
            JSONArray objArr = jsonObject.optJSONArray("rewardSubCategoryList");
            if (objArr != null) {
                LmsRewardSubCategory[] lmsRewardSubCategory = new LmsRewardSubCategory[objArr.length()];
                for (int i = 0; i < objArr.length(); i++) {
                    // Each element's text is handed to the SDK's LmsRewardSubCategory.fromJSON,
                    // and slot i keeps index i, so order is preserved.
                    lmsRewardSubCategory[i] = LmsRewardSubCategory.fromJSON(objArr.optString(i));
                }
                lmsRewardCategory.setRewardSubCategoryList(lmsRewardSubCategory);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return lmsRewardCategory;
    }

    /**
     * Parses the key's value as yyyy-MM-dd and returns null when it is missing or malformed. A new
     * formatter is created on each call.
     */
    public static Date parseDate(JSONObject jObject, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
