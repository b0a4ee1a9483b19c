package qa.ooredoo.android.mvp.view.ooredooevents.stepper;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.SportsDayOffer;
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse;

public interface StepperContract {
    interface View extends BaseContract.View {
        void displayEnrollment();
        void onNotCalimedDay();
        void displayMaxSteps(int maxSteps);
        void displayTrackProgress(String claimedMsisdn);
        void onDisplayOffer(SportsDayOffer offer);
        void onInquirySuccess();
        void onInquiryFail(String message);
        void onSportsDayEnrollment(SportsDayEnrollmentResponse response);
        void onClaimingSportsDayOffer(ClaimSportsDayResponse response);
    }

    interface UserActionsListener {
        void getStepperEnrollment(String msisdn, Context context);
        void getStepperInquiry(String msisdn, Context context);
        void claimStepperOffer(String selectedNumber, String offerId, String value, String offerBenefit, Context context);
    }
}
