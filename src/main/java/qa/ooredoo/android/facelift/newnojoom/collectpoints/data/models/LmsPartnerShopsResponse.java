/*
 * Parses an array of LmsPartnerShop entries, plus the BaseResponse status fields, from one JSON
 * string. Each shop is parsed by LmsPartnerShop.fromJSON from the scan package.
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
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsPartnerShop;

public class LmsPartnerShopsResponse extends BaseResponse implements Serializable {

    private LmsPartnerShop[] shops;

    public LmsPartnerShop[] getShops() {
        return shops;
    }

    public void setShops(LmsPartnerShop[] shops) {
        this.shops = shops;
    }

    /**
     * Null or empty input gives null. Invalid JSON is printed, and an instance with null shops and
     * default status fields is returned.
     */
    public static LmsPartnerShopsResponse fromJSON(String value) {
        if (value == null || value.length() < 1) {
            return null;
        }

        LmsPartnerShopsResponse shopsResponse = new LmsPartnerShopsResponse();
        try {
            JSONObject json = new JSONObject(value);

            // A missing or non-array shops key leaves shops null, not an empty array.
            JSONArray array = json.optJSONArray("shops");
            if (array != null) {
                LmsPartnerShop[] shops = new LmsPartnerShop[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into text with optString and parsed again by
                    // LmsPartnerShop.fromJSON, and whatever that returns is stored at the same
                    // index.
                    LmsPartnerShop shop = LmsPartnerShop.fromJSON(array.optString(i));
                    shops[i] = shop;
                }

                shopsResponse.setShops(shops);
            }

            shopsResponse.setResult(json.optBoolean("result"));
            shopsResponse.setOperationResult(json.optString("operationResult"));
            shopsResponse.setOperationCode(json.optString("operationCode"));
            shopsResponse.setHasAlert(json.optBoolean("hasAlert"));
            shopsResponse.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return shopsResponse;
    }

    /**
     * Same yyyy-MM-dd helper as in the other models: a missing or unparseable value gives null.
     */
    public static Date parseDate(JSONObject json, String name) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.parse(json.optString(name));
        } catch (ParseException e) {
            return null;
        }
    }
}
