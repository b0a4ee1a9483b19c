/*
 * When run, makes two calls on a value reached from its fragment, then one call with constant 3526
 * on the fragment-side value, the same final call VerifyWalletPinClickListener makes.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.LibApplication;

class VerifyWalletPinClearRunnable implements Runnable{
		
	final VerifyWalletPinFragment fragment;
	VerifyWalletPinClearRunnable(final VerifyWalletPinFragment verifyWalletPinFragment) {
		this.fragment = verifyWalletPinFragment;
	}
	
	@Override
	public void run() {
		LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 330), 999), 2986);
		// The boolean result is discarded, so only the call's side effect counts.
		LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 330), 999), 3145);
		LibApplication.ii_25(LibApplication.ii_14(this, 330), 3526);
	}
	
}
