/*
 * Contract between the Ramadan surprise screen and its presenter. The view side receives the date
 * response for the icon and the offers for the gift dialog, and the interaction side starts the
 * date check and the gift lookup.
 */
package qa.ooredoo.android.facelift.ramdan;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;

public interface SurpriseContract {

    interface UserInteraction {
        void getCurrentDate(String msisdn);

        void CheckUserGifts(String msisdn, String accountId);
    }

    interface View extends BaseContract.View {

        void showSurpriseIcon(NeedfulThingsResponse needfulThingsResponse);
        void showGiftDialog(DynamicOffersResponse userGiftOrDebtStatusResponse);

    }
}
