/*
 * Parses a tariff payment-method reply into the tariff id, a list of payment method names and the
 * status fields inherited from BaseResponse. fromJSON copies the "availablePaymentMethods" array
 * into a plain String array element by element, with no nested model parsing. It sets the status
 * fields after that. Getters replace a null id with "", but they return the method array as
 * stored, which may be null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TariffPaymentMethodResponse extends BaseResponse implements Serializable {
    private String tariffId;
    /**
     * Null when the reply lacks this array or carries a non-array value under the key.
     */
    private String[] availablePaymentMethods;


    public static TariffPaymentMethodResponse fromJSON(String jsonStr) {
        // Null or empty input returns null instead of an empty response.
        if (jsonStr != null && jsonStr.length() >= 1) {
            TariffPaymentMethodResponse response = new TariffPaymentMethodResponse();

            try {
                JSONObject responseObj = new JSONObject(jsonStr);
                response.setTariffId(responseObj.optString("tariffId"));


                JSONArray availablePaymentMethodsArr = responseObj.optJSONArray("availablePaymentMethods");
                if (availablePaymentMethodsArr != null) {
                    String[] availablePaymentMethodsVar = new String[availablePaymentMethodsArr.length()];

                    for (int index = 0; index < availablePaymentMethodsArr.length(); index++) {
                        // Each element is stored in its string form, so a number 5 in the array
                        // becomes "5".
                        availablePaymentMethodsVar[index] = availablePaymentMethodsArr.optString(index);
                    }

                    response.setAvailablePaymentMethods(availablePaymentMethodsVar);
                }

                response.setResult(responseObj.optBoolean("result"));

                response.setOperationResult(responseObj.optString("operationResult"));

                response.setOperationCode(responseObj.optString("operationCode"));

                response.setHasAlert(responseObj.optBoolean("hasAlert"));

                response.setAlertMessage(responseObj.optString("alertMessage"));

            } catch (JSONException e) {
                // The exception is only printed. The response built so far is returned, with all
                // fields unset when the JSON text itself is malformed.
                e.printStackTrace();
            }

            return response;
        } else {
            return null;
        }
    }


    public static Date parseDate(JSONObject responseObj, String propertyName) {
        try {
            // Expects yyyy-MM-dd text; anything that does not parse gives null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(responseObj.optString(propertyName));
        } catch (ParseException e) {
            return null;
        }
    }


    public TariffPaymentMethodResponse() {
    }


    public String getTariffId() {
        return tariffId != null ? tariffId : "";
    }

    public void setTariffId(String tariffId) {
        this.tariffId = tariffId;
    }


    /**
     * Returns the stored array itself, so changes a caller makes to it also show in this response.
     */
    public String[] getAvailablePaymentMethods() {
        return availablePaymentMethods;
    }

    public void setAvailablePaymentMethods(String[] availablePaymentMethods) {
        this.availablePaymentMethods = availablePaymentMethods;
    }
}
