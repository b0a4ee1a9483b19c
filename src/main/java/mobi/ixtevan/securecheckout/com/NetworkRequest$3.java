/*
 * Describes a request built on FooJsonObjectRequest. The first five constructor arguments go to
 * the superclass unchanged, and four more are kept for building headers. getHeaders makes its map
 * from those stored values through a single LibApplication call.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

final class NetworkRequest$3 extends FooJsonObjectRequest{
     final Activity activity;
     final JSONObject jsonObject;
     final String url;
     final  boolean includeSession;
    /**
     * NetworkRequest.postJSONRequest passes its showDialog argument into the includes slot, and
     * the request body twice: once as requestBody and once as jsonobj.
     */
    NetworkRequest$3(int mode, String url, JSONObject requestBody, Response.Listener listener, Response.ErrorListener errorListener, Activity activit,JSONObject jsonobj,String url2,boolean includes ) {
        super(mode, url, requestBody, listener, errorListener);
        this.activity = activit;
        this.jsonObject = jsonobj;
        this.url = url2;
        this.includeSession = includes;

    }

    /**
     * The returned Map comes from one LibApplication.ii call with number 4050; its argument list
     * matches NetworkRequest.getRequestHeaders (context, string, flag, flag).
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return (Map) LibApplication.ii(LibApplication.ii_14(this, 1414),
                LibApplication.ii_14(LibApplication.ii_14(this, 2278), 1580),
                LibApplication.ii_51(LibApplication.ii_14(this, 1532), Application.decryptString(""), 24),
                LibApplication.ii_48(this, 2293), 4050);
    }


};
