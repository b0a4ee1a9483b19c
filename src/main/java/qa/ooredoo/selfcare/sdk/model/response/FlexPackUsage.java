package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class FlexPackUsage implements Serializable {
    private String carriedPoints;
    private String connectPoints;
    private FlexiParking[] flexiParkingList;
    private String packName;
    private String renewalDate;
    private String totalPoints;
    private String unit;
    private String unparkedPoints;
    private String iDDParkingDA;
    private String localDataParkingDA;
    private String localUnitsParkingDA;
    private String packDaId;
    private String internationalRoamingDataParkingDA;
    private String internationalRoamingSMSParkingDA;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static FlexPackUsage fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        FlexPackUsage obj = new FlexPackUsage();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCarriedPoints(json.optString("carriedPoints"));
            obj.setConnectPoints(json.optString("connectPoints"));
            JSONArray flexiParkingListArray = json.optJSONArray("flexiParkingList");
            if (flexiParkingListArray != null) {
                FlexiParking[] flexiParkingListItems = new FlexiParking[flexiParkingListArray.length()];
                for (int i = 0; i < flexiParkingListArray.length(); i++) {
                    flexiParkingListItems[i] = FlexiParking.fromJSON(flexiParkingListArray.optString(i));
                }
                obj.setFlexiParkingList(flexiParkingListItems);
            }
            obj.setPackName(json.optString("packName"));
            obj.setRenewalDate(json.optString("renewalDate"));
            obj.setTotalPoints(json.optString("totalPoints"));
            obj.setUnit(json.optString("unit"));
            obj.setUnparkedPoints(json.optString("unparkedPoints"));
            obj.setIDDParkingDA(json.optString("iDDParkingDA"));
            obj.setLocalDataParkingDA(json.optString("localDataParkingDA"));
            obj.setLocalUnitsParkingDA(json.optString("localUnitsParkingDA"));
            obj.setPackDaId(json.optString("packDaId"));
            obj.setInternationalRoamingDataParkingDA(json.optString("internationalRoamingDataParkingDA"));
            obj.setInternationalRoamingSMSParkingDA(json.optString("internationalRoamingSMSParkingDA"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCarriedPoints() {
        return carriedPoints == null ? "" : carriedPoints;
    }

    public void setCarriedPoints(String carriedPoints) {
        this.carriedPoints = carriedPoints;
    }

    public String getConnectPoints() {
        return connectPoints == null ? "" : connectPoints;
    }

    public void setConnectPoints(String connectPoints) {
        this.connectPoints = connectPoints;
    }

    public FlexiParking[] getFlexiParkingList() {
        return flexiParkingList;
    }

    public void setFlexiParkingList(FlexiParking[] flexiParkingList) {
        this.flexiParkingList = flexiParkingList;
    }

    public String getPackName() {
        return packName == null ? "" : packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getRenewalDate() {
        return renewalDate == null ? "" : renewalDate;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public String getTotalPoints() {
        return totalPoints == null ? "" : totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnparkedPoints() {
        return unparkedPoints == null ? "" : unparkedPoints;
    }

    public void setUnparkedPoints(String unparkedPoints) {
        this.unparkedPoints = unparkedPoints;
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

    public String getPackDaId() {
        return packDaId == null ? "" : packDaId;
    }

    public void setPackDaId(String packDaId) {
        this.packDaId = packDaId;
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
