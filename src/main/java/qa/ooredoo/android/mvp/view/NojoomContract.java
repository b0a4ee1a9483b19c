package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory;
import qa.ooredoo.selfcare.sdk.model.response.NojoomEnrollResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomUpdateProfileResponse;

public interface NojoomContract {
    interface View extends BaseContract.View {
        void onNojoomPacksLoaded(LmsRewardSubCategory[] packs);
        void onNojoomPacksFailedLoad(String errorMessage);
        void onRedeemSuccess(String message);
        void onEnrollNojoom(NojoomEnrollResponse response);
        void onNojoomInfoLoaded();
        void onNojoomForceRegisteredNumber(NojoomUpdateProfileResponse response);
        void navigateToOtp(String message, String accountNumber, String type);
    }

    interface UserActionsListener {
        void loadNojoomPacks(String accountMembershipId, String rewardCategory, String rewardSubCategory, String rewardProvider, Context context);
        void redeemNojoomRewards(String rewardId, String redeemAmount, String serviceNumber, String rewardSubCategory, Context context);
        void loadNojoomInfo(String serviceNumber, Context context);
        void enrollNojoom(String serviceNumber, String identificationId, String mobileNumber, Context context);
        void loadNojoomForceRegisteredNumber(String serviceNumber, Context context);
    }
}
