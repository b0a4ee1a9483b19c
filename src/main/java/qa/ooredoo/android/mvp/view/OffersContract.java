package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse;
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;

public interface OffersContract {
    interface View extends BaseContract.View {
        void onOffersLoaded(AvailableOffersResponse offers);
        void onOfferActivated(Object response, String type, String offerID, String refillId);
        void onNetflixOfferActivated(AcceptOfferResponse response, String type, String offerID, String refillId);
        void onOfferFail();
        void onShahidOSNPreVerificationSuccess();
        void navigateToNetflixOTP(String message, String action);
        void onShahidOSNPreVerificationOTP(String message, String action);
        void onValidateOfferShourData(ShourDataOfferResponse shourDataOfferResponse);
        void onIPLOfferEligibility(IplOfferEligibilityCheckResponse iplOfferEligibilityCheckResponse);
        void onOptInIPLOffer(IplOfferOptInResponse iplOfferOptInResponse);
        void onOTPGenerated(String message);
    }

    interface UserInteraction {
        void getOffers(String serviceNumber, String offerType, Context context);
        void acceptOfferShourData(String serviceNumber, String offerId, Context context);
        void activateOffer(String serviceNumber, String type, String offerID, String refillId, String origin, String channel, Context context);
        void activateNetflixOffer(String serviceNumber, String type, String refillID, String offerId, String otp, String otpCode, Context context);
        void generateOTP(String serviceNumber, String offerType, Context context);
        void checkIPLOfferEligibility(String serviceNumber, Context context);
        void checkValidateOfferShourData(String serviceNumber, String offerId, Context context);
        void optInIPLOffer(String serviceNumber, Context context);
        void activateOfferEmailOTP(String serviceNumber, String type, String offerId, String refillId, String origin, String email, String channel, Context context);
    }
}
