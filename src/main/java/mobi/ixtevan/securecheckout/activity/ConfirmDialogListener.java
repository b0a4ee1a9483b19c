/*
 * Dialog click callback built with the pin screen and an email string; any button press passes two
 * values read from itself (indexes 5116 and 6032) to entry 1454, ignoring the button index.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class ConfirmDialogListener implements DialogInterface.OnClickListener
{

    final EnterWalletPinActivity activity;
    final String finalEmail;

     ConfirmDialogListener(EnterWalletPinActivity enterwalletpinactivity, String email)
    {
        super();
        activity = enterwalletpinactivity;
        finalEmail = email;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        LibApplication.ii_32(LibApplication.ii_14(this, 5116), LibApplication.ii_14(this, 6032), 1454);
    }
}
