/*
 * Starts one new background task per request and hands it the caller's listener, because an
 * AsyncTask instance can run only once. Results come back through the listener, never as return
 * values.
 */
package qa.ooredoo.android.facelift.ramdan;

import qa.ooredoo.android.facelift.ramdan.gifts.UserGiftsAsyncTask;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.sync.login.SubscriberTask;

public class SurpriseInteractor {
    public SurpriseInteractor() {}
    public static SurpriseInteractor newInstance() {
        return new SurpriseInteractor();
    }
    public void getCurrentDate(OnFinishedListener listener) {
        new RamadanAsyncTask(listener).execute();
    }
    public void getDetailedSubscriber(OnFinishedListener listener) {
        new SubscriberTask(listener).execute();
    }

    public void checkUserGifts(String msisdn, String accountID, OnFinishedListener listener) {
        // The task receives the number first and the account id second.
        new UserGiftsAsyncTask(listener).execute(msisdn,accountID);
    }
}
