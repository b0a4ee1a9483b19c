/*
 * Callback through which the grid adapter hands the tapped offer to its fragment.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import qa.ooredoo.selfcare.sdk.model.response.OffersData;

public interface OffersInterface {
    void onOfferClicked(OffersData offersData);
}
