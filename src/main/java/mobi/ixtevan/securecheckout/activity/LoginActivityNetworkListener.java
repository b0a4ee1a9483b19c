/*
 * NetworkListener bound to a LoginActivity. Its onSuccess converts the JSON response through ii_18
 * and takes one of two branches on an ii_48 test, and onFailure passes the message and flag on
 * unchanged. Every step works on the object ii_14(this, 7) returns.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class LoginActivityNetworkListener implements NetworkListener {

	final LoginActivity loginActivity;

	LoginActivityNetworkListener(LoginActivity activity) {
		super();
		loginActivity = activity;
	}

	public void onSuccess(JSONObject jsonObject, String type) {
		// The inner ii_18 turns jsonObject into a value first, and that value is given back to the
		// same object with 1100 before the branch test below runs.
		LibApplication.ii_18(
				LibApplication.ii_14(this, 7),
				LibApplication.ii_18(LibApplication.ii_14(this, 7), jsonObject, 4707),
				1100);
		if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 7), 182), 3966)) {
			// Exceptions from this step are caught and ignored, so the ii call that follows still
			// runs if it throws; the else branch guards its own step the same way.
			try {
				LibApplication.ii_32(LibApplication.ii_14(this, 7), LibApplication.ii_14(
						LibApplication.ii_14(this, 7), 859), 3493);
			} catch (Exception e) {
			}
			LibApplication.ii(
					LibApplication.ii_14(this, 7),
					"",
					LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 7),
							5714), 98), 101),
					Application.decryptString(""),
					LibApplication.ii_48(
							LibApplication.ii_14(LibApplication.ii_14(this, 7), 182),
							4524),
					LibApplication.ii_48(LibApplication.ii_14(this, 7), 887),
					LibApplication.ii_14(
							LibApplication.ii_14(LibApplication.ii_14(this, 7), 182),
							4646),
					LibApplication.ii_48(
							LibApplication.ii_14(LibApplication.ii_14(this, 7), 182),
							991), 5277);
		} else {
			try {
				LibApplication.ii_32(LibApplication.ii_14(this, 7), LibApplication.ii_14(
						LibApplication.ii_14(this, 7), 859), 5552);
			} catch (Exception e) {
			}
			// The three conditions short-circuit left to right, so i_12(47) is checked for null
			// before ii_48 is applied to it; if any condition fails, the single ii_25 step 730
			// runs instead.
			if (!LibApplication.ii_48(LibApplication.ii_14(this, 7), 887)
					&& LibApplication.i_12(47) != null
					&& !LibApplication.ii_48(LibApplication.i_12(47), 6052)) {
				// It is built from LandingActivity.class with 140, the same pairing
				// ManageCardsActivityOnClickListener2 uses with AddCardActivity.class, then given
				// a decrypted key and flag through ii and passed to ii_32 with 2270.
				Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 7),
						LandingActivity.class, 140);
				LibApplication.ii(
						intent,
						Application.decryptString(""),
						LibApplication.ii_48(
								LibApplication.ii_14(LibApplication.ii_14(this, 7), 182),
								991), 235);
				LibApplication.ii_32(LibApplication.ii_14(this, 7), intent, 2270);
				LibApplication.ii_25(LibApplication.ii_14(this, 7), 5047);
			} else {
				LibApplication.ii_25(LibApplication.ii_14(this, 7), 730);
			}
		}
		// These two steps sit outside the if/else, so they run after either branch unless an
		// uncaught exception escapes earlier.
		LibApplication.ii_27(LibApplication.ii_14(this, 7), -1, 3785);
		LibApplication.ii_25(LibApplication.ii_14(this, 7), 2775);
	}

	public void onFailure(JSONObject jsonObject, String message, boolean back) {
		// The trailing 2873 is the same one ManageCardsActivityNetworkListener.onFailure uses.
		LibApplication.ii(LibApplication.ii_14(this, 7), message, back, 2873);
	}
}
