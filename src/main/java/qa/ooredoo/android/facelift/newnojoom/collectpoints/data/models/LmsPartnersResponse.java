/*
 * Parses the available point balance, a list of LmsPartner entries and the BaseResponse status
 * fields from one JSON string. Each partnerList element is handed to LmsPartner.fromJSON, so the
 * rules for parsing a partner live in that class.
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

public class LmsPartnersResponse extends BaseResponse implements Serializable {

    /**
     * The balance is kept as the raw JSON text, and a missing key gives an empty string.
     */
    private String availablePoints;
    private LmsPartner[] partnerList;

    public String getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(String availablePoints) {
        this.availablePoints = availablePoints;
    }

    public LmsPartner[] getPartnerList() {
        return partnerList;
    }

    public void setPartnerList(LmsPartner[] partnerList) {
        this.partnerList = partnerList;
    }

    /**
     * Null or empty input gives null. Only the JSONObject constructor throws JSONException here,
     * so either all fields are read or, on invalid JSON, the exception is printed and an instance
     * with null fields and false flags is returned.
     */
    public static LmsPartnersResponse fromJSON(String value) {
        if (value == null || value.length() < 1) {
            return null;
        }

        LmsPartnersResponse partnersResponse = new LmsPartnersResponse();
        try {
            JSONObject json = new JSONObject(value);

            partnersResponse.setAvailablePoints(json.optString("availablePoints"));

            // partnerList stays null when the key is absent or not an array. An element whose text
            // is empty becomes a null entry, since LmsPartner.fromJSON returns null for it.
            JSONArray array = json.optJSONArray("partnerList");
            if (array != null) {
                LmsPartner[] partners = new LmsPartner[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    LmsPartner partner = LmsPartner.fromJSON(array.optString(i));
                    partners[i] = partner;
                }

                partnersResponse.setPartnerList(partners);
            }

            partnersResponse.setResult(json.optBoolean("result"));
            partnersResponse.setOperationResult(json.optString("operationResult"));
            partnersResponse.setOperationCode(json.optString("operationCode"));
            partnersResponse.setHasAlert(json.optBoolean("hasAlert"));
            partnersResponse.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return partnersResponse;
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
