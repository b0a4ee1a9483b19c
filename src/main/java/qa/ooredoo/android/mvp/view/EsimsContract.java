package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse;

public interface EsimsContract {
    interface View extends BaseContract.View {
        void onEsimDetailsLoaded(ESimData[] eSimData);
        void onEsimFail();
        void onNoEsim();
        void onEsimPrice(EsimInquiryPriceResponse esimInquiryPriceResponse);
        void onResetEsim(ESimData eSimData);
        void onSimSwap(ESimData eSimData);
        void onGenerateOTP(String msisdn, String feature, String message);
        void onPaymentSuccess(InitiatedPayment initiatedPayment);
    }

    interface UserActionsListener {
        void loadEsimDetails(String serviceNumber, Context ctx);
        void resetEsimDetails(String iccid, String ban, Context ctx);
        void simSwap(String serviceNumber, String iccid, String otp, Context ctx);
        void generateOTP(String serviceNumber);
        void priceInquiry(String iccid, Context context);
        void initiatePayment(String iccid, String amount, String QID, String customerType, Context ctx);
    }
}
