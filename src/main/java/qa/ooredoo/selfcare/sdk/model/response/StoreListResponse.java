package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.OoredooStore;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class StoreListResponse extends BaseResponse implements Serializable {
    private OoredooStore[] ooredooStores;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static StoreListResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        StoreListResponse obj = new StoreListResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray ooredooStoresArray = json.optJSONArray("ooredooStores");
            if (ooredooStoresArray != null) {
                OoredooStore[] ooredooStoresItems = new OoredooStore[ooredooStoresArray.length()];
                for (int i = 0; i < ooredooStoresArray.length(); i++) {
                    ooredooStoresItems[i] = OoredooStore.fromJSON(ooredooStoresArray.optString(i));
                }
                obj.setOoredooStores(ooredooStoresItems);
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

    public OoredooStore[] getOoredooStores() {
        return ooredooStores;
    }

    public void setOoredooStores(OoredooStore[] ooredooStores) {
        this.ooredooStores = ooredooStores;
    }
}
