/*
 * OnCardDeletedListener whose callback runs ii_25 step 2343 on the object reached through ii_14
 * steps 5632 and 538, the same 538 step ManageCardsActivityNetworkListener uses after a successful
 * response.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnCardDeletedListener;

class ManageCardsActivityOnCardDeletedListener implements OnCardDeletedListener {

	final ManageCardsActivity manageCardsActivity;

	ManageCardsActivityOnCardDeletedListener(ManageCardsActivity activity) {
		super();
		manageCardsActivity = activity;
	}

	public void onCardDeleted(String cardName) {
		LibApplication.ii_25(
				LibApplication.ii_14(
						LibApplication.ii_14(this, 5632), 538), 2343);
	}
}
