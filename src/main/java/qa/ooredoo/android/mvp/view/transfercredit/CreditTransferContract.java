package qa.ooredoo.android.mvp.view.transfercredit;

import android.content.Context;

import java.util.List;

import qa.ooredoo.android.mvp.view.BaseContract;

public interface CreditTransferContract {
    interface View extends BaseContract.View {
        void onShahryServiceNumber(String serviceNumber, double balance);
        void onHalaServiceNumber(double balance);
        void onSendGiftSuccess(String alertMessage, boolean invokeGifter, String gifterEventId, boolean verified);
        void onSendDeductFromHala(String alertMessage, boolean invokeGifter, String gifterEventId, boolean verified);
        void onValidateServiceNumberSuccess();
        void onCreditTransferNumbers(List<String> numbers);
        void onNotEligibleNumbers();
    }

    interface UserActionsListener {
        void getNumberType(String mobileNumber, Context context);
        void validateServiceNumber(String mobileNumber, Context context);
        void sendGiftHalaDebit(String mobileNumber, String amount, String eventId, String requestId, Context context);
        void sendGiftAddToBill(String mobileNumber, String amount, String eventId, String requestId, Context context);
        void creditTransferNumbers(Context context);
    }
}
