package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.EshopPaymentInitiationResponse;

public interface EshopPaymentContract {
    interface View extends BaseContract.View {
        void onInitPaymentSuccess(EshopPaymentInitiationResponse eshopPaymentInitiationResponse);
        void onFinalizeOrderSuccess();
    }

    interface UserActionsListener {
        void intiEshopPaymenteshopPayment(String address, String lang, String name, String priceCell, String quantity, String langId, String basketId, String city, String email, String mobile, String ccNumber, String ccExpiryDate, String ccCVV, String paymentOption, Context context);
        void finlizeEhsopOrder(String merchanId, String oId, Context context);
    }
}
