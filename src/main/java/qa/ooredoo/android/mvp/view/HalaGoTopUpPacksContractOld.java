package qa.ooredoo.android.mvp.view;

import qa.ooredoo.selfcare.sdk.model.Tariff;

public interface HalaGoTopUpPacksContractOld {
    interface View extends BaseContract.View {
        void onHalaGoPacksLoaded(Tariff[] tariffs);
        void onHalaGoDataPacksLoaded(Tariff[] tariffs);
    }
}
