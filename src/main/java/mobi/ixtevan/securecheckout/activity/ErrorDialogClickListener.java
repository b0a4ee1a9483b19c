/*
 * Dialog button handler keeping an EmailSaveErrorListener; any button, whatever its index, leads
 * to one call at the end of the 2005, 365, 36 lookup chain.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    final EmailSaveErrorListener errorListener;
    ErrorDialogClickListener(EmailSaveErrorListener errorListener) {
        this.errorListener = errorListener;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 2005), 365), 36), 5606);
    }
}
