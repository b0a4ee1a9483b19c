/*
 * Reports network results to one CardPinVerificationActivity. Both callbacks forward the JSON
 * response and message to the same ii_43 call with selector 4758, differing only in the boolean
 * they pass: true on success, false on failure.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class CardPinVerificationActivity$5 implements NetworkListener {
	final CardPinVerificationActivity activity;

	CardPinVerificationActivity$5(CardPinVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(JSONObject response, String message) {
		LibApplication.ii_43(LibApplication.ii_14(this, 1019), response, true, message,
				LibApplication.ii_14(LibApplication.ii_14(this, 1019), 5053), 4758);
	}

	@Override
	public void onFailure(JSONObject response, String message, boolean fallback) {
		LibApplication.ii_43(LibApplication.ii_14(this, 1019), response, false, message,
				LibApplication.ii_14(LibApplication.ii_14(this, 1019), 5053), 4758);
	}
}
