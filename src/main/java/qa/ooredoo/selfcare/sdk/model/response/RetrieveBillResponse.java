package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class of model represents the information of retrieved bills.
 */
public class RetrieveBillResponse implements Serializable {

    /**
     * This class does not extend BaseResponse, so the status fields below are kept and parsed
     * here, separately from that class.
     */
    private ForceBill[] forceBillList;

    private boolean result;
    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    /**
     * Parse the input data string to this response class.
     *
     * @param data json input string for this model
     * @return filled up model
     */
    public static RetrieveBillResponse fromJSON(final String data) {
        // Null or empty text returns null, so callers must check for null before reading the bill
        // list.
        if (data != null && data.length() >= 1) {
            RetrieveBillResponse response = new RetrieveBillResponse();
            try {
                JSONObject object = new JSONObject(data);

                // If the key is absent or not an array, forceBillList stays null. An empty array
                // gives a zero-length array.
                JSONArray obj_forcebill = object.optJSONArray("forceBillList");
                if (obj_forcebill != null) {
                    ForceBill[] array = new ForceBill[obj_forcebill.length()];
                    for (int i = 0; i < obj_forcebill.length(); ++i) {
                        // Each element is passed on as its JSON text for ForceBill.fromJSON to
                        // parse.
                        array[i] = ForceBill.fromJSON(obj_forcebill
                                .optString(i));
                    }
                    response.setForceBillList(array);
                }
                response.setResult(object.optBoolean("result"));
                response.setOperationResult(object
                        .optString("operationResult"));
                response.setOperationCode(object.optString("operationCode"));
                response.setHasAlert(object.optBoolean("hasAlert"));
                response.setAlertMessage(object.optString("alertMessage"));
                return response;
            } catch (JSONException e) {
                e.printStackTrace();
                // On malformed text the list stays null, result is false and the strings read back
                // as empty.
                return response;
            }
        } else {
            return null;
        }
    }

    /**
     * Parse the input string &quot;parm&quot; for specific json object &quot;object&quot; to {@link Date} object.
     *
     * @param object json object that should look into for this parm
     * @param parm   parm name that should get its value
     * @return date object associated to this parm
     */
    public static Date parseDate(final JSONObject object, final String parm) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A missing key gives an empty string and null. Lenient parsing rolls month 13 into
            // the next year and ignores text after the date.
            return sdf.parse(object.optString(parm));
        } catch (ParseException e) {

        }
        return null;
    }

    /**
     * Gets force bill list information matching to the request.
     *
     * @return the force bill list
     */
    public ForceBill[] getForceBillList() {
        // This may be null when the payload had no list. The stored array itself is returned, not
        // a copy.
        return forceBillList;
    }

    /**
     * Updates the force bill list info by the method parameter.
     *
     * @param forceBillList the new value of force bill list
     */
    public void setForceBillList(ForceBill[] forceBillList) {
        this.forceBillList = forceBillList;
    }

    /**
     * Gets result of the request if succeed or no.
     *
     * @return the result
     */
    public boolean getResult() {
        // This is false both when the key is missing and when the text could not be parsed.
        return result;
    }

    /**
     * Sets result by the method parameter.
     *
     * @param result the new value of result
     */
    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Gets operation result.
     *
     * @return the operation result
     */
    public String getOperationResult() {
        // Null is mapped to an empty string, so callers need no null check.
        return operationResult == null ? "" : operationResult;
    }

    /**
     * Sets operation result by the method parameter.
     *
     * @param operationResult the new operation result
     */
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    /**
     * Gets operation code returned to our system.
     *
     * @return the operation code
     */
    public String getOperationCode() {
        return operationCode == null ? "" : operationCode;
    }

    /**
     * Sets operation code by the method parameter.
     *
     * @param operationCode the new operation code
     */
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * Gets flag working as alert alert flag.
     *
     * @return the has alert
     */
    public boolean getHasAlert() {
        return hasAlert;
    }

    /**
     * Sets has alert by the method parameter.
     *
     * @param hasAlert the new value of has alert
     */
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    /**
     * Gets alert message.
     *
     * @return the alert message
     */
    public String getAlertMessage() {
        return alertMessage == null ? "" : alertMessage;
    }

    /**
     * Sets alert message by the method parameter.
     *
     * @param alertMessage the new value of alert message
     */
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
