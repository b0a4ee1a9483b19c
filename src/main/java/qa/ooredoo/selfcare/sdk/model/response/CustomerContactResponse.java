/*
 * Parses a customer contact reply into a ContactInfo, an alternateNumber flag, and the result,
 * operation and alert fields from BaseResponse. ContactInfo is built by its own fromJSON from the
 * nested JSON text. The contact getters return fields as stored, so contactInfo can be null.
 * parseDate is a standalone yyyy-MM-dd helper.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.ContactInfo;

public class CustomerContactResponse extends BaseResponse implements Serializable {

    private ContactInfo contactInfo;
    private boolean alternateNumber;

    public static CustomerContactResponse fromJSON(String body) {
        if (body == null || body.length() < 1) {
            return null;
        }

        CustomerContactResponse customerContactResponse = new CustomerContactResponse();

        try {
            JSONObject json = new JSONObject(body);

            // The nested contactInfo object is passed on as JSON text, or as an empty string when
            // it is absent.
            customerContactResponse.setContactInfo(ContactInfo.fromJSON(json.optString("contactInfo")));
            customerContactResponse.setResult(json.optBoolean("result"));
            customerContactResponse.setOperationResult(json.optString("operationResult"));
            customerContactResponse.setOperationCode(json.optString("operationCode"));

            customerContactResponse.setHasAlert(json.optBoolean("hasAlert"));
            customerContactResponse.setAlertMessage(json.optString("alertMessage"));
            // Unlike the opt reads above, getBoolean throws when alternateNumber is absent or not
            // a boolean. Because this read comes last, the catch keeps every field set before it,
            // and only alternateNumber stays false. Moving it earlier would leave the later fields
            // unset for such replies.
            customerContactResponse.setAlternateNumber(json.getBoolean("alternateNumber"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return customerContactResponse;
    }

    public static Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ignored) {
        }
        return null;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public boolean isAlternateNumber() {
        return alternateNumber;
    }

    public void setAlternateNumber(boolean alternateNumber) {
        this.alternateNumber = alternateNumber;
    }
}
