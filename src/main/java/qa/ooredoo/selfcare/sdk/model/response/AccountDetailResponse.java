/*
 * Parses the JSON text of an account-detail reply into an AccountDetailResponse. The nested
 * account object goes to Account.fromJSON, then the result, operation and alert fields inherited
 * from BaseResponse are filled. Invalid JSON is printed and yields a model with default fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Account;

public class AccountDetailResponse extends BaseResponse implements Serializable {

    private Account account;

    public static AccountDetailResponse fromJSON (String json) {
        if(json == null || json.length() < 1)
            return null;

        AccountDetailResponse model = new AccountDetailResponse();

        try {
            JSONObject jsonObj = new JSONObject(json);

            // The account value is passed to Account.fromJSON as its JSON text, or as an empty
            // string when the key is absent.
            model.setAccount(Account.fromJSON(jsonObj.optString("account")));

            // Parent Object
            model.setResult(jsonObj.optBoolean("result"));
            model.setOperationResult(jsonObj.optString("operationResult"));
            model.setOperationCode(jsonObj.optString("operationCode"));
            model.setHasAlert(jsonObj.optBoolean("hasAlert"));
            model.setAlertMessage(jsonObj.optString("alertMessage"));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Returns null when the key is missing or its text does not begin with a valid yyyy-MM-dd
     * date; fromJSON does not call it.
     */
    public static Date parseDate (JSONObject jsonObj, String key) {

        Date date = null;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = formatter.parse(jsonObj.optString(key));
        } catch (ParseException e) {
            return null;
        }

        return date;
    }


    //Getter Setters

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
