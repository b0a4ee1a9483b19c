/*
 * Callback pair for network results, each carrying the response JSON and a reason string, with an
 * isRetry flag on failure.
 */
package mobi.ixtevan.securecheckout.com;

import org.json.JSONObject;

public interface NetworkListener {
    void onSuccess(JSONObject response, String reason);
    void onFailure(JSONObject response, String reason, boolean isRetry);
}
