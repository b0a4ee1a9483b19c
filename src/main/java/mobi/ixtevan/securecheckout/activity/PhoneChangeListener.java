/*
 * Network callback carrying a ChangePhoneActivity along with the dial code and number. On success
 * it rebuilds the joined value with the same i_12(45) chain that changePhone uses and passes it on
 * with fixed arguments, then makes one more call. On failure it passes on the message and the
 * contactSupport flag.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class PhoneChangeListener implements NetworkListener {

    final ChangePhoneActivity activity;
    final String dialCode;
    final String phoneNumber;

    PhoneChangeListener(ChangePhoneActivity activity, String dialCode, String phoneNumber) {
        this.activity = activity;
        this.dialCode = dialCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onSuccess(JSONObject body, String cookies) {
        // Apart from the joined value, every argument here is a constant, so only the dial code
        // and number change from one success to the next.
        LibApplication.ii(LibApplication.ii_14(this, 533), LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), LibApplication.ii_14(this, 3542), 5), LibApplication.ii_14(this, 4942), 5), 46), "", Application.gDj(""), true, false, null, 4412);
        LibApplication.ii_25(LibApplication.ii_14(this, 533), 1374);
    }

    @Override
    public void onFailure(JSONObject body, String message, boolean contactSupport) {
        LibApplication.ii(LibApplication.ii_14(this, 533), message, contactSupport, 2873);
    }
}
