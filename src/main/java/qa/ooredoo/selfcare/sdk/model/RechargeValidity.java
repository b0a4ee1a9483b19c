package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class RechargeValidity implements Serializable {
    private ValidityList[] valadityList;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static RechargeValidity fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        RechargeValidity obj = new RechargeValidity();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray valadityListArray = json.optJSONArray("valadityList");
            if (valadityListArray != null) {
                ValidityList[] valadityListItems = new ValidityList[valadityListArray.length()];
                for (int i = 0; i < valadityListArray.length(); i++) {
                    valadityListItems[i] = ValidityList.fromJSON(valadityListArray.optString(i));
                }
                obj.setValadityList(valadityListItems);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public ValidityList[] getValadityList() {
        return valadityList;
    }

    public void setValadityList(ValidityList[] valadityList) {
        this.valadityList = valadityList;
    }
}
