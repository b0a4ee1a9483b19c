/*
 * Listens for a result for the runnable in CardPinVerificationActivity$4, holding that runnable as
 * its outer reference. The interface callback with an Object response goes through one ii_32 call,
 * while the String overload forwards its argument to an object reached from the outer runnable.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.AsyncTaskListener;

class CardPinVerificationActivity$4$1 implements AsyncTaskListener {
	final CardPinVerificationActivity$4 outer;

	CardPinVerificationActivity$4$1(CardPinVerificationActivity$4 outer) {
		this.outer = outer;
	}

	@Override
	public void onPostExecute(Object response) {
		LibApplication.ii_32(this, response, 2191);
	}

	/**
	 * This is a separate overload, not the interface method, and Java selects it only when the
	 * argument's static type is String.
	 */
	public void onPostExecute(String blurPath) {
		LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 1436), 1825), blurPath, 5154);
	}
}
