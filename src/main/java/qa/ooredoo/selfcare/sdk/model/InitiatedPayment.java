package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class InitiatedPayment implements Serializable {
    private boolean invokeGifter;
    private String migsURL;
    private String uniqTransectionId;
    private String alertMessage;
    private String gifterEventId;
    private String mobileNumber;
    private String dataCashRef;
    private String orderInfo;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static InitiatedPayment fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        InitiatedPayment obj = new InitiatedPayment();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setInvokeGifter(json.optBoolean("invokeGifter"));
            obj.setMigsURL(json.optString("migsURL"));
            obj.setUniqTransectionId(json.optString("uniqTransectionId"));
            obj.setAlertMessage(json.optString("alertMessage"));
            obj.setGifterEventId(json.optString("gifterEventId"));
            obj.setMobileNumber(json.optString("mobileNumber"));
            obj.setDataCashRef(json.optString("dataCashRef"));
            obj.orderInfo = json.optString("orderInfo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public boolean getInvokeGifter() {
        return invokeGifter;
    }

    public void setInvokeGifter(boolean invokeGifter) {
        this.invokeGifter = invokeGifter;
    }

    public String getMigsURL() {
        return migsURL == null ? "" : migsURL;
    }

    public void setMigsURL(String migsURL) {
        this.migsURL = migsURL;
    }

    public String getUniqTransectionId() {
        return uniqTransectionId == null ? "" : uniqTransectionId;
    }

    public void setUniqTransectionId(String uniqTransectionId) {
        this.uniqTransectionId = uniqTransectionId;
    }

    public String getAlertMessage() {
        return alertMessage == null ? "" : alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public String getGifterEventId() {
        return gifterEventId == null ? "" : gifterEventId;
    }

    public void setGifterEventId(String gifterEventId) {
        this.gifterEventId = gifterEventId;
    }

    public String getMobileNumber() {
        return mobileNumber == null ? "" : mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getDataCashRef() {
        return dataCashRef == null ? "" : dataCashRef;
    }

    public void setDataCashRef(String dataCashRef) {
        this.dataCashRef = dataCashRef;
    }

    public String getOrderInfo() {
        return orderInfo == null ? "" : orderInfo;
    }
}
