/*
 * Turns JSON text into a payment initiation response: fromJSON hands the initiatedPayment value as
 * text to InitiatedPayment.fromJSON, reads the eshopTranxId string and five status values set
 * through BaseResponse setters, and returns the object. Null or empty input returns null; text
 * that does not parse as a JSON object still returns an object, with the stack trace printed.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;

public class EshopPaymentInitiationResponse extends BaseResponse implements Serializable {
    public static EshopPaymentInitiationResponse fromJSON(String json) {
        if (json != null
                && json.length() >= 1
        ) {
            EshopPaymentInitiationResponse eshopPaymentInitiationResponse = new EshopPaymentInitiationResponse();

            try {
                JSONObject jsonObj = new JSONObject(json);

                // optString turns a nested object into its JSON text for the nested parser, and a
                // missing key passes an empty string instead.
                eshopPaymentInitiationResponse.setInitiatedPayment(InitiatedPayment.fromJSON(jsonObj.optString("initiatedPayment")));


                eshopPaymentInitiationResponse.setEshopTranxId(jsonObj.optString("eshopTranxId"));


                eshopPaymentInitiationResponse.setResult(jsonObj.optBoolean("result"));


                eshopPaymentInitiationResponse.setOperationResult(jsonObj.optString("operationResult"));


                eshopPaymentInitiationResponse.setOperationCode(jsonObj.optString("operationCode"));


                eshopPaymentInitiationResponse.setHasAlert(jsonObj.optBoolean("hasAlert"));


                eshopPaymentInitiationResponse.setAlertMessage(jsonObj.optString("alertMessage"));

            } catch (JSONException err) {
                // Printing is the only handling, so callers see the failure only as fields left
                // unset.
                err.printStackTrace();
            }
            return eshopPaymentInitiationResponse;
        }
        return null;
    }

    /**
     * Use this method to parse a date with yyyy-MM-dd format
     */
    public static Date parseDate(JSONObject jsonObj, String dateKey) {
        try {
            String date = jsonObj.optString(dateKey);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private InitiatedPayment initiatedPayment;
    private String eshopTranxId;

    public InitiatedPayment getInitiatedPayment() {
        return initiatedPayment;
    }

    public void setInitiatedPayment(InitiatedPayment initiatedPayment) {
        this.initiatedPayment = initiatedPayment;
    }

    public String getEshopTranxId() {
        // A missing value reads back as an empty string rather than null, so callers can use the
        // ID without a null check.
        if (eshopTranxId == null) return "";
        return eshopTranxId;
    }

    public void setEshopTranxId(String eshopTranxId) {
        this.eshopTranxId = eshopTranxId;
    }
}
