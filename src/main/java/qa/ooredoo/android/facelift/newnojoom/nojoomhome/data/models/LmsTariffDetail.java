/*
 * Leaf record for one tariff line of a subscriber. It holds parent and product identifiers, their
 * sequence values, a tariff identifier, and the plan's start and end dates, all as text. fromJSON
 * copies each of the seven keys with optString and reads no arrays or status values.
 * LmsRedeemSubscriber builds an array of these from its lmsTariffDetails list. parseDate is a
 * standalone yyyy-MM-dd helper.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsTariffDetail implements Serializable {

    private String parentProductID;
    /**
     * The sequence values are strings, so they compare as text: "10" sorts before "9" unless the
     * caller parses them as numbers.
     */
    private String parentProductSeq;
    private String productID;
    private String productSeq;
    private String tariffID;
    /**
     * The plan dates stay raw strings. parseDate can convert one only when given the JSON object
     * and its key, and only if the value begins with yyyy-MM-dd.
     */
    private String planStartDate;
    private String planEndDate;
    public String getParentProductID() {
        return parentProductID;
    }
    public void setParentProductID(String parentProductID) {
        this.parentProductID = parentProductID;
    }
    public String getParentProductSeq() {
        return parentProductSeq;
    }
    public void setParentProductSeq(String parentProductSeq) {
        this.parentProductSeq = parentProductSeq;
    }
    public String getProductID() {
        return productID;
    }
    public void setProductID(String productID) {
        this.productID = productID;
    }
    public String getProductSeq() {
        return productSeq;
    }
    public void setProductSeq(String productSeq) {
        this.productSeq = productSeq;
    }
    public String getTariffID() {
        return tariffID;
    }
    public void setTariffID(String tariffID) {
        this.tariffID = tariffID;
    }
    public String getPlanStartDate() {
        return planStartDate;
    }
    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }
    public String getPlanEndDate() {
        return planEndDate;
    }
    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    /**
     * Null or empty input returns null. Invalid JSON is printed and gives an instance with all
     * seven fields null.
     */
    public static LmsTariffDetail fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        LmsTariffDetail lmsTariffDetail = new LmsTariffDetail();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            // After a successful parse, every field is a non-null string, and a missing key
            // becomes "".
            lmsTariffDetail.setParentProductID(jsonObject.optString("parentProductID"));
            lmsTariffDetail.setParentProductSeq(jsonObject.optString("parentProductSeq"));
            lmsTariffDetail.setProductID(jsonObject.optString("productID"));
            lmsTariffDetail.setProductSeq(jsonObject.optString("productSeq"));
            lmsTariffDetail.setTariffID(jsonObject.optString("tariffID"));
            lmsTariffDetail.setPlanStartDate(jsonObject.optString("planStartDate"));
            lmsTariffDetail.setPlanEndDate(jsonObject.optString("planEndDate"));

        } catch (JSONException je) {
            // Reached only when the constructor rejects the input, since optString never throws.
            je.printStackTrace();
        }

        return lmsTariffDetail;
    }

    /**
     * Uses a formatter created for this call in the default time zone. A missing key gives "",
     * which fails to parse, so the method returns null.
     */
    public static Date parseDate(JSONObject jObject, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
