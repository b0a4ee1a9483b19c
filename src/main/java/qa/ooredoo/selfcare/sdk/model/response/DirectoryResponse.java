package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.DirectoryResult;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class DirectoryResponse extends BaseResponse implements Serializable {
    private DirectoryResult directoryResult;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static DirectoryResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        DirectoryResponse obj = new DirectoryResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setDirectoryResult(DirectoryResult.fromJSON(json.optString("directoryResult")));
            obj.nextPageQuery = json.optString("nextPageQuery");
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

    public DirectoryResult getDirectoryResult() {
        return directoryResult;
    }

    public void setDirectoryResult(DirectoryResult directoryResult) {
        this.directoryResult = directoryResult;
    }

    private String nextPageQuery;

    public String getNextPageQuery() {
        return nextPageQuery;
    }
}
