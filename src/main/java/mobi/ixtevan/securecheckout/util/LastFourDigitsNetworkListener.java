/*
 * Network callback for a request tied to the last four card digits. As in CardNetworkListener,
 * both outcomes call ii_43 with code 4758 and differ only in the true or false outcome flag.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

final class LastFourDigitsNetworkListener implements NetworkListener {
    final Activity activity;
    final String lastFourDigits;

    LastFourDigitsNetworkListener(Activity activity, String lastFourDigits) {
        this.activity = activity;
        this.lastFourDigits = lastFourDigits;
    }

    @Override
    public void onSuccess(JSONObject obj, String message) {
        // The fifth argument here comes from a single lookup, ii_14(this, 5160), where
        // CardNetworkListener needs two.
        LibApplication.ii_43(LibApplication.ii_14(this, 4270), obj, true, message, LibApplication.ii_14(this, 5160), 4758);
    }

    @Override
    public void onFailure(JSONObject obj, String message, boolean shouldFinishActivity) {
        LibApplication.ii_43(LibApplication.ii_14(this, 4270), obj, false, message, LibApplication.ii_14(this, 5160), 4758);
    }
}
