package qa.ooredoo.android.mvp.view.ooredooevents.iaaf;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.ClaimPromoRewardResponse;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerceResponse;

public interface IaafContract {
    interface View extends BaseContract.View {
        void onIaafSuccessEvent(VisualCommerceResponse visualCommerceResponse);
        void onIaafFailureEvent(VisualCommerceResponse visualCommerceResponse);
        void onAvailableClaimReward(ClaimPromoRewardResponse claimPromoRewardResponse);
        void onGotoGift();
        void onGotoOopsPage(String message);
    }

    interface UserActionsListener {
        void callIaafEvent(String QuizId, String Push, Context context);
        void getClaimPromoReward(String campaignCode, String dimension1, String dimension2, String dimension3, String rewardId, String pushId, String type, String quizId, Context context);
    }
}
