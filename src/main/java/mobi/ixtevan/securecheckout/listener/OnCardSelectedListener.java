/*
 * Delivers a selected Card with a code string, or a failure message.
 */
package mobi.ixtevan.securecheckout.listener;

import mobi.ixtevan.securecheckout.com.Card;

public interface OnCardSelectedListener {
    void onCardSelected(Card card, String code);
    void onFailure(String message);
}
