/*
 * Turns the JSON text of a payment-history reply into an AmaliPaymentHistoryResponse. Each
 * amaliPaymentList element goes to AmaliPayment.fromJSON as text. The availableTxnTypes and
 * availableTxnColors arrays are copied as plain strings, and the fields inherited from
 * BaseResponse are set last. The two string arrays are filled independently, and nothing here
 * checks that their lengths match.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.AmaliPayment;

public class AmaliPaymentHistoryResponse extends BaseResponse implements Serializable {

    private AmaliPayment[] amaliPaymentList;
    private String[] availableTxnTypes;
    private String[] availableTxnColors;


    /**
     * Returns null for null or empty text; otherwise it returns a model, even when the text is not
     * valid JSON.
     */
    public static AmaliPaymentHistoryResponse fromJSON (String json) {
        if(json == null || json.length() < 1)
            return null;

        AmaliPaymentHistoryResponse model = new AmaliPaymentHistoryResponse();

        try {
            JSONObject jsonObject = new JSONObject(json);

            // A missing or non-array key leaves the field null, while an empty JSON array gives a
            // zero-length array.
            JSONArray paymentJsonArray = jsonObject.optJSONArray("amaliPaymentList");
            if (paymentJsonArray != null) {
                AmaliPayment[] paymentInnerArray = new AmaliPayment[paymentJsonArray.length()];
                for (int i = 0; i < paymentJsonArray.length(); i++) {
                    AmaliPayment payment = AmaliPayment.fromJSON(paymentJsonArray.optString(i));
                    paymentInnerArray[i] = payment;
                }
                model. setAmaliPaymentList(paymentInnerArray);
            }


            JSONArray txnTypesJsonArray = jsonObject.optJSONArray("availableTxnTypes");
            if (txnTypesJsonArray != null) {
                String[] innerArray = new String[txnTypesJsonArray.length()];
                for (int i = 0; i < txnTypesJsonArray.length(); i++) {
                    // optString turns a non-string element into its text, for example 5 becomes
                    // "5", and turns a JSON null element into an empty string.
                    String txnTypeValue = txnTypesJsonArray.optString(i);
                    innerArray[i] = txnTypeValue;
                }
                model.setAvailableTxnTypes(innerArray);
            }


            JSONArray txnColorsJsonArray = jsonObject.optJSONArray("availableTxnColors");
            if (txnColorsJsonArray != null) {
                String[] innerArray = new String[txnColorsJsonArray.length()];
                for (int i = 0; i < txnColorsJsonArray.length(); i++) {
                    String txnColorValue = txnColorsJsonArray.optString(i);
                    innerArray[i] = txnColorValue;
                }
                model.setAvailableTxnColors(innerArray);
            }

            // The base fields are set after the arrays, so an exception thrown during array
            // conversion leaves them unset.
            model.setResult(jsonObject.optBoolean("result"));
            model.setOperationResult(jsonObject.optString("operationResult"));
            model.setOperationCode(jsonObject.optString("operationCode"));
            model.setHasAlert(jsonObject.optBoolean("hasAlert"));
            model.setAlertMessage(jsonObject.optString("alertMessage"));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Returns the yyyy-MM-dd date under key, or null when the key is missing or its text is
     * unparsable.
     */
    public static Date parseDate (JSONObject jsonObj, String key) {

        Date date = null;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = formatter.parse(jsonObj.optString(key));
        } catch (ParseException e) {
            return null;
        }

        return date;
    }


    public AmaliPayment[] getAmaliPaymentList() {
        return amaliPaymentList;
    }

    public void setAmaliPaymentList(AmaliPayment[] amaliPaymentList) {
        this.amaliPaymentList = amaliPaymentList;
    }

    public String[] getAvailableTxnTypes() {
        return availableTxnTypes;
    }

    public void setAvailableTxnTypes(String[] availableTxnTypes) {
        this.availableTxnTypes = availableTxnTypes;
    }

    public String[] getAvailableTxnColors() {
        return availableTxnColors;
    }

    public void setAvailableTxnColors(String[] availableTxnColors) {
        this.availableTxnColors = availableTxnColors;
    }
}
