package qa.ooredoo.android.mvp.view.sportday;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.SportsDayOffer;
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse;

public interface SportsDayContract {
    interface View extends BaseContract.View {
        void showOopsMessage(String errorMessage);
        void onInvalidQrCode(String errorMessage);
        void onQrCodeValidation(ValidateQRCodeForSportsDayResponse response);
        void onClaimingSportsDayOffer(ClaimSportsDayResponse response);
        void onSportsDayEnrollment(SportsDayEnrollmentResponse response);
        void displayEnrollment(boolean isBefore12);
        void displayMIAPark(boolean isSportDay);
        void displayStayTuned(boolean isBefore12);
        void displayTrackProgress(boolean isBefore12);
        void displayOffers(SportsDayOffer[] offerList);
        void onInquirySuccess();
        void onInquiryFail(String errorMessage);
    }

    interface UserActionsListener {
        void getSportsDayEnrollment(String mobileNumber, Context context);
        void getSportsDayInquiry(String mobileNumber, Context context);
        void claimSportsDayOffer(String number, String offerId, String rewardId, String subRewardId, Context context);
        void getQrCodeValidationForSportsDay(String qrCode, Context context);
    }
}
