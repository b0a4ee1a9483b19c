/*
 * Click handler that ignores the clicked view and runs entry 2719 on the value read from itself at
 * index 5889.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class SkipClickListener implements android.view.View.OnClickListener
{

    final EnterWalletPinActivity activity;

     SkipClickListener(EnterWalletPinActivity enterwalletpinactivity)
    {
        super();
        activity = enterwalletpinactivity;
    }

    @Override
    public void onClick(View view)
    {
        LibApplication.ii_25(LibApplication.ii_14(this, 5889), 2719);
    }
}
