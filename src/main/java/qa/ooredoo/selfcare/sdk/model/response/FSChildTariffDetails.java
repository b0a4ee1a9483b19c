/*
 * Holds a tariff's ID, name, recurring charge and one-time charge as strings, filled by fromJSON
 * from JSON object text. Every getter maps a null field to an empty string, so callers always get
 * a non-null value.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSChildTariffDetails implements Serializable
{

    private String oneTimeCharge;

    private String tariffID;


    private String recurringCharge;


    private String tariffName;

    public String getTariffID() {
        return tariffID == null ? "" : tariffID;
    }

    public void setTariffID(String tariffID) {
        this.tariffID = tariffID;
    }

    public String getTariffName() {
        return tariffName == null ? "" : tariffName;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public String getRecurringCharge() {
        return recurringCharge == null ? "" : recurringCharge;
    }

    public void setRecurringCharge(String recurringCharge) {
        this.recurringCharge = recurringCharge;
    }

    public String getOneTimeCharge() {
        return oneTimeCharge == null ? "" : oneTimeCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }

    /**
     * Returns null for null or empty text. Otherwise each field is read with optString, which
     * yields an empty string for an absent key. Text that isn't a JSON object prints its trace and
     * returns an object with all fields unset.
     */
    public static FSChildTariffDetails fromJSON(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }


        FSChildTariffDetails obj = new FSChildTariffDetails();
        try {
            JSONObject jsonObject = new JSONObject(response);
            obj.setTariffID(jsonObject.optString("tariffID"));
            obj.setTariffName(jsonObject.optString("tariffName"));
            obj.setRecurringCharge(jsonObject.optString("recurringCharge"));
            obj.setOneTimeCharge(jsonObject.optString("oneTimeCharge"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Parses the key's value as yyyy-MM-dd and returns null when the key is missing or the text
     * doesn't start with a date.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
}
