/*
 * Builds the top-level rewards reply from JSON text. The sub-category array is mapped element by
 * element through LmsRewardSubCategory.fromJSON, and then the status fields inherited from
 * BaseResponse are filled from their keys. A missing or non-array list leaves
 * getRewardSubCategoryList returning null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsRewardsResponse extends BaseResponse implements Serializable {
    private LmsRewardSubCategory[] rewardSubCategoryList;

    public static LmsRewardsResponse fromJSON(String json) {
    	
        // Only null or empty input gives null; malformed text still returns an object whose list
        // is null and whose inherited fields were never set.
        if (json == null || json.length() < 1) {
            return null;
        } else {
            LmsRewardsResponse obj = new LmsRewardsResponse();
            try {
                JSONObject jsonObject = new JSONObject(json);

                JSONArray rewardSubCategoryList = jsonObject.optJSONArray("rewardSubCategoryList");
                if(rewardSubCategoryList !=null){
                    LmsRewardSubCategory[] list = new LmsRewardSubCategory[rewardSubCategoryList.length()];
                    for (int i = 0; i < rewardSubCategoryList.length(); i++) {
                        // Each element is passed on as JSON text. For example,
                        // [{"rewardSubCategory":"A"},{}] gives two objects, the second with every
                        // string getter returning empty text and a null reward list.
                        list[i] = LmsRewardSubCategory.fromJSON(rewardSubCategoryList.optString(i));
                    }
                    obj.setRewardSubCategoryList(list);
                }
                // The opt getters never throw: absent keys give false for result and hasAlert and
                // empty text for the other three.
                obj.setResult(jsonObject.optBoolean("result"));
                obj.setOperationResult(jsonObject.optString("operationResult"));
                obj.setOperationCode(jsonObject.optString("operationCode"));
                obj.setHasAlert(jsonObject.optBoolean("hasAlert"));
                obj.setAlertMessage(jsonObject.optString("alertMessage"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // Returns null when the key is absent, since its empty text cannot be parsed as a
            // yyyy-MM-dd date.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


    public LmsRewardSubCategory[] getRewardSubCategoryList() {
        return rewardSubCategoryList;
    }

    public void setRewardSubCategoryList(LmsRewardSubCategory[] rewardSubCategoryList) {
        this.rewardSubCategoryList = rewardSubCategoryList;
    }

}
