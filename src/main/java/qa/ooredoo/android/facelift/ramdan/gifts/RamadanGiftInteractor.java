/*
 * Passes a gift acceptance to a RamadanAcceptGiftAsyncTask as one string array, in the order gift
 * id, authentication token, access token, MSISDN, with the given listener receiving the result.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import qa.ooredoo.android.mvp.OnFinishedListener;

public class RamadanGiftInteractor {
    public static RamadanGiftInteractor newInstance() {
        return new RamadanGiftInteractor();
    }

    public void acceptGift(String giftId, String authenticationToken, String accessToken, String MSISDN,
                           OnFinishedListener listener) {
        new RamadanAcceptGiftAsyncTask(listener).execute(new String[]{giftId, authenticationToken, accessToken, MSISDN});
    }
}
