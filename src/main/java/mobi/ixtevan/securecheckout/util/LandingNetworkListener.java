/*
 * Network callback bound to an Activity. On success it runs four steps in order on the value
 * ii_14(this, 269) returns: an ii_48 call with code 636, creating an object for LandingActivity,
 * passing that object on, then code 730. On failure it hands the message and finish flag to code
 * 2873.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.LandingActivity;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

final class LandingNetworkListener implements NetworkListener {
    final Activity activity;

    LandingNetworkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject obj, String message) {
        LibApplication.ii_48(LibApplication.ii_14(this, 269), 636);
        // The object is made from ii_14(this, 269) and LandingActivity.class with code 140, the
        // pattern LoginRedirectClickListener uses for LoginActivity. It is handed to ii_32 with
        // code 6281 before the final step.
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 269), LandingActivity.class, 140);
        LibApplication.ii_32(LibApplication.ii_14(this, 269), intent, 6281);
        LibApplication.ii_25(LibApplication.ii_14(this, 269), 730);
    }

    @Override
    public void onFailure(JSONObject obj, String message, boolean shouldFinishActivity) {
        LibApplication.ii(LibApplication.ii_14(this, 269), message, shouldFinishActivity, 2873);
    }
}
