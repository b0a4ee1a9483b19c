/*
 * Parses a country list reply into an array of Country beans, each built by Country.fromJSON from
 * one array element. It also copies the shared status fields into the BaseResponse part.
 */
package qa.ooredoo.android.facelift.newnojoom.enrollment.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class RetrieveCountriesResponse extends BaseResponse implements Serializable {
    private Country[] countryList;



    public Country[] getCountryList() {
        return countryList;
    }

    public void setCountryList(Country[] countryList) {
        this.countryList = countryList;
    }




    public static RetrieveCountriesResponse fromJSON(String pStrJSON) {
        // Only null or empty text returns null. Malformed but non-empty text returns an object
        // whose countryList stays null.
        if (pStrJSON == null || pStrJSON.length() < 1)
            return null;

        RetrieveCountriesResponse countries = new RetrieveCountriesResponse();
        try {
            JSONObject obj = new JSONObject(pStrJSON);

            JSONArray countriesJSONArray = obj.optJSONArray("countryList");
            if (countriesJSONArray != null) {
                // Sized from the array length, so there is one slot per element, filled in order.
                Country[] countriesList = new Country[countriesJSONArray.length()];
                for (int i = 0; i < countriesJSONArray.length(); i++) {
                    countriesList[i] = Country.fromJSON(countriesJSONArray.optString(i));
                }
                countries.setCountryList(countriesList);
            }

            // These status keys are read whether or not countryList was present; missing ones give
            // false or empty strings.
            countries.setResult(obj.optBoolean("result"));
            countries.setOperationResult(obj.optString("operationResult"));
            countries.setOperationCode(obj.optString("operationCode"));
            countries.setHasAlert(obj.optBoolean("hasAlert"));
            countries.setAlertMessage(obj.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countries;
    }

    public static Date parseDate(JSONObject obj, String tag) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // Returns null for a missing or unparseable tag; a new formatter on each call keeps no
            // shared parse state.
            date = simpleDateFormat.parse(obj.optString(tag));
        } catch (ParseException e) {
            // unparseable dates yield null
        }
        return date;
    }
}
