/*
 * On dismiss, makes the same final call with the same constant as LastPinRetryClickListener on the
 * value at the end of a matching chain, but only when that value is non-null.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

class LastPinRetryDismissListener implements DialogInterface.OnDismissListener{
	final LastPinRetryTimer retryTimer;
	LastPinRetryDismissListener(final LastPinRetryTimer lastPinRetryTimer) {
		this.retryTimer = lastPinRetryTimer;
	}
	
	@Override
	public void onDismiss(final DialogInterface dialog) {
		// There is no fallback here, so a null result leaves the dismissed dialog untouched.
		if(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 602), 143), 151),
				39) != null){
			LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this,
					602), 143), 151), 39), 4574);
		}
	}
	
}
