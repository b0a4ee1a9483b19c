/*
 * One callback that receives the digital wallet token of a deleted card.
 */
package mobi.ixtevan.securecheckout.listener;

public interface OnCardDeletedListener {
    void onCardDeleted(String digitalWalletToken);
}
