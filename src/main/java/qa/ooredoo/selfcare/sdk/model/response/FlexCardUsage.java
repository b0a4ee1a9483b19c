package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class FlexCardUsage implements Serializable {
    private String cardName;
    private FlexiParking[] flexiParkingList;
    private String mainBalance;
    private String mainBalanceClosestExpiry;
    private String mainBalanceClosestValue;
    private String mainBalanceExpiry;
    private String unParkedPoints;
    private String unit;
    private String cardDaId;
    private String iDDParkingDA;
    private String localDataParkingDA;
    private String localUnitsParkingDA;
    private String internationalRoamingDataParkingDA;
    private String internationalRoamingSMSParkingDA;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static FlexCardUsage fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        FlexCardUsage obj = new FlexCardUsage();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCardName(json.optString("cardName"));
            JSONArray flexiParkingListArray = json.optJSONArray("flexiParkingList");
            if (flexiParkingListArray != null) {
                FlexiParking[] flexiParkingListItems = new FlexiParking[flexiParkingListArray.length()];
                for (int i = 0; i < flexiParkingListArray.length(); i++) {
                    flexiParkingListItems[i] = FlexiParking.fromJSON(flexiParkingListArray.optString(i));
                }
                obj.setFlexiParkingList(flexiParkingListItems);
            }
            obj.setMainBalance(json.optString("mainBalance"));
            obj.setMainBalanceClosestExpiry(json.optString("mainBalanceClosestExpiry"));
            obj.setMainBalanceClosestValue(json.optString("mainBalanceClosestValue"));
            obj.setMainBalanceExpiry(json.optString("mainBalanceExpiry"));
            obj.setUnParkedPoints(json.optString("unParkedPoints"));
            obj.setUnit(json.optString("unit"));
            obj.setCardDaId(json.optString("cardDaId"));
            obj.setIDDParkingDA(json.optString("iDDParkingDA"));
            obj.setLocalDataParkingDA(json.optString("localDataParkingDA"));
            obj.setLocalUnitsParkingDA(json.optString("localUnitsParkingDA"));
            obj.setInternationalRoamingDataParkingDA(json.optString("internationalRoamingDataParkingDA"));
            obj.setInternationalRoamingSMSParkingDA(json.optString("internationalRoamingSMSParkingDA"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCardName() {
        return cardName == null ? "" : cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public FlexiParking[] getFlexiParkingList() {
        return flexiParkingList;
    }

    public void setFlexiParkingList(FlexiParking[] flexiParkingList) {
        this.flexiParkingList = flexiParkingList;
    }

    public String getMainBalance() {
        return mainBalance == null ? "" : mainBalance;
    }

    public void setMainBalance(String mainBalance) {
        this.mainBalance = mainBalance;
    }

    public String getMainBalanceClosestExpiry() {
        return mainBalanceClosestExpiry == null ? "" : mainBalanceClosestExpiry;
    }

    public void setMainBalanceClosestExpiry(String mainBalanceClosestExpiry) {
        this.mainBalanceClosestExpiry = mainBalanceClosestExpiry;
    }

    public String getMainBalanceClosestValue() {
        return mainBalanceClosestValue == null ? "" : mainBalanceClosestValue;
    }

    public void setMainBalanceClosestValue(String mainBalanceClosestValue) {
        this.mainBalanceClosestValue = mainBalanceClosestValue;
    }

    public String getMainBalanceExpiry() {
        return mainBalanceExpiry == null ? "" : mainBalanceExpiry;
    }

    public void setMainBalanceExpiry(String mainBalanceExpiry) {
        this.mainBalanceExpiry = mainBalanceExpiry;
    }

    public String getUnParkedPoints() {
        return unParkedPoints == null ? "" : unParkedPoints;
    }

    public void setUnParkedPoints(String unParkedPoints) {
        this.unParkedPoints = unParkedPoints;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCardDaId() {
        return cardDaId == null ? "" : cardDaId;
    }

    public void setCardDaId(String cardDaId) {
        this.cardDaId = cardDaId;
    }

    public String getIDDParkingDA() {
        return iDDParkingDA == null ? "" : iDDParkingDA;
    }

    public void setIDDParkingDA(String iDDParkingDA) {
        this.iDDParkingDA = iDDParkingDA;
    }

    public String getLocalDataParkingDA() {
        return localDataParkingDA == null ? "" : localDataParkingDA;
    }

    public void setLocalDataParkingDA(String localDataParkingDA) {
        this.localDataParkingDA = localDataParkingDA;
    }

    public String getLocalUnitsParkingDA() {
        return localUnitsParkingDA == null ? "" : localUnitsParkingDA;
    }

    public void setLocalUnitsParkingDA(String localUnitsParkingDA) {
        this.localUnitsParkingDA = localUnitsParkingDA;
    }

    public String getInternationalRoamingDataParkingDA() {
        return internationalRoamingDataParkingDA == null ? "" : internationalRoamingDataParkingDA;
    }

    public void setInternationalRoamingDataParkingDA(String internationalRoamingDataParkingDA) {
        this.internationalRoamingDataParkingDA = internationalRoamingDataParkingDA;
    }

    public String getInternationalRoamingSMSParkingDA() {
        return internationalRoamingSMSParkingDA == null ? "" : internationalRoamingSMSParkingDA;
    }

    public void setInternationalRoamingSMSParkingDA(String internationalRoamingSMSParkingDA) {
        this.internationalRoamingSMSParkingDA = internationalRoamingSMSParkingDA;
    }
}
