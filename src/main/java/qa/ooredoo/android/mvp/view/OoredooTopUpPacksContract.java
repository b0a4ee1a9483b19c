package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.TopUpTariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

public interface OoredooTopUpPacksContract {
    interface View extends BaseContract.View {
        void onValidateServiceNumber(ProductTypeValidationResponse response);
        void onTopUpPacksLoaded(TopUpTariff[] topUpTariffs);
        void showTopProductText(String topupMessage);
    }

    interface UserActionsListener {
        void validateServiceNumber(String serviceNumber, Context context);
        void loadTopUpPacks(int productId, Context context);
    }
}
