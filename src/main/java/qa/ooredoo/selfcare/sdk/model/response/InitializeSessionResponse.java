/*
 * Reads a session id and a session key from a JSON reply. The class stands apart from BaseResponse
 * and Serializable and carries no status fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import android.util.Log;

import org.json.JSONObject;

public class InitializeSessionResponse {
    private String sessionKey;
    private String sessionId;

    public static InitializeSessionResponse fromJSON(String jsonString) {

        // Logs at error level under the tag TEST on every call, before the null check.
        Log.e("TEST", "fromJSON InitializeSessionResponse");

        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }

        InitializeSessionResponse object = new InitializeSessionResponse();

        try {
            JSONObject json = new JSONObject(jsonString);

            object.setSessionId(json.optString("sessionId"));
            object.setSessionKey(json.optString("sessionKey"));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionId() {
        return sessionId == null ? "" : sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
