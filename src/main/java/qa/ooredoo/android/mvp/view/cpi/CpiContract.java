package qa.ooredoo.android.mvp.view.cpi;

import qa.ooredoo.android.mvp.view.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse;

public interface CpiContract {
    interface View extends BaseContract.View {
        void onUpdateContactDetailSuccess(CustomerContactResponse response);
        void onchangePasswordSuccess(ChangePasswordResponse response);
        void onEmailVerifiactionSuccess(CustomerContactResponse response);
        void onEligibleNumbersSuccess(MyNumbersResponse response);
        void navigteToOtpScreen(String action, String mobileNumber, String message);
    }
}
