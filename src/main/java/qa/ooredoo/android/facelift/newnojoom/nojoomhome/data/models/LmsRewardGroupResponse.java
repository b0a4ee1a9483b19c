/*
 * Top of a three-level reward tree: a group holds categories, and each category holds
 * sub-categories. fromJSON reads the group and catalogue text and builds the category array by
 * passing each element's text to LmsRewardCategory.fromJSON, which builds that category's
 * sub-category array in the same way. Result, operation and alert values are declared on this
 * class, not inherited. parseDate is a standalone yyyy-MM-dd helper.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LmsRewardGroupResponse implements Serializable {
    private String rewardGroup;
    private String rewardCatalogue;
    /**
     * Null when the reply has no rewardCategoryList array. For example, a group with two
     * categories, each holding three sub-categories, gives an array of length two whose entries
     * each hold three sub-categories.
     */
    private LmsRewardCategory[] rewardCategoryList;
    /**
     * The status fields are filled by fromJSON after the category list.
     */
    private  boolean result;
    private String operationResult;
    private String operationCode;
    private  boolean hasAlert;
    private String alertMessage;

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

    public boolean getResult() {
        return result;
    }
    public void setResult(boolean result) {
        this.result = result;
    }
    public String getOperationResult() {
        return operationResult;
    }
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }
    public String getOperationCode() {
        return operationCode;
    }
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }
    public boolean getHasAlert() {
        return hasAlert;
    }
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }
    public String getAlertMessage() {
        return alertMessage;
    }
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    /**
     * Null or empty input returns null. Malformed JSON is printed, and an instance with every
     * field at its default is returned.
     */
    public static LmsRewardGroupResponse fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        LmsRewardGroupResponse lmsRewardGroupResponse = new LmsRewardGroupResponse();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            // optString gives "" for a missing group or catalogue key, never null.
            lmsRewardGroupResponse.setRewardGroup(jsonObject.optString("rewardGroup"));
            lmsRewardGroupResponse.setRewardCatalogue(jsonObject.optString("rewardCatalogue"));
            // optJSONArray returns null for a missing or non-array value, which leaves
            // rewardCategoryList unset.
            JSONArray objArr = jsonObject.optJSONArray("rewardCategoryList");
            if (objArr != null) {
                LmsRewardCategory[] lmsRewardCategory = new LmsRewardCategory[objArr.length()];
                for (int i = 0; i < objArr.length(); i++) {
                    // Every element is serialized back to text and reparsed one level down. A slot
                    // is null only when that text is empty.
                    lmsRewardCategory[i] = LmsRewardCategory.fromJSON(objArr.optString(i));
                }
                lmsRewardGroupResponse.setRewardCategoryList(lmsRewardCategory);
            }
            // A missing boolean reads as false and a missing text key reads as "".
            lmsRewardGroupResponse.setResult((jsonObject.optBoolean("result")));
            lmsRewardGroupResponse.setOperationResult(jsonObject.optString("operationResult"));
            lmsRewardGroupResponse.setOperationCode(jsonObject.optString("operationCode"));
            lmsRewardGroupResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            lmsRewardGroupResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException je) {
            // The opt accessors used in this method do not throw, so the JSONObject constructor is
            // the usual source of this exception.
            je.printStackTrace();
        }

        return lmsRewardGroupResponse;
    }

    /**
     * Returns null when the value is absent or not in yyyy-MM-dd form. A new formatter is built on
     * each call.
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
