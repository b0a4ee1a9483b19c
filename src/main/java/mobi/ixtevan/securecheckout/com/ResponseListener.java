/*
 * Volley calls onResponse with the JSONObject of a successful request, and the constructor stores
 * the activity, dialog and NetworkListener. The handler first runs the same guarded pair of ii_25
 * calls as ErrorResponseListener, here on the 1065 and 218 values, and then routes the reply one
 * of two ways.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

final class ResponseListener implements Response.Listener<JSONObject> {

        final ProgressDialog dialog;
        final NetworkListener networkListener;
        final Activity activity;

        ResponseListener(Activity activity, ProgressDialog dialog, NetworkListener networkListener) {
            super();
            this.activity = activity;
            this.dialog = dialog;
            this.networkListener = networkListener;
        }

        @Override
        public void onResponse(JSONObject response) {

            if (!LibApplication.ii_48(LibApplication.ii_14(this, 1065), 3962) && !LibApplication.ii_48(LibApplication.ii_14(this, 1065), 5881)) {
                if (LibApplication.ii_14(this, 218) != null && LibApplication.ii_48(LibApplication.ii_14(this, 218), 780)) {
                    LibApplication.ii_25(LibApplication.ii_14(this, 218), 5957);
                    LibApplication.ii_25(LibApplication.ii_14(this, 218), 3268);
                }
            }


            // When the 57 value read from response is non-null and its nested value passes ii_51,
            // that value goes to ii_36 with "" and 2794. Otherwise ii_41 receives it with "" and
            // false, so on that path it may be null, unlike the fixed null, null sent by
            // ErrorResponseListener.
            if (LibApplication.ii_18(response, Application.decryptString(""), 57) != null && LibApplication.ii_51(LibApplication.ii_18(LibApplication.ii_18(response, Application.decryptString(""), 57), Application.decryptString(""), 12), Application.decryptString(""), 24)) {
                LibApplication.ii_36(LibApplication.ii_14(this, 537), LibApplication.ii_18(response, Application.decryptString(""), 57), "", 2794);
            } else {
                LibApplication.ii_41(LibApplication.ii_14(this, 537), LibApplication.ii_18(response, Application.decryptString(""), 57), "", false, 5204);

            }
        }
    }
