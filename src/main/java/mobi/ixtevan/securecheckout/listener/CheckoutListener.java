package mobi.ixtevan.securecheckout.listener;

import mobi.ixtevan.securecheckout.com.Transaction;

public interface CheckoutListener {

    /**
     * This method provides a callback indicating that the transaction succeeded.
     */
    void onTransactionSuccess(Transaction transaction);

    /**
     * This method provides a callback indicating that the transaction failed.
     */
    void onTransactionFail(Transaction transaction);

    /**
     * This method provides a callback invoked after the user selects a card.
     */
    String onCardSelected(String digitalWalletToken);
}
