/*
 * NetworkListener callbacks for VerifyWalletPinFragment. On success, it works only on a non-null
 * value reached from the listener. It passes that value the response JSON and tries one call whose
 * exceptions are dropped. It may make one more call, then builds an intent for
 * SuccessDialogActivity with one extra and hands it to the listener's own value. Two more calls
 * follow, the last with constant 6273, which the other success paths also use. On failure, it
 * forwards the message and hidden flag, then makes the call with constant 4574 that the retry
 * listeners also use.
 */
package mobi.ixtevan.securecheckout.fragment;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.SuccessDialogActivity;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class PinVerifyNetworkListener implements NetworkListener{
	final VerifyWalletPinFragment fragment;
	PinVerifyNetworkListener(final VerifyWalletPinFragment verifyWalletPinFragment) {
		this.fragment = verifyWalletPinFragment;
	}
	
	@Override
	public void onSuccess(final JSONObject jsonObject, final String requestId) {
		// A null value here means the success response has no effect at all.
		if (LibApplication.ii_14(LibApplication.ii_14(this, 29), 39) != null) {
			LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39), jsonObject, 4707);
			
			// Any exception from this call is swallowed, so the comparison, the intent and the
			// closing calls still run.
			try{
				LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39),
						LibApplication.ii_14(LibApplication.ii_14(this, 29), 332), 5552);
			}catch(Exception e){}
			
			// Negated, so this call runs only when the comparison does not hold.
			if(!LibApplication.ii_51(Application.gDj(""),
					LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39), 1023), 24)){
				LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39),
						LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39), 2418), 4576);
			}
			
			Object intent = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39),
					SuccessDialogActivity.class, 140);
			// The extra's value is the same value compared above, so the success activity receives
			// it however the comparison turned out.
			LibApplication.ii(intent, Application.gDj(""),
					LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39), 1023), 111);
			// The intent goes to a call on the value one step up the chain, not on the deeper
			// value the other steps use.
			LibApplication.ii_32(LibApplication.ii_14(this, 29), intent, 5237);
			
			LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39), LibApplication.i_12(322),
					5251);
			LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39), 6273);
		}
	}

	@Override
	public void onFailure(final JSONObject errorJsonObject, final String errorMessage, final boolean isHidden) {
		if (LibApplication.ii_14(LibApplication.ii_14(this, 29), 39) != null) {
			// errorMessage and isHidden are passed on unchanged.
			LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39), errorMessage, isHidden, 2873);
			LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 29), 39), 4574);
		}
	}
	
}
