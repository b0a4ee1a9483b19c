/*
 * Builds a provision-service reply from JSON text, holding a result code, a gaming URL and a
 * signup URL beside the result, operation and alert fields it fills through inherited setters.
 * fromJSON is the entry point and reads every key with the lenient opt accessors, so a missing key
 * becomes "" or false instead of an error. parseDate is a separate static helper that reads one
 * key as a year-month-day date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ProvisionServiceResponse extends BaseResponse implements Serializable {
    private String resultCode;
    private String eGamingUrl;
    private String signupURL;

    /**
     * Unlike the other string getters this returns the raw field, so it is null on an instance
     * made with the constructor alone; after fromJSON it holds optString's result, which is "" for
     * a missing key.
     */
    public String getSignupURL() {
        return signupURL;
    }

    public void setSignupURL(String signupURL) {
        this.signupURL = signupURL;
    }

    public ProvisionServiceResponse()
    {

    }

    /**
     * Returns null only for null or zero-length input. Text that is not a JSON object makes the
     * JSONObject constructor throw before any setter runs, so the trace is printed and a blank but
     * non-null instance is returned.
     */
    public static ProvisionServiceResponse fromJSON(String json)
    {
        if(json == null || json.length() < 1)
            return null;
        ProvisionServiceResponse obj = new ProvisionServiceResponse();
        try {
            JSONObject jObject = new JSONObject(json);

               obj.setResultCode(jObject.optString("resultCode"));
            obj.setResult(jObject.optBoolean("result"));
            obj.setOperationResult(jObject.optString("operationResult"));
            obj.setOperationCode(jObject.optString("operationCode"));
               obj.seteGamingUrl(jObject.optString("eGamingUrl"));
            obj.setSignupURL(jObject.optString("signupURL"));
            obj.setHasAlert(jObject.optBoolean("hasAlert"));
            obj.setAlertMessage(jObject.optString("alertMessage"));
         }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * A missing key gives "" from optString, which fails to parse and yields null; the pattern
     * expects a four-digit year, two-digit month and two-digit day joined by dashes.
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

    /**
     * A null field, possible only when fromJSON was not used, is reported as "".
     */
    public String geteGamingUrl() {
        if(eGamingUrl == null)
            return "";
        return eGamingUrl;
    }

    public void seteGamingUrl(String eGamingUrl) {
        this.eGamingUrl = eGamingUrl;
    }

    public String getResultCode() {
        if(resultCode == null)
            return "";
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
