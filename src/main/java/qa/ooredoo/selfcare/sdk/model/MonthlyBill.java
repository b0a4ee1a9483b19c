/*
 * Turns a JSON object with a month and a bill amount into a bean; both are stored as text, and the
 * getters return empty text in place of null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthlyBill implements Serializable {
    private String month;
    private String billAmount;

    public static MonthlyBill fromJSON(String json) {
    	
        // Null or empty input returns null, while malformed text returns an object with both
        // fields unset.
        if (json == null || json.length() < 1) {
            return null;
        } else {
            MonthlyBill obj = new MonthlyBill();
            try {
                JSONObject jsonObject = new JSONObject(json);
				obj.setMonth(jsonObject.optString("month"));
                // The amount stays text as received, so 120.5 is read back as "120.5".
                obj.setBillAmount(jsonObject.optString("billAmount"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // An absent key gives empty text, which makes parse throw and the method return null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


    public String getMonth() {
        return (null == month) ? "" : month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBillAmount() {
        return (null == billAmount) ? "" : billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

}
