/*
 * Click handler for ManageCardsActivity that runs one ii_25 step, 4554, on the object ii_14(this,
 * 2424) returns, on each click.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ManageCardsActivityOnClickListener1 implements android.view.View.OnClickListener {

	final ManageCardsActivity manageCardsActivity;

	ManageCardsActivityOnClickListener1(ManageCardsActivity activity) {
		super();
		manageCardsActivity = activity;
	}

	public void onClick(View v) {
		LibApplication.ii_25(LibApplication.ii_14(this, 2424), 4554);
	}
}
