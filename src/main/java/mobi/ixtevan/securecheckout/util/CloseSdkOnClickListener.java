/*
 * Alert-button callback carrying a shouldCloseSDK flag and an Activity; a press acts only when a
 * check passes.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

final class CloseSdkOnClickListener implements OnAlertButtonClickListener {
    final boolean shouldCloseSDK;
    final Activity activity;

    CloseSdkOnClickListener(boolean shouldCloseSDK, Activity activity) {
        this.shouldCloseSDK = shouldCloseSDK;
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // When ii_48(this, 5087) is false the click does nothing. When it is true, ii_25 runs with
        // code 730, the same code ActivityDismissListener uses.
        if (LibApplication.ii_48(this, 5087)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 6254), 730);
        }
    }
}
