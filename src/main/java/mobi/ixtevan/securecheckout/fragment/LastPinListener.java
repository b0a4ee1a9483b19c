/*
 * Reacts to the final PIN entry for VerifyWalletPinFragment. One combined condition on a value
 * reached from this listener, checked against the entered text, picks one of two branches. Each
 * branch makes one call with a resource id chosen by a boolean check. It then passes this listener
 * and two 100 ms values to a further call. The two branches have the same shape and differ only in
 * their constants.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnLastPinEnteredListener;

class LastPinListener implements OnLastPinEnteredListener{
	final VerifyWalletPinFragment fragment;
	final boolean lightTheme;
	
	LastPinListener(final VerifyWalletPinFragment verifyWalletPinFragment, final boolean lightTheme) {
		this.fragment = verifyWalletPinFragment;
		this.lightTheme = lightTheme;
	}
	
	@Override
	public void onLastPinEntered(final String kept) {
		// All three parts must hold: the value is non-null, a boolean check on it is false, and a
		// comparison with the entered text succeeds; a null value short-circuits straight to the
		// else branch.
		if(LibApplication.ii_14(LibApplication.ii_14(this, 151), 332) != null
				&& !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 151), 332), 220)
				&& LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 151), 332), kept, 837)){
			// The ternary decides on a boolean call on this listener, not directly on the
			// lightTheme field.
			LibApplication.ii_27(LibApplication.ii_14(this, 151),
					LibApplication.i_4(LibApplication.ii_48(this, 955) ? 5063 : 5873), 563);
			LibApplication.ii_14(LibApplication.ii(this, 100L, 100L, 2222), 2466);
		}else{
			LibApplication.ii_27(LibApplication.ii_14(this, 151),
					LibApplication.i_4(LibApplication.ii_48(this, 955) ? 3013 : 4746), 563);
			LibApplication.ii_14(LibApplication.ii(this, 100L, 100L, 2771), 5657);
		}
	}
	
}
