/*
 * Maps a member timeline reply. It holds the service number, per-period and total points and
 * savings, the enroll date, a list of transactions, and the status fields inherited from
 * BaseResponse. fromJSON reads the scalar values as text, converts the transactionsList array
 * element by element through LmsTransaction.fromJSON, and then reads enrollDate and the status
 * values. No arithmetic is done here: totals and savings stay exactly as the server sent them.
 * parseDate is a separate static helper for yyyy-MM-dd values.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsMemberTimelineResponse extends BaseResponse implements Serializable {
    private String serviceNumber;
    /**
     * Point and savings figures are held as strings. A caller that sums or compares them must
     * parse them first and handle the empty string that a missing key produces.
     */
    private String pointsEarned;
    private String pointsRedeemed;
    private String savings;
    private String pointsToBeExpired;
    private String totalPointsEarned;
    private String totalPointsRedeemed;
    private String totalSavings;
    /**
     * Null when the reply carries no transactionsList array.
     */
    private LmsTransaction[] transactionsList;
    /**
     * Kept as raw text. parseDate can produce a Date from it when given the JSON object and the
     * "enrollDate" key, provided the value is in yyyy-MM-dd form.
     */
    private String enrollDate;

    public String getServiceNumber() {
        return serviceNumber;
    }
    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }
    public String getPointsEarned() {
        return pointsEarned;
    }
    public void setPointsEarned(String pointsEarned) {
        this.pointsEarned = pointsEarned;
    }
    public String getPointsRedeemed() {
        return pointsRedeemed;
    }
    public void setPointsRedeemed(String pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }
    public String getSavings() {
        return savings;
    }
    public void setSavings(String savings) {
        this.savings = savings;
    }
    public String getPointsToBeExpired() {
        return pointsToBeExpired;
    }
    public void setPointsToBeExpired(String pointsToBeExpired) {
        this.pointsToBeExpired = pointsToBeExpired;
    }
    public String getTotalPointsEarned() {
        return totalPointsEarned;
    }
    public void setTotalPointsEarned(String totalPointsEarned) {
        this.totalPointsEarned = totalPointsEarned;
    }
    public String getTotalPointsRedeemed() {
        return totalPointsRedeemed;
    }
    public void setTotalPointsRedeemed(String totalPointsRedeemed) {
        this.totalPointsRedeemed = totalPointsRedeemed;
    }
    public String getTotalSavings() {
        return totalSavings;
    }
    public void setTotalSavings(String totalSavings) {
        this.totalSavings = totalSavings;
    }
    public LmsTransaction[] getTransactionsList() {
        return transactionsList;
    }
    public void setTransactionsList(LmsTransaction[] transactionsList) {
        this.transactionsList = transactionsList;
    }
    public String getEnrollDate() {
        return enrollDate;
    }
    public void setEnrollDate(String enrollDate) {
        this.enrollDate = enrollDate;
    }

    /**
     * Returns null for null or empty input. If the text is not valid JSON, the exception is
     * printed and an instance with no fields set is returned.
     */
    public static LmsMemberTimelineResponse fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        LmsMemberTimelineResponse lmsMemberTimelineResponse = new LmsMemberTimelineResponse();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            // optString never returns null, so after a successful parse none of these text fields
            // is null; a missing key gives "".
            lmsMemberTimelineResponse.setServiceNumber(jsonObject.optString("serviceNumber"));
            lmsMemberTimelineResponse.setPointsEarned(jsonObject.optString("pointsEarned"));
            lmsMemberTimelineResponse.setPointsRedeemed(jsonObject.optString("pointsRedeemed"));
            lmsMemberTimelineResponse.setSavings(jsonObject.optString("savings"));
            lmsMemberTimelineResponse.setPointsToBeExpired(jsonObject.optString("pointsToBeExpired"));
            lmsMemberTimelineResponse.setTotalPointsEarned(jsonObject.optString("totalPointsEarned"));
            lmsMemberTimelineResponse.setTotalPointsRedeemed(jsonObject.optString("totalPointsRedeemed"));
            lmsMemberTimelineResponse.setTotalSavings(jsonObject.optString("totalSavings"));
            // optJSONArray gives null for a missing key or a non-array value, which leaves
            // transactionsList null.
            JSONArray objArr = jsonObject.optJSONArray("transactionsList");
            if (objArr != null) {
                LmsTransaction[] lmsTransaction = new LmsTransaction[objArr.length()];
                for (int i = 0; i < objArr.length(); i++) {
                    // Index i in the JSON maps to slot i, so order is kept. Three elements give an
                    // array of length three, each element built by LmsTransaction.fromJSON from
                    // that element's text.
                    lmsTransaction[i] = LmsTransaction.fromJSON(objArr.optString(i));
                }
                lmsMemberTimelineResponse.setTransactionsList(lmsTransaction);
            }
            lmsMemberTimelineResponse.setEnrollDate(jsonObject.optString("enrollDate"));
            // The result, operation and alert values go through setters inherited from
            // BaseResponse. A missing boolean reads as false.
            lmsMemberTimelineResponse.setResult((jsonObject.optBoolean("result")));
            lmsMemberTimelineResponse.setOperationResult(jsonObject.optString("operationResult"));
            lmsMemberTimelineResponse.setOperationCode(jsonObject.optString("operationCode"));
            lmsMemberTimelineResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            lmsMemberTimelineResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException je) {
            // The opt accessors used in this block do not throw, so the JSONObject constructor is
            // the usual source of this exception.
            je.printStackTrace();
        }

        return lmsMemberTimelineResponse;
    }

    /**
     * Returns null when the key is missing or its value does not start with a yyyy-MM-dd date. A
     * new formatter is created on each call.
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
