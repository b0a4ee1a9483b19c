/*
 * Handles a click by first making an object from CvvInfoActivity.class through ii_18 and passing
 * it, with a keyed value, into a further call. It then hands the object to ii_32 and ends with an
 * ii_28 call given two zeros, always in that order.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class CardPinVerificationActivity$3 implements View.OnClickListener {
	CardPinVerificationActivity$3(CardPinVerificationActivity activity) {
		this.activity = activity;
	}

	final CardPinVerificationActivity activity;

	@Override
	public void onClick(View view) {
		Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 227), CvvInfoActivity.class, 140);
		LibApplication.ii(intent, Application.gDj(""), LibApplication.ii_14(LibApplication.ii_14(this, 227), 1952), 111);
		LibApplication.ii_32(LibApplication.ii_14(this, 227), intent, 1427);
		LibApplication.ii_28(LibApplication.ii_14(this, 227), 0, 0, 6268);
	}
}
