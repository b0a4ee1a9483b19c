/*
 * Declares the two requests the presenter accepts and the display callbacks the screen implements
 * for their results. View also inherits the progress and failure methods the presenter calls from
 * BaseContract.View.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.OffersData;

public interface RamadanOffersContract {

  interface UserInteraction {

    void getRamadanOffers(String clickedNumber, String addedNumber);

    void redeemOffer(String clickedNumber, String addedNumber, String offerId, String offerValue);
  }

  interface View extends BaseContract.View {
    void displayRamadanOffers(OffersData[] offerList);

    void displayTitle(String title);

    void reloadOffers(String alertMessage);

    void displayDescription(String description);
  }
}
