package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomGroup;
import qa.ooredoo.selfcare.sdk.model.NojoomPartner;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class NojoomRewardGroupsResponse extends BaseResponse implements Serializable {
    private NojoomPartner[] nojoomEarningPartners;
    private NojoomGroup[] nojoomGroups;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomRewardGroupsResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomRewardGroupsResponse obj = new NojoomRewardGroupsResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray nojoomEarningPartnersArray = json.optJSONArray("nojoomEarningPartners");
            if (nojoomEarningPartnersArray != null) {
                NojoomPartner[] nojoomEarningPartnersItems = new NojoomPartner[nojoomEarningPartnersArray.length()];
                for (int i = 0; i < nojoomEarningPartnersArray.length(); i++) {
                    nojoomEarningPartnersItems[i] = NojoomPartner.fromJSON(nojoomEarningPartnersArray.optString(i));
                }
                obj.setNojoomEarningPartners(nojoomEarningPartnersItems);
            }
            JSONArray nojoomGroupsArray = json.optJSONArray("nojoomGroups");
            if (nojoomGroupsArray != null) {
                NojoomGroup[] nojoomGroupsItems = new NojoomGroup[nojoomGroupsArray.length()];
                for (int i = 0; i < nojoomGroupsArray.length(); i++) {
                    nojoomGroupsItems[i] = NojoomGroup.fromJSON(nojoomGroupsArray.optString(i));
                }
                obj.setNojoomGroups(nojoomGroupsItems);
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

    public NojoomPartner[] getNojoomEarningPartners() {
        return nojoomEarningPartners;
    }

    public void setNojoomEarningPartners(NojoomPartner[] nojoomEarningPartners) {
        this.nojoomEarningPartners = nojoomEarningPartners;
    }

    public NojoomGroup[] getNojoomGroups() {
        return nojoomGroups;
    }

    public void setNojoomGroups(NojoomGroup[] nojoomGroups) {
        this.nojoomGroups = nojoomGroups;
    }
}
