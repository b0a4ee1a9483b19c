/*
 * Handles the response to a request made for an email address. On success the response goes
 * through ii_18 with code 4707, and the result picks one of two paths: a single ii call with code
 * 4412, or filling a builder with a message and one further entry and then acting on its product.
 * On failure the message and finish flag go to the code 2873 handler, as in
 * LandingNetworkListener.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

final class EmailNetworkListener implements NetworkListener {
    final Activity activity;
    final String email;

    EmailNetworkListener(Activity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onSuccess(JSONObject obj, String message) {
        // msg starts as the server message and is typed Object so it can later hold the value
        // ii_15 returns instead.
        Object msg = message;
        Object result = LibApplication.ii_18(LibApplication.ii_14(this, 156), obj, 4707);
        // The branch is chosen by ii_48(result, 3966). When it is true, two more values are read
        // from result through codes 4524 and 4646 and passed along with a fixed false.
        if (LibApplication.ii_48(result, 3966)) {
            LibApplication.ii(LibApplication.ii_14(this, 156), "", LibApplication.ii_14(this, 3771),
                    Application.gDj(""),
                    LibApplication.ii_48(result, 4524), false, LibApplication.ii_14(result, 4646), 4412);
        } else {
            Object builder = LibApplication.ii_14(LibApplication.ii_14(this, 156), 1689);
            // When ii_48 on the message with code 261 is true, the server text is replaced by an
            // ii_15 value built from i_4(6066); otherwise the server text is used as given.
            if (LibApplication.ii_48(message, 261)) {
                msg = LibApplication.ii_15(LibApplication.ii_14(this, 156), LibApplication.i_4(6066), 60);
            }
            LibApplication.ii_18(builder, msg, 5929);
            LibApplication.ii(builder, LibApplication.ii_15(LibApplication.ii_14(this, 156), LibApplication.i_4(4582), 60),
                    LibApplication.ii_14(this, 6217), 4522);
            // This step acts on ii_14(builder, 1660) with code 2656, so it must follow the two
            // steps above that fill the builder.
            LibApplication.ii_25(LibApplication.ii_14(builder, 1660), 2656);
        }
    }

    @Override
    public void onFailure(JSONObject obj, String message, boolean shouldFinishActivity) {
        LibApplication.ii(LibApplication.ii_14(this, 156), message, shouldFinishActivity, 2873);
    }
}
