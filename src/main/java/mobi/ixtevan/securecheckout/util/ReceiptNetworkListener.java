/*
 * Network callback for a receipt request carrying a finish flag, a blur path and a Volley
 * Response.Listener. On success it processes the response, makes one ii_37 call built from it,
 * then passes the JSONObject on with code 1715. On failure it checks a nested value in the
 * response and chooses between a dedicated code 1905 path and the shared code 2873 path.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

final class ReceiptNetworkListener implements NetworkListener {
    final String blurPath;
    final boolean shouldFinishAfter;
    final Response.Listener listener;
    final Context context;

    ReceiptNetworkListener(Context context, boolean shouldFinishAfter, String blurPath, Response.Listener listener) {
        this.context = context;
        this.shouldFinishAfter = shouldFinishAfter;
        this.blurPath = blurPath;
        this.listener = listener;
    }

    @Override
    public void onSuccess(JSONObject obj, String message) {
        // This is the same first step as in EmailNetworkListener with code 4707, but here its
        // return value is discarded.
        LibApplication.ii_18(LibApplication.ii_14(this, 1001), obj, 4707);
        String key = Application.gDj(LibApplication.ii_48(this, 3827) ? "" : "");
        // ii_37 receives the key, a value read from obj through ii_18 with code 12, and
        // ii_14(this, 5843), with code 5494.
        LibApplication.ii_37(LibApplication.ii_14(this, 1001), key, LibApplication.ii_18(obj, Application.gDj(""), 12), LibApplication.ii_14(this, 5843), 5494);
        // The JSONObject is passed unchanged to ii_32 on ii_14(this, 1141), after the two earlier
        // steps.
        LibApplication.ii_32(LibApplication.ii_14(this, 1141), obj, 1715);
    }

    @Override
    public void onFailure(JSONObject obj, String message, boolean shouldFinishActivity) {
        // obj is null-checked first and the nested lookup second. Because && short-circuits, ii_51
        // runs only when both are non-null, and any failed check falls to the else branch.
        if (obj != null && LibApplication.ii_18(obj, Application.gDj(""), 12) != null && LibApplication.ii_51(LibApplication.ii_18(obj, Application.gDj(""), 12), Application.gDj(""), 24)) {
            // The dedicated path passes ii_48(this, 3827) and ii_14(this, 5843) alongside the
            // message, instead of the caller's shouldFinishActivity.
            LibApplication.ii(LibApplication.ii_14(this, 1001), message, LibApplication.ii_48(this, 3827), LibApplication.ii_14(this, 5843), 1905);
        } else {
            LibApplication.ii(LibApplication.ii_14(this, 1001), message, shouldFinishActivity, 2873);
        }
    }
}
