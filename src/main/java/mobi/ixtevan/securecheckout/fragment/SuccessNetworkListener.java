/*
 * NetworkListener callbacks for VerifyWalletPinFragment. On success, with a non-null value reached
 * from the listener, it builds an intent for SuccessDialogActivity, adds an integer flag and one
 * extra, hands the intent to that value and makes the closing call with constant 6273. On failure,
 * it forwards the message and hidden flag without a null guard. It uses the returned object only
 * when that object exists and the error is not hidden.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.SuccessDialogActivity;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class SuccessNetworkListener implements NetworkListener{
	final VerifyWalletPinFragment fragment;
	SuccessNetworkListener(final VerifyWalletPinFragment verifyWalletPinFragment) {
		this.fragment = verifyWalletPinFragment;
	}

	@Override
	public void onSuccess(final JSONObject jsonObject, final String requestId) {
		if (LibApplication.ii_14(LibApplication.ii_14(this, 293), 39) != null) {
			Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 293), 39),
					SuccessDialogActivity.class, 140);
			LibApplication.ii_15(intent, 33554432, 5921);
			// Unlike PinVerifyNetworkListener, both key and value of the extra come from
			// Application.gDj, not from the fragment chain.
			LibApplication.ii(intent, Application.gDj(""), Application.gDj(""), 111);
			LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 293), 39), intent, 6281);
			LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 293), 39), 6273);
		}
	}

	@Override
	public void onFailure(final JSONObject errorJsonObject, final String errorMessage, final boolean isHidden) {
		// There is no null check on the chain before this call, unlike onSuccess.
		Object popup = LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 293), 39), errorMessage, isHidden, 2873);
		// A hidden error gets no follow-up call even when an object was returned.
		if(popup != null && !isHidden){
			LibApplication.ii_32(popup, LibApplication.ii_14(this, 5545), 4697);
		}
	}
	
}
