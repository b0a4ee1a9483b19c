/*
 * Parses a JSON reply holding a list of groups into a GroupInfo array plus status fields. Unlike
 * the BaseResponse subclasses, it declares result, operationResult, operationCode, hasAlert and
 * alertMessage itself, with its own accessors. fromJSON walks the groupInfos array and hands each
 * entry to GroupInfo.fromJSON; parseDate is a separate static helper.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.GroupInfo;

public class GetMyGroupsResponse implements Serializable {
    /**
     * Stays null when the reply has no groupInfos array; unlike the String getters, getGroupInfos
     * does not replace null with an empty value.
     */
    private GroupInfo[] groupInfos;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public static GetMyGroupsResponse fromJSON(String str) {
        if (str == null || str.length() < 1) return null;

        GetMyGroupsResponse response = new GetMyGroupsResponse();

        try {
            JSONObject object = new JSONObject(str);
            // optJSONArray returns null both when the key is absent and when its value is not an
            // array, so either case leaves groupInfos null.
            JSONArray array = object.optJSONArray("groupInfos");
            if (array != null) {
                // The array is exactly as long as the JSON array, so index i matches index i in
                // the reply.
                GroupInfo[] list = new GroupInfo[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // optString turns each element into text, so a nested object is passed on as
                    // its JSON string for GroupInfo to parse again.
                    list[i] = GroupInfo.fromJSON(array.optString(i));
                }
                response.setGroupInfos(list);
            }
            response.setResult(object.optBoolean("result"));
            response.setOperationResult(object.optString("operationResult"));
            response.setOperationCode(object.optString("operationCode"));
            response.setHasAlert(object.optBoolean("hasAlert"));
            response.setAlertMessage(object.optString("alertMessage"));

        } catch (JSONException e) {
            // Malformed text fails in the constructor before any field is set, so the returned
            // object has null groups and false flags.
            e.printStackTrace();
        }

        return response;
    }

    public static Date parseDate(JSONObject object, String field) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.parse(object.optString(field));
        } catch (ParseException e) {
            return null;
        }
    }

    public GroupInfo[] getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(GroupInfo[] groupInfos) {
        this.groupInfos = groupInfos;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return operationResult == null ? "" : operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return operationCode == null ? "" : operationCode;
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
        return alertMessage == null ? "" : alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
