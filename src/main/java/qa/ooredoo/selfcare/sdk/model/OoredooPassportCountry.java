/*
 * Builds a country entry from JSON text: a country string, a flag string and an array of telecom
 * entries, each made by handing one element of the "telecoms" array to
 * OoredooPassportTelecom.fromJSON. String getters turn a null field into an empty string, while
 * the telecom array is returned as stored and may be null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OoredooPassportCountry implements Serializable {

    private String country;
    private String flag;
    private OoredooPassportTelecom [] telecoms;

    public OoredooPassportCountry() {
    }

    public static OoredooPassportCountry fromJSON(String json) {

        // Only null or empty input yields null; malformed text still returns an instance with
        // every field unset, after the exception is printed.
        if (json == null || json.length() < 1){
            return null;
        }

        OoredooPassportCountry rc = new OoredooPassportCountry();

        try {
            JSONObject jsonObject = new JSONObject(json);

            rc.setCountry(jsonObject.optString("country"));
            rc.setFlag(jsonObject.optString("flag"));

            // optJSONArray gives null when the key is absent or not an array, which leaves
            // telecoms null rather than empty.
            JSONArray oArray_telecoms = jsonObject.optJSONArray("telecoms");

            if (oArray_telecoms != null){
                OoredooPassportTelecom array_telecoms[] =  new OoredooPassportTelecom[oArray_telecoms.length()];

                for (int i = 0; i < oArray_telecoms.length(); i++) {
                    // Each element is read back as text and parsed again, so the result keeps the
                    // input's length and order; an element whose text is empty becomes a null
                    // slot.
                    array_telecoms[i] = OoredooPassportTelecom.fromJSON(oArray_telecoms.optString(i));
                }
                rc.setTelecoms(array_telecoms);
            }
            return rc;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rc;
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(jsonObject.optString(key));
        }catch (ParseException pe){
            return null;
        }
    }

    public String getCountry() {
        return (country == null) ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFlag() {
        return (flag == null) ? "" : flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public OoredooPassportTelecom[] getTelecoms() {
        return telecoms;
    }

    public void setTelecoms(OoredooPassportTelecom[] telecoms) {
        this.telecoms = telecoms;
    }
}
