/*
 * Click handler for LoginActivity that runs one ii_25 step, 3890, on the object ii_14(this, 1574)
 * returns, on each click.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class LoginActivityOnClickListener1 implements android.view.View.OnClickListener {

	final LoginActivity loginActivity;

	LoginActivityOnClickListener1(LoginActivity activity) {
		super();
		loginActivity = activity;
	}

	public void onClick(View v) {
		LibApplication.ii_25(LibApplication.ii_14(this, 1574), 3890);
	}
}
