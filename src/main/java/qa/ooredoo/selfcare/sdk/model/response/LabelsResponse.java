package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class LabelsResponse extends BaseResponse implements Serializable {

    private Label[] lables;

    public Label[] getLables() {
        return lables;
    }

    public void setLables(Label[] lables) {
        this.lables = lables;
    }


    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static LabelsResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LabelsResponse obj = new LabelsResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray lablesArray = json.optJSONArray("lables");
            if (lablesArray != null) {
                Label[] lablesItems = new Label[lablesArray.length()];
                for (int i = 0; i < lablesArray.length(); i++) {
                    lablesItems[i] = Label.fromJSON(lablesArray.optString(i));
                }
                obj.setLables(lablesItems);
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
}
