package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

public interface PromotionsContract {
    interface View extends BaseContract.View {
        void onPromotionLoaded(PromotionsResponse promotionsResponse);
    }

    interface UserInteraction {
        void getPromotions(String serviceNumber, String customerId, Context context);
    }
}
