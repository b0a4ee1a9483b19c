package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomStatement;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class NojoomStatementListResponse extends BaseResponse implements Serializable {
    private NojoomStatement[] statementList;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomStatementListResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomStatementListResponse obj = new NojoomStatementListResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray statementListArray = json.optJSONArray("statementList");
            if (statementListArray != null) {
                NojoomStatement[] statementListItems = new NojoomStatement[statementListArray.length()];
                for (int i = 0; i < statementListArray.length(); i++) {
                    statementListItems[i] = NojoomStatement.fromJSON(statementListArray.optString(i));
                }
                obj.setStatementList(statementListItems);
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

    public NojoomStatement[] getStatementList() {
        return statementList;
    }

    public void setStatementList(NojoomStatement[] statementList) {
        this.statementList = statementList;
    }
}
