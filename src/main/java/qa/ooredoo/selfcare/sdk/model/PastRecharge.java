/*
 * Builds one past recharge record from JSON text: four text fields read with optString, and a
 * nested RechargeCard built by passing the text of the "rechargeCard" entry to
 * RechargeCard.fromJSON. String getters map null to an empty string; getRechargeCard returns
 * whatever was stored, possibly null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PastRecharge implements Serializable
{
    private String transactionDate;
    private String amount;
    private String voucherGroup;
    private String rechargeType;
    private RechargeCard rechargeCard;

    public PastRecharge() {

    }

    public static PastRecharge fromJSON(String json)
    {

        if (json == null || json.length() < 1)
        {
            return null;
        }

        PastRecharge rc = new PastRecharge();

        try {
            JSONObject jsonObject = new JSONObject(json);


            rc.setTransactionDate(jsonObject.optString("transactionDate"));
            rc.setAmount(jsonObject.optString("amount"));
            rc.setVoucherGroup(jsonObject.optString("voucherGroup"));
            rc.setRechargeType(jsonObject.optString("rechargeType"));
            // Unlike the optString reads above, getString throws JSONException when "rechargeCard"
            // is absent. The catch then returns the instance with the four text fields already set
            // and rechargeCard null; because this read runs last, the earlier fields are kept in
            // that case.
            rc.setRechargeCard(RechargeCard.fromJSON(jsonObject.getString("rechargeCard")));


            return rc;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // Reached only after a JSONException; null or empty input has already returned null.
        return rc;
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A missing key and text that does not match yyyy-MM-dd both end in ParseException and
            // a null result.
            return sdf.parse(jsonObject.optString(key));
        }
        catch (ParseException pe)
        {
            return null;
        }
    }

    public String getTransactionDate() {
        return (transactionDate == null) ?"" : transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getAmount() {
        return (amount == null) ?"" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getVoucherGroup() {
        return (voucherGroup == null) ?"" : voucherGroup;
    }

    public void setVoucherGroup(String voucherGroup) {
        this.voucherGroup = voucherGroup;
    }

    public String getRechargeType() {
        return (rechargeType == null) ?"" : rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public RechargeCard getRechargeCard() {
        return rechargeCard;
    }

    public void setRechargeCard(RechargeCard rechargeCard) {
        this.rechargeCard = rechargeCard;
    }
}
