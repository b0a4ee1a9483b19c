/*
 * Bridges an Android dialog button press to an OnAlertButtonClickListener: first it may act on the
 * dialog itself, then it forwards the press to whatever ii_14(this, 845) yields.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

final class AlertButtonClickListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final OnAlertButtonClickListener onAlertButtonClickListener;

    AlertButtonClickListener(Activity activity, OnAlertButtonClickListener onAlertButtonClickListener) {
        this.activity = activity;
        this.onAlertButtonClickListener = onAlertButtonClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog step with code 644 runs only when both ii_48 checks on the same ii_14(this,
        // 952) value, codes 3962 and 5881, return false; if either returns true, the dialog step
        // is skipped.
        if (!LibApplication.ii_48(LibApplication.ii_14(this, 952), 3962) && !LibApplication.ii_48(LibApplication.ii_14(this, 952), 5881)) {
            LibApplication.ii_25(dialog, 644);
        }
        // A null result here means there is nothing to forward to, so the click ends after the
        // dialog step.
        if (LibApplication.ii_14(this, 845) != null) {
            LibApplication.ii_25(LibApplication.ii_14(this, 845), 4463);
        }
    }
}
