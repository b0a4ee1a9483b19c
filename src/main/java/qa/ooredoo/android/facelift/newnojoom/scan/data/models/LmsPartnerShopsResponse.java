/*
 * Parses a shop-list reply. fromJSON builds an LmsPartnerShop for each element of the shops array,
 * then copies the result, operation and alert fields into the inherited BaseResponse setters. Null
 * or empty input returns null, and malformed JSON is logged and returns an instance with nothing
 * set.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsPartnerShopsResponse extends BaseResponse implements Serializable {

    private LmsPartnerShop[] shops;

    public LmsPartnerShopsResponse() {
    }

    public LmsPartnerShop[] getShops() {
        return shops;
    }

    public void setShops(LmsPartnerShop[] shops) {
        this.shops = shops;
    }

    public static LmsPartnerShopsResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LmsPartnerShopsResponse output = new LmsPartnerShopsResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // optJSONArray returns null when the key is absent or not an array, so shops stays
            // null rather than empty.
            JSONArray shopList = json.optJSONArray("shops");
            if (shopList != null) {
                LmsPartnerShop[] shopsObjectsArray = new LmsPartnerShop[shopList.length()];
                for (int i = 0; i < shopList.length(); i++) {
                    // optString re-serializes each element to JSON text, which
                    // LmsPartnerShop.fromJSON parses again. An element that is not an object gives
                    // a shop with null fields, and an empty-string element gives a null entry.
                    shopsObjectsArray[i] = LmsPartnerShop.fromJSON(shopList.optString(i));
                }
                output.setShops(shopsObjectsArray);
            }

            // optBoolean gives false for a missing key, so an absent result flag reads as false.
            output.setResult(json.optBoolean("result"));
            output.setOperationResult(json.optString("operationResult"));
            output.setOperationCode(json.optString("operationCode"));
            output.setHasAlert(json.optBoolean("hasAlert"));
            output.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return output;
    }


    /**
     * Returns null for a missing value or one that does not start with a yyyy-MM-dd date.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pEx) {
            return null;
        }
    }
}
