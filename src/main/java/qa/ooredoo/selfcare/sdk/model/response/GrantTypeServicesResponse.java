/*
 * Builds a response object from JSON text. The top-level object is parsed once. Each entry of the
 * optional grant array is turned back into text and handed to GrantsList.fromJSON. The status
 * fields inherited from BaseResponse are then filled from the same object. Malformed JSON is
 * printed and gives back an object with no fields set, not null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GrantTypeServicesResponse extends BaseResponse implements Serializable {

    /**
     * Stays null when the JSON has no array under this key. An empty array gives a zero-length
     * array, and an entry is null wherever GrantsList.fromJSON was handed an empty string.
     */
    private GrantsList[] grantsList;

    public static GrantTypeServicesResponse fromJSON(String jsonString) {

        // Null or empty input returns null instead of an empty object.
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }

        GrantTypeServicesResponse object = new GrantTypeServicesResponse();

        try {

            JSONObject json = new JSONObject(jsonString);

            JSONArray list_grantsList = json.optJSONArray("grantsList");
            if (list_grantsList != null) {
                GrantsList[] array = new GrantsList[list_grantsList.length()];
                for (int i = 0; i < list_grantsList.length(); ++i) {
                    array[i] = GrantsList.fromJSON(list_grantsList.optString(i));
                }
                object.setGrantsList(array);
            }


            object.setResult(json.optBoolean("result"));

            object.setOperationResult(json.optString("operationResult"));

            object.setOperationCode(json.optString("operationCode"));

            object.setHasAlert(json.optBoolean("hasAlert"));

            object.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return object;
    }

    public static Date parseDate(JSONObject json, String dateString) {
        Date dateObject;
        try {
            dateObject = (new SimpleDateFormat("yyyy-MM-dd")).parse(json.optString(dateString));
        } catch (ParseException e) {
            dateObject = null;
        }
        return dateObject;
    }

    //setters and getters

    public GrantsList[] getGrantsList() {
        return grantsList;
    }

    public void setGrantsList(GrantsList[] grantsList) {
        this.grantsList = grantsList;
    }

}
