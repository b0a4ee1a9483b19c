/*
 * Handles a dialog button click for LastPinRetryTimer. When a value reached from this listener
 * through a four-step chain is non-null, one call is made on that value; otherwise the call is
 * made on the clicked dialog.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LastPinRetryClickListener implements DialogInterface.OnClickListener{
	final LastPinRetryTimer retryTimer;
	LastPinRetryClickListener(final LastPinRetryTimer lastPinRetryTimer) {
		this.retryTimer = lastPinRetryTimer;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The chain is evaluated twice, once for the check and again for the call, so both
		// evaluations must give the same object.
		if(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 1016), 143), 151),
				39) != null){
			LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
					1016), 143), 151), 39), 4574);
		}else{
			// This fallback keeps the click effective when the chain gives null.
			LibApplication.ii_25(dialog, 644);
		}
	}
	
}
