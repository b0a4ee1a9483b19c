package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class MyHalaOffersUsage implements Serializable {
    private String color;
    private String myHalaOfferClosestExpiry;
    private String myHalaOfferClosestRemainingAmount;
    private String myHalaOfferName;
    private String myHalaOfferRemainingAmount;
    private String myHalaOfferRemainngExpiry;
    private String myHalaOfferSegment;
    private String myHalaOfferTitle;
    private String myHalaOfferTotalUnit;
    private String myHalaOfferUnit;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static MyHalaOffersUsage fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        MyHalaOffersUsage obj = new MyHalaOffersUsage();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setColor(json.optString("color"));
            obj.setMyHalaOfferClosestExpiry(json.optString("myHalaOfferClosestExpiry"));
            obj.setMyHalaOfferClosestRemainingAmount(json.optString("myHalaOfferClosestRemainingAmount"));
            obj.setMyHalaOfferName(json.optString("myHalaOfferName"));
            obj.setMyHalaOfferRemainingAmount(json.optString("myHalaOfferRemainingAmount"));
            obj.setMyHalaOfferRemainngExpiry(json.optString("myHalaOfferRemainngExpiry"));
            obj.setMyHalaOfferSegment(json.optString("myHalaOfferSegment"));
            obj.setMyHalaOfferTitle(json.optString("myHalaOfferTitle"));
            obj.setMyHalaOfferTotalUnit(json.optString("myHalaOfferTotalUnit"));
            obj.setMyHalaOfferUnit(json.optString("myHalaOfferUnit"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getMyHalaOfferClosestExpiry() {
        return myHalaOfferClosestExpiry == null ? "" : myHalaOfferClosestExpiry;
    }

    public void setMyHalaOfferClosestExpiry(String myHalaOfferClosestExpiry) {
        this.myHalaOfferClosestExpiry = myHalaOfferClosestExpiry;
    }

    public String getMyHalaOfferClosestRemainingAmount() {
        return myHalaOfferClosestRemainingAmount == null ? "" : myHalaOfferClosestRemainingAmount;
    }

    public void setMyHalaOfferClosestRemainingAmount(String myHalaOfferClosestRemainingAmount) {
        this.myHalaOfferClosestRemainingAmount = myHalaOfferClosestRemainingAmount;
    }

    public String getMyHalaOfferName() {
        return myHalaOfferName == null ? "" : myHalaOfferName;
    }

    public void setMyHalaOfferName(String myHalaOfferName) {
        this.myHalaOfferName = myHalaOfferName;
    }

    public String getMyHalaOfferRemainingAmount() {
        return myHalaOfferRemainingAmount == null ? "" : myHalaOfferRemainingAmount;
    }

    public void setMyHalaOfferRemainingAmount(String myHalaOfferRemainingAmount) {
        this.myHalaOfferRemainingAmount = myHalaOfferRemainingAmount;
    }

    public String getMyHalaOfferRemainngExpiry() {
        return myHalaOfferRemainngExpiry == null ? "" : myHalaOfferRemainngExpiry;
    }

    public void setMyHalaOfferRemainngExpiry(String myHalaOfferRemainngExpiry) {
        this.myHalaOfferRemainngExpiry = myHalaOfferRemainngExpiry;
    }

    public String getMyHalaOfferSegment() {
        return myHalaOfferSegment == null ? "" : myHalaOfferSegment;
    }

    public void setMyHalaOfferSegment(String myHalaOfferSegment) {
        this.myHalaOfferSegment = myHalaOfferSegment;
    }

    public String getMyHalaOfferTitle() {
        return myHalaOfferTitle == null ? "" : myHalaOfferTitle;
    }

    public void setMyHalaOfferTitle(String myHalaOfferTitle) {
        this.myHalaOfferTitle = myHalaOfferTitle;
    }

    public String getMyHalaOfferTotalUnit() {
        return myHalaOfferTotalUnit == null ? "" : myHalaOfferTotalUnit;
    }

    public void setMyHalaOfferTotalUnit(String myHalaOfferTotalUnit) {
        this.myHalaOfferTotalUnit = myHalaOfferTotalUnit;
    }

    public String getMyHalaOfferUnit() {
        return myHalaOfferUnit == null ? "" : myHalaOfferUnit;
    }

    public void setMyHalaOfferUnit(String myHalaOfferUnit) {
        this.myHalaOfferUnit = myHalaOfferUnit;
    }
}
