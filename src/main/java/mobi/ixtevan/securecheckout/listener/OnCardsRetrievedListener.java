/*
 * Delivers either a list of Card objects on success or a failure message.
 */
package mobi.ixtevan.securecheckout.listener;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.com.Card;

public interface OnCardsRetrievedListener {
    void onSuccess(ArrayList<Card> cards);

    void onFailure(String message);
}
