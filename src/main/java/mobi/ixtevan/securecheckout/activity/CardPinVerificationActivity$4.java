/*
 * Runs a chain of helper calls for one CardPinVerificationActivity: two ii_18 calls on values
 * reached from the runnable, the last one given an empty Object array.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;

class CardPinVerificationActivity$4 implements Runnable {
	final CardPinVerificationActivity activity;

	CardPinVerificationActivity$4(CardPinVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_14(this, 1825), LibApplication.ii_14(this, 3456),
				4950), new Object[0], 3022);
	}
}
