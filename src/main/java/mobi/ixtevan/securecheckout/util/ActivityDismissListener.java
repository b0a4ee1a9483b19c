/*
 * Dialog dismiss callback holding an Activity; when the dialog is dismissed it resolves
 * ii_14(this, 4844) and runs ii_25 on that value with code 730.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    final Activity activity;

    ActivityDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4844), 730);
    }
}
