/*
 * Volley JSON request that parses the body as usual and also copies the HTTP response headers into
 * the parsed object under an extra key, so listeners can read them alongside the body. Both
 * constructors only forward to JsonObjectRequest.
 */
package mobi.ixtevan.securecheckout.com;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONException;
import org.json.JSONObject;

public class FooJsonObjectRequest extends JsonObjectRequest {
    public FooJsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    FooJsonObjectRequest(String url, JSONObject requestData, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, requestData, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers, and the looked-up value is the fallback
            // when none is declared.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, Application.gDj("")));
            JSONObject responseObject = new JSONObject(jsonString);
            // The headers map is wrapped as a nested JSON object, and a body field with the same
            // key is overwritten by this put.
            responseObject.put(Application.gDj(""), new JSONObject(response.headers));
            return Response.success(responseObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
