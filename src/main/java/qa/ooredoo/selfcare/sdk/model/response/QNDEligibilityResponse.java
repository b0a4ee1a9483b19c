/*
 * Parses a gift-eligibility reply from JSON: an integer gift status, unlimited and second-offer
 * flags, an array of key-value entries, and result, operation and alert fields. fromJSON reads
 * scalars with opt accessors and converts the keyValueList array one element at a time through
 * GenericKeyValue.fromJSON, handing each element over as JSON text. Getters return the stored
 * values; string getters replace null with "", while the array getter can return null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.GenericKeyValue;

public class QNDEligibilityResponse implements Serializable {
    private int giftStatus;
    private boolean isUnlimited;
    private boolean secondOfferEligibilty;
    private GenericKeyValue[] keyValueList;
    private boolean result;
    private String  operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String  alertMessage;

    public QNDEligibilityResponse()
    {

    }

    /**
     * Null or zero-length input returns null. Malformed text fails in the JSONObject constructor,
     * so the catch prints the trace and returns an instance with gift status 0, every flag false
     * and a null key-value array.
     */
    public static QNDEligibilityResponse fromJSON(String json)
    {
        if(json == null || json.length() < 1)
            return null;
        QNDEligibilityResponse obj = new QNDEligibilityResponse();
        try {
            JSONObject jObject = new JSONObject(json);

            // optInt yields 0 for a missing or non-numeric value and also converts numeric
            // strings, so "3" becomes 3; a status of 0 therefore looks the same as an absent one.
            obj.setGiftStatus(jObject.optInt("giftStatus"));
            obj.setIsUnlimited(jObject.optBoolean("isUnlimited"));
            obj.setSecondOfferEligibilty(jObject.optBoolean("secondOfferEligibilty"));
            // optJSONArray returns null when the key is missing or holds something other than an
            // array; keyValueList then stays null instead of becoming an empty array.
            JSONArray keyValueList = jObject.optJSONArray("keyValueList");
            if(keyValueList != null)
            {
                // The array is sized to the JSON length so slot i receives element i; three
                // entries fill slots 0, 1 and 2 in order, and an empty JSON array gives a
                // zero-length array.
                GenericKeyValue[] objects = new GenericKeyValue[keyValueList.length()];
                for (int i = 0; i < keyValueList.length(); i++)
                {
                    // optString(i) turns an object element into its JSON text, which is the form
                    // GenericKeyValue.fromJSON takes; what it returns for each element is decided
                    // in that method.
                    objects[i] = GenericKeyValue.fromJSON(keyValueList.optString(i));
                }
                obj.setKeyValueList(objects);
            }
            obj.setResult(jObject.optBoolean("result"));
            obj.setOperationResult(jObject.optString("operationResult"));
             obj.setOperationCode(jObject.optString("operationCode"));

            obj.setHasAlert(jObject.optBoolean("hasAlert"));
            obj.setAlertMessage(jObject.optString("alertMessage"));
         }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Returns null when the key is missing or its text does not match the yyyy-MM-dd pattern.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String instance )
    {
        java.util.Date parsed = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            parsed = sdf.parse(jsonObject.optString(instance));
          }
        catch (ParseException e)
        {
            // unparseable dates yield null
        }

        return parsed;
    }

    public int getGiftStatus() {
        return giftStatus;
    }

    public void setGiftStatus(int giftStatus) {
        this.giftStatus = giftStatus;
    }
    public boolean getIsUnlimited() {

        return isUnlimited;
    }

    public void setIsUnlimited(boolean isUnlimited) {
        this.isUnlimited = isUnlimited;
    }
    public boolean getSecondOfferEligibilty() {

        return secondOfferEligibilty;
    }

    public void setSecondOfferEligibilty(boolean secondOfferEligibilty) {
        this.secondOfferEligibilty = secondOfferEligibilty;
    }
    /**
     * Returns the stored array itself, which is null when the reply had no keyValueList array.
     */
    public GenericKeyValue[] getKeyValueList() {

        return keyValueList;
    }

    public void setKeyValueList(GenericKeyValue[] keyValueList) {
        this.keyValueList = keyValueList;
    }
    public boolean getResult() {

        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
    public String getOperationResult() {
        if(operationResult == null)
            return "";
        return operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }
    public String getOperationCode() {
        if(operationCode == null)
            return "";
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }


    public boolean getHasAlert() {

        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }
    public String getAlertMessage() {
        if(alertMessage == null)
            return "";
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
