package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class AvailableOffersResponse extends BaseResponse implements Serializable {
    private OffersData[] offersDataList;
    private String availableOTTCountText;
    private String availedOTT;
    private String totalOTT;
    private String ottRewardText;
    private String telcoRewardText;
    private OffersRevampData[] generalOffersDataList;
    private OffersRevampData[] personalOffersDataList;
    private OffersRevampData[] promoOffersDataList;
    private OffersRevampData[] rewardOffersDataList;
    private OfferSequence sequence;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static AvailableOffersResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        AvailableOffersResponse obj = new AvailableOffersResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray offersDataListArray = json.optJSONArray("offersDataList");
            if (offersDataListArray != null) {
                OffersData[] offersDataListItems = new OffersData[offersDataListArray.length()];
                for (int i = 0; i < offersDataListArray.length(); i++) {
                    offersDataListItems[i] = OffersData.fromJSON(offersDataListArray.optString(i));
                }
                obj.setOffersDataList(offersDataListItems);
            }
            obj.setAvailableOTTCountText(json.optString("availableOTTCountText"));
            obj.setAvailedOTT(json.optString("availedOTT"));
            obj.setTotalOTT(json.optString("totalOTT"));
            obj.setOttRewardText(json.optString("ottRewardText"));
            obj.setTelcoRewardText(json.optString("telcoRewardText"));
            JSONArray generalOffersDataListArray = json.optJSONArray("generalOffersDataList");
            if (generalOffersDataListArray != null) {
                OffersRevampData[] generalOffersDataListItems = new OffersRevampData[generalOffersDataListArray.length()];
                for (int i = 0; i < generalOffersDataListArray.length(); i++) {
                    generalOffersDataListItems[i] = OffersRevampData.fromJSON(generalOffersDataListArray.optString(i));
                }
                obj.setGeneralOffersDataList(generalOffersDataListItems);
            }
            JSONArray personalOffersDataListArray = json.optJSONArray("personalOffersDataList");
            if (personalOffersDataListArray != null) {
                OffersRevampData[] personalOffersDataListItems = new OffersRevampData[personalOffersDataListArray.length()];
                for (int i = 0; i < personalOffersDataListArray.length(); i++) {
                    personalOffersDataListItems[i] = OffersRevampData.fromJSON(personalOffersDataListArray.optString(i));
                }
                obj.setPersonalOffersDataList(personalOffersDataListItems);
            }
            JSONArray promoOffersDataListArray = json.optJSONArray("promoOffersDataList");
            if (promoOffersDataListArray != null) {
                OffersRevampData[] promoOffersDataListItems = new OffersRevampData[promoOffersDataListArray.length()];
                for (int i = 0; i < promoOffersDataListArray.length(); i++) {
                    promoOffersDataListItems[i] = OffersRevampData.fromJSON(promoOffersDataListArray.optString(i));
                }
                obj.setPromoOffersDataList(promoOffersDataListItems);
            }
            JSONArray rewardOffersDataListArray = json.optJSONArray("rewardOffersDataList");
            if (rewardOffersDataListArray != null) {
                OffersRevampData[] rewardOffersDataListItems = new OffersRevampData[rewardOffersDataListArray.length()];
                for (int i = 0; i < rewardOffersDataListArray.length(); i++) {
                    rewardOffersDataListItems[i] = OffersRevampData.fromJSON(rewardOffersDataListArray.optString(i));
                }
                obj.setRewardOffersDataList(rewardOffersDataListItems);
            }
            obj.setSequence(OfferSequence.fromJSON(json.optString("sequence")));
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

    public OffersData[] getOffersDataList() {
        return offersDataList;
    }

    public void setOffersDataList(OffersData[] offersDataList) {
        this.offersDataList = offersDataList;
    }

    public String getAvailableOTTCountText() {
        return availableOTTCountText == null ? "" : availableOTTCountText;
    }

    public void setAvailableOTTCountText(String availableOTTCountText) {
        this.availableOTTCountText = availableOTTCountText;
    }

    public String getAvailedOTT() {
        return availedOTT == null ? "" : availedOTT;
    }

    public void setAvailedOTT(String availedOTT) {
        this.availedOTT = availedOTT;
    }

    public String getTotalOTT() {
        return totalOTT == null ? "" : totalOTT;
    }

    public void setTotalOTT(String totalOTT) {
        this.totalOTT = totalOTT;
    }

    public String getOttRewardText() {
        return ottRewardText == null ? "" : ottRewardText;
    }

    public void setOttRewardText(String ottRewardText) {
        this.ottRewardText = ottRewardText;
    }

    public String getTelcoRewardText() {
        return telcoRewardText == null ? "" : telcoRewardText;
    }

    public void setTelcoRewardText(String telcoRewardText) {
        this.telcoRewardText = telcoRewardText;
    }

    public OffersRevampData[] getGeneralOffersDataList() {
        return generalOffersDataList;
    }

    public void setGeneralOffersDataList(OffersRevampData[] generalOffersDataList) {
        this.generalOffersDataList = generalOffersDataList;
    }

    public OffersRevampData[] getPersonalOffersDataList() {
        return personalOffersDataList;
    }

    public void setPersonalOffersDataList(OffersRevampData[] personalOffersDataList) {
        this.personalOffersDataList = personalOffersDataList;
    }

    public OffersRevampData[] getPromoOffersDataList() {
        return promoOffersDataList;
    }

    public void setPromoOffersDataList(OffersRevampData[] promoOffersDataList) {
        this.promoOffersDataList = promoOffersDataList;
    }

    public OffersRevampData[] getRewardOffersDataList() {
        return rewardOffersDataList;
    }

    public void setRewardOffersDataList(OffersRevampData[] rewardOffersDataList) {
        this.rewardOffersDataList = rewardOffersDataList;
    }

    public OfferSequence getSequence() {
        return sequence;
    }

    public void setSequence(OfferSequence sequence) {
        this.sequence = sequence;
    }
}
