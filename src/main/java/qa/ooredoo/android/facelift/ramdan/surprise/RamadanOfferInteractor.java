/*
 * Starts background tasks for the surprise-offers screen: one fetches offers and one redeems an
 * offer, and each reports to the given listener. Each call builds a new task, since an AsyncTask
 * instance can execute only once.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import qa.ooredoo.android.mvp.OnFinishedListener;

public class RamadanOfferInteractor {

    public static RamadanOfferInteractor newInstance() {
        return new RamadanOfferInteractor();
    }

    public void getRamadanOffers(String clickedNumber, String addedNumber, OnFinishedListener listener) {
        new RamadanOfferAsyncTask(listener).execute(clickedNumber, addedNumber);
    }

    public void redeemOffer(String clickedNumber, String addedNumber, String offerId, String offerValue, OnFinishedListener listener) {
        new RamadanRedeemOfferAsyncTask(listener).execute(clickedNumber, addedNumber, offerId, offerValue);
    }
}
