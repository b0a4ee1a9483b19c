/*
 * Builds a reward category bean from JSON text: a key, a display name and an array of
 * sub-categories. Each sub-category is parsed one level down by LmsRewardSubCategory.fromJSON.
 * LmsRewardGroupResponse calls this parser once per category, so the nesting runs group, then
 * category, then sub-category. parseDate is a separate helper that reads a day-precision date from
 * a given key.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models;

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

    private String rewardCategoryDisplayName;

    private LmsRewardSubCategory[] rewardSubCategoryList;

    public String getRewardCategory() {
        return rewardCategory;
    }

    public void setRewardCategory(String rewardCategory) {
        this.rewardCategory = rewardCategory;
    }

    public String getRewardCategoryDisplayName() {
        return rewardCategoryDisplayName;
    }

    public void setRewardCategoryDisplayName(String rewardCategoryDisplayName) {
        this.rewardCategoryDisplayName = rewardCategoryDisplayName;
    }

    public LmsRewardSubCategory[] getRewardSubCategoryList() {
        return rewardSubCategoryList;
    }

    public void setRewardSubCategoryList(LmsRewardSubCategory[] rewardSubCategoryList) {
        this.rewardSubCategoryList = rewardSubCategoryList;
    }


    /* Parsing from a JSON string */
    public static LmsRewardCategory fromJSON(String pStrJSON) {
        // Null or empty text gives null, but whitespace-only text passes this check and fails in
        // the constructor below instead.
        if (pStrJSON == null || pStrJSON.length() < 1)
            return null;

        LmsRewardCategory rewardCategory = new LmsRewardCategory();
        try {
            // Only this constructor can throw, because the opt getters fall back instead of
            // throwing. On malformed text the caught exception leaves a non-null object with every
            // field still null.
            JSONObject obj = new JSONObject(pStrJSON);
            rewardCategory.setRewardCategory(obj.optString("rewardCategory"));
            rewardCategory.setRewardCategoryDisplayName(obj.optString("rewardCategoryDisplayName"));

            JSONArray rewardSubCategoryListJSONArray = obj.optJSONArray("rewardSubCategoryList");
            if (rewardSubCategoryListJSONArray != null) {
                LmsRewardSubCategory[] rewardSubCategoryList = new LmsRewardSubCategory[rewardSubCategoryListJSONArray.length()];
                for (int i = 0; i < rewardSubCategoryListJSONArray.length(); i++) {
                    // optString hands back an object element as its JSON text, which the
                    // sub-category parser then reads again; an element with empty text leaves a
                    // null slot in the array.
                    rewardSubCategoryList[i] = LmsRewardSubCategory.fromJSON(rewardSubCategoryListJSONArray.optString(i));
                }
                rewardCategory.setRewardSubCategoryList(rewardSubCategoryList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rewardCategory;
    }

    public static Date parseDate(JSONObject obj, String tag) {
        String pattern = "yyyy-MM-dd";
        // A fresh formatter per call means no SimpleDateFormat is shared between threads. It is
        // lenient and ignores any text after the day, such as a time part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(obj.optString(tag));
        } catch (ParseException e) {
            // unparseable dates yield null
        }
        return date;
    }
}
