/*
 * Parses a list of offers, together with the status fields from BaseResponse, out of one JSON
 * string.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsOffersResponse extends BaseResponse implements Serializable {

    private LmsOffer[] offers;

    public LmsOffer[] getOffers() {
        return offers;
    }

    public void setOffers(LmsOffer[] offers) {
        this.offers = offers;
    }

    /**
     * Null or empty input gives null. Invalid JSON is printed, and an instance with no offers and
     * default status fields is returned.
     */
    public static LmsOffersResponse fromJSON(String value) {
        if (value == null || value.length() < 1) {
            return null;
        }

        LmsOffersResponse offersResponse = new LmsOffersResponse();
        try {
            JSONObject json = new JSONObject(value);


            // optJSONArray gives null when offers is absent or not an array, which leaves offers
            // null rather than empty, so callers must check for null.
            JSONArray array = json.optJSONArray("offers");
            if (array != null) {
                LmsOffer[] offers = new LmsOffer[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // optString turns each element back into text, and LmsOffer.fromJSON parses it
                    // again. An element that yields empty text becomes a null slot at its original
                    // index.
                    LmsOffer offer = LmsOffer.fromJSON(array.optString(i));
                    offers[i] = offer;
                }

                offersResponse.setOffers(offers);
            }

            offersResponse.setResult(json.optBoolean("result"));
            offersResponse.setOperationResult(json.optString("operationResult"));
            offersResponse.setOperationCode(json.optString("operationCode"));
            offersResponse.setHasAlert(json.optBoolean("hasAlert"));
            offersResponse.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return offersResponse;
    }

    public static Date parseDate(JSONObject json, String name) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.parse(json.optString(name));
        } catch (ParseException e) {
            return null;
        }
    }
}
