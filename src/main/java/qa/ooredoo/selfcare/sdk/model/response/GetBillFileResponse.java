/*
 * Builds a response holding a downloadUrl string from JSON text, alongside the status fields
 * inherited from BaseResponse. fromJSON does the parsing; parseDate is a separate static helper
 * that it never calls.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBillFileResponse extends BaseResponse implements Serializable {
    private String downloadUrl;

    public static GetBillFileResponse fromJSON(String str) {
        // A blank body yields null, while a body of invalid JSON yields a non-null object with
        // default values, so callers see two different failure shapes.
        if (str == null || str.length() < 1) return null;

        GetBillFileResponse response = new GetBillFileResponse();

        try {
            JSONObject object = new JSONObject(str);

            response.setDownloadUrl(object.optString("downloadUrl"));
            response.setResult(object.optBoolean("result"));
            response.setOperationResult(object.optString("operationResult"));
            response.setOperationCode(object.optString("operationCode"));
            response.setHasAlert(object.optBoolean("hasAlert"));
            response.setAlertMessage(object.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response;
    }

    public static Date parseDate(JSONObject object, String field) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // A new SimpleDateFormat per call means no instance is shared between threads; it
            // parses in the default time zone, and any ParseException becomes null.
            return format.parse(object.optString(field));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getDownloadUrl() {
        return downloadUrl == null ? "" : downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
