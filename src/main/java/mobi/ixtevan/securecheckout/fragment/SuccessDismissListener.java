/*
 * On dismiss, when the value reached from its SuccessNetworkListener is non-null, makes a call
 * passing 0 and then the call with constant 6273 that also ends both network listeners' success
 * paths.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class SuccessDismissListener implements DialogInterface.OnDismissListener{
	final SuccessNetworkListener networkListener;
	SuccessDismissListener(final SuccessNetworkListener successNetworkListener) {
		this.networkListener = successNetworkListener;
	}
	
	@Override
	public void onDismiss(final DialogInterface dialog) {
		// The three-step chain is evaluated again for each use, and a null result skips both
		// calls.
		if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 366), 293), 39) != null) {
			LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 366), 293), 39),
					0, 2159);
			LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 366), 293), 39),
					6273);
		}
	}
	
}
