package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

public interface HalaGoDataConfrimationContract {
    interface View extends BaseContract.View {
        void onPayWithHalaGoCreditSuccess(String response);
        void onPayWithCreditCardSuccess(String response);
        void onPayWithHalaGoBalanceSuccess(String response);
        void onInitiPaymentSuccess(InitiatedPayment initiatedPayment);
        void onBalanceLoaded(ProductTypeValidationResponse balance);
    }

    interface UserActionsListener {
        void InitiatePayment(String number, String amount, String reference, Context context);
        void payWithHalaGoCredit(String number, String amount, Context context);
        void payWithCreditCard(String number, String amount, String reference, Context context);
        void payWithHalaGoBalance(String number, String amount, Context context);
        void loadServiceNumberBalance(String serviceNumber, Context context);
        void orderHalaGoCredit(String serviceNumber, String packageId, Context context);
    }
}
