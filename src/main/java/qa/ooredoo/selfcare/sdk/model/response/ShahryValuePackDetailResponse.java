package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.InternationalRoamingKey;
import qa.ooredoo.selfcare.sdk.model.RoamLikeHome;
import qa.ooredoo.selfcare.sdk.model.ShahryValuePack;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class ShahryValuePackDetailResponse extends BaseResponse implements Serializable {
    private InternationalRoamingKey internationalRoamingKey;
    private RoamLikeHome roamLikeHome;
    private ShahryValuePack shahryValuePack;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ShahryValuePackDetailResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ShahryValuePackDetailResponse obj = new ShahryValuePackDetailResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setInternationalRoamingKey(InternationalRoamingKey.fromJSON(json.optString("internationalRoamingKey")));
            obj.setRoamLikeHome(RoamLikeHome.fromJSON(json.optString("roamLikeHome")));
            obj.setShahryValuePack(ShahryValuePack.fromJSON(json.optString("shahryValuePack")));
            org.json.JSONArray graphs = json.optJSONArray("usageGraphs");
            if (graphs != null) {
                qa.ooredoo.selfcare.sdk.model.UsageGraph[] items = new qa.ooredoo.selfcare.sdk.model.UsageGraph[graphs.length()];
                for (int i = 0; i < graphs.length(); i++) {
                    items[i] = qa.ooredoo.selfcare.sdk.model.UsageGraph.fromJSON(graphs.optString(i));
                }
                obj.setUsageGraphs(items);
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

    public InternationalRoamingKey getInternationalRoamingKey() {
        return internationalRoamingKey;
    }

    public void setInternationalRoamingKey(InternationalRoamingKey internationalRoamingKey) {
        this.internationalRoamingKey = internationalRoamingKey;
    }

    public RoamLikeHome getRoamLikeHome() {
        return roamLikeHome;
    }

    public void setRoamLikeHome(RoamLikeHome roamLikeHome) {
        this.roamLikeHome = roamLikeHome;
    }

    public ShahryValuePack getShahryValuePack() {
        return shahryValuePack;
    }

    public void setShahryValuePack(ShahryValuePack shahryValuePack) {
        this.shahryValuePack = shahryValuePack;
    }

    private qa.ooredoo.selfcare.sdk.model.UsageGraph[] usageGraphs;

    public qa.ooredoo.selfcare.sdk.model.UsageGraph[] getUsageGraphs() {
        return usageGraphs;
    }

    public void setUsageGraphs(qa.ooredoo.selfcare.sdk.model.UsageGraph[] usageGraphs) {
        this.usageGraphs = usageGraphs;
    }
}
