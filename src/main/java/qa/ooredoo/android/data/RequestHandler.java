/*
 * Static helpers that send JSON requests over an HttpURLConnection wrapped by Firebase Performance
 * Monitoring and pack the text reply into a response object with its status code. sendPost writes
 * the JSON body and accepts 200, 201 or 202; sendGet sends no body and accepts only 200. For any
 * other status both return null without reading the body, so callers must check for null.
 */
package qa.ooredoo.android.data;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

import qa.ooredoo.android.mvp.sync.brandactif.GetScanResponse;
import qa.ooredoo.android.mvp.sync.brandactif.PresignedUrlResponse;

public class RequestHandler {

    public static PresignedUrlResponse sendPost(String teamURL, JSONObject postData) throws Exception {
        URL url = new URL(teamURL);
        // instrument wraps the connection so Firebase Performance Monitoring records the request's
        // timing.
        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        // Allows 20 s to connect and 20 s between reads before a timeout exception is thrown.
        conn.setReadTimeout(20000);
        conn.setConnectTimeout(20000);
        conn.setRequestProperty("api-key", "YOUR_API_KEY");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestMethod("POST");
        conn.setDoInput(true);
        conn.setDoOutput(true);

        // getOutputStream starts the request, so every header and the method must be set before
        // this point; the JSON text is written as UTF-8.
        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
        writer.write(postData.toString());
        writer.flush();
        writer.close();
        os.close();

        // Blocks until the server replies or the read timeout ends.
        int responseCode = conn.getResponseCode();

        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED
                || responseCode == HttpURLConnection.HTTP_ACCEPTED) {
            // No charset is given, so the reply is decoded with the platform default.
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            StringBuffer sb = new StringBuffer("");
            String line = null;

            try {
                // readLine drops line endings, so a reply of "a\nb" is returned as "ab".
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
                // On a read failure the connection is closed and the exception rethrown; the
                // finally block closes the reader in both cases.
                conn.disconnect();
                throw e;
            } finally {
                br.close();
            }
            // The whole reply body is logged at error level.
            Log.e("VC response===", sb.toString());
            PresignedUrlResponse presignedUrlResponse = new PresignedUrlResponse();
            presignedUrlResponse.setResponse(sb.toString());
            presignedUrlResponse.setResponseCode(responseCode);
            return presignedUrlResponse;
        } else {
            // Error statuses give null; the error stream is never read.
            return null;
        }
    }

    public static GetScanResponse sendGet(String teamURL) throws IOException {
        URL url = new URL(teamURL);
        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        conn.setRequestProperty("api-key", "YOUR_API_KEY");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestMethod("GET");
        conn.setReadTimeout(20000);
        conn.setConnectTimeout(20000);
        // Like sendPost, this allows 20 s to connect and 20 s between reads, but treats only 200
        // as success.
        int responseCode = conn.getResponseCode();
        Log.e("Response Code :: ", "==" + responseCode);
        // Unlike sendPost, 201 and 202 count as failure here and also give null.
        if (responseCode == HttpURLConnection.HTTP_OK) {
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            StringBuffer sb = new StringBuffer();
            String line = null;

            try {
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                br.close();
            }
            Log.e("VC response===", sb.toString());
            GetScanResponse getScanResponse = new GetScanResponse();
            getScanResponse.setResponseCode(responseCode);
            getScanResponse.setResponse(sb.toString());
            return getScanResponse;
        } else {
            return null;
        }
    }

    /**
     * Form-encodes each key and value of the JSON object in key iteration order, e.g. {"a":"x
     * y","b":1} becomes a=x+y&b=1, since URLEncoder writes a space as +.
     */
    private static String encodeParams(JSONObject jsonBody) throws Exception {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        Iterator<String> iterator = jsonBody.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonBody.get(key);
            // The first flag puts "&" only between pairs, so an empty object gives an empty
            // string.
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));
        }

        return result.toString();
    }
}
