/*
 * Click handler for the pin screen that ignores the clicked view. It runs entry 3458 with a value
 * found by walking indexes 880, 5485 and 5623, the same final index onResume uses.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class PinClickListener implements View.OnClickListener {

     final EnterWalletPinActivity activity;

     PinClickListener(EnterWalletPinActivity enterwalletpinactivity) {
        super();
        activity = enterwalletpinactivity;
    }

    @Override
    public void onClick(View view) {
        LibApplication.ii_32(LibApplication.ii_14(this, 880),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 880), 5485), 5623), 3458);
    }


}
