package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class Account extends AuthenticatedSubscriberAccount implements Serializable {
    private BillInquiry billInquiry;
    private String serviceType;
    private String status;
    private Date billCycleCode;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static Account fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        Account obj = new Account();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAccountNumber(json.optString("accountNumber"));
            obj.setBillInquiry(BillInquiry.fromJSON(json.optString("billInquiry")));
            obj.setPrepaid(json.optBoolean("prepaid"));
            obj.setServiceType(json.optString("serviceType"));
            JSONArray servicesArray = json.optJSONArray("services");
            if (servicesArray != null) {
                Service[] servicesItems = new Service[servicesArray.length()];
                for (int i = 0; i < servicesArray.length(); i++) {
                    servicesItems[i] = Service.fromJSON(servicesArray.optString(i));
                }
                obj.setServices(servicesItems);
            }
            obj.setStatus(json.optString("status"));
            obj.setBillCycleCode(parseDate(json, "billCycleCode"));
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

    public BillInquiry getBillInquiry() {
        return billInquiry;
    }

    public void setBillInquiry(BillInquiry billInquiry) {
        this.billInquiry = billInquiry;
    }

    public String getServiceType() {
        return serviceType == null ? "" : serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getBillCycleCode() {
        return billCycleCode;
    }

    public void setBillCycleCode(Date billCycleCode) {
        this.billCycleCode = billCycleCode;
    }
}
