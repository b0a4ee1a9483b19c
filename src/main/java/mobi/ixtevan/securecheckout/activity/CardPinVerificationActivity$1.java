/*
 * Handles a click for one CardPinVerificationActivity by reading a value from it and branching on
 * helper checks. When the check with selector 261 on that value is false, it makes one further
 * call and returns. Otherwise it makes exactly one of two ii_25 calls, picked by a second check.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class CardPinVerificationActivity$1 implements View.OnClickListener {
	CardPinVerificationActivity$1(CardPinVerificationActivity activity) {
		this.activity = activity;
	}

	final CardPinVerificationActivity activity;

	@Override
	public void onClick(View view) {
		Object message = LibApplication.ii_14(LibApplication.ii_14(this, 93), 3973);
		if (!LibApplication.ii_48(message, 261)) {
			LibApplication.ii(LibApplication.ii_14(this, 93), null, message,
					LibApplication.ii_15(LibApplication.ii_14(this, 93), LibApplication.i_4(4582), 112), null, null,
					2547);
			return;
		}

		if (LibApplication.ii_48(LibApplication.ii_14(this, 93), 2272)) {
			LibApplication.ii_25(LibApplication.ii_14(this, 93), 2449);
		} else {
			LibApplication.ii_25(LibApplication.ii_14(this, 93), 5024);
		}
	}
}
