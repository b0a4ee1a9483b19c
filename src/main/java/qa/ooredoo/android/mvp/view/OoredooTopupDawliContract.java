package qa.ooredoo.android.mvp.view;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.DawliCountries;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

public interface OoredooTopupDawliContract {
    interface View extends BaseContract.View {
        void onDawliCountriesLoaded(DawliCountries[] dawliCountries);
        void onAddToBill();
        void onDeductFromHalaBalance(TopUpResponse response);
        void onPayWithCreditCard(PaymentInitiationResponse response);
    }

    interface UserActionsListener {
        void getDawliEligibleCountries(String msisdn, Context context);
        void payWithCreditCard(String serviceNumber, String amount, String email, Context context);
        void addToBill(String serviceNumber, String amount, String emailConfirmation);
        void deductFromHalaBalance(String serviceNumber, String amount, String emailConfirmation);
    }
}
