package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.HomepageBalancesResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

public interface HomeScreenContract {
    interface View extends BaseContract.View {
        void onPromotionLoaded(PromotionsResponse promotionsResponse);
        void onNojoomLoaded(LmsMemberProfileResponse nojoomInfoResponse);
        void onTotalAmountLoaded(HomepageBalancesResponse totalAmountResponse);
        void onNeedFullThingsLoaded(NeedfulThingsResponse needfulThingsResponse);
    }

    interface UserInteraction {
        void getPromotions(String ServiceNumber, String CustomerNumber, Context context);
        void getPayAllAmount(String ServiceNumber, String CustomerNumber, Context context);
        void getNojoom(Context context);
        void getNeedfulThings(Context context);
    }
}
