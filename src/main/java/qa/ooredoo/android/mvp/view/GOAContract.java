package qa.ooredoo.android.mvp.view;

import qa.ooredoo.selfcare.sdk.model.response.GameOnAppResponse;

public interface GOAContract {
    interface View extends BaseContract.View {
        void onSpecialOffer(GameOnAppResponse gameOnAppResponse);
        void onClaimGift(GameOnAppResponse gameOnAppResponse);
        void onGOAEnrollUser(GameOnAppResponse gameOnAppResponse);
        void onClaimGiftError(GameOnAppResponse gameOnAppResponse);
        void onGOASubmitScore(GameOnAppResponse gameOnAppResponse);
        void onGOAUnClaimed(GameOnAppResponse gameOnAppResponse);
        void onGOAClaimed(GameOnAppResponse gameOnAppResponse);
    }
}
