package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class UserHistoryResponse extends BaseResponse implements Serializable {
    private UserBoxHistoryMap[] userBoxHistoryMap;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static UserHistoryResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        UserHistoryResponse obj = new UserHistoryResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray userBoxHistoryMapArray = json.optJSONArray("userBoxHistoryMap");
            if (userBoxHistoryMapArray != null) {
                UserBoxHistoryMap[] userBoxHistoryMapItems = new UserBoxHistoryMap[userBoxHistoryMapArray.length()];
                for (int i = 0; i < userBoxHistoryMapArray.length(); i++) {
                    userBoxHistoryMapItems[i] = UserBoxHistoryMap.fromJSON(userBoxHistoryMapArray.optString(i));
                }
                obj.setUserBoxHistoryMap(userBoxHistoryMapItems);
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

    public UserBoxHistoryMap[] getUserBoxHistoryMap() {
        return userBoxHistoryMap;
    }

    public void setUserBoxHistoryMap(UserBoxHistoryMap[] userBoxHistoryMap) {
        this.userBoxHistoryMap = userBoxHistoryMap;
    }
}
