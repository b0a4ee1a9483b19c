/*
 * A view click listener whose only action is one call with constant 3526 on a value taken from
 * this listener, matching the last step of VerifyWalletPinClearRunnable.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class VerifyWalletPinClickListener implements View.OnClickListener{
	final VerifyWalletPinFragment fragment;
	
	VerifyWalletPinClickListener(final VerifyWalletPinFragment verifyWalletPinFragment) {
		this.fragment = verifyWalletPinFragment;
	}

	@Override
	public void onClick(final View v) {
		LibApplication.ii_25(LibApplication.ii_14(this, 4626), 3526);
	}
	
}
