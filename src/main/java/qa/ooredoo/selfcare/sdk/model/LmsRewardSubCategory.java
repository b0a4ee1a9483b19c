/*
 * Holds one reward sub-category built from JSON text. fromJSON reads three string fields and, when
 * present, an array of rewards, handing each array element's JSON text to
 * LmsFeaturedReward.fromJSON. The string getters turn null into empty text. getRewardList returns
 * the stored array, which stays null when the key is missing or is not an array. parseDate is a
 * standalone helper that reads a yyyy-MM-dd date from any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LmsRewardSubCategory implements Serializable {
    private String rewardSubCategory;
    private String rewardSubCategoryDisplayName;
    private String imageLink;
    private LmsFeaturedReward[] rewardList;

    public static LmsRewardSubCategory fromJSON(String json) {
    	
        // Null or empty text gives null rather than an empty object; any other text yields an
        // object, even if it fails to parse.
        if (json == null || json.length() < 1) {
            return null;
        } else {
            LmsRewardSubCategory obj = new LmsRewardSubCategory();
            try {
                // Malformed text throws here before any setter runs, so the catch below leaves
                // every field unset: the getters return empty strings and the list is null.
                JSONObject jsonObject = new JSONObject(json);
				obj.setRewardSubCategory(jsonObject.optString("rewardSubCategory"));
                obj.setRewardSubCategoryDisplayName(jsonObject.optString("rewardSubCategoryDisplayName"));
                obj.setImageLink(jsonObject.optString("imageLink"));

                JSONArray rewardList = jsonObject.optJSONArray("rewardList");
                if(rewardList !=null){
                    LmsFeaturedReward[] list = new LmsFeaturedReward[rewardList.length()];
                    for (int i = 0; i < rewardList.length(); i++) {
                        // optString hands each element back as JSON text, which the nested parser
                        // reads again. An element whose text is empty leaves a null slot, so a
                        // two-element array with one empty element gives a length-2 array holding
                        // one null.
                        list[i] = LmsFeaturedReward.fromJSON(rewardList.optString(i));
                    }
                    obj.setRewardList(list);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // A missing key gives empty text, which fails to parse and returns null. Text with
            // extra characters after a valid yyyy-MM-dd prefix still parses, and the default time
            // zone is used.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


    public String getRewardSubCategory() {
        return (null == rewardSubCategory) ? "" : rewardSubCategory;
    }

    public void setRewardSubCategory(String rewardSubCategory) {
        this.rewardSubCategory = rewardSubCategory;
    }

    public String getRewardSubCategoryDisplayName() {
        return (null == rewardSubCategoryDisplayName) ? "" : rewardSubCategoryDisplayName;
    }

    public void setRewardSubCategoryDisplayName(String rewardSubCategoryDisplayName) {
        this.rewardSubCategoryDisplayName = rewardSubCategoryDisplayName;
    }

    public String getImageLink() {
        return (null == imageLink) ? "" : imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public LmsFeaturedReward[] getRewardList() {
        return rewardList;
    }

    public void setRewardList(LmsFeaturedReward[] rewardList) {
        this.rewardList = rewardList;
    }

}
