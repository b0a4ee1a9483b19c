/*
 * Holds an msisdn and a service type that fromJSON reads as strings from the text of a JSON
 * object; both getters return "" in place of null, and parseDate reads one key as a yyyy-MM-dd
 * date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSServiceInfo implements Serializable {
    private String msisdn;
    private String serviceType;

    public FSServiceInfo() {

    }

    /**
     * Null or empty input returns null. Malformed JSON prints the exception and returns an object
     * whose two getters yield "".
     */
    public static FSServiceInfo fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSServiceInfo serviceInfo = new FSServiceInfo();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            // A numeric msisdn in the JSON is stored as its decimal text, and a missing key gives
            // "".
            serviceInfo.setMsisdn(object.optString("msisdn"));
            serviceInfo.setServiceType(object.optString("serviceType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return serviceInfo;
    }

    /**
     * A missing key yields "", which fails to parse and returns null.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getMsisdn() {
        return msisdn == null ? "" : msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getServiceType() {
        return serviceType == null ? "" : serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

}
