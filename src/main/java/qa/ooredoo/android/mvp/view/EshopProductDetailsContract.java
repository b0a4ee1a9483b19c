package qa.ooredoo.android.mvp.view;

import android.content.Context;

import java.util.List;

import qa.ooredoo.selfcare.sdk.model.response.BasketItem;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

public interface EshopProductDetailsContract {
    interface View extends BaseContract.View {
        void onProductAddedToBasket(List<BasketItem> basketItems, EshopResponse eshopResponse);
    }

    interface UserActionsListener {
        void addToBasket(String basketId, String quantity, String serviceNumber, Context context);
    }
}
