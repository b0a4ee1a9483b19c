package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomReward;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class NojoomGroupRewardsResponse extends BaseResponse implements Serializable {
    private NojoomReward[] nojoomRewards;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomGroupRewardsResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomGroupRewardsResponse obj = new NojoomGroupRewardsResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray nojoomRewardsArray = json.optJSONArray("nojoomRewards");
            if (nojoomRewardsArray != null) {
                NojoomReward[] nojoomRewardsItems = new NojoomReward[nojoomRewardsArray.length()];
                for (int i = 0; i < nojoomRewardsArray.length(); i++) {
                    nojoomRewardsItems[i] = NojoomReward.fromJSON(nojoomRewardsArray.optString(i));
                }
                obj.setNojoomRewards(nojoomRewardsItems);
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

    public NojoomReward[] getNojoomRewards() {
        return nojoomRewards;
    }

    public void setNojoomRewards(NojoomReward[] nojoomRewards) {
        this.nojoomRewards = nojoomRewards;
    }
}
