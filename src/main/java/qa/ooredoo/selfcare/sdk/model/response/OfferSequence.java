package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class OfferSequence implements Serializable {
    private String generalOffersDataList;
    private String personalOffersDataList;
    private String promoOffersDataList;
    private String rewardOffersDataList;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static OfferSequence fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        OfferSequence obj = new OfferSequence();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setGeneralOffersDataList(json.optString("generalOffersDataList"));
            obj.setPersonalOffersDataList(json.optString("personalOffersDataList"));
            obj.setPromoOffersDataList(json.optString("promoOffersDataList"));
            obj.setRewardOffersDataList(json.optString("rewardOffersDataList"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getGeneralOffersDataList() {
        return generalOffersDataList == null ? "" : generalOffersDataList;
    }

    public void setGeneralOffersDataList(String generalOffersDataList) {
        this.generalOffersDataList = generalOffersDataList;
    }

    public String getPersonalOffersDataList() {
        return personalOffersDataList == null ? "" : personalOffersDataList;
    }

    public void setPersonalOffersDataList(String personalOffersDataList) {
        this.personalOffersDataList = personalOffersDataList;
    }

    public String getPromoOffersDataList() {
        return promoOffersDataList == null ? "" : promoOffersDataList;
    }

    public void setPromoOffersDataList(String promoOffersDataList) {
        this.promoOffersDataList = promoOffersDataList;
    }

    public String getRewardOffersDataList() {
        return rewardOffersDataList == null ? "" : rewardOffersDataList;
    }

    public void setRewardOffersDataList(String rewardOffersDataList) {
        this.rewardOffersDataList = rewardOffersDataList;
    }
}
