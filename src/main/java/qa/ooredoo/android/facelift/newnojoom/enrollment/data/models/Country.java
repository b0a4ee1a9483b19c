package qa.ooredoo.android.facelift.newnojoom.enrollment.data.models;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A nationality choice: its display name and ISO code.
 */
public class Country implements Serializable {
    private String country;
    private String isoCode;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    /* Parsing from a JSON string */
    public static Country fromJSON(String pStrJSON) {
        if (pStrJSON == null || pStrJSON.length() < 1)
            return null;

        Country country = new Country();
        try {
            JSONObject obj = new JSONObject(pStrJSON);
            country.setCountry(obj.optString("country"));
            country.setIsoCode(obj.optString("isoCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return country;
    }
}
