package qa.ooredoo.selfcare.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import qa.ooredoo.android.injectors.ApplicationContextInjector;

/**
 * Posts each request's JSON envelope to the server's base URL and returns the reply text, on the
 * caller's thread. When a reply says the session expired (operation code "1004") it broadcasts the
 * init action, so the session is made again; when a call times out it broadcasts the timeout
 * action.
 */
public class HttpTransporter {
    private static final String TAG = "HttpTransporter";
    private static final String SESSION_EXPIRED_CODE = "1004";
    private static final int TIMEOUT_MILLIS = 60000;

    private final String baseUrl;
    private final String appVersion;
    private final String initAction;
    private final String timeoutAction;

    public HttpTransporter(String baseUrl, String appVersion, String initAction, String timeoutAction) {
        this.baseUrl = baseUrl;
        this.appVersion = appVersion;
        this.initAction = initAction;
        this.timeoutAction = timeoutAction;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Returns the reply body, or null when no reply came (no connection, a timeout). An error
     * status still returns its body, which carries the server's own error envelope.
     */
    public String send(ApiRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("appVersion", appVersion == null ? "" : appVersion);

            byte[] body = request.toJSON().getBytes(StandardCharsets.UTF_8);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();

            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String reply = in == null ? null : read(in);
            Log.d(TAG, request.getOperation() + " -> " + status);

            if (reply != null && SESSION_EXPIRED_CODE.equals(operationCode(reply))) {
                broadcast(initAction);
            }
            return reply;
        } catch (SocketTimeoutException e) {
            Log.e(TAG, request.getOperation() + " timed out", e);
            broadcast(timeoutAction);
            return null;
        } catch (IOException e) {
            Log.e(TAG, request.getOperation() + " failed", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String operationCode(String reply) {
        try {
            return new JSONObject(reply).optString("operationCode");
        } catch (JSONException e) {
            return "";
        }
    }

    private static void broadcast(String action) {
        Context context = ApplicationContextInjector.getApplicationContext();
        if (action != null && context != null) {
            context.sendBroadcast(new Intent(action));
        }
    }
}
