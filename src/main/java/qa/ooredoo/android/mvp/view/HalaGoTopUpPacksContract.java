package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.TopUpTariff;

public interface HalaGoTopUpPacksContract {
    interface View extends BaseContract.View {
        void onHalaGoPacksLoaded(TopUpTariff[] tariffs);
        void onHalaGoDataPacksLoaded(TopUpTariff[] tariffs);
    }

    interface UserActionsListener {
        void loadTopUpHalaGoPacks(Context context);
        void loadDataRechargeHalaGoPacks(Context context);
    }
}
