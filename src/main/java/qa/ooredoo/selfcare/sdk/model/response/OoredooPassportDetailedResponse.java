package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.BalanceData;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class OoredooPassportDetailedResponse extends BaseResponse implements Serializable {
    private BalanceData[] balanceList;
    private BalanceData total;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static OoredooPassportDetailedResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        OoredooPassportDetailedResponse obj = new OoredooPassportDetailedResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray balanceListArray = json.optJSONArray("balanceList");
            if (balanceListArray != null) {
                BalanceData[] balanceListItems = new BalanceData[balanceListArray.length()];
                for (int i = 0; i < balanceListArray.length(); i++) {
                    balanceListItems[i] = BalanceData.fromJSON(balanceListArray.optString(i));
                }
                obj.setBalanceList(balanceListItems);
            }
            obj.setTotal(BalanceData.fromJSON(json.optString("total")));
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

    public BalanceData[] getBalanceList() {
        return balanceList;
    }

    public void setBalanceList(BalanceData[] balanceList) {
        this.balanceList = balanceList;
    }

    public BalanceData getTotal() {
        return total;
    }

    public void setTotal(BalanceData total) {
        this.total = total;
    }
}
