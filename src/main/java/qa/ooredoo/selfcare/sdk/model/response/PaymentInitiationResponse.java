/*
 * Parses the response to a payment initiation: the initiated payment, optional promo and game info
 * objects, gifter fields and the outcome fields from BaseResponse. fromJSON delegates each nested
 * object to its own parser using the raw text of its key, then copies invokeGifter, gifterEventId
 * and alertMessage into the InitiatedPayment as well, so code holding only that object sees the
 * same values. The mobile number is not read from JSON; setMobileNumber fills it later and
 * forwards it to the initiated payment, which must therefore already be set.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.PaymentInitiationPromoResponse;

public class PaymentInitiationResponse extends BaseResponse implements Serializable {
    /**
     * fromJSON and setMobileNumber both call setters on this object after it is assigned.
     */
    private InitiatedPayment initiatedPayment;

    private boolean invokeGifter;

    private String gifterEventId;

    /**
     * Never filled by fromJSON; it is set only through setMobileNumber.
     */
    private String mobileNumber;

    private PaymentInitiationPromoResponse promo;

    private PaymentInitiationGameInfoResponse gameInfo;

    public PaymentInitiationResponse() {}

    public static PaymentInitiationResponse fromJSON(final String JSON) {
        if (JSON != null && JSON.length() >= 1) {
            PaymentInitiationResponse instance = new PaymentInitiationResponse();

            try{
                final JSONObject jsonObject = new JSONObject(JSON);
                instance.setInitiatedPayment(InitiatedPayment.fromJSON(jsonObject.optString("initiatedPayment")));
                // A missing "gameInfo" key passes an empty string, for which
                // PaymentInitiationGameInfoResponse.fromJSON returns null, so gameInfo ends up
                // null rather than an empty object.
                instance.setGameInfo(PaymentInitiationGameInfoResponse.fromJSON(jsonObject.optString("gameInfo")));
                instance.setPromo(PaymentInitiationPromoResponse.fromJSON(jsonObject.optString("promo")));
                instance.setInvokeGifter(jsonObject.optBoolean("invokeGifter"));
                instance.setGifterEventId(jsonObject.optString("gifterEventId"));
                instance.setResult(jsonObject.optBoolean("result"));
                instance.setOperationResult(jsonObject.optString("operationResult"));
                instance.setOperationCode(jsonObject.optString("operationCode"));
                instance.setHasAlert(jsonObject.optBoolean("hasAlert"));
                instance.setAlertMessage(jsonObject.optString("alertMessage"));

                // Map the appropriate response values as well
                if (instance.initiatedPayment != null) {

                    // Runs only when the nested parser produced an object; the values are read
                    // again from the same JSON, so they match the fields set on this response just
                    // above.
                    instance.initiatedPayment.setInvokeGifter(jsonObject.optBoolean("invokeGifter"));
                    instance.initiatedPayment.setGifterEventId(jsonObject.optString("gifterEventId"));
                    instance.initiatedPayment.setAlertMessage(jsonObject.optString("alertMessage"));
                }

                return instance;
            }catch (JSONException e) {
                // Malformed top-level text fails in the constructor before any setter, so the
                // instance has no initiated payment, promo or game info.
                e.printStackTrace();
                return instance;
            }
        }

        return null;
    }

    /**
     * Yields null for a missing field or one not in year-month-day form, since the ParseException
     * is swallowed.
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
    public InitiatedPayment getInitiatedPayment() {
        return initiatedPayment;
    }

    public void setInitiatedPayment(InitiatedPayment initiatedPayment) {
        this.initiatedPayment = initiatedPayment;
    }

    public boolean getInvokeGifter() {
        return invokeGifter;
    }

    public void setInvokeGifter(boolean invokeGifter) {
        this.invokeGifter = invokeGifter;
    }

    public String getGifterEventId() {
        // Can return null, unlike getMobileNumber, on an instance that fromJSON never filled.
        return gifterEventId;
    }

    public void setGifterEventId(String gifterEventId) {
        this.gifterEventId = gifterEventId;
    }

    public String getMobileNumber() {
        return mobileNumber != null ? mobileNumber : "";
    }

    public void setMobileNumber(String mobileNumber) {
        // If the initiated payment is still null the number is kept only on this response, and
        // assigning an initiated payment afterwards does not copy it across, so the payment has to
        // be set first.
        if (this.initiatedPayment != null) {
            this.initiatedPayment.setMobileNumber(mobileNumber);
        }
        this.mobileNumber = mobileNumber;
    }

    public PaymentInitiationPromoResponse getPromo() {
        return promo;
    }

    public void setPromo(PaymentInitiationPromoResponse promo) {
        this.promo = promo;
    }

    public PaymentInitiationGameInfoResponse getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(PaymentInitiationGameInfoResponse gameInfo) {
        this.gameInfo = gameInfo;
    }


}
