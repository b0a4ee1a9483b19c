package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

public interface HalaGoConfrimationContract {
    interface View extends BaseContract.View {
        void onOrderHalaGoCreditSuccess(String response);
        void onInitiPaymentSuccess(InitiatedPayment initiatedPayment);
        void onInitiQPaymentSuccess(InitiatedPayment initiatedPayment);
        void onValidateServiceNumber(ProductTypeValidationResponse serviceNumber);
    }

    interface UserActionsListener {
        void orderHalaGoCredit(String msisdn, String amount, Context context);
        void InitiateTopup(String msisdn, String amount, String transactionId, Context context);
        void InitiateQTopup(String msisdn, String amount, String transactionId, Context context);
        void validateServiceNumber(String msisdn, Context context);
    }
}
