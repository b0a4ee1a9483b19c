package qa.ooredoo.android.mvp.view.fixedline;

import android.content.Context;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.FSProductsRules;

public interface GetProductDetailsContract {
    interface View extends BaseContract.View {
        void onAvailableProducts(FSProductsRules[] fsProductsRules, boolean status);
    }

    interface UserActionsListener {
        void getProductDetails(String InternetType, String PackageID, Context context);
    }
}
