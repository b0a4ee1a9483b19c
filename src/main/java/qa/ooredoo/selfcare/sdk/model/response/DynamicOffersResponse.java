package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class DynamicOffersResponse extends BaseResponse implements Serializable {
    private String description;
    private String modelTitle;
    private OffersData[] offersDataList;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static DynamicOffersResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        DynamicOffersResponse obj = new DynamicOffersResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setDescription(json.optString("description"));
            obj.setModelTitle(json.optString("modelTitle"));
            JSONArray offersDataListArray = json.optJSONArray("offersDataList");
            if (offersDataListArray != null) {
                OffersData[] offersDataListItems = new OffersData[offersDataListArray.length()];
                for (int i = 0; i < offersDataListArray.length(); i++) {
                    offersDataListItems[i] = OffersData.fromJSON(offersDataListArray.optString(i));
                }
                obj.setOffersDataList(offersDataListItems);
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

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getModelTitle() {
        return modelTitle == null ? "" : modelTitle;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

    public OffersData[] getOffersDataList() {
        return offersDataList;
    }

    public void setOffersDataList(OffersData[] offersDataList) {
        this.offersDataList = offersDataList;
    }
}
