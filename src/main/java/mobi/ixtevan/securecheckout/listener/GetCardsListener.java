/*
 * Returns either a list of Card objects or an error string through two callbacks.
 */
package mobi.ixtevan.securecheckout.listener;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.com.Card;

public interface GetCardsListener {
    void onCardsReturned(ArrayList<Card> cards);
    void onFailure(String error);
}
