package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse;

public interface RamdanSurpriseContract {
    interface View extends BaseContract.View {
        void onAvailableGiftingData(ValidateQRCodeForSportsDayResponse response);
    }

    interface UserActionsListener {
        void getGiftingData(String serviceNumber, String qid, Context context);
    }
}
