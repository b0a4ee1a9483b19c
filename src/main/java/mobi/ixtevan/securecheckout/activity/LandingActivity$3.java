/*
 * Network callback for LandingActivity. On both paths it makes the id-2453 call on the outer
 * object first. On success it builds a handler from the response through 2273 and passes it on
 * through 3476, which is the same id that LandingActivity$4.run uses. On failure it forwards the
 * message and the showCouldNotConnect flag through 2873.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class LandingActivity$3 implements NetworkListener {

    /**
     * This is just a reference to that outer instance
     */
    final LandingActivity this$0;

    LandingActivity$3(LandingActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        LibApplication.ii_25(LibApplication.ii_14(this, 305), 2453);
        Object walletDetailsHandler = LibApplication.ii_18(LibApplication.ii_14(this, 305), response, 2273);
        LibApplication.ii_32(LibApplication.ii_14(this, 305), walletDetailsHandler, 3476);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean showCouldNotConnect) {
        LibApplication.ii_25(LibApplication.ii_14(this, 305), 2453);
        LibApplication.ii(LibApplication.ii_14(this, 305), message, showCouldNotConnect, 2873);
    }
}
