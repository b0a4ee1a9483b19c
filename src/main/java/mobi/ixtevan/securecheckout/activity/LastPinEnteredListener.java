/*
 * Callback for the last pin digit. It passes the entered string to the object at index 243, then
 * the flag at 2849 picks which of entries 5123 or 1855 gets the same string.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnLastPinEnteredListener;

class LastPinEnteredListener implements OnLastPinEnteredListener
{

    final EnterWalletPinActivity activity;

    LastPinEnteredListener(EnterWalletPinActivity enterwalletpinactivity)
    {
        super();
        activity = enterwalletpinactivity;
    }

    @Override
    public void onLastPinEntered(String s)
    {
        LibApplication.ii_18(LibApplication.ii_14(this, 243), s, 1222);
        if(LibApplication.ii_48(LibApplication.ii_14(this, 243), 2849))
        {
            LibApplication.ii_32(LibApplication.ii_14(this, 243), s, 5123);
        }else
        {
            LibApplication.ii_32(LibApplication.ii_14(this, 243), s, 1855);
        }
    }
}
