package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse;
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public interface PersonalizedBannerContract {
    interface View extends BaseContract.View {
        void onPersonalizedBanner(PersonalizedBannerResponse response);
        void onPersonalizedBannerFail();
        void onMuteBanner(Response response);
        /*
         * Only screens that ask for the Nojoom points (getNojoom) or show the Netflix promotion
         * handle the calls below; the other banner screens leave them empty.
         */
        default void onNojoomLoading() {
        }
        default void onNojoomError() {
        }
        default void onNojoomLoaded(LmsMemberProfileResponse response) {
        }
        default void onNetflixPromoLoad(NetflixPromoResponse netflixPromoResponse) {
        }
    }

    interface UserActionsListener {
        void getPersonalizedBanner(String serviceNumber, Context context);
        void getMuteBanner(String serviceNumber, String bannerId, Context context);
        void getNojoom(Context context, String serviceNumber);
    }
}
