/*
 * Parses a customer accounts reply into a token, a Subscriber and an AuthenticatedSubscriber,
 * alongside the result, operation and alert fields from BaseResponse. fromJSON does not build the
 * nested objects itself. It passes their JSON text to the fromJSON parsers of those classes, so
 * those parsers decide what a missing or malformed part yields. getToken gives an empty string for
 * a null token.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

public class CustomerAccountsResponse extends BaseResponse implements Serializable {

    private String token;
    private Subscriber subscriber;
    private AuthenticatedSubscriber authenticatedSubscriber;

    /**
     * Returns null for a null or empty body. A body that is not a JSON object is caught and gives
     * an object with every field unset.
     */
    public static CustomerAccountsResponse fromJSON(String body) {
        if (body == null || body.length() < 1) {
            return null;
        }

        CustomerAccountsResponse customerAccountsResponse = new CustomerAccountsResponse();

        try {
            JSONObject json = new JSONObject(body);
            customerAccountsResponse.setToken(json.optString("token"));
            // optString hands over the nested object as JSON text, or an empty string when the key
            // is absent. The nested parser then parses that text again.
            customerAccountsResponse.setSubscriber(Subscriber.fromJSON(json.optString("subscriber")));
            customerAccountsResponse.setAuthenticatedSubscriber(AuthenticatedSubscriber.fromJSON(json.optString("authenticatedSubscriber")));

            customerAccountsResponse.setResult(json.optBoolean("result"));
            customerAccountsResponse.setOperationResult(json.optString("operationResult"));
            customerAccountsResponse.setOperationCode(json.optString("operationCode"));

            customerAccountsResponse.setHasAlert(json.optBoolean("hasAlert"));
            customerAccountsResponse.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return customerAccountsResponse;
    }

    /**
     * Returns null when the key is absent or its value is not yyyy-MM-dd.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ignored) {
        }
        return null;
    }

    /**
     * A null token reads as an empty string.
     */
    public String getToken() {
        return token != null ? token : "";
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public AuthenticatedSubscriber getAuthenticatedSubscriber() {
        return authenticatedSubscriber;
    }

    public void setAuthenticatedSubscriber(AuthenticatedSubscriber authenticatedSubscriber) {
        this.authenticatedSubscriber = authenticatedSubscriber;
    }
}
