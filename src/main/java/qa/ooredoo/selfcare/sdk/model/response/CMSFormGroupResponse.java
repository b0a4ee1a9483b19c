/*
 * Carries a list of group names plus result, code and alert fields, read from a JSON string by
 * fromJSON. fromJSON copies the JSON array element by element into a String array and sets the
 * scalar keys through the setters. The string getters turn null into "", so callers need no null
 * check on them. parseDate is a standalone helper that reads one key of an already parsed
 * JSONObject as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CMSFormGroupResponse implements Serializable {

    /**
     * Stays null when the JSON has no "groupNamesList" key or its value is not an array; an empty
     * JSON array gives a zero-length array instead.
     */
    private String[] groupNamesList;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String[] getGroupNamesList() {
        return groupNamesList;
    }

    public void setGroupNamesList(String[] groupNamesList) {
        this.groupNamesList = groupNamesList;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Returning "" for null also covers an object whose parse failed before this field was set.
     */
    public String getOperationResult() {
        if (operationResult == null) {
            return "";
        } else {
            return operationResult;
        }
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        if (operationCode == null) {
            return "";
        } else {
            return operationCode;
        }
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
        if (alertMessage == null) {
            return "";
        } else {
            return alertMessage;
        }
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static CMSFormGroupResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CMSFormGroupResponse responseObj = new CMSFormGroupResponse();
        try {
            //Create JSON Object for Response String
            JSONObject jObj = new JSONObject(jsonString);
            JSONArray groupNamesArray = jObj.optJSONArray("groupNamesList");
            if (groupNamesArray != null) {
                // The array is sized from the JSON array, and optString converts each element to
                // text, so [1, "a"] becomes {"1", "a"}.
                String[] groupNamesArr = new String[groupNamesArray.length()];
                for (int i = 0; i < groupNamesArray.length(); i++) {
                    groupNamesArr[i] = groupNamesArray.optString(i);
                }
                responseObj.setGroupNamesList(groupNamesArr);
            }

            // optBoolean gives false for a missing or non-boolean key, so an absent "result" reads
            // the same as an explicit false.
            responseObj.setResult(jObj.optBoolean("result"));
            responseObj.setOperationResult(jObj.optString("operationResult"));
            responseObj.setOperationCode(jObj.optString("operationCode"));
            responseObj.setHasAlert(jObj.optBoolean("hasAlert"));
            responseObj.setAlertMessage(jObj.optString("alertMessage"));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        return responseObj;
    }

    /**
     * Returns null instead of throwing when the key is missing, because optString then gives "",
     * which cannot parse, or when its text is not a date. Only the leading yyyy-MM-dd part is
     * read, so trailing text such as a time is ignored.
     */
    public static Date parseDate(JSONObject jObj, String loc) {
        Date date = null;
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            date = format.parse(jObj.optString(loc));
        } catch (ParseException ex) {

        }
        return date;
    }


}
