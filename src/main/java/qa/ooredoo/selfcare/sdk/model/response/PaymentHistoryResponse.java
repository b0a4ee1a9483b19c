/*
 * Holds a payment history parsed from JSON: an array of payments, a download URL string and the
 * outcome fields from BaseResponse. fromJSON walks the "paymentDetails" array, re-serialising each
 * element with optString and passing it to Payment.fromJSON, then reads the remaining fields with
 * defaulting opt accessors. Null or empty input returns null; malformed input returns an instance
 * with no details.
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

import qa.ooredoo.selfcare.sdk.model.Payment;

public class PaymentHistoryResponse extends BaseResponse implements Serializable {
    /**
     * Left null when the array is absent, so callers need a null check before reading its length.
     */
    private Payment[] paymentDetails;

    private String downloadUrl;

    public PaymentHistoryResponse() {}

    public static PaymentHistoryResponse fromJSON(final String JSON) {
        if (JSON != null && JSON.length() >= 1) {
            PaymentHistoryResponse instance = new PaymentHistoryResponse();

            try{
                final JSONObject jsonObject = new JSONObject(JSON);
                final JSONArray paymentDetailsAsJsonArray = jsonObject.optJSONArray("paymentDetails");
                if(paymentDetailsAsJsonArray != null){
                    final Payment[] paymentDetails = new Payment[paymentDetailsAsJsonArray.length()];
                    for(int _i = 0; _i < paymentDetailsAsJsonArray.length(); _i++){
                        // Element i maps to slot i; for five payments the array has length five in
                        // the same order as the JSON.
                        paymentDetails[_i] = Payment.fromJSON(paymentDetailsAsJsonArray.optString(_i));
                    }
                    instance.setPaymentDetails(paymentDetails);
                }
                // A missing key stores an empty string here.
                instance.setDownloadUrl(jsonObject.optString("downloadUrl"));
                instance.setResult(jsonObject.optBoolean("result"));
                instance.setOperationResult(jsonObject.optString("operationResult"));
                instance.setOperationCode(jsonObject.optString("operationCode"));
                instance.setHasAlert(jsonObject.optBoolean("hasAlert"));
                instance.setAlertMessage(jsonObject.optString("alertMessage"));

                return instance;
            }catch (JSONException e) {
                e.printStackTrace();
                return instance;
            }
        }

        return null;
    }

    /**
     * Swallows the ParseException, so a missing or differently formatted field simply yields null.
     */
    public static Date parseDate(JSONObject jsonObject, String name){
        Date result = null;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            result = df.parse(jsonObject.optString(name));
        } catch (ParseException e) {
        }
        return result;
    }
    public Payment[] getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(Payment[] paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public String getDownloadUrl() {
        // Returns an empty string rather than null so callers can test isEmpty() without a null
        // check.
        return downloadUrl != null ? downloadUrl : "";
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }


}
