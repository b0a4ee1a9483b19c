/*
 * Parses subscriber data from JSON into three parts: an array of accounts, a theme category string
 * and one nested document. Each account is built by AuthenticatedSubscriberAccount.fromJSON from
 * its element's text, and the document is built by B2BDocument.fromJSON. Nested values are passed
 * on as JSON text, so each nested class does its own parsing.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticatedSubscriber implements Serializable{

    private AuthenticatedSubscriberAccount[] accounts;
    private String userCategoryForTheme;
    private B2BDocument b2BDocument;

    public static AuthenticatedSubscriber fromJSON(String strJSON) {
        if (strJSON != null && strJSON.length() >= 1) {
            AuthenticatedSubscriber obj = new AuthenticatedSubscriber();
            try {
                JSONObject json = new JSONObject(strJSON);

                // A missing or non-array value leaves accounts null, and its getter then returns
                // null; an empty array gives a zero-length array.
                JSONArray jsonAccounts = json.optJSONArray("accounts");
                if (jsonAccounts != null) {
                    AuthenticatedSubscriberAccount[] cAccounts = new AuthenticatedSubscriberAccount[jsonAccounts.length()];
                    for (int i = 0; i < jsonAccounts.length(); i++) {
                        cAccounts[i] = AuthenticatedSubscriberAccount.fromJSON(jsonAccounts.optString(i));
                    }
                    obj.setAccounts(cAccounts);
                }
                obj.setUserCategoryForTheme(json.optString("userCategoryForTheme"));
                // optString returns the nested object's JSON text, or an empty string when the key
                // is absent, and that text is what B2BDocument.fromJSON receives.
                obj.setB2BDocument(B2BDocument.fromJSON(json.optString("b2BDocument")));

                return obj;
            } catch (JSONException e) {
                // Thrown only when the outer text is not a JSON object, before any field is set.
                e.printStackTrace();
                return obj;
            }
        }
        return null;
    }

    public AuthenticatedSubscriberAccount[] getAccounts() {
        return accounts;
    }

    public void setAccounts(AuthenticatedSubscriberAccount[] _accounts) {
        this.accounts = _accounts;
    }

    public String getUserCategoryForTheme() {
        return userCategoryForTheme == null ? "" : userCategoryForTheme;
    }

    public void setUserCategoryForTheme(String _userCategoryForTheme) {
        this.userCategoryForTheme = _userCategoryForTheme;
    }

    public B2BDocument getB2BDocument() {
        return b2BDocument;
    }

    public void setB2BDocument(B2BDocument _b2BDocument) {
        this.b2BDocument = _b2BDocument;
    }
}
