package qa.ooredoo.android.mvp.view;

import android.content.Context;

import java.util.List;

import qa.ooredoo.selfcare.sdk.model.response.EshopProduct;

public interface EshopProductsContract {
    interface View extends BaseContract.View {
        void onProductsLoaded(String maxQuantity, String imageBaseURL, String eshopBaseUrl, List<EshopProduct> products);
    }

    interface UserActionsListener {
        void loadAllEshopProducts(Context context);
    }
}
