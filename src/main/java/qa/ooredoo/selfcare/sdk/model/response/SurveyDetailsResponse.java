/*
 * Builds a survey-details reply from raw JSON text and holds it as a serializable bean. fromJSON
 * parses the text once and passes each element of the "surveyDetailsList" array to
 * SurveyDetails.fromJSON. It then copies the result flag, operation result, operation code, alert
 * flag and alert message through the setters. Unlike most of the other replies, this class
 * declares these status fields itself instead of inheriting them. String getters turn an unset
 * field into "", while the array getter returns null or the stored array itself.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.SurveyDetails;

public class SurveyDetailsResponse implements Serializable {
    /**
     * Stays null when the reply has no "surveyDetailsList" array; an empty JSON array gives a
     * zero-length array instead.
     */
    private SurveyDetails[] surveyDetailsList;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;


    public static SurveyDetailsResponse fromJSON(String jsonStr) {
        // Null or zero-length text yields null, but text of only spaces passes this check and
        // reaches the parser.
        if (jsonStr != null && jsonStr.length() >= 1) {
            SurveyDetailsResponse response = new SurveyDetailsResponse();

            try {
                JSONObject responseObj = new JSONObject(jsonStr);

                JSONArray surveyDetailsListArr = responseObj.optJSONArray("surveyDetailsList");
                if (surveyDetailsListArr != null) {
                    SurveyDetails[] surveyDetailsListVar = new SurveyDetails[surveyDetailsListArr.length()];

                    for (int index = 0; index < surveyDetailsListArr.length(); index++) {
                        // optString gives the element's JSON text, so SurveyDetails.fromJSON
                        // parses each entry a second time; a three-element array fills slots 0 to
                        // 2 in reply order.
                        surveyDetailsListVar[index] = SurveyDetails.fromJSON(surveyDetailsListArr.optString(index));
                    }

                    response.setSurveyDetailsList(surveyDetailsListVar);
                }

                // Missing keys never throw here: optBoolean gives false and optString gives "".
                response.setResult(responseObj.optBoolean("result"));

                response.setOperationResult(responseObj.optString("operationResult"));

                response.setOperationCode(responseObj.optString("operationCode"));

                response.setHasAlert(responseObj.optBoolean("hasAlert"));

                response.setAlertMessage(responseObj.optString("alertMessage"));

            } catch (JSONException e) {
                // Invalid JSON is only printed. The response is still returned below, so a caller
                // sees the defaults, false and "", rather than an error.
                e.printStackTrace();
            }

            return response;
        } else {
            return null;
        }
    }


    public static Date parseDate(JSONObject responseObj, String propertyName) {
        try {
            // Reads the property as text and parses its leading yyyy-MM-dd part in the default
            // time zone, giving midnight of that day.
            return new SimpleDateFormat("yyyy-MM-dd").parse(responseObj.optString(propertyName));
        } catch (ParseException e) {
            // Text that does not start with a yyyy-MM-dd date, including an absent property, ends
            // here as null.
            return null;
        }
    }


    public SurveyDetailsResponse() {
    }


    public SurveyDetails[] getSurveyDetailsList() {
        return surveyDetailsList;
    }

    public void setSurveyDetailsList(SurveyDetails[] surveyDetailsList) {
        this.surveyDetailsList = surveyDetailsList;
    }


    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }


    /**
     * Null becomes "", so callers can compare the value without a null check.
     */
    public String getOperationResult() {
        return operationResult != null ? operationResult : "";
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }


    public String getOperationCode() {
        return operationCode != null ? operationCode : "";
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }


    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }


    public String getAlertMessage() {
        return alertMessage != null ? alertMessage : "";
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
