package qa.ooredoo.android.mvp.view;

import android.content.Context;

import java.util.List;

import qa.ooredoo.selfcare.sdk.model.Payment;

public interface PaymentHistoryContract {
    interface View extends BaseContract.View {
        void onPaymentHistoryLoaded(List<Payment> payments);
        void onEmailSentSuccessfully(String message);
        void onPaymentHistoryBySequenceLoaded(String url, Payment payment);
    }

    interface UserInteraction {
        void loadPaymentHistory(String accountNumber, String serviceType, String chargeType, Context context);
        void sendEmailPaymentHistory(String accountNumber, String serviceType, String accountCategory, Context context);
        void loadPaymentBySequnceNumber(Payment payment, Context context);
    }
}
