/*
 * NetworkListener bound to a ManageCardsActivity. onSuccess converts the response through ii_18,
 * passes a value read from that result to the object at step 538, then hands that same object to
 * the one at 4902. onFailure forwards the message and flag with 2873.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class ManageCardsActivityNetworkListener implements NetworkListener {

	final ManageCardsActivity manageCardsActivity;

	ManageCardsActivityNetworkListener(ManageCardsActivity activity) {
		super();
		manageCardsActivity = activity;
	}

	public void onSuccess(JSONObject response, String pairingToken) {
		Object checkoutResponse = LibApplication.ii_18(LibApplication.ii_14(this, 287), response, 3552);
		LibApplication.ii_32(
				LibApplication.ii_14(LibApplication.ii_14(this, 287), 538),
				LibApplication.ii_14(checkoutResponse, 1090), 2627);
		LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 287), 4902),
				LibApplication.ii_14(LibApplication.ii_14(this, 287), 538), 3090);
	}

	public void onFailure(JSONObject response, String errorMessage, boolean finish) {
		LibApplication.ii(LibApplication.ii_14(this, 287), errorMessage, finish, 2873);
	}
}
