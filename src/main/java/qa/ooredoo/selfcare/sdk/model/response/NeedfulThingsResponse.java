package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.AppHomeScreen;
import qa.ooredoo.selfcare.sdk.model.PopupOptions;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class NeedfulThingsResponse extends BaseResponse implements Serializable {
    private CacheRegister[] cacheRegisters;
    private String diameterMIA;
    private boolean forceUpdate;
    private boolean liveChat;
    private boolean newVersionAvailable;
    private PopupOptions[] popupOptions;
    private String ramadanEndDate;
    private String ramadanFirstDate;
    private String termsAndConditionsURL;
    private String todayHijriDate;
    private String xCoordinateMIA;
    private String yCoordinateMIA;
    private String b2bQidUpdate;
    private QuickAccess[] quickAccesses;
    private AppHomeScreen appHomeScreen;
    private boolean billInquryDisabled;
    private boolean nojoomDisabled;
    private double giftFee;
    private int giftNojoomCount;
    private int giftNojoomPrice;
    private boolean gifterEnabled;
    private String gifterTnC;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NeedfulThingsResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NeedfulThingsResponse obj = new NeedfulThingsResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray cacheRegistersArray = json.optJSONArray("cacheRegisters");
            if (cacheRegistersArray != null) {
                CacheRegister[] cacheRegistersItems = new CacheRegister[cacheRegistersArray.length()];
                for (int i = 0; i < cacheRegistersArray.length(); i++) {
                    cacheRegistersItems[i] = CacheRegister.fromJSON(cacheRegistersArray.optString(i));
                }
                obj.setCacheRegisters(cacheRegistersItems);
            }
            obj.setDiameterMIA(json.optString("diameterMIA"));
            obj.setForceUpdate(json.optBoolean("forceUpdate"));
            obj.setLiveChat(json.optBoolean("liveChat"));
            obj.setNewVersionAvailable(json.optBoolean("newVersionAvailable"));
            JSONArray popupOptionsArray = json.optJSONArray("popupOptions");
            if (popupOptionsArray != null) {
                PopupOptions[] popupOptionsItems = new PopupOptions[popupOptionsArray.length()];
                for (int i = 0; i < popupOptionsArray.length(); i++) {
                    popupOptionsItems[i] = PopupOptions.fromJSON(popupOptionsArray.optString(i));
                }
                obj.setPopupOptions(popupOptionsItems);
            }
            obj.setRamadanEndDate(json.optString("ramadanEndDate"));
            obj.setRamadanFirstDate(json.optString("ramadanFirstDate"));
            obj.setTermsAndConditionsURL(json.optString("termsAndConditionsURL"));
            obj.setTodayHijriDate(json.optString("todayHijriDate"));
            obj.setXCoordinateMIA(json.optString("xCoordinateMIA"));
            obj.setYCoordinateMIA(json.optString("yCoordinateMIA"));
            obj.setB2bQidUpdate(json.optString("b2bQidUpdate"));
            JSONArray quickAccessesArray = json.optJSONArray("quickAccesses");
            if (quickAccessesArray != null) {
                QuickAccess[] quickAccessesItems = new QuickAccess[quickAccessesArray.length()];
                for (int i = 0; i < quickAccessesArray.length(); i++) {
                    quickAccessesItems[i] = QuickAccess.fromJSON(quickAccessesArray.optString(i));
                }
                obj.setQuickAccesses(quickAccessesItems);
            }
            obj.setAppHomeScreen(AppHomeScreen.fromJSON(json.optString("appHomeScreen")));
            obj.setBillInquryDisabled(json.optBoolean("billInquryDisabled"));
            obj.setNojoomDisabled(json.optBoolean("nojoomDisabled"));
            obj.setGiftFee(json.optDouble("giftFee"));
            obj.setGiftNojoomCount(json.optInt("giftNojoomCount"));
            obj.setGiftNojoomPrice(json.optInt("giftNojoomPrice"));
            obj.setGifterEnabled(json.optBoolean("gifterEnabled"));
            obj.setGifterTnC(json.optString("gifterTnC"));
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

    public CacheRegister[] getCacheRegisters() {
        return cacheRegisters;
    }

    public void setCacheRegisters(CacheRegister[] cacheRegisters) {
        this.cacheRegisters = cacheRegisters;
    }

    public String getDiameterMIA() {
        return diameterMIA == null ? "" : diameterMIA;
    }

    public void setDiameterMIA(String diameterMIA) {
        this.diameterMIA = diameterMIA;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean getLiveChat() {
        return liveChat;
    }

    public void setLiveChat(boolean liveChat) {
        this.liveChat = liveChat;
    }

    public boolean getNewVersionAvailable() {
        return newVersionAvailable;
    }

    public void setNewVersionAvailable(boolean newVersionAvailable) {
        this.newVersionAvailable = newVersionAvailable;
    }

    public PopupOptions[] getPopupOptions() {
        return popupOptions;
    }

    public void setPopupOptions(PopupOptions[] popupOptions) {
        this.popupOptions = popupOptions;
    }

    public String getRamadanEndDate() {
        return ramadanEndDate == null ? "" : ramadanEndDate;
    }

    public void setRamadanEndDate(String ramadanEndDate) {
        this.ramadanEndDate = ramadanEndDate;
    }

    public String getRamadanFirstDate() {
        return ramadanFirstDate == null ? "" : ramadanFirstDate;
    }

    public void setRamadanFirstDate(String ramadanFirstDate) {
        this.ramadanFirstDate = ramadanFirstDate;
    }

    public String getTermsAndConditionsURL() {
        return termsAndConditionsURL == null ? "" : termsAndConditionsURL;
    }

    public void setTermsAndConditionsURL(String termsAndConditionsURL) {
        this.termsAndConditionsURL = termsAndConditionsURL;
    }

    public String getTodayHijriDate() {
        return todayHijriDate == null ? "" : todayHijriDate;
    }

    public void setTodayHijriDate(String todayHijriDate) {
        this.todayHijriDate = todayHijriDate;
    }

    public String getXCoordinateMIA() {
        return xCoordinateMIA == null ? "" : xCoordinateMIA;
    }

    public void setXCoordinateMIA(String xCoordinateMIA) {
        this.xCoordinateMIA = xCoordinateMIA;
    }

    public String getYCoordinateMIA() {
        return yCoordinateMIA == null ? "" : yCoordinateMIA;
    }

    public void setYCoordinateMIA(String yCoordinateMIA) {
        this.yCoordinateMIA = yCoordinateMIA;
    }

    public String getB2bQidUpdate() {
        return b2bQidUpdate == null ? "" : b2bQidUpdate;
    }

    public void setB2bQidUpdate(String b2bQidUpdate) {
        this.b2bQidUpdate = b2bQidUpdate;
    }

    public QuickAccess[] getQuickAccesses() {
        return quickAccesses;
    }

    public void setQuickAccesses(QuickAccess[] quickAccesses) {
        this.quickAccesses = quickAccesses;
    }

    public AppHomeScreen getAppHomeScreen() {
        return appHomeScreen;
    }

    public void setAppHomeScreen(AppHomeScreen appHomeScreen) {
        this.appHomeScreen = appHomeScreen;
    }

    public boolean getBillInquryDisabled() {
        return billInquryDisabled;
    }

    public void setBillInquryDisabled(boolean billInquryDisabled) {
        this.billInquryDisabled = billInquryDisabled;
    }

    public boolean getNojoomDisabled() {
        return nojoomDisabled;
    }

    public void setNojoomDisabled(boolean nojoomDisabled) {
        this.nojoomDisabled = nojoomDisabled;
    }

    public double getGiftFee() {
        return giftFee;
    }

    public void setGiftFee(double giftFee) {
        this.giftFee = giftFee;
    }

    public int getGiftNojoomCount() {
        return giftNojoomCount;
    }

    public void setGiftNojoomCount(int giftNojoomCount) {
        this.giftNojoomCount = giftNojoomCount;
    }

    public int getGiftNojoomPrice() {
        return giftNojoomPrice;
    }

    public void setGiftNojoomPrice(int giftNojoomPrice) {
        this.giftNojoomPrice = giftNojoomPrice;
    }

    public boolean getGifterEnabled() {
        return gifterEnabled;
    }

    public void setGifterEnabled(boolean gifterEnabled) {
        this.gifterEnabled = gifterEnabled;
    }

    public String getGifterTnC() {
        return gifterTnC;
    }

    public void setGifterTnC(String gifterTnC) {
        this.gifterTnC = gifterTnC;
    }
}
