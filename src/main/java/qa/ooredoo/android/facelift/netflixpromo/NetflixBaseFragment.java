package qa.ooredoo.android.facelift.netflixpromo;

import android.os.Bundle;

import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse;
import qa.ooredoo.android.mvp.fetcher.OffersInteractor;
import qa.ooredoo.android.mvp.presenter.OffersPresenter;
import qa.ooredoo.android.mvp.view.OffersContract;
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;

/**
 * Base of the Netflix promotion screens. Screen name, error type and screen event default as in FIrebaseEventsFragment.
 * The offer is activated through offersPresenter (made in onCreate); every OffersContract.View
 * answer does nothing here, so each screen overrides only those it waits for.
 */
public abstract class NetflixBaseFragment extends FIrebaseEventsFragment implements OffersContract.View {

    protected OffersPresenter offersPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offersPresenter = new OffersPresenter(this, OffersInteractor.newInstance());
    }

    @Override
    public void onOffersLoaded(AvailableOffersResponse offers) {
    }

    @Override
    public void onOfferActivated(Object response, String type, String offerID, String refillId) {
    }

    @Override
    public void onNetflixOfferActivated(AcceptOfferResponse response, String type, String offerID, String refillId) {
    }

    @Override
    public void onOfferFail() {
    }

    @Override
    public void onShahidOSNPreVerificationSuccess() {
    }

    @Override
    public void navigateToNetflixOTP(String message, String action) {
    }

    @Override
    public void onShahidOSNPreVerificationOTP(String message, String action) {
    }

    @Override
    public void onValidateOfferShourData(ShourDataOfferResponse shourDataOfferResponse) {
    }

    @Override
    public void onIPLOfferEligibility(IplOfferEligibilityCheckResponse iplOfferEligibilityCheckResponse) {
    }

    @Override
    public void onOptInIPLOffer(IplOfferOptInResponse iplOfferOptInResponse) {
    }

    @Override
    public void onOTPGenerated(String message) {
    }
}
