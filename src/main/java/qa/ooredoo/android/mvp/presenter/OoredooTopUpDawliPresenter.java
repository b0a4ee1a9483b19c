/*
 * Presents two server calls for the Dawli top-up flow: loading the countries eligible for a
 * number, and starting a credit card payment. Each call shows progress and enqueues a request
 * through AsyncReop.INSTANCE, keeping the request's JSON form for error reporting. In the callback
 * it either hands the response to the view or passes the alert message, operation code and result
 * to Utils.showErrorDialog, then hides progress. The view field is cleared by stopPresnter and
 * checked in the callbacks, so a stopped screen gets no further updates.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DawliEligibleCountriesRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiatePaymentWithBillorBalanceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.OoredooTopUpDawliInteractor;
import qa.ooredoo.android.mvp.view.OoredooTopupDawliContract;
import qa.ooredoo.selfcare.sdk.model.response.DawliCountriesResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OoredooTopUpDawliPresenter extends BasePresenter implements OoredooTopupDawliContract.UserActionsListener {

    /**
     * Nulled by stopPresnter; the callbacks check it before touching the view.
     */
    private OoredooTopupDawliContract.View view;
    private OoredooTopUpDawliInteractor interactor;
    private static final String TAG = "OoredooTopUpPacksPresen";

    public OoredooTopUpDawliPresenter(OoredooTopupDawliContract.View view, OoredooTopUpDawliInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected OoredooTopupDawliContract.View getView() {
        return this.view;
    }

    @Override
    public void getDawliEligibleCountries(String msisdn, Context context) {
        // Needs a live view, since getView() is dereferenced here without a check.
        getView().showProgress();

        DawliEligibleCountriesRequest request = new DawliEligibleCountriesRequest(msisdn);
        // Kept so that every error dialog for this call can include the submitted body.
        String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.dawliEligibleCountries(request).enqueue(new Callback<DawliCountriesResponse>() {
            @Override
            public void onResponse(Call<DawliCountriesResponse> call, Response<DawliCountriesResponse> response) {
                // A null body (non-2xx status or empty payload) hides progress only if the view is
                // live, but shows the dialog either way.
                if (response.body() == null) {
                    if (getView() != null)
                        getView().hideProgress();
                    Utils.showErrorDialog(context, "", "DawliEligibleCountries", requestBodyToString, "", "");

                    return;
                }

                DawliCountriesResponse dawliCountriesResponse = response.body();

                // From here on, a stopped view means nothing more is shown, not even a dialog.
                if (getView() == null)
                    return;

                // A false result with code "UnAuthorized-Android" shows no dialog; other codes
                // pass the alert message straight through, whether empty or not.
                if (dawliCountriesResponse.getResult()) {
                    // The country list is passed on exactly as returned, with no null or empty
                    // check.
                    getView().onDawliCountriesLoaded(dawliCountriesResponse.getDawliCountriesList());
                } else if (!"UnAuthorized-Android".equals(dawliCountriesResponse.operationCode)){
                    Utils.showErrorDialog(context, dawliCountriesResponse.getAlertMessage(), "DawliEligibleCountries", requestBodyToString, dawliCountriesResponse.getOperationCode(), dawliCountriesResponse.getOperationResult());
                }
                getView().hideProgress();

            }

            @Override
            public void onFailure(Call<DawliCountriesResponse> call, Throwable e) {
                // Unlike the null-body branch, a transport failure after stopPresnter shows no
                // dialog.
                if (getView() == null) {
                    return;
                }

                Utils.showErrorDialog(context, "", "DawliEligibleCountries", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void payWithCreditCard(String serviceNumber, String amount, String email, Context context) {
        // Reads the field directly instead of calling getView(); both give the same reference, and
        // it must be non-null here.
        view.showProgress();

        // The request carries Constants.INIT_TOP_UP_URL alongside the number, amount and email,
        // and its JSON is kept for the error dialogs.
        InitiatePaymentWithBillorBalanceRequest request = new InitiatePaymentWithBillorBalanceRequest(serviceNumber, amount, email, Constants.INIT_TOP_UP_URL);
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.initiatePaymentWithBillorBalance(request).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {

                if (response.body() == null) {
                    if (view != null)
                        view.hideProgress();
                    Utils.showErrorDialog(context, "", "InitiatePaymentWithBillorBalance", requestBodyToString, "", "");

                    return;
                }

                PaymentInitiationResponse paymentInitiationResponse = response.body();

                // A stopped view ends handling here, so no dialog and no hideProgress follow.
                if (view == null) return;

                if (paymentInitiationResponse != null) {
                    if (paymentInitiationResponse.getResult()) {
                        // The whole PaymentInitiationResponse is handed to the view unchanged.
                        view.onPayWithCreditCard(paymentInitiationResponse);

                    } else if (!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)){
                        // An empty alert message is passed as a blank one; code and result are
                        // passed in both branches.
                        if (paymentInitiationResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "InitiatePaymentWithBillorBalance", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());

                        } else {
                            Utils.showErrorDialog(context, paymentInitiationResponse.getAlertMessage(), "InitiatePaymentWithBillorBalance", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());

                        }
                    }
                }
                // Runs after every outcome that gets past the view check, including a false result
                // with the unauthorized code.
                view.hideProgress();
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable e) {
                if (view == null) {
                    return;
                }

                Utils.showErrorDialog(context, "", "InitiatePaymentWithBillorBalance", requestBodyToString, "", "");
                view.hideProgress();
            }
        });
    }

    @Override
    public void addToBill(String serviceNumber, String amount, String emailConfirmation) {

    }

    @Override
    public void deductFromHalaBalance(String serviceNumber, String amount, String emailConfirmation) {

    }
}
