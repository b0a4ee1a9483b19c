package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.DawliUsageResponse;
import qa.ooredoo.selfcare.sdk.model.response.RoamAndLocalResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class ShahryValuePack implements Serializable {
    private String bonusData;
    private String bonusExpiryDate;
    private String carriedForward;
    private DawliUsageResponse dawliUsageResponse;
    private DawliUsageResponse[] dawliUsageResponseList;
    private boolean dcActive;
    private String dcClosestExpiryData;
    private String dcClosestExpiryDate;
    private String dcExpiryDate;
    private String dcRemainingData;
    private boolean hasInternationalFreeMinutes;
    private boolean hasMIP;
    private IncludedData[] includedData;
    private String internationalFreeMinutes;
    private String internationalFreeUnits;
    private String internationalMinutesCountry;
    private String internationalMinutesCountryBalance;
    private String intlRoamingUnits;
    private boolean isUnlimited64IconOnDashboard;
    private boolean isUnlimited64KbpsSubscribed;
    private String maxData;
    private String maxMinutes;
    private String maxPackData;
    private String maxSMS;
    private String overallDataSummation;
    private String overllMaxDataSummation;
    private String packExpiryDate;
    private String packName;
    private String packTotalData;
    private String packUnits;
    private String packUsage;
    private String qndTitle;
    private String remainB2BMinutes;
    private String remainData;
    private String remainMinutes;
    private String remainSMS;
    private String roamRcvdCalls;
    private boolean roaming;
    private RoamAndLocalResponse[] roamingAndLocalDetailsList;
    private String roamingData;
    private String roamingMessage;
    private ShahryBonusUsage[] shahryBonusUsageList;
    private String shahryVP;
    private ThrottledSpeedDetails[] throttledSpeedDetailsList;
    private String totalDataBonus;
    private String totalInternationalFreeUnits;
    private String totalInternationalMinutes;
    private String unlimitedKbpsDescription;
    private String unlimitedKbpsPackName;
    private String unlinited64KbpsExpiryDate;
    private WhatsappData whatsappData;
    private MsisdnStatus msisdnStatus;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ShahryValuePack fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ShahryValuePack obj = new ShahryValuePack();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBonusData(json.optString("bonusData"));
            obj.setBonusExpiryDate(json.optString("bonusExpiryDate"));
            obj.setCarriedForward(json.optString("carriedForward"));
            obj.setDawliUsageResponse(DawliUsageResponse.fromJSON(json.optString("dawliUsageResponse")));
            JSONArray dawliUsageResponseListArray = json.optJSONArray("dawliUsageResponseList");
            if (dawliUsageResponseListArray != null) {
                DawliUsageResponse[] dawliUsageResponseListItems = new DawliUsageResponse[dawliUsageResponseListArray.length()];
                for (int i = 0; i < dawliUsageResponseListArray.length(); i++) {
                    dawliUsageResponseListItems[i] = DawliUsageResponse.fromJSON(dawliUsageResponseListArray.optString(i));
                }
                obj.setDawliUsageResponseList(dawliUsageResponseListItems);
            }
            obj.setDcActive(json.optBoolean("dcActive"));
            obj.setDcClosestExpiryData(json.optString("dcClosestExpiryData"));
            obj.setDcClosestExpiryDate(json.optString("dcClosestExpiryDate"));
            obj.setDcExpiryDate(json.optString("dcExpiryDate"));
            obj.setDcRemainingData(json.optString("dcRemainingData"));
            obj.setHasInternationalFreeMinutes(json.optBoolean("hasInternationalFreeMinutes"));
            obj.setHasMIP(json.optBoolean("hasMIP"));
            JSONArray includedDataArray = json.optJSONArray("includedData");
            if (includedDataArray != null) {
                IncludedData[] includedDataItems = new IncludedData[includedDataArray.length()];
                for (int i = 0; i < includedDataArray.length(); i++) {
                    includedDataItems[i] = IncludedData.fromJSON(includedDataArray.optString(i));
                }
                obj.setIncludedData(includedDataItems);
            }
            obj.setInternationalFreeMinutes(json.optString("internationalFreeMinutes"));
            obj.setInternationalFreeUnits(json.optString("internationalFreeUnits"));
            obj.setInternationalMinutesCountry(json.optString("internationalMinutesCountry"));
            obj.setInternationalMinutesCountryBalance(json.optString("internationalMinutesCountryBalance"));
            obj.setIntlRoamingUnits(json.optString("intlRoamingUnits"));
            obj.setIsUnlimited64IconOnDashboard(json.optBoolean("isUnlimited64IconOnDashboard"));
            obj.setIsUnlimited64KbpsSubscribed(json.optBoolean("isUnlimited64KbpsSubscribed"));
            obj.setMaxData(json.optString("maxData"));
            obj.setMaxMinutes(json.optString("maxMinutes"));
            obj.setMaxPackData(json.optString("maxPackData"));
            obj.setMaxSMS(json.optString("maxSMS"));
            obj.setOverallDataSummation(json.optString("overallDataSummation"));
            obj.setOverllMaxDataSummation(json.optString("overllMaxDataSummation"));
            obj.setPackExpiryDate(json.optString("packExpiryDate"));
            obj.setPackName(json.optString("packName"));
            obj.setPackTotalData(json.optString("packTotalData"));
            obj.setPackUnits(json.optString("packUnits"));
            obj.setPackUsage(json.optString("packUsage"));
            obj.setQndTitle(json.optString("qndTitle"));
            obj.setRemainB2BMinutes(json.optString("remainB2BMinutes"));
            obj.setRemainData(json.optString("remainData"));
            obj.setRemainMinutes(json.optString("remainMinutes"));
            obj.setRemainSMS(json.optString("remainSMS"));
            obj.setRoamRcvdCalls(json.optString("roamRcvdCalls"));
            obj.setRoaming(json.optBoolean("roaming"));
            JSONArray roamingAndLocalDetailsListArray = json.optJSONArray("roamingAndLocalDetailsList");
            if (roamingAndLocalDetailsListArray != null) {
                RoamAndLocalResponse[] roamingAndLocalDetailsListItems = new RoamAndLocalResponse[roamingAndLocalDetailsListArray.length()];
                for (int i = 0; i < roamingAndLocalDetailsListArray.length(); i++) {
                    roamingAndLocalDetailsListItems[i] = RoamAndLocalResponse.fromJSON(roamingAndLocalDetailsListArray.optString(i));
                }
                obj.setRoamingAndLocalDetailsList(roamingAndLocalDetailsListItems);
            }
            obj.setRoamingData(json.optString("roamingData"));
            obj.setRoamingMessage(json.optString("roamingMessage"));
            JSONArray shahryBonusUsageListArray = json.optJSONArray("shahryBonusUsageList");
            if (shahryBonusUsageListArray != null) {
                ShahryBonusUsage[] shahryBonusUsageListItems = new ShahryBonusUsage[shahryBonusUsageListArray.length()];
                for (int i = 0; i < shahryBonusUsageListArray.length(); i++) {
                    shahryBonusUsageListItems[i] = ShahryBonusUsage.fromJSON(shahryBonusUsageListArray.optString(i));
                }
                obj.setShahryBonusUsageList(shahryBonusUsageListItems);
            }
            obj.setShahryVP(json.optString("shahryVP"));
            JSONArray throttledSpeedDetailsListArray = json.optJSONArray("throttledSpeedDetailsList");
            if (throttledSpeedDetailsListArray != null) {
                ThrottledSpeedDetails[] throttledSpeedDetailsListItems = new ThrottledSpeedDetails[throttledSpeedDetailsListArray.length()];
                for (int i = 0; i < throttledSpeedDetailsListArray.length(); i++) {
                    throttledSpeedDetailsListItems[i] = ThrottledSpeedDetails.fromJSON(throttledSpeedDetailsListArray.optString(i));
                }
                obj.setThrottledSpeedDetailsList(throttledSpeedDetailsListItems);
            }
            obj.setTotalDataBonus(json.optString("totalDataBonus"));
            obj.setTotalInternationalFreeUnits(json.optString("totalInternationalFreeUnits"));
            obj.setTotalInternationalMinutes(json.optString("totalInternationalMinutes"));
            obj.setUnlimitedKbpsDescription(json.optString("unlimitedKbpsDescription"));
            obj.setUnlimitedKbpsPackName(json.optString("unlimitedKbpsPackName"));
            obj.setUnlinited64KbpsExpiryDate(json.optString("unlinited64KbpsExpiryDate"));
            obj.setWhatsappData(WhatsappData.fromJSON(json.optString("whatsappData")));
            obj.setMsisdnStatus(MsisdnStatus.fromJSON(json.optString("msisdnStatus")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getBonusData() {
        return bonusData == null ? "" : bonusData;
    }

    public void setBonusData(String bonusData) {
        this.bonusData = bonusData;
    }

    public String getBonusExpiryDate() {
        return bonusExpiryDate == null ? "" : bonusExpiryDate;
    }

    public void setBonusExpiryDate(String bonusExpiryDate) {
        this.bonusExpiryDate = bonusExpiryDate;
    }

    public String getCarriedForward() {
        return carriedForward == null ? "" : carriedForward;
    }

    public void setCarriedForward(String carriedForward) {
        this.carriedForward = carriedForward;
    }

    public DawliUsageResponse getDawliUsageResponse() {
        return dawliUsageResponse;
    }

    public void setDawliUsageResponse(DawliUsageResponse dawliUsageResponse) {
        this.dawliUsageResponse = dawliUsageResponse;
    }

    public DawliUsageResponse[] getDawliUsageResponseList() {
        return dawliUsageResponseList;
    }

    public void setDawliUsageResponseList(DawliUsageResponse[] dawliUsageResponseList) {
        this.dawliUsageResponseList = dawliUsageResponseList;
    }

    public boolean getDcActive() {
        return dcActive;
    }

    public void setDcActive(boolean dcActive) {
        this.dcActive = dcActive;
    }

    public String getDcClosestExpiryData() {
        return dcClosestExpiryData == null ? "" : dcClosestExpiryData;
    }

    public void setDcClosestExpiryData(String dcClosestExpiryData) {
        this.dcClosestExpiryData = dcClosestExpiryData;
    }

    public String getDcClosestExpiryDate() {
        return dcClosestExpiryDate == null ? "" : dcClosestExpiryDate;
    }

    public void setDcClosestExpiryDate(String dcClosestExpiryDate) {
        this.dcClosestExpiryDate = dcClosestExpiryDate;
    }

    public String getDcExpiryDate() {
        return dcExpiryDate == null ? "" : dcExpiryDate;
    }

    public void setDcExpiryDate(String dcExpiryDate) {
        this.dcExpiryDate = dcExpiryDate;
    }

    public String getDcRemainingData() {
        return dcRemainingData == null ? "" : dcRemainingData;
    }

    public void setDcRemainingData(String dcRemainingData) {
        this.dcRemainingData = dcRemainingData;
    }

    public boolean getHasInternationalFreeMinutes() {
        return hasInternationalFreeMinutes;
    }

    public void setHasInternationalFreeMinutes(boolean hasInternationalFreeMinutes) {
        this.hasInternationalFreeMinutes = hasInternationalFreeMinutes;
    }

    public boolean getHasMIP() {
        return hasMIP;
    }

    public void setHasMIP(boolean hasMIP) {
        this.hasMIP = hasMIP;
    }

    public IncludedData[] getIncludedData() {
        return includedData;
    }

    public void setIncludedData(IncludedData[] includedData) {
        this.includedData = includedData;
    }

    public String getInternationalFreeMinutes() {
        return internationalFreeMinutes == null ? "" : internationalFreeMinutes;
    }

    public void setInternationalFreeMinutes(String internationalFreeMinutes) {
        this.internationalFreeMinutes = internationalFreeMinutes;
    }

    public String getInternationalFreeUnits() {
        return internationalFreeUnits == null ? "" : internationalFreeUnits;
    }

    public void setInternationalFreeUnits(String internationalFreeUnits) {
        this.internationalFreeUnits = internationalFreeUnits;
    }

    public String getInternationalMinutesCountry() {
        return internationalMinutesCountry == null ? "" : internationalMinutesCountry;
    }

    public void setInternationalMinutesCountry(String internationalMinutesCountry) {
        this.internationalMinutesCountry = internationalMinutesCountry;
    }

    public String getInternationalMinutesCountryBalance() {
        return internationalMinutesCountryBalance == null ? "" : internationalMinutesCountryBalance;
    }

    public void setInternationalMinutesCountryBalance(String internationalMinutesCountryBalance) {
        this.internationalMinutesCountryBalance = internationalMinutesCountryBalance;
    }

    public String getIntlRoamingUnits() {
        return intlRoamingUnits == null ? "" : intlRoamingUnits;
    }

    public void setIntlRoamingUnits(String intlRoamingUnits) {
        this.intlRoamingUnits = intlRoamingUnits;
    }

    public boolean getIsUnlimited64IconOnDashboard() {
        return isUnlimited64IconOnDashboard;
    }

    public void setIsUnlimited64IconOnDashboard(boolean isUnlimited64IconOnDashboard) {
        this.isUnlimited64IconOnDashboard = isUnlimited64IconOnDashboard;
    }

    public boolean getIsUnlimited64KbpsSubscribed() {
        return isUnlimited64KbpsSubscribed;
    }

    public void setIsUnlimited64KbpsSubscribed(boolean isUnlimited64KbpsSubscribed) {
        this.isUnlimited64KbpsSubscribed = isUnlimited64KbpsSubscribed;
    }

    public String getMaxData() {
        return maxData == null ? "" : maxData;
    }

    public void setMaxData(String maxData) {
        this.maxData = maxData;
    }

    public String getMaxMinutes() {
        return maxMinutes == null ? "" : maxMinutes;
    }

    public void setMaxMinutes(String maxMinutes) {
        this.maxMinutes = maxMinutes;
    }

    public String getMaxPackData() {
        return maxPackData == null ? "" : maxPackData;
    }

    public void setMaxPackData(String maxPackData) {
        this.maxPackData = maxPackData;
    }

    public String getMaxSMS() {
        return maxSMS == null ? "" : maxSMS;
    }

    public void setMaxSMS(String maxSMS) {
        this.maxSMS = maxSMS;
    }

    public String getOverallDataSummation() {
        return overallDataSummation == null ? "" : overallDataSummation;
    }

    public void setOverallDataSummation(String overallDataSummation) {
        this.overallDataSummation = overallDataSummation;
    }

    public String getOverllMaxDataSummation() {
        return overllMaxDataSummation == null ? "" : overllMaxDataSummation;
    }

    public void setOverllMaxDataSummation(String overllMaxDataSummation) {
        this.overllMaxDataSummation = overllMaxDataSummation;
    }

    public String getPackExpiryDate() {
        return packExpiryDate == null ? "" : packExpiryDate;
    }

    public void setPackExpiryDate(String packExpiryDate) {
        this.packExpiryDate = packExpiryDate;
    }

    public String getPackName() {
        return packName == null ? "" : packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getPackTotalData() {
        return packTotalData == null ? "" : packTotalData;
    }

    public void setPackTotalData(String packTotalData) {
        this.packTotalData = packTotalData;
    }

    public String getPackUnits() {
        return packUnits == null ? "" : packUnits;
    }

    public void setPackUnits(String packUnits) {
        this.packUnits = packUnits;
    }

    public String getPackUsage() {
        return packUsage == null ? "" : packUsage;
    }

    public void setPackUsage(String packUsage) {
        this.packUsage = packUsage;
    }

    public String getQndTitle() {
        return qndTitle == null ? "" : qndTitle;
    }

    public void setQndTitle(String qndTitle) {
        this.qndTitle = qndTitle;
    }

    public String getRemainB2BMinutes() {
        return remainB2BMinutes == null ? "" : remainB2BMinutes;
    }

    public void setRemainB2BMinutes(String remainB2BMinutes) {
        this.remainB2BMinutes = remainB2BMinutes;
    }

    public String getRemainData() {
        return remainData == null ? "" : remainData;
    }

    public void setRemainData(String remainData) {
        this.remainData = remainData;
    }

    public String getRemainMinutes() {
        return remainMinutes == null ? "" : remainMinutes;
    }

    public void setRemainMinutes(String remainMinutes) {
        this.remainMinutes = remainMinutes;
    }

    public String getRemainSMS() {
        return remainSMS == null ? "" : remainSMS;
    }

    public void setRemainSMS(String remainSMS) {
        this.remainSMS = remainSMS;
    }

    public String getRoamRcvdCalls() {
        return roamRcvdCalls == null ? "" : roamRcvdCalls;
    }

    public void setRoamRcvdCalls(String roamRcvdCalls) {
        this.roamRcvdCalls = roamRcvdCalls;
    }

    public boolean getRoaming() {
        return roaming;
    }

    public void setRoaming(boolean roaming) {
        this.roaming = roaming;
    }

    public RoamAndLocalResponse[] getRoamingAndLocalDetailsList() {
        return roamingAndLocalDetailsList;
    }

    public void setRoamingAndLocalDetailsList(RoamAndLocalResponse[] roamingAndLocalDetailsList) {
        this.roamingAndLocalDetailsList = roamingAndLocalDetailsList;
    }

    public String getRoamingData() {
        return roamingData == null ? "" : roamingData;
    }

    public void setRoamingData(String roamingData) {
        this.roamingData = roamingData;
    }

    public String getRoamingMessage() {
        return roamingMessage == null ? "" : roamingMessage;
    }

    public void setRoamingMessage(String roamingMessage) {
        this.roamingMessage = roamingMessage;
    }

    public ShahryBonusUsage[] getShahryBonusUsageList() {
        return shahryBonusUsageList;
    }

    public void setShahryBonusUsageList(ShahryBonusUsage[] shahryBonusUsageList) {
        this.shahryBonusUsageList = shahryBonusUsageList;
    }

    public String getShahryVP() {
        return shahryVP == null ? "" : shahryVP;
    }

    public void setShahryVP(String shahryVP) {
        this.shahryVP = shahryVP;
    }

    public ThrottledSpeedDetails[] getThrottledSpeedDetailsList() {
        return throttledSpeedDetailsList;
    }

    public void setThrottledSpeedDetailsList(ThrottledSpeedDetails[] throttledSpeedDetailsList) {
        this.throttledSpeedDetailsList = throttledSpeedDetailsList;
    }

    public String getTotalDataBonus() {
        return totalDataBonus == null ? "" : totalDataBonus;
    }

    public void setTotalDataBonus(String totalDataBonus) {
        this.totalDataBonus = totalDataBonus;
    }

    public String getTotalInternationalFreeUnits() {
        return totalInternationalFreeUnits == null ? "" : totalInternationalFreeUnits;
    }

    public void setTotalInternationalFreeUnits(String totalInternationalFreeUnits) {
        this.totalInternationalFreeUnits = totalInternationalFreeUnits;
    }

    public String getTotalInternationalMinutes() {
        return totalInternationalMinutes == null ? "" : totalInternationalMinutes;
    }

    public void setTotalInternationalMinutes(String totalInternationalMinutes) {
        this.totalInternationalMinutes = totalInternationalMinutes;
    }

    public String getUnlimitedKbpsDescription() {
        return unlimitedKbpsDescription == null ? "" : unlimitedKbpsDescription;
    }

    public void setUnlimitedKbpsDescription(String unlimitedKbpsDescription) {
        this.unlimitedKbpsDescription = unlimitedKbpsDescription;
    }

    public String getUnlimitedKbpsPackName() {
        return unlimitedKbpsPackName == null ? "" : unlimitedKbpsPackName;
    }

    public void setUnlimitedKbpsPackName(String unlimitedKbpsPackName) {
        this.unlimitedKbpsPackName = unlimitedKbpsPackName;
    }

    public String getUnlinited64KbpsExpiryDate() {
        return unlinited64KbpsExpiryDate == null ? "" : unlinited64KbpsExpiryDate;
    }

    public void setUnlinited64KbpsExpiryDate(String unlinited64KbpsExpiryDate) {
        this.unlinited64KbpsExpiryDate = unlinited64KbpsExpiryDate;
    }

    public WhatsappData getWhatsappData() {
        return whatsappData;
    }

    public void setWhatsappData(WhatsappData whatsappData) {
        this.whatsappData = whatsappData;
    }

    public MsisdnStatus getMsisdnStatus() {
        return msisdnStatus;
    }

    public void setMsisdnStatus(MsisdnStatus msisdnStatus) {
        this.msisdnStatus = msisdnStatus;
    }
}
