/*
 * GenerateKeyPairListener that keeps the LoginActivity it was built with and routes both callbacks
 * through LibApplication calls on the object ii_14(this, 637) returns, one ii_44 step before
 * execution and two ii_25 steps in order afterwards.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;

class LoginActivityGenerateKeyPairListener implements GenerateKeyPairListener {

	final LoginActivity loginActivity;

	LoginActivityGenerateKeyPairListener(LoginActivity activity) {
		super();
		loginActivity = activity;
	}

	public void OnPreExecute() {
		LibApplication.ii_44(LibApplication.ii_14(this, 637), false, 3919);
	}

	public void OnKeyGenerated() {
		LibApplication.ii_25(LibApplication.ii_14(this, 637), 2453);
		LibApplication.ii_25(LibApplication.ii_14(this, 637), 4769);
	}
}
