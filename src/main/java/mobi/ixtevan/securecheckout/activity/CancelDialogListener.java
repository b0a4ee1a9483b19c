/*
 * Dialog click callback that keeps the pin screen and, for any button, hands the dialog to
 * LibApplication entry 644, ignoring the button index.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener
{

    final EnterWalletPinActivity activity;

     CancelDialogListener(EnterWalletPinActivity enterwalletpinactivity)
    {
        super();
        activity = enterwalletpinactivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        LibApplication.ii_25(dialogInterface, 644);
    }
}
