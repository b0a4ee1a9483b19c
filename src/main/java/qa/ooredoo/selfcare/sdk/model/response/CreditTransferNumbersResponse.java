/*
 * Parses a reply that lists credit transfer numbers into a String array, plus the result,
 * operation and alert fields from BaseResponse. fromJSON copies each array element as text, and
 * getNumbers returns the array. parseDate is a standalone yyyy-MM-dd helper that fromJSON does not
 * use.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditTransferNumbersResponse extends BaseResponse implements Serializable {

    private String[] numbers;

    public static CreditTransferNumbersResponse fromJSON(String body) {
        if (body == null || body.length() < 1) {
            return null;
        }

        CreditTransferNumbersResponse creditTransferNumbersResponse = new CreditTransferNumbersResponse();

        try {
            JSONObject json = new JSONObject(body);
            JSONArray array;

            // If numbers is missing or not an array, the field stays null rather than becoming an
            // empty array, so callers must check getNumbers for null. Each element goes through
            // optString, so a numeric element such as 5 is stored as the text 5.
            array = json.optJSONArray("numbers");
            if (array != null) {
                String[] numbers = new String[array.length()];
                for (int n = 0; n < array.length(); n++) {
                    numbers[n] = array.optString(n);
                }
                creditTransferNumbersResponse.setNumbers(numbers);
            }
            creditTransferNumbersResponse.setResult(json.optBoolean("result"));
            creditTransferNumbersResponse.setOperationResult(json.optString("operationResult"));
            creditTransferNumbersResponse.setOperationCode(json.optString("operationCode"));

            creditTransferNumbersResponse.setHasAlert(json.optBoolean("hasAlert"));
            creditTransferNumbersResponse.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return creditTransferNumbersResponse;
    }

    /**
     * Returns null when the value is absent or does not match yyyy-MM-dd.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ignored) {
        }
        return null;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this object.
     */
    public String[] getNumbers() {
        return numbers;
    }

    public void setNumbers(String[] numbers) {
        this.numbers = numbers;
    }
}
