package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class BlockSMSResponse extends BaseResponse implements Serializable {
    private boolean allBlocked;
    private String[] blockedOriginators;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static BlockSMSResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        BlockSMSResponse obj = new BlockSMSResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAllBlocked(json.optBoolean("allBlocked"));
            JSONArray blockedOriginatorsArray = json.optJSONArray("blockedOriginators");
            if (blockedOriginatorsArray != null) {
                String[] blockedOriginatorsItems = new String[blockedOriginatorsArray.length()];
                for (int i = 0; i < blockedOriginatorsArray.length(); i++) {
                    blockedOriginatorsItems[i] = blockedOriginatorsArray.optString(i);
                }
                obj.setBlockedOriginators(blockedOriginatorsItems);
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

    public boolean getAllBlocked() {
        return allBlocked;
    }

    public void setAllBlocked(boolean allBlocked) {
        this.allBlocked = allBlocked;
    }

    public String[] getBlockedOriginators() {
        return blockedOriginators;
    }

    public void setBlockedOriginators(String[] blockedOriginators) {
        this.blockedOriginators = blockedOriginators;
    }
}
