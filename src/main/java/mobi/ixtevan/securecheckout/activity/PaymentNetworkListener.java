/*
 * Network result callback for the pin screen. Success and failure both pass the JSON reply, the
 * string and a value reached through 5614 and 340 to entry 4758; only the boolean differs. Success
 * alone then runs entry 2727, the step onActivityResult runs after a successful pin change.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class PaymentNetworkListener implements NetworkListener {

    final EnterWalletPinActivity activity;


    PaymentNetworkListener(EnterWalletPinActivity enterwalletpinactivity) {
        super();
        activity = enterwalletpinactivity;
    }

    @Override
    public void onSuccess(JSONObject jsonobject, String s) {
        LibApplication.ii_43(LibApplication.ii_14(this, 371), jsonobject, true, s,
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 371), 5614), 340), 4758);
        LibApplication.ii_25(LibApplication.ii_14(this, 371), 2727);
    }

    @Override
    public void onFailure(JSONObject jsonobject, String s, boolean flag) {
        LibApplication.ii_43(LibApplication.ii_14(this, 371), jsonobject, false, s,
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 371), 5614), 340), 4758);
    }
}
