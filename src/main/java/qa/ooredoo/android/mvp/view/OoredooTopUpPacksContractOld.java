package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

public interface OoredooTopUpPacksContractOld {
    interface View extends BaseContract.View {
        void onValidateServiceNumber(ProductTypeValidationResponse response);
        void onTopUpPacksLoaded(Tariff[] tariffs);
        void showTopProductText(String productText);
    }

    interface UserActionsListener {
        void validateServiceNumber(String customer, Context context);
        void loadTopUpPacks(int productFamilyId, int productId, Context context);
    }
}
