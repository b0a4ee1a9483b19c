package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.MsisdnStatus;
import qa.ooredoo.selfcare.sdk.model.UsageGraph;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class MBBBalanceResponse extends BaseResponse implements Serializable {
    private AvailableOffersResponse availableOffersResponse;
    private String closestExpiryData;
    private String closestExpiryDate;
    private boolean dcActive;
    private String dcExpiryDate;
    private String dcRemainingData;
    private boolean isUnlimited64IconOnDashboard;
    private boolean isUnlimited64KbpsSubscribed;
    private String mainExpiryDate;
    private String mainRemainingData;
    private ShahryBonusUsage[] mbbBonusUsage;
    private MsisdnStatus msisdnStatus;
    private String packName;
    private boolean showFiveG;
    private String totalBonusData;
    private String totalRemainingData;
    private String unlimitedKbpsDescription;
    private String unlimitedKbpsPackName;
    private String unlinited64KbpsExpiryDate;
    private UsageGraph[] usageGraphs;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static MBBBalanceResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        MBBBalanceResponse obj = new MBBBalanceResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAvailableOffersResponse(AvailableOffersResponse.fromJSON(json.optString("availableOffersResponse")));
            obj.setClosestExpiryData(json.optString("closestExpiryData"));
            obj.setClosestExpiryDate(json.optString("closestExpiryDate"));
            obj.setDcActive(json.optBoolean("dcActive"));
            obj.setDcExpiryDate(json.optString("dcExpiryDate"));
            obj.setDcRemainingData(json.optString("dcRemainingData"));
            obj.setIsUnlimited64IconOnDashboard(json.optBoolean("isUnlimited64IconOnDashboard"));
            obj.setIsUnlimited64KbpsSubscribed(json.optBoolean("isUnlimited64KbpsSubscribed"));
            obj.setMainExpiryDate(json.optString("mainExpiryDate"));
            obj.setMainRemainingData(json.optString("mainRemainingData"));
            JSONArray mbbBonusUsageArray = json.optJSONArray("mbbBonusUsage");
            if (mbbBonusUsageArray != null) {
                ShahryBonusUsage[] mbbBonusUsageItems = new ShahryBonusUsage[mbbBonusUsageArray.length()];
                for (int i = 0; i < mbbBonusUsageArray.length(); i++) {
                    mbbBonusUsageItems[i] = ShahryBonusUsage.fromJSON(mbbBonusUsageArray.optString(i));
                }
                obj.setMbbBonusUsage(mbbBonusUsageItems);
            }
            obj.setMsisdnStatus(MsisdnStatus.fromJSON(json.optString("msisdnStatus")));
            obj.setPackName(json.optString("packName"));
            obj.setShowFiveG(json.optBoolean("showFiveG"));
            obj.setTotalBonusData(json.optString("totalBonusData"));
            obj.setTotalRemainingData(json.optString("totalRemainingData"));
            obj.setUnlimitedKbpsDescription(json.optString("unlimitedKbpsDescription"));
            obj.setUnlimitedKbpsPackName(json.optString("unlimitedKbpsPackName"));
            obj.setUnlinited64KbpsExpiryDate(json.optString("unlinited64KbpsExpiryDate"));
            JSONArray usageGraphsArray = json.optJSONArray("usageGraphs");
            if (usageGraphsArray != null) {
                UsageGraph[] usageGraphsItems = new UsageGraph[usageGraphsArray.length()];
                for (int i = 0; i < usageGraphsArray.length(); i++) {
                    usageGraphsItems[i] = UsageGraph.fromJSON(usageGraphsArray.optString(i));
                }
                obj.setUsageGraphs(usageGraphsItems);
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

    public AvailableOffersResponse getAvailableOffersResponse() {
        return availableOffersResponse;
    }

    public void setAvailableOffersResponse(AvailableOffersResponse availableOffersResponse) {
        this.availableOffersResponse = availableOffersResponse;
    }

    public String getClosestExpiryData() {
        return closestExpiryData == null ? "" : closestExpiryData;
    }

    public void setClosestExpiryData(String closestExpiryData) {
        this.closestExpiryData = closestExpiryData;
    }

    public String getClosestExpiryDate() {
        return closestExpiryDate == null ? "" : closestExpiryDate;
    }

    public void setClosestExpiryDate(String closestExpiryDate) {
        this.closestExpiryDate = closestExpiryDate;
    }

    public boolean getDcActive() {
        return dcActive;
    }

    public void setDcActive(boolean dcActive) {
        this.dcActive = dcActive;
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

    public String getMainExpiryDate() {
        return mainExpiryDate == null ? "" : mainExpiryDate;
    }

    public void setMainExpiryDate(String mainExpiryDate) {
        this.mainExpiryDate = mainExpiryDate;
    }

    public String getMainRemainingData() {
        return mainRemainingData == null ? "" : mainRemainingData;
    }

    public void setMainRemainingData(String mainRemainingData) {
        this.mainRemainingData = mainRemainingData;
    }

    public ShahryBonusUsage[] getMbbBonusUsage() {
        return mbbBonusUsage;
    }

    public void setMbbBonusUsage(ShahryBonusUsage[] mbbBonusUsage) {
        this.mbbBonusUsage = mbbBonusUsage;
    }

    public MsisdnStatus getMsisdnStatus() {
        return msisdnStatus;
    }

    public void setMsisdnStatus(MsisdnStatus msisdnStatus) {
        this.msisdnStatus = msisdnStatus;
    }

    public String getPackName() {
        return packName == null ? "" : packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public boolean getShowFiveG() {
        return showFiveG;
    }

    public void setShowFiveG(boolean showFiveG) {
        this.showFiveG = showFiveG;
    }

    public String getTotalBonusData() {
        return totalBonusData == null ? "" : totalBonusData;
    }

    public void setTotalBonusData(String totalBonusData) {
        this.totalBonusData = totalBonusData;
    }

    public String getTotalRemainingData() {
        return totalRemainingData == null ? "" : totalRemainingData;
    }

    public void setTotalRemainingData(String totalRemainingData) {
        this.totalRemainingData = totalRemainingData;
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

    public UsageGraph[] getUsageGraphs() {
        return usageGraphs;
    }

    public void setUsageGraphs(UsageGraph[] usageGraphs) {
        this.usageGraphs = usageGraphs;
    }
}
