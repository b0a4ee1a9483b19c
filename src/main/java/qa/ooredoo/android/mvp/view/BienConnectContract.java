package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

public interface BienConnectContract {
    interface View extends BaseContract.View {
        void onActivatedBienConnect(ProvisionServiceResponse response);
        void onOTPGenerated(String operationName, String number, String type, String message);
    }

    interface UserActionsListener {
        void activateBienConnect(String email, String qId, String firstName, String franchise, String iban, String accountNumber, String accountName, String tariffName, Context ctx);
    }
}
