/*
 * OptionSelectedListener for ManageCardsActivity whose cardDeleted callback passes the chosen
 * SdkCard with 1336 to the object ii_14(this, 6286) returns.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.listener.OptionSelectedListener;

class ManageCardsActivityOptionSelectedListener implements OptionSelectedListener {

	final ManageCardsActivity manageCardsActivity;

	ManageCardsActivityOptionSelectedListener(ManageCardsActivity activity) {
		super();
		manageCardsActivity = activity;
	}

	public void cardSelected(SdkCard sdkCard) {
	}

	public void cardDeleted(SdkCard sdkCard) {
		LibApplication.ii_32(LibApplication.ii_14(this, 6286), sdkCard, 1336);
	}
}
