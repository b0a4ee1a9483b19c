/*
 * Reads a top-up services reply into an array of Service objects and a gift fee, alongside status
 * fields from BaseResponse. fromJSON passes every element of "servicesList" as JSON text to
 * Service.fromJSON and keeps the results in the same order. It then fills in the fee and the
 * status values. Nothing is validated, so absent keys leave null, false or "".
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Service;

public class TopUpServicesResponse extends BaseResponse implements Serializable {
    /**
     * Null when "servicesList" is missing or is not an array; getServicesList hands out this same
     * array.
     */
    private Service[] servicesList;
    private String giftFee;


    public static TopUpServicesResponse fromJSON(String jsonStr) {
        // Null for null or empty text; text of only spaces reaches the parser and fails there.
        if (jsonStr != null && jsonStr.length() >= 1) {
            TopUpServicesResponse response = new TopUpServicesResponse();

            try {
                JSONObject responseObj = new JSONObject(jsonStr);

                JSONArray servicesListArr = responseObj.optJSONArray("servicesList");
                if (servicesListArr != null) {
                    Service[] servicesListVar = new Service[servicesListArr.length()];

                    for (int index = 0; index < servicesListArr.length(); index++) {
                        // Order follows the JSON array, so servicesList[0] is the first element of
                        // the reply.
                        servicesListVar[index] = Service.fromJSON(servicesListArr.optString(index));
                    }

                    response.setServicesList(servicesListVar);
                }

                response.setGiftFee(responseObj.optString("giftFee"));

                response.setResult(responseObj.optBoolean("result"));

                response.setOperationResult(responseObj.optString("operationResult"));

                response.setOperationCode(responseObj.optString("operationCode"));

                response.setHasAlert(responseObj.optBoolean("hasAlert"));

                response.setAlertMessage(responseObj.optString("alertMessage"));

            } catch (JSONException e) {
                // The stack trace is printed and execution continues to the return; the exception
                // is never rethrown.
                e.printStackTrace();
            }

            return response;
        } else {
            return null;
        }
    }


    public static Date parseDate(JSONObject responseObj, String propertyName) {
        try {
            // Uses the yyyy-MM-dd pattern in the default time zone; text that does not match
            // returns null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(responseObj.optString(propertyName));
        } catch (ParseException e) {
            return null;
        }
    }


    public TopUpServicesResponse() {
    }


    public Service[] getServicesList() {
        return servicesList;
    }

    public void setServicesList(Service[] servicesList) {
        this.servicesList = servicesList;
    }


    /**
     * A null fee becomes "".
     */
    public String getGiftFee() {
        return giftFee != null ? giftFee : "";
    }

    public void setGiftFee(String giftFee) {
        this.giftFee = giftFee;
    }
}
