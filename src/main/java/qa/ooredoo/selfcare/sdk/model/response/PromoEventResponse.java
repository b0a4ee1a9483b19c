/*
 * Parses a promotional events response: a feature event link, an array of PromoEvent entries, a
 * background value and the inherited BaseResponse status fields. fromJSON builds each PromoEvent
 * by passing the element's JSON text to PromoEvent.fromJSON and stores the results in source
 * order. featureEventUrl is read through a getter that maps null to an empty string.
 * eventsBackground and promoEventsList are returned exactly as stored.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.PromoEvent;

public class PromoEventResponse extends BaseResponse implements Serializable {

    private String featureEventUrl;
    private PromoEvent[] promoEventsList;
    private String eventsBackground;

    /**
     * Null or empty input returns null; otherwise an instance is returned, and it is empty if the
     * text is not valid JSON.
     */
    public static PromoEventResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            PromoEventResponse promoEventsListInfoResponse = new PromoEventResponse();
            try {

                JSONObject json = new JSONObject(jsonString);
                promoEventsListInfoResponse.setFeatureEventUrl(json.optString("featureEventUrl"));

                // The list is set only when the key holds a JSON array, so a missing or non-array
                // value leaves promoEventsList null.
                JSONArray promoEventsListJsonArray = json.optJSONArray("promoEventsList");
                if (promoEventsListJsonArray != null) {
                    PromoEvent[] promoEventsListArray = new PromoEvent[promoEventsListJsonArray.length()];
                    for (int promoEventsListHelper = 0; promoEventsListHelper < promoEventsListJsonArray.length(); promoEventsListHelper++) {
                        // Each slot holds whatever PromoEvent.fromJSON returns for that element's
                        // text; for a two-element array, slots 0 and 1 are filled in order.
                        final PromoEvent promoEventsListObject = PromoEvent.fromJSON(promoEventsListJsonArray.optString(
                                promoEventsListHelper));
                        promoEventsListArray[promoEventsListHelper] = promoEventsListObject;
                    }
                    promoEventsListInfoResponse.setPromoEventsList(promoEventsListArray);
                }
                promoEventsListInfoResponse.setEventsBackground(json.optString("eventsBackground"));

                // The inherited status fields are read from the top level, after the events, and
                // are set whether or not the list was present.
                promoEventsListInfoResponse.setResult(json.optBoolean("result"));
                promoEventsListInfoResponse.setOperationResult(json.optString("operationResult"));
                promoEventsListInfoResponse.setOperationCode(json.optString("operationCode"));
                promoEventsListInfoResponse.setHasAlert(json.optBoolean("hasAlert"));
                promoEventsListInfoResponse.setAlertMessage(json.optString("alertMessage"));


            } catch (JSONException e) {
                e.printStackTrace();
            }
            return promoEventsListInfoResponse;
        }
        return null;
    }

    /**
     * Gives null when the key's text is missing or does not parse as yyyy-MM-dd.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pe) {
            return null;
        }
    }

    public String getFeatureEventUrl() {
        if (featureEventUrl == null) {
            return "";
        }
        return featureEventUrl;
    }

    public void setFeatureEventUrl(String featureEventUrl) {
        this.featureEventUrl = featureEventUrl;
    }

    public PromoEvent[] getPromoEventsList() {
        return promoEventsList;
    }

    public void setPromoEventsList(PromoEvent[] promoEventsList) {
        this.promoEventsList = promoEventsList;
    }

    /**
     * No null check here: this returns null for an instance whose parse failed, but an empty
     * string when only the key was missing, since optString supplies it.
     */
    public String getEventsBackground() {
        return eventsBackground;
    }

    public void setEventsBackground(String eventsBackground) {
        this.eventsBackground = eventsBackground;
    }
}
