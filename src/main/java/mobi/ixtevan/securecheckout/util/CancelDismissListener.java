/*
 * Dialog cancel callback bound to a Context; when the dialog is cancelled it runs ii_25 with code
 * 5697 on the value ii_14(this, 4176) returns.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

final class CancelDismissListener implements DialogInterface.OnCancelListener {
    final Context context;

    CancelDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LibApplication.ii_25(LibApplication.ii_14(this, 4176), 5697);
    }
}
