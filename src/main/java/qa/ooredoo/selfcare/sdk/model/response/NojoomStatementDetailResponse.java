/*
 * Turns JSON text into a response holding one NojoomStatement plus result, operation and alert
 * fields whose setters come from BaseResponse. fromJSON parses the text once and copies each key
 * with org.json opt readers, so absent keys give defaults rather than errors; parseDate is a
 * separate static helper for yyyy-MM-dd fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomStatement;

public class NojoomStatementDetailResponse extends BaseResponse implements Serializable {

    private NojoomStatement statement;


    static public NojoomStatementDetailResponse fromJSON(String jsonStr) {

        if ((jsonStr == null) || (jsonStr.length() < 1))
            return null;

        NojoomStatementDetailResponse response = new NojoomStatementDetailResponse();

        try {

            JSONObject obj = new JSONObject(jsonStr);

            // optString hands the statement value over as text, so a nested object is passed on as
            // its JSON string and a missing key as an empty string, leaving
            // NojoomStatement.fromJSON to build the object.
            response.setStatement(NojoomStatement.fromJSON(obj.optString("statement")));
            response.setResult(obj.optBoolean("result"));
            response.setOperationResult(obj.optString("operationResult"));
            response.setOperationCode(obj.optString("operationCode"));
            response.setHasAlert(obj.optBoolean("hasAlert"));
            response.setAlertMessage(obj.optString("alertMessage"));

        } catch (JSONException e) {

            e.printStackTrace();

        }

        return response;

    }


    static public Date parseDate(JSONObject json, String defName) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {

            return sdf.parse(json.optString(defName));

        } catch (ParseException e) {

        }

        return null;

    }


    public NojoomStatement getStatement() {
        return statement;
    }

    public void setStatement(NojoomStatement statement) {
        this.statement = statement;
    }

}
