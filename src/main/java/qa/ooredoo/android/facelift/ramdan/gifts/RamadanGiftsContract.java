/*
 * Holds the two interfaces linking view and presenter in the gift flow: the view adds a success
 * dialog to the base view methods, and UserInteraction declares the accept request with its four
 * strings.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import qa.ooredoo.android.mvp.view.BaseContract;

public class RamadanGiftsContract {
    interface View extends BaseContract.View {
        void showSucessDialog(String message);
    }

    interface UserInteraction {
        void acceptRamadanGift(String giftId, String authenticationToken,
                               String accessToken, String MSISDN);
    }
}
