/*
 * Holds one plan's data; it is filled from a JSON string by the static fromJSON factory and then
 * read through its getters. fromJSON reads scalar fields with org.json opt lookups, so a missing
 * key gives 0, false or an empty string instead of an error. It then builds three nested arrays by
 * passing each element's text to that element type's own fromJSON. Some String getters turn a
 * stored null into "", while the rest return the field exactly as stored.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OoredooOneBasePlanModel implements Serializable {
    private int id;
    private String crmProductName;
    private String crmProductID;
    private String crmTariffID;
    private String name;
    private OoredooOneChannelModel[] planBenefits;
    private String price;
    private String flavorText;
    private int ooredooOneCredit;
    private int fiveGCredit;
    private int totalCredit;
    private int order;
    private TariffBenefit[] tariffBenefits;
    private OoneDevice[] ooredooOneDevices;
    private String discountedPrice;
    private Boolean deviceLessFlag;
    /**
     * Read and written only through setMaxDeviceCount and getMaxDeviceCount, whose names differ
     * from the field and from the JSON key "maxDevicelessCount".
     */
    private int maxDevicelessCount;

    /**
     * Starts as Boolean.FALSE, so getSelect returns false rather than null unless setSelect(null)
     * is called; fromJSON never touches it.
     */
    private Boolean select = false;

    //Fttr
    private int usedFttrCount = 0;
    /**
     * Unlike name or price, its getter has no null guard, so a null set directly is returned as
     * null.
     */
    private String fttrDeviceDescription;

    private boolean newPlanDiscount;
    private boolean changePlanDiscount;

    /**
     * Returns null only when json is null or has length 0. Any other input yields an object, even
     * if parsing fails partway. For example, "{" makes the JSONObject constructor throw, so an
     * instance with all defaults is returned.
     */
    public static OoredooOneBasePlanModel fromJSON(String json) {
        OoredooOneBasePlanModel data = null;

        if (json != null && json.length() >= 1) {
            data = new OoredooOneBasePlanModel();
            try {
                JSONObject jsonObject = new JSONObject(json);
                data.setId(jsonObject.optInt("id"));
                data.setCrmProductName(jsonObject.optString("crmProductName"));
                data.setCrmProductID(jsonObject.optString("crmProductID"));
                data.setCrmTariffID(jsonObject.optString("crmTariffID"));
                data.setName(jsonObject.optString("name"));
                data.setPrice(jsonObject.optString("price"));
                data.setFlavorText(jsonObject.optString("flavorText"));
                data.setOoredooOneCredit(jsonObject.optInt("ooredooOneCredit"));
                data.setFiveGCredit(jsonObject.optInt("fiveGCredit"));
                data.setTotalCredit(jsonObject.optInt("totalCredit"));
                data.setDiscountedPrice(jsonObject.optString("discountedPrice"));
                data.setUsedFttrCount(jsonObject.optInt("usedFttrCount"));
                data.setFttrDeviceDescription(jsonObject.optString("fttrDeviceDescription"));
                data.setChangePlanDiscount(jsonObject.optBoolean("changePlanDiscount"));
                data.setNewPlanDiscount(jsonObject.optBoolean("newPlanDiscount"));
                // optBoolean returns a primitive that is boxed here, so after fromJSON
                // deviceLessFlag is never null.
                data.setDeviceLessFlag(jsonObject.optBoolean("deviceLessFlag"));
                // The JSON key "maxDevicelessCount" is stored through the differently named
                // setMaxDeviceCount.
                data.setMaxDeviceCount(jsonObject.optInt("maxDevicelessCount"));
                data.setOrder(jsonObject.optInt("order"));

                // optJSONArray gives null when the key is absent or not an array. In that case
                // planBenefits stays null rather than becoming an empty array, so callers must
                // null-check it.
                JSONArray array = jsonObject.optJSONArray("planBenefits");
                if (array != null) {
                    OoredooOneChannelModel[] benefits = new OoredooOneChannelModel[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        // optString(i) passes the element's JSON text, so an object element is
                        // serialized and then parsed again by the nested factory. A missing or
                        // null element gives "" or "null", which is then handed on.
                        benefits[i] = OoredooOneChannelModel.fromJSON(array.optString(i));
                    }
                    data.setPlanBenefits(benefits);
                }

                // The same local is reused for each array key. Each block is guarded separately,
                // so one missing array does not stop the others from being read.
                array = jsonObject.optJSONArray("tariffBenefits");
                if (array != null) {
                    TariffBenefit[] benefits = new TariffBenefit[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        benefits[i] = TariffBenefit.fromJSON(array.optString(i));
                    }
                    data.setTariffBenefits(benefits);
                }

                // Same pattern as the two blocks above: the devices field stays null when the key
                // is not a JSON array.
                array = jsonObject.optJSONArray("ooredooOneDevices");
                if (array != null) {
                    OoneDevice[] devices = new OoneDevice[array.length()];
                    for (int i = 0; i < array.length(); i++) {
                        devices[i] = OoneDevice.fromJSON(array.optString(i));
                    }
                    data.setOoredooOneDevices(devices);
                }

            } catch (JSONException e) {
                // The exception is only printed. Fields set before the failing line keep their
                // values, and the rest stay at their defaults.
                e.printStackTrace();
            }
        }

        return data;
    }


    /**
     * Parses the named field as yyyy-MM-dd with a new formatter on each call. A missing key gives
     * "" from optString, which fails to parse, so the method returns null instead of throwing.
     */
    public static Date parseDate(JSONObject jsonObject, String name) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(name));
        } catch (ParseException ignored) {
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxDeviceCount(int maxDevicelessCount) {
        this.maxDevicelessCount = maxDevicelessCount;
    }

    /**
     * Returns the value stored by setMaxDeviceCount, which fromJSON fills from
     * "maxDevicelessCount".
     */
    public int getMaxDeviceCount() {

        return maxDevicelessCount;
    }

    public String getCrmProductName() {
        return crmProductName;
    }

    public void setCrmProductName(String crmProductName) {
        this.crmProductName = crmProductName;
    }

    /**
     * Turns null into "", so callers can compare or concatenate the value without a null check.
     * getCrmTariffID, getName, getPrice and getFlavorText behave the same way.
     */
    public String getCrmProductID() {
        if(crmProductID == null){
            return  "";
        }
        return crmProductID;
    }

    public void setCrmProductID(String crmProductID) {
        this.crmProductID = crmProductID;
    }

    public String getCrmTariffID() {

        if(crmTariffID == null){
            return "";
        }
        return crmTariffID;
    }

    public void setCrmTariffID(String crmTariffID) {
        this.crmTariffID = crmTariffID;
    }

    public String getName() {
        if(name == null){
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        if(price == null){
            return "";
        }

        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFlavorText() {

        if(flavorText == null ){
            return "";
        }else
        return flavorText;
    }


    /**
     * Treats null as false, so the returned Boolean is never null even though the field can be.
     */
    public Boolean getDeviceLessFlag() {

        if(deviceLessFlag != null && deviceLessFlag)
            return true;
        else
            return false;
    }

    public void setDeviceLessFlag(Boolean deviceLessFlag) {
        this.deviceLessFlag = deviceLessFlag;
    }

    public void setFlavorText(String flavorText) {
        this.flavorText = flavorText;
    }

    public int getOoredooOneCredit() {
        return ooredooOneCredit;
    }

    public void setOoredooOneCredit(int ooredooOneCredit) {
        this.ooredooOneCredit = ooredooOneCredit;
    }

    public int getFiveGCredit() {
        return fiveGCredit;
    }

    public void setFiveGCredit(int fiveGCredit) {
        this.fiveGCredit = fiveGCredit;
    }

    public int getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(int totalCredit) {
        this.totalCredit = totalCredit;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public OoredooOneChannelModel[] getPlanBenefits() {
        return planBenefits;
    }

    public void setPlanBenefits(OoredooOneChannelModel[] planBenefits) {
        this.planBenefits = planBenefits;
    }

    public TariffBenefit[] getTariffBenefits() {
        return tariffBenefits;
    }

    public void setTariffBenefits(TariffBenefit[] tariffBenefits) {
        this.tariffBenefits = tariffBenefits;
    }

    public OoneDevice[] getOoredooOneDevices() {
        return ooredooOneDevices;
    }

    public void setOoredooOneDevices(OoneDevice[] ooredooOneDevices) {
        this.ooredooOneDevices = ooredooOneDevices;
    }

    /**
     * Has no null guard: it returns "" after fromJSON when the key is missing, but null if null
     * was set directly.
     */
    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    /**
     * Can return null if setSelect(null) was called, so unboxing the result into a boolean may
     * throw.
     */
    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public int getUsedFttrCount() {
        return usedFttrCount;
    }

    public void setUsedFttrCount(int usedFttrCount) {
        this.usedFttrCount = usedFttrCount;
    }

    public String getFttrDeviceDescription() {
        return fttrDeviceDescription;
    }

    public void setFttrDeviceDescription(String fttrDeviceDescription) {
        this.fttrDeviceDescription = fttrDeviceDescription;
    }

    /**
     * Both discount flags are primitives, so they default to false when their keys are missing
     * from the JSON.
     */
    public boolean isNewPlanDiscount() {
        return newPlanDiscount;
    }

    public void setNewPlanDiscount(boolean newPlanDiscount) {
        this.newPlanDiscount = newPlanDiscount;
    }

    public boolean isChangePlanDiscount() {
        return changePlanDiscount;
    }

    public void setChangePlanDiscount(boolean changePlanDiscount) {
        this.changePlanDiscount = changePlanDiscount;
    }
}
