/*
 * Click handler that builds a value from AddCardActivity.class with ii_18 and 140, then hands it
 * with 3211 back to the same object ii_14(this, 938) returned.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ManageCardsActivityOnClickListener2 implements android.view.View.OnClickListener {

	final ManageCardsActivity manageCardsActivity;

	ManageCardsActivityOnClickListener2(ManageCardsActivity activity) {
		super();
		manageCardsActivity = activity;
	}

	public void onClick(View v) {
		LibApplication
				.ii_32(LibApplication.ii_14(this, 938),
						LibApplication.ii_18(LibApplication.ii_14(this, 938), AddCardActivity.class,
								140), 3211);
	}
}
