package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public interface LoginContract {
    interface View extends BaseContract.View {
        void onAuthenticationSuccessful();
        void onSubscriberLoaded(Subscriber subscriber);
        void onOTPSubscriberLoaded(AuthenticatedSubscriber subscriber);
        void onForgotPasswordSubmitted(ResetPasswordResponse response);
        void onPINGenerated(GeneratePinResponse response);
        void onPINVerified(VerifyPinResponse response);
        void onGenerateOTPTokenSuccess(String otpToken);
        void onAuthenticateToken(boolean success);
        /**
         * Sent after a UAT login by number; only the main screen reloads the subscriber then.
         */
        default void onLoadSubscriber() {
        }
    }

    interface UserInteraction {
        void login(String userName, String password, Context context);
        void login(String p, Context context);
        void loginIsUAT(String p, Context context);
        void getSubscriber(boolean isRefresshing, Context context);
        void getOTPSubscriber(Context context);
        void forgotPassword(String msisdn, String transactionId, String kyc);
        void generatePIN(String serviceNO, Context context);
        void verifyPIN(String serviceNO, String pin, Context context);
        void generateOTPToken(String serviceNumber, Context context);
        void authenticateOTPToken(String token, Context context);
    }
}
