/*
 * Alert-button callback tied to an Activity, shaped like ActivityAlertClickListener but using
 * codes 2591 and 730; ii_25 with code 730 also appears in ActivityDismissListener and
 * CloseSdkOnClickListener.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

final class ActivityAlertListener implements OnAlertButtonClickListener {
    final Activity activity;

    ActivityAlertListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        LibApplication.ii_25(LibApplication.ii_14(this, 2591), 730);
    }
}
