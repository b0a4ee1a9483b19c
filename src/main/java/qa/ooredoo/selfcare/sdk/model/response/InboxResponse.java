/*
 * Parses the inbox reply into an array of notifications plus the inherited status fields. Each
 * array element is turned back into JSON text and parsed by Notification.fromJSON, keeping the
 * order of the input.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboxResponse extends BaseResponse implements Serializable {

    /**
     * Null when the key is missing or does not hold an array; an empty JSON array gives a
     * zero-length array.
     */
    private Notification[] list;

    public static InboxResponse fromJSON(String jsonString) {

        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }

        InboxResponse object = new InboxResponse();

        try {

            JSONObject json = new JSONObject(jsonString);

            // optJSONArray does not throw, so a wrong type under this key just skips the list and
            // parsing goes on with the status fields.
            JSONArray list_list = json.optJSONArray("list");
            if (list_list != null) {
                Notification[] array = new Notification[list_list.length()];
                for (int i = 0; i < list_list.length(); ++i) {
                    array[i] = Notification.fromJSON(list_list.optString(i));
                }
                object.setList(array);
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

    /**
     * Returns null whenever the key's text does not begin with a year-month-day pattern.
     */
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

    public Notification[] getList() {
        return list;
    }

    public void setList(Notification[] list) {
        this.list = list;
    }

}
