package qa.ooredoo.android.facelift.changeplan;

import qa.ooredoo.android.Models.RecommendedPlan;
import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;

/**
 * Contract of the change-plan screens and their ChangePlanPresenter.
 */
public interface ChangePlanView {

    interface View extends BaseContract.View {
        /**
         * The server sent the PIN for the plan change, with its alert message.
         */
        void onPinReceived(String alertMessage);

        void onRecommendedPlan(RecommendedPlan planId);

        /**
         * The line was moved to the new plan; the server's message comes along.
         */
        void onSubscribeSuccess(String message);

        void onSubscribeFail();

        /**
         * The current subscriptions of the line.
         */
        void onGetAddOns(AddonsListResponse addonsListResponse);
    }
}
