/*
 * Dialog button handler keeping an EmailSavedListener. Every step starts from the same 167, 147,
 * 36 lookup chain. The object built from LoginActivity.class gets one extra value, then two more
 * calls are made on the end of the chain. Only after that is the object passed on in the final
 * call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class LoginDialogClickListener implements DialogInterface.OnClickListener {
    final EmailSavedListener emailSavedListener;
    LoginDialogClickListener(EmailSavedListener emailSavedListener) {
        this.emailSavedListener = emailSavedListener;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 167), 147), 36), LoginActivity.class, 140);
        LibApplication.ii(intent, Application.gDj(""), LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 167), 147), 36), 3643), 111);
        // The boolean returned here is discarded, so only the call's effect matters.
        LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 167), 147), 36), 636);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 167), 147), 36), 5909);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 167), 147), 36), intent, 1628);
    }
}
