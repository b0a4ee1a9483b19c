/*
 * Click handler for LoginActivity that runs one ii_25 step, 1807, on the object ii_14(this, 3452)
 * returns, on each click.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LoginActivityOnClickListener3 implements android.view.View.OnClickListener {

	final LoginActivity loginActivity;

	LoginActivityOnClickListener3(LoginActivity activity) {
		super();
		loginActivity = activity;
	}

	public void onClick(View v) {
		LibApplication.ii_25(LibApplication.ii_14(this, 3452), 1807);
	}
}
