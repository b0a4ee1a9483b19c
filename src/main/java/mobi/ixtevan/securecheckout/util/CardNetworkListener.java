/*
 * Receives the outcome of a network call made for an SdkCard and routes both success and failure
 * into one LibApplication.ii_43 call with code 4758.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;
import mobi.ixtevan.securecheckout.com.SdkCard;

import org.json.JSONObject;

final class CardNetworkListener implements NetworkListener {
    final Activity activity;
    final SdkCard card;

    CardNetworkListener(Activity activity, SdkCard card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onSuccess(JSONObject obj, String message) {
        // The third argument carries the outcome, true here and false in onFailure. The fifth
        // argument is fetched in two steps: code 4890 on this, then code 340 on that result.
        LibApplication.ii_43(LibApplication.ii_14(this, 2673), obj, true, message, LibApplication.ii_14(LibApplication.ii_14(this, 4890), 340), 4758);
    }

    @Override
    public void onFailure(JSONObject obj, String message, boolean shouldFinishActivity) {
        // This is the same call as onSuccess with the flag set to false, so both outcomes share
        // one handler.
        LibApplication.ii_43(LibApplication.ii_14(this, 2673), obj, false, message, LibApplication.ii_14(LibApplication.ii_14(this, 4890), 340), 4758);
    }
}
