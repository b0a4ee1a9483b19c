package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Hala5GCardUsage;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class HalaSmartBalanceResponse extends BaseResponse implements Serializable {
    private String bonusDataQND;
    private String bonusExpiryDateQND;
    private String closestData;
    private String closestDataExpiryDate;
    private String closestExiryDate;
    private String closestUnit;
    private String creditValidity;
    private String data;
    private DawliUsageResponse[] dawliUsageResponseList;
    private String dcClosestExpiryData;
    private String dcClosestExpiryDate;
    private String dcExpiryDate;
    private String dcRemainingData;
    private String expiryDate;
    private FlexCardUsage[] flexCardUsageList;
    private String flexDescriptionMessage;
    private FlexPackUsage[] flexPackUsageList;
    private String flexTotalRemainingPoints;
    private Hala5GCardUsage hala5GCardUsage;
    private HalaMIP[] halaMIPPacksDetail;
    private boolean hasBonus;
    private boolean hasDC;
    private boolean hasHalaSmart;
    private boolean hasMip;
    private boolean hasQNDBonus;
    private boolean hasUssdData;
    private boolean hasWeeklyPack;
    private String headerFiveGTitle;
    private boolean isUnlimited64IconOnDashboard;
    private boolean isUnlimited64KbpsSubscribed;
    private String lineValidity;
    private String mipTotalBalance;
    private MyHalaOffersUsage[] myHalaOffersUsages;
    private String qndTitle;
    private StandardBonus[] standardBonuseDetail;
    private String totalBalance;
    private String totalBonusData;
    private String totalBonusMins;
    private String totalBonusMinutes;
    private String totalLocalMinutes;
    private String totalUnits;
    private String units;
    private String unlimited64KbpsExpiryDate;
    private String unlimitedKbpsDescription;
    private String unlimitedKbpsPackName;
    private String ussdDataProductExpiry;
    private String ussdDataProductRemainingAmount;
    private String ussdDataProductTitle;
    private String ussdDataProductUnit;
    private String wpExpiryDate;
    private String wpName;
    private String wpRemainingData;
    private String wpRemainingUnits;
    private CreditBreakDown[] creditBreakDown;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static HalaSmartBalanceResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        HalaSmartBalanceResponse obj = new HalaSmartBalanceResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBonusDataQND(json.optString("bonusDataQND"));
            obj.setBonusExpiryDateQND(json.optString("bonusExpiryDateQND"));
            obj.setClosestData(json.optString("closestData"));
            obj.setClosestDataExpiryDate(json.optString("closestDataExpiryDate"));
            obj.setClosestExiryDate(json.optString("closestExiryDate"));
            obj.setClosestUnit(json.optString("closestUnit"));
            obj.setCreditValidity(json.optString("creditValidity"));
            obj.setData(json.optString("data"));
            JSONArray dawliUsageResponseListArray = json.optJSONArray("dawliUsageResponseList");
            if (dawliUsageResponseListArray != null) {
                DawliUsageResponse[] dawliUsageResponseListItems = new DawliUsageResponse[dawliUsageResponseListArray.length()];
                for (int i = 0; i < dawliUsageResponseListArray.length(); i++) {
                    dawliUsageResponseListItems[i] = DawliUsageResponse.fromJSON(dawliUsageResponseListArray.optString(i));
                }
                obj.setDawliUsageResponseList(dawliUsageResponseListItems);
            }
            obj.setDcClosestExpiryData(json.optString("dcClosestExpiryData"));
            obj.setDcClosestExpiryDate(json.optString("dcClosestExpiryDate"));
            obj.setDcExpiryDate(json.optString("dcExpiryDate"));
            obj.setDcRemainingData(json.optString("dcRemainingData"));
            obj.setExpiryDate(json.optString("expiryDate"));
            JSONArray flexCardUsageListArray = json.optJSONArray("flexCardUsageList");
            if (flexCardUsageListArray != null) {
                FlexCardUsage[] flexCardUsageListItems = new FlexCardUsage[flexCardUsageListArray.length()];
                for (int i = 0; i < flexCardUsageListArray.length(); i++) {
                    flexCardUsageListItems[i] = FlexCardUsage.fromJSON(flexCardUsageListArray.optString(i));
                }
                obj.setFlexCardUsageList(flexCardUsageListItems);
            }
            obj.setFlexDescriptionMessage(json.optString("flexDescriptionMessage"));
            JSONArray flexPackUsageListArray = json.optJSONArray("flexPackUsageList");
            if (flexPackUsageListArray != null) {
                FlexPackUsage[] flexPackUsageListItems = new FlexPackUsage[flexPackUsageListArray.length()];
                for (int i = 0; i < flexPackUsageListArray.length(); i++) {
                    flexPackUsageListItems[i] = FlexPackUsage.fromJSON(flexPackUsageListArray.optString(i));
                }
                obj.setFlexPackUsageList(flexPackUsageListItems);
            }
            obj.setFlexTotalRemainingPoints(json.optString("flexTotalRemainingPoints"));
            obj.setHala5GCardUsage(Hala5GCardUsage.fromJSON(json.optString("hala5GCardUsage")));
            JSONArray halaMIPPacksDetailArray = json.optJSONArray("halaMIPPacksDetail");
            if (halaMIPPacksDetailArray != null) {
                HalaMIP[] halaMIPPacksDetailItems = new HalaMIP[halaMIPPacksDetailArray.length()];
                for (int i = 0; i < halaMIPPacksDetailArray.length(); i++) {
                    halaMIPPacksDetailItems[i] = HalaMIP.fromJSON(halaMIPPacksDetailArray.optString(i));
                }
                obj.setHalaMIPPacksDetail(halaMIPPacksDetailItems);
            }
            obj.setHasBonus(json.optBoolean("hasBonus"));
            obj.setHasDC(json.optBoolean("hasDC"));
            obj.setHasHalaSmart(json.optBoolean("hasHalaSmart"));
            obj.setHasMip(json.optBoolean("hasMip"));
            obj.setHasQNDBonus(json.optBoolean("hasQNDBonus"));
            obj.setHasUssdData(json.optBoolean("hasUssdData"));
            obj.setHasWeeklyPack(json.optBoolean("hasWeeklyPack"));
            obj.setHeaderFiveGTitle(json.optString("headerFiveGTitle"));
            obj.setIsUnlimited64IconOnDashboard(json.optBoolean("isUnlimited64IconOnDashboard"));
            obj.setIsUnlimited64KbpsSubscribed(json.optBoolean("isUnlimited64KbpsSubscribed"));
            obj.setLineValidity(json.optString("lineValidity"));
            obj.setMipTotalBalance(json.optString("mipTotalBalance"));
            JSONArray myHalaOffersUsagesArray = json.optJSONArray("myHalaOffersUsages");
            if (myHalaOffersUsagesArray != null) {
                MyHalaOffersUsage[] myHalaOffersUsagesItems = new MyHalaOffersUsage[myHalaOffersUsagesArray.length()];
                for (int i = 0; i < myHalaOffersUsagesArray.length(); i++) {
                    myHalaOffersUsagesItems[i] = MyHalaOffersUsage.fromJSON(myHalaOffersUsagesArray.optString(i));
                }
                obj.setMyHalaOffersUsages(myHalaOffersUsagesItems);
            }
            obj.setQndTitle(json.optString("qndTitle"));
            JSONArray standardBonuseDetailArray = json.optJSONArray("standardBonuseDetail");
            if (standardBonuseDetailArray != null) {
                StandardBonus[] standardBonuseDetailItems = new StandardBonus[standardBonuseDetailArray.length()];
                for (int i = 0; i < standardBonuseDetailArray.length(); i++) {
                    standardBonuseDetailItems[i] = StandardBonus.fromJSON(standardBonuseDetailArray.optString(i));
                }
                obj.setStandardBonuseDetail(standardBonuseDetailItems);
            }
            obj.setTotalBalance(json.optString("totalBalance"));
            obj.setTotalBonusData(json.optString("totalBonusData"));
            obj.setTotalBonusMins(json.optString("totalBonusMins"));
            obj.setTotalBonusMinutes(json.optString("totalBonusMinutes"));
            obj.setTotalLocalMinutes(json.optString("totalLocalMinutes"));
            obj.setTotalUnits(json.optString("totalUnits"));
            obj.setUnits(json.optString("units"));
            obj.setUnlimited64KbpsExpiryDate(json.optString("unlimited64KbpsExpiryDate"));
            obj.setUnlimitedKbpsDescription(json.optString("unlimitedKbpsDescription"));
            obj.setUnlimitedKbpsPackName(json.optString("unlimitedKbpsPackName"));
            obj.setUssdDataProductExpiry(json.optString("ussdDataProductExpiry"));
            obj.setUssdDataProductRemainingAmount(json.optString("ussdDataProductRemainingAmount"));
            obj.setUssdDataProductTitle(json.optString("ussdDataProductTitle"));
            obj.setUssdDataProductUnit(json.optString("ussdDataProductUnit"));
            obj.setWpExpiryDate(json.optString("wpExpiryDate"));
            obj.setWpName(json.optString("wpName"));
            obj.setWpRemainingData(json.optString("wpRemainingData"));
            obj.setWpRemainingUnits(json.optString("wpRemainingUnits"));
            JSONArray creditBreakDownArray = json.optJSONArray("creditBreakDown");
            if (creditBreakDownArray != null) {
                CreditBreakDown[] creditBreakDownItems = new CreditBreakDown[creditBreakDownArray.length()];
                for (int i = 0; i < creditBreakDownArray.length(); i++) {
                    creditBreakDownItems[i] = CreditBreakDown.fromJson(creditBreakDownArray.optString(i));
                }
                obj.setCreditBreakDown(creditBreakDownItems);
            }
            obj.setResult(json.optBoolean("result"));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert(json.optBoolean("hasAlert"));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getBonusDataQND() {
        return bonusDataQND == null ? "" : bonusDataQND;
    }

    public void setBonusDataQND(String bonusDataQND) {
        this.bonusDataQND = bonusDataQND;
    }

    public String getBonusExpiryDateQND() {
        return bonusExpiryDateQND == null ? "" : bonusExpiryDateQND;
    }

    public void setBonusExpiryDateQND(String bonusExpiryDateQND) {
        this.bonusExpiryDateQND = bonusExpiryDateQND;
    }

    public String getClosestData() {
        return closestData == null ? "" : closestData;
    }

    public void setClosestData(String closestData) {
        this.closestData = closestData;
    }

    public String getClosestDataExpiryDate() {
        return closestDataExpiryDate == null ? "" : closestDataExpiryDate;
    }

    public void setClosestDataExpiryDate(String closestDataExpiryDate) {
        this.closestDataExpiryDate = closestDataExpiryDate;
    }

    public String getClosestExiryDate() {
        return closestExiryDate == null ? "" : closestExiryDate;
    }

    public void setClosestExiryDate(String closestExiryDate) {
        this.closestExiryDate = closestExiryDate;
    }

    public String getClosestUnit() {
        return closestUnit == null ? "" : closestUnit;
    }

    public void setClosestUnit(String closestUnit) {
        this.closestUnit = closestUnit;
    }

    public String getCreditValidity() {
        return creditValidity == null ? "" : creditValidity;
    }

    public void setCreditValidity(String creditValidity) {
        this.creditValidity = creditValidity;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public DawliUsageResponse[] getDawliUsageResponseList() {
        return dawliUsageResponseList;
    }

    public void setDawliUsageResponseList(DawliUsageResponse[] dawliUsageResponseList) {
        this.dawliUsageResponseList = dawliUsageResponseList;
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

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public FlexCardUsage[] getFlexCardUsageList() {
        return flexCardUsageList;
    }

    public void setFlexCardUsageList(FlexCardUsage[] flexCardUsageList) {
        this.flexCardUsageList = flexCardUsageList;
    }

    public String getFlexDescriptionMessage() {
        return flexDescriptionMessage == null ? "" : flexDescriptionMessage;
    }

    public void setFlexDescriptionMessage(String flexDescriptionMessage) {
        this.flexDescriptionMessage = flexDescriptionMessage;
    }

    public FlexPackUsage[] getFlexPackUsageList() {
        return flexPackUsageList;
    }

    public void setFlexPackUsageList(FlexPackUsage[] flexPackUsageList) {
        this.flexPackUsageList = flexPackUsageList;
    }

    public String getFlexTotalRemainingPoints() {
        return flexTotalRemainingPoints == null ? "" : flexTotalRemainingPoints;
    }

    public void setFlexTotalRemainingPoints(String flexTotalRemainingPoints) {
        this.flexTotalRemainingPoints = flexTotalRemainingPoints;
    }

    public Hala5GCardUsage getHala5GCardUsage() {
        return hala5GCardUsage;
    }

    public void setHala5GCardUsage(Hala5GCardUsage hala5GCardUsage) {
        this.hala5GCardUsage = hala5GCardUsage;
    }

    public HalaMIP[] getHalaMIPPacksDetail() {
        return halaMIPPacksDetail;
    }

    public void setHalaMIPPacksDetail(HalaMIP[] halaMIPPacksDetail) {
        this.halaMIPPacksDetail = halaMIPPacksDetail;
    }

    public boolean getHasBonus() {
        return hasBonus;
    }

    public void setHasBonus(boolean hasBonus) {
        this.hasBonus = hasBonus;
    }

    public boolean getHasDC() {
        return hasDC;
    }

    public void setHasDC(boolean hasDC) {
        this.hasDC = hasDC;
    }

    public boolean getHasHalaSmart() {
        return hasHalaSmart;
    }

    public void setHasHalaSmart(boolean hasHalaSmart) {
        this.hasHalaSmart = hasHalaSmart;
    }

    public boolean getHasMip() {
        return hasMip;
    }

    public void setHasMip(boolean hasMip) {
        this.hasMip = hasMip;
    }

    public boolean getHasQNDBonus() {
        return hasQNDBonus;
    }

    public void setHasQNDBonus(boolean hasQNDBonus) {
        this.hasQNDBonus = hasQNDBonus;
    }

    public boolean getHasUssdData() {
        return hasUssdData;
    }

    public void setHasUssdData(boolean hasUssdData) {
        this.hasUssdData = hasUssdData;
    }

    public boolean getHasWeeklyPack() {
        return hasWeeklyPack;
    }

    public void setHasWeeklyPack(boolean hasWeeklyPack) {
        this.hasWeeklyPack = hasWeeklyPack;
    }

    public String getHeaderFiveGTitle() {
        return headerFiveGTitle == null ? "" : headerFiveGTitle;
    }

    public void setHeaderFiveGTitle(String headerFiveGTitle) {
        this.headerFiveGTitle = headerFiveGTitle;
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

    public String getLineValidity() {
        return lineValidity == null ? "" : lineValidity;
    }

    public void setLineValidity(String lineValidity) {
        this.lineValidity = lineValidity;
    }

    public String getMipTotalBalance() {
        return mipTotalBalance == null ? "" : mipTotalBalance;
    }

    public void setMipTotalBalance(String mipTotalBalance) {
        this.mipTotalBalance = mipTotalBalance;
    }

    public MyHalaOffersUsage[] getMyHalaOffersUsages() {
        return myHalaOffersUsages;
    }

    public void setMyHalaOffersUsages(MyHalaOffersUsage[] myHalaOffersUsages) {
        this.myHalaOffersUsages = myHalaOffersUsages;
    }

    public String getQndTitle() {
        return qndTitle == null ? "" : qndTitle;
    }

    public void setQndTitle(String qndTitle) {
        this.qndTitle = qndTitle;
    }

    public StandardBonus[] getStandardBonuseDetail() {
        return standardBonuseDetail;
    }

    public void setStandardBonuseDetail(StandardBonus[] standardBonuseDetail) {
        this.standardBonuseDetail = standardBonuseDetail;
    }

    public String getTotalBalance() {
        return totalBalance == null ? "" : totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getTotalBonusData() {
        return totalBonusData == null ? "" : totalBonusData;
    }

    public void setTotalBonusData(String totalBonusData) {
        this.totalBonusData = totalBonusData;
    }

    public String getTotalBonusMins() {
        return totalBonusMins == null ? "" : totalBonusMins;
    }

    public void setTotalBonusMins(String totalBonusMins) {
        this.totalBonusMins = totalBonusMins;
    }

    public String getTotalBonusMinutes() {
        return totalBonusMinutes == null ? "" : totalBonusMinutes;
    }

    public void setTotalBonusMinutes(String totalBonusMinutes) {
        this.totalBonusMinutes = totalBonusMinutes;
    }

    public String getTotalLocalMinutes() {
        return totalLocalMinutes == null ? "" : totalLocalMinutes;
    }

    public void setTotalLocalMinutes(String totalLocalMinutes) {
        this.totalLocalMinutes = totalLocalMinutes;
    }

    public String getTotalUnits() {
        return totalUnits == null ? "" : totalUnits;
    }

    public void setTotalUnits(String totalUnits) {
        this.totalUnits = totalUnits;
    }

    public String getUnits() {
        return units == null ? "" : units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getUnlimited64KbpsExpiryDate() {
        return unlimited64KbpsExpiryDate == null ? "" : unlimited64KbpsExpiryDate;
    }

    public void setUnlimited64KbpsExpiryDate(String unlimited64KbpsExpiryDate) {
        this.unlimited64KbpsExpiryDate = unlimited64KbpsExpiryDate;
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

    public String getUssdDataProductExpiry() {
        return ussdDataProductExpiry == null ? "" : ussdDataProductExpiry;
    }

    public void setUssdDataProductExpiry(String ussdDataProductExpiry) {
        this.ussdDataProductExpiry = ussdDataProductExpiry;
    }

    public String getUssdDataProductRemainingAmount() {
        return ussdDataProductRemainingAmount == null ? "" : ussdDataProductRemainingAmount;
    }

    public void setUssdDataProductRemainingAmount(String ussdDataProductRemainingAmount) {
        this.ussdDataProductRemainingAmount = ussdDataProductRemainingAmount;
    }

    public String getUssdDataProductTitle() {
        return ussdDataProductTitle == null ? "" : ussdDataProductTitle;
    }

    public void setUssdDataProductTitle(String ussdDataProductTitle) {
        this.ussdDataProductTitle = ussdDataProductTitle;
    }

    public String getUssdDataProductUnit() {
        return ussdDataProductUnit == null ? "" : ussdDataProductUnit;
    }

    public void setUssdDataProductUnit(String ussdDataProductUnit) {
        this.ussdDataProductUnit = ussdDataProductUnit;
    }

    public String getWpExpiryDate() {
        return wpExpiryDate == null ? "" : wpExpiryDate;
    }

    public void setWpExpiryDate(String wpExpiryDate) {
        this.wpExpiryDate = wpExpiryDate;
    }

    public String getWpName() {
        return wpName == null ? "" : wpName;
    }

    public void setWpName(String wpName) {
        this.wpName = wpName;
    }

    public String getWpRemainingData() {
        return wpRemainingData == null ? "" : wpRemainingData;
    }

    public void setWpRemainingData(String wpRemainingData) {
        this.wpRemainingData = wpRemainingData;
    }

    public String getWpRemainingUnits() {
        return wpRemainingUnits == null ? "" : wpRemainingUnits;
    }

    public void setWpRemainingUnits(String wpRemainingUnits) {
        this.wpRemainingUnits = wpRemainingUnits;
    }

    public CreditBreakDown[] getCreditBreakDown() {
        return creditBreakDown;
    }

    public void setCreditBreakDown(CreditBreakDown[] creditBreakDown) {
        this.creditBreakDown = creditBreakDown;
    }
}
