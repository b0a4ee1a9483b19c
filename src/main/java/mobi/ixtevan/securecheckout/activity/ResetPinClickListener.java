/*
 * Click handler that ignores the clicked view and runs entry 4565 on the object read from itself
 * at index 5287.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ResetPinClickListener implements View.OnClickListener {

     final EnterWalletPinActivity activity;

     ResetPinClickListener(EnterWalletPinActivity enterwalletpinactivity) {
        super();
        activity = enterwalletpinactivity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_25(LibApplication.ii_14(this, 5287), 4565);
    }


}
