/*
 * Handles a click with a single ii_25 call on a value reached from the listener, with no branching
 * and no use of the clicked view.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CardPinVerificationActivity$2 implements View.OnClickListener {
	CardPinVerificationActivity$2(CardPinVerificationActivity activity) {
		this.activity = activity;
	}

	final CardPinVerificationActivity activity;

	@Override
	public void onClick(View view) {
		LibApplication.ii_25(LibApplication.ii_14(this, 5723), 2538);
	}
}
