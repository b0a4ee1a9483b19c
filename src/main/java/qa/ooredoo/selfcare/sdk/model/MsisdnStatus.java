/*
 * Parses a number's status reply into text fields and two flags, one for suspension and one for
 * pending termination. The flags default to false, and the text getters return empty text,
 * whenever the key is absent or the JSON cannot be parsed. Callers therefore cannot tell a missing
 * value from an explicit false or an empty string.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MsisdnStatus implements Serializable {
    private String status;
    private String popupText;
    private boolean isSuspended;
    private boolean isFutureTerminationActive;
    private String statusText;

    public static MsisdnStatus fromJSON(String json) {
    	
        // Only null or empty text yields null.
        if (json == null || json.length() < 1) {
            return null;
        } else {
            MsisdnStatus obj = new MsisdnStatus();
            try {
                // A JSONException here skips every setter, leaving both flags false and all text
                // empty.
                JSONObject jsonObject = new JSONObject(json);
				obj.setStatus(jsonObject.optString("status"));
                obj.setPopupText(jsonObject.optString("popupText"));
                // optBoolean reads true, or the string "true" in any case, as true; any other
                // value or a missing key gives false.
                obj.setIsSuspended(jsonObject.optBoolean("isSuspended"));
                obj.setIsFutureTerminationActive(jsonObject.optBoolean("isFutureTerminationActive"));
                obj.setStatusText(jsonObject.optString("statusText"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // Returns null for an absent key or for text that does not start with a yyyy-MM-dd
            // date.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


    public boolean getIsSuspended() {
        return isSuspended;
    }

    public void setIsSuspended(boolean isSuspended) {
        this.isSuspended = isSuspended;
    }

    public boolean getIsFutureTerminationActive() {
        return isFutureTerminationActive;
    }

    public void setIsFutureTerminationActive(boolean isFutureTerminationActive) {
        this.isFutureTerminationActive = isFutureTerminationActive;
    }

    public String getStatus() {
        return (null == status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPopupText() {
        return (null == popupText) ? "" : popupText;
    }

    public void setPopupText(String popupText) {
        this.popupText = popupText;
    }

    public String getStatusText() {
        return (null == statusText) ? "" : statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

}
