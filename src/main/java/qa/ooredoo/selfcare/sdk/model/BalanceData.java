package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class BalanceData implements Serializable {
    private String closestData;
    private String closestDataExpiry;
    private String closestVoice;
    private String closestVoiceExpiry;
    private int data;
    private int gccData;
    private String ksaData;
    private String ksaDataExpiry;
    private String ksaUnits;
    private String ksaUnitsExpiry;
    private String packName;
    private int voice;
    private int maxData;
    private int maxGccData;
    private int maxVoice;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static BalanceData fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        BalanceData obj = new BalanceData();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setClosestData(json.optString("closestData"));
            obj.setClosestDataExpiry(json.optString("closestDataExpiry"));
            obj.setClosestVoice(json.optString("closestVoice"));
            obj.setClosestVoiceExpiry(json.optString("closestVoiceExpiry"));
            obj.setData(json.optInt("data"));
            obj.setGccData(json.optInt("gccData"));
            obj.setKsaData(json.optString("ksaData"));
            obj.setKsaDataExpiry(json.optString("ksaDataExpiry"));
            obj.setKsaUnits(json.optString("ksaUnits"));
            obj.setKsaUnitsExpiry(json.optString("ksaUnitsExpiry"));
            obj.setPackName(json.optString("packName"));
            obj.setVoice(json.optInt("voice"));
            obj.setMaxData(json.optInt("maxData"));
            obj.setMaxGccData(json.optInt("maxGccData"));
            obj.setMaxVoice(json.optInt("maxVoice"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getClosestData() {
        return closestData == null ? "" : closestData;
    }

    public void setClosestData(String closestData) {
        this.closestData = closestData;
    }

    public String getClosestDataExpiry() {
        return closestDataExpiry == null ? "" : closestDataExpiry;
    }

    public void setClosestDataExpiry(String closestDataExpiry) {
        this.closestDataExpiry = closestDataExpiry;
    }

    public String getClosestVoice() {
        return closestVoice == null ? "" : closestVoice;
    }

    public void setClosestVoice(String closestVoice) {
        this.closestVoice = closestVoice;
    }

    public String getClosestVoiceExpiry() {
        return closestVoiceExpiry == null ? "" : closestVoiceExpiry;
    }

    public void setClosestVoiceExpiry(String closestVoiceExpiry) {
        this.closestVoiceExpiry = closestVoiceExpiry;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getGccData() {
        return gccData;
    }

    public void setGccData(int gccData) {
        this.gccData = gccData;
    }

    public String getKsaData() {
        return ksaData == null ? "" : ksaData;
    }

    public void setKsaData(String ksaData) {
        this.ksaData = ksaData;
    }

    public String getKsaDataExpiry() {
        return ksaDataExpiry == null ? "" : ksaDataExpiry;
    }

    public void setKsaDataExpiry(String ksaDataExpiry) {
        this.ksaDataExpiry = ksaDataExpiry;
    }

    public String getKsaUnits() {
        return ksaUnits == null ? "" : ksaUnits;
    }

    public void setKsaUnits(String ksaUnits) {
        this.ksaUnits = ksaUnits;
    }

    public String getKsaUnitsExpiry() {
        return ksaUnitsExpiry == null ? "" : ksaUnitsExpiry;
    }

    public void setKsaUnitsExpiry(String ksaUnitsExpiry) {
        this.ksaUnitsExpiry = ksaUnitsExpiry;
    }

    public String getPackName() {
        return packName == null ? "" : packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public int getMaxData() {
        return maxData;
    }

    public void setMaxData(int maxData) {
        this.maxData = maxData;
    }

    public int getMaxGccData() {
        return maxGccData;
    }

    public void setMaxGccData(int maxGccData) {
        this.maxGccData = maxGccData;
    }

    public int getMaxVoice() {
        return maxVoice;
    }

    public void setMaxVoice(int maxVoice) {
        this.maxVoice = maxVoice;
    }
}
