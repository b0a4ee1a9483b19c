/*
 * Parses the reward group reply into group and catalogue strings, an array of categories built by
 * LmsRewardCategory.fromJSON, and the status fields inherited from BaseResponse. Null or empty
 * text returns null. Text that is not a JSON object returns a non-null object with nothing set, so
 * a non-null return does not by itself mean the text parsed.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsRewardGroupResponse extends BaseResponse implements Serializable {
    private String rewardGroup;

    private String rewardCatalogue;

    /**
     * Null when the reply has no rewardCategoryList array; an empty array gives length zero
     * instead, so callers must check for both.
     */
    private LmsRewardCategory[] rewardCategoryList;

    public String getRewardGroup() {
        return rewardGroup;
    }

    public void setRewardGroup(String rewardGroup) {
        this.rewardGroup = rewardGroup;
    }

    public String getRewardCatalogue() {
        return rewardCatalogue;
    }

    public void setRewardCatalogue(String rewardCatalogue) {
        this.rewardCatalogue = rewardCatalogue;
    }

    public LmsRewardCategory[] getRewardCategoryList() {
        return rewardCategoryList;
    }

    public void setRewardCategoryList(LmsRewardCategory[] rewardCategoryList) {
        this.rewardCategoryList = rewardCategoryList;
    }



    /* Parsing from a JSON string */
    public static LmsRewardGroupResponse fromJSON(String pStrJSON) {
        if (pStrJSON == null || pStrJSON.length() < 1)
            return null;

        LmsRewardGroupResponse rewards = new LmsRewardGroupResponse();
        try {
            JSONObject obj = new JSONObject(pStrJSON);
            // A missing key yields an empty string here, not null.
            rewards.setRewardGroup(obj.optString("rewardGroup"));
            rewards.setRewardCatalogue(obj.optString("rewardCatalogue"));

            JSONArray rewardCategoryListJSONArray = obj.optJSONArray("rewardCategoryList");
            if (rewardCategoryListJSONArray != null) {
                LmsRewardCategory[] rewardCategoryList = new LmsRewardCategory[rewardCategoryListJSONArray.length()];
                for (int i = 0; i < rewardCategoryListJSONArray.length(); i++) {
                    // Each category element is serialized back to text by optString and parsed
                    // again. For example, a list of three objects gives a three-slot array filled
                    // in order.
                    rewardCategoryList[i] = LmsRewardCategory.fromJSON(rewardCategoryListJSONArray.optString(i));
                }
                rewards.setRewardCategoryList(rewardCategoryList);
            }

            // Status keys that are missing give false for the booleans and empty strings for the
            // rest.
            rewards.setResult(obj.optBoolean("result"));
            rewards.setOperationResult(obj.optString("operationResult"));
            rewards.setOperationCode(obj.optString("operationCode"));
            rewards.setHasAlert(obj.optBoolean("hasAlert"));
            rewards.setAlertMessage(obj.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rewards;
    }

    public static Date parseDate(JSONObject obj, String tag) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // A missing tag yields an empty string, which fails to parse, so the method returns
            // null instead of throwing.
            date = simpleDateFormat.parse(obj.optString(tag));
        } catch (ParseException e) {
            // unparseable dates yield null
        }
        return date;
    }
}
