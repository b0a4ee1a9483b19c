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
public class Service implements Serializable {
    private String balance;
    private Date balanceValidity;
    private boolean fiveGService;
    private boolean hasDynamicOffer;
    private boolean hasOffers;
    private boolean is_eSIM;
    private String lineServiceNumber;
    private String maxCreditAllowance;
    private boolean prepaid;
    private Product[] products;
    private String remainingCreditAllowance;
    private String serviceId;
    private String serviceName;
    private String serviceNumber;
    public String IccID;
    private Service[] appleWatches;
    private boolean shahry2;
    private String phoneNumber;
    private String uploadForm;
    private boolean baytnaFamilyPlan;
    private boolean lineRemovedFromBaytna;
    private String linkedUserQID;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static Service fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        Service obj = new Service();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBalance(json.optString("balance"));
            obj.setBalanceValidity(parseDate(json, "balanceValidity"));
            obj.setFiveGService(json.optBoolean("fiveGService"));
            obj.setHasDynamicOffer(json.optBoolean("hasDynamicOffer"));
            obj.setHasOffers(json.optBoolean("hasOffers"));
            obj.setIs_eSIM(json.optBoolean("is_eSIM"));
            obj.setLineServiceNumber(json.optString("lineServiceNumber"));
            obj.setMaxCreditAllowance(json.optString("maxCreditAllowance"));
            obj.setPrepaid(json.optBoolean("prepaid"));
            JSONArray productsArray = json.optJSONArray("products");
            if (productsArray != null) {
                Product[] productsItems = new Product[productsArray.length()];
                for (int i = 0; i < productsArray.length(); i++) {
                    productsItems[i] = Product.fromJSON(productsArray.optString(i));
                }
                obj.setProducts(productsItems);
            }
            obj.setRemainingCreditAllowance(json.optString("remainingCreditAllowance"));
            obj.setServiceId(json.optString("serviceId"));
            obj.setServiceName(json.optString("serviceName"));
            obj.setServiceNumber(json.optString("serviceNumber"));
            obj.IccID = json.optString("IccID");
            JSONArray appleWatchesArray = json.optJSONArray("appleWatches");
            if (appleWatchesArray != null) {
                Service[] appleWatchesItems = new Service[appleWatchesArray.length()];
                for (int i = 0; i < appleWatchesArray.length(); i++) {
                    appleWatchesItems[i] = Service.fromJSON(appleWatchesArray.optString(i));
                }
                obj.setAppleWatches(appleWatchesItems);
            }
            obj.setShahry2(json.optBoolean("shahry2"));
            obj.setPhoneNumber(json.optString("phoneNumber"));
            obj.setUploadForm(json.optString("uploadForm"));
            obj.setBaytnaFamilyPlan(json.optBoolean("baytnaFamilyPlan"));
            obj.setLineRemovedFromBaytna(json.optBoolean("lineRemovedFromBaytna"));
            obj.setLinkedUserQID(json.optString("linkedUserQID"));
            obj.setServiceType(json.optString("serviceType"));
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

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Date getBalanceValidity() {
        return balanceValidity;
    }

    public void setBalanceValidity(Date balanceValidity) {
        this.balanceValidity = balanceValidity;
    }

    public boolean getFiveGService() {
        return fiveGService;
    }

    public void setFiveGService(boolean fiveGService) {
        this.fiveGService = fiveGService;
    }

    public boolean getHasDynamicOffer() {
        return hasDynamicOffer;
    }

    public void setHasDynamicOffer(boolean hasDynamicOffer) {
        this.hasDynamicOffer = hasDynamicOffer;
    }

    public boolean getHasOffers() {
        return hasOffers;
    }

    public void setHasOffers(boolean hasOffers) {
        this.hasOffers = hasOffers;
    }

    public boolean getIs_eSIM() {
        return is_eSIM;
    }

    public void setIs_eSIM(boolean is_eSIM) {
        this.is_eSIM = is_eSIM;
    }

    public String getLineServiceNumber() {
        return lineServiceNumber == null ? "" : lineServiceNumber;
    }

    public void setLineServiceNumber(String lineServiceNumber) {
        this.lineServiceNumber = lineServiceNumber;
    }

    public String getMaxCreditAllowance() {
        return maxCreditAllowance == null ? "" : maxCreditAllowance;
    }

    public void setMaxCreditAllowance(String maxCreditAllowance) {
        this.maxCreditAllowance = maxCreditAllowance;
    }

    public boolean getPrepaid() {
        return prepaid;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public Product[] getProducts() {
        return products;
    }

    /** A Shahry Kids line: one of its products has the Shahry Kids tariff subscribed. */
    public boolean isShahryKid() {
        if (products == null) return false;
        for (Product product : products) {
            if (product == null || product.getAvailableTariffs() == null) continue;
            for (Tariff tariff : product.getAvailableTariffs()) {
                if (tariff != null && tariff.getSubscribed()
                        && tariff.getCrmTariffId() == qa.ooredoo.android.Utils.Constants.CRMIDs.shahryKidsTariffId.getNumericType()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setProducts(Product[] products) {
        this.products = products;
    }

    public String getRemainingCreditAllowance() {
        return remainingCreditAllowance == null ? "" : remainingCreditAllowance;
    }

    public void setRemainingCreditAllowance(String remainingCreditAllowance) {
        this.remainingCreditAllowance = remainingCreditAllowance;
    }

    public String getServiceId() {
        return serviceId == null ? "" : serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName == null ? "" : serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceNumber() {
        return serviceNumber == null ? "" : serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public Service[] getAppleWatches() {
        return appleWatches;
    }

    public void setAppleWatches(Service[] appleWatches) {
        this.appleWatches = appleWatches;
    }

    public boolean isShahry2() {
        return shahry2;
    }

    public void setShahry2(boolean shahry2) {
        this.shahry2 = shahry2;
    }

    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUploadForm() {
        return uploadForm == null ? "" : uploadForm;
    }

    public void setUploadForm(String uploadForm) {
        this.uploadForm = uploadForm;
    }

    public boolean isBaytnaFamilyPlan() {
        return baytnaFamilyPlan;
    }

    public void setBaytnaFamilyPlan(boolean baytnaFamilyPlan) {
        this.baytnaFamilyPlan = baytnaFamilyPlan;
    }

    public boolean isLineRemovedFromBaytna() {
        return lineRemovedFromBaytna;
    }

    public void setLineRemovedFromBaytna(boolean lineRemovedFromBaytna) {
        this.lineRemovedFromBaytna = lineRemovedFromBaytna;
    }

    public String getLinkedUserQID() {
        return linkedUserQID == null ? "" : linkedUserQID;
    }

    public void setLinkedUserQID(String linkedUserQID) {
        this.linkedUserQID = linkedUserQID;
    }

    private String serviceType;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
