package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class SubscriberQueryResponse extends BaseResponse implements Serializable {
    private AuthenticatedSubscriber authenticatedSubscriber;
    private Subscriber subscriber;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static SubscriberQueryResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        SubscriberQueryResponse obj = new SubscriberQueryResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAuthenticatedSubscriber(AuthenticatedSubscriber.fromJSON(json.optString("authenticatedSubscriber")));
            obj.setSubscriber(Subscriber.fromJSON(json.optString("subscriber")));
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

    public AuthenticatedSubscriber getAuthenticatedSubscriber() {
        return authenticatedSubscriber;
    }

    public void setAuthenticatedSubscriber(AuthenticatedSubscriber authenticatedSubscriber) {
        this.authenticatedSubscriber = authenticatedSubscriber;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
