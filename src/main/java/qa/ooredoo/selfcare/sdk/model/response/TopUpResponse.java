package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.PaymentInitiationPromoResponse;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class TopUpResponse extends BaseResponse implements Serializable {
    private String amount;
    private String gifterEventId;
    private boolean invokeGifter;
    private boolean verified;
    private String dataCashRef;
    private PaymentInitiationGameInfoResponse gameInfo;
    private PaymentInitiationPromoResponse promo;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static TopUpResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        TopUpResponse obj = new TopUpResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAmount(json.optString("amount"));
            obj.setGifterEventId(json.optString("gifterEventId"));
            obj.setInvokeGifter(json.optBoolean("invokeGifter"));
            obj.setVerified(json.optBoolean("verified"));
            obj.dataCashRef = json.optString("dataCashRef");
            obj.gameInfo = PaymentInitiationGameInfoResponse.fromJSON(json.optString("gameInfo"));
            obj.promo = PaymentInitiationPromoResponse.fromJSON(json.optString("promo"));
            obj.setResult(json.optBoolean("result"));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert(json.optBoolean("hasAlert"));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGifterEventId() {
        return gifterEventId == null ? "" : gifterEventId;
    }

    public void setGifterEventId(String gifterEventId) {
        this.gifterEventId = gifterEventId;
    }

    public boolean getInvokeGifter() {
        return invokeGifter;
    }

    public void setInvokeGifter(boolean invokeGifter) {
        this.invokeGifter = invokeGifter;
    }

    public boolean getVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getDataCashRef() {
        return dataCashRef == null ? "" : dataCashRef;
    }

    public PaymentInitiationGameInfoResponse getGameInfo() {
        return gameInfo;
    }

    public PaymentInitiationPromoResponse getPromo() {
        return promo;
    }
}
