package qa.ooredoo.selfcare.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call to the server: the operation name, the session it runs in, the language of the texts the
 * server answers with, and the operation's arguments in call order. Sent as a JSON envelope.
 */
public class ApiRequest {
    /** The application version sent with every request; the app sets it before opening a session. */
    public static String VERSION = "";

    private final String operation;
    private final String sessionKey;
    private final String language;
    private final String[] parameters;
    private String appId;

    public ApiRequest(String operation, String sessionKey, String language, String... parameters) {
        this.operation = operation;
        this.sessionKey = sessionKey;
        this.language = language;
        this.parameters = parameters;
    }

    public String getOperation() {
        return operation;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The envelope {"operation", "sessionKey", "version", "language", ["appId"], "parameters": [...]}.
     * A null argument is sent as an empty string.
     */
    public String toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("operation", operation);
            json.put("sessionKey", sessionKey == null ? "" : sessionKey);
            json.put("version", VERSION == null ? "" : VERSION);
            json.put("language", language == null ? "" : language);
            if (appId != null) {
                json.put("appId", appId);
            }
            JSONArray array = new JSONArray();
            for (String parameter : parameters) {
                array.put(parameter == null ? "" : parameter);
            }
            json.put("parameters", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
