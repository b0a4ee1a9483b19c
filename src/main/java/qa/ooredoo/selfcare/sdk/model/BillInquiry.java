package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class BillInquiry implements Serializable {
    private String accountBalance;
    private String availableCreditLimit;
    private String creditLimit;
    private Date dueDate;
    private Date issueDate;
    private String unbilledBalance;
    private String fiveGAccount;
    private String lastBillDownloadURL;
    private String billedBalance;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static BillInquiry fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        BillInquiry obj = new BillInquiry();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAccountBalance(json.optString("accountBalance"));
            obj.setAvailableCreditLimit(json.optString("availableCreditLimit"));
            obj.setCreditLimit(json.optString("creditLimit"));
            obj.setDueDate(parseDate(json, "dueDate"));
            obj.setIssueDate(parseDate(json, "issueDate"));
            obj.setUnbilledBalance(json.optString("unbilledBalance"));
            obj.setFiveGAccount(json.optString("fiveGAccount"));
            obj.setLastBillDownloadURL(json.optString("lastBillDownloadURL"));
            obj.setBilledBalance(json.optString("billedBalance"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Missing or unparseable text returns null.
     */
    public static Date parseDate(JSONObject json, String name) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(name));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getAccountBalance() {
        return accountBalance == null ? "" : accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAvailableCreditLimit() {
        return availableCreditLimit == null ? "" : availableCreditLimit;
    }

    public void setAvailableCreditLimit(String availableCreditLimit) {
        this.availableCreditLimit = availableCreditLimit;
    }

    public String getCreditLimit() {
        return creditLimit == null ? "" : creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    public String getUnbilledBalance() {
        return unbilledBalance == null ? "" : unbilledBalance;
    }

    public void setUnbilledBalance(String unbilledBalance) {
        this.unbilledBalance = unbilledBalance;
    }

    public String getFiveGAccount() {
        return fiveGAccount == null ? "" : fiveGAccount;
    }

    public void setFiveGAccount(String fiveGAccount) {
        this.fiveGAccount = fiveGAccount;
    }

    public String getLastBillDownloadURL() {
        return lastBillDownloadURL == null ? "" : lastBillDownloadURL;
    }

    public void setLastBillDownloadURL(String lastBillDownloadURL) {
        this.lastBillDownloadURL = lastBillDownloadURL;
    }

    public String getBilledBalance() {
        return billedBalance == null ? "" : billedBalance;
    }

    public void setBilledBalance(String billedBalance) {
        this.billedBalance = billedBalance;
    }
}
