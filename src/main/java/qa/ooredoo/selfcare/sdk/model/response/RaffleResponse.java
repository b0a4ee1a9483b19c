package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.RaffleInfo;

/**
 * Class of model represents the information of any raffle in ooredoo.
 */
public class RaffleResponse implements Serializable {

    /**
     * This class does not extend BaseResponse, so it keeps its own status fields and fromJSON
     * fills them directly.
     */
    private RaffleInfo raffleInfo;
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
    public static RaffleResponse fromJSON(final String data) {
        // Null or empty text returns null rather than an empty response, so callers must check for
        // null before reading any status.
        if (data != null && data.length() >= 1) {
            RaffleResponse response = new RaffleResponse();
            // If the text is not a JSON object, the constructor throws and the caller still gets a
            // response whose flags are false and whose strings read back as empty.
            try {
                JSONObject object = new JSONObject(data);

                // The nested object is passed on as its JSON text. When the key is missing,
                // optString hands RaffleInfo.fromJSON an empty string.
                response.setRaffleInfo(RaffleInfo.fromJSON(object
                        .optString("raffleInfo")));
                // A missing key reads as false, so an absent flag cannot be told apart from an
                // explicit false.
                response.setResult(object.optBoolean("result"));
                response.setOperationResult(object
                        .optString("operationResult"));
                response.setOperationCode(object.optString("operationCode"));
                response.setHasAlert(object.optBoolean("hasAlert"));
                response.setAlertMessage(object.optString("alertMessage"));
                return response;
            } catch (JSONException e) {
                e.printStackTrace();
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
            // A new format is made on each call because SimpleDateFormat is not thread-safe and
            // must not be shared across threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A missing key gives an empty string, which fails to parse, so null is returned.
            // Parsing is lenient and stops after the date: month 13 rolls into January of the next
            // year, and trailing time text is ignored. The object must not be null; only
            // ParseException is caught.
            return sdf.parse(object.optString(parm));
        } catch (ParseException e) {

        }
        return null;
    }

    /**
     * Gets Raffle Info.
     *
     * @return the raffle info
     */
    public RaffleInfo getRaffleInfo() {
        return raffleInfo;
    }

    /**
     * Sets raffle info.
     *
     * @param raffleInfo the raffle info
     */
    public void setRaffleInfo(RaffleInfo raffleInfo) {
        this.raffleInfo = raffleInfo;
    }

    /**
     * Gets result of the request if succeed or not.
     *
     * @return the result
     */
    public boolean getResult() {
        return result;
    }

    /**
     * Sets the result from the method parameter.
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
        // Null is mapped to an empty string, so callers never get null back, even after a failed
        // parse.
        return operationResult == null ? "" : operationResult;
    }

    /**
     * Sets operation result by the method parameter.
     *
     * @param operationResult the new value of operation result
     */
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    /**
     * Gets operation code returned from API call.
     *
     * @return the operation code
     */
    public String getOperationCode() {
        return operationCode == null ? "" : operationCode;
    }

    /**
     * Sets operation code replaced with the method parameter.
     *
     * @param operationCode the new operation code
     */
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * Gets flag that mean there is an alert or not.
     *
     * @return the has alert
     */
    public boolean getHasAlert() {
        return hasAlert;
    }

    /**
     * Sets alert flag by the method parameter.
     *
     * @param hasAlert the new value of has alert
     */
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    /**
     * Gets alert message string.
     *
     * @return the alert message
     */
    public String getAlertMessage() {
        return alertMessage == null ? "" : alertMessage;
    }

    /**
     * Sets alert message.
     *
     * @param alertMessage the new alert message
     */
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
