/*
 * Drives a confirmation screen through four independent server calls: ordering credit, starting a
 * top-up payment, starting a Q top-up payment, and validating a service number. Each call shows
 * progress and builds a request that it also keeps as Gson JSON for error reports. It then
 * enqueues the request through AsyncReop.INSTANCE and routes the typed response either to a view
 * callback on success or to an error dialog on failure. The only state shared across calls is the
 * view reference, which stopPresnter sets to null. Callbacks check getView before any UI work.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQTopupRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateTopupRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.OrderHalaGoCreditRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.HalaGoServiceInteractor;
import qa.ooredoo.android.mvp.view.HalaGoConfrimationContract;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HalaGoConfirmationPresenter extends BasePresenter implements HalaGoConfrimationContract.UserActionsListener {

    private static final String TAG = "HalaGoConfirmationPrese";

    /**
     * Assigned by the constructor and cleared by stopPresnter; a null value makes pending
     * callbacks return silently.
     */
    private HalaGoConfrimationContract.View view;
    /**
     * Kept from the constructor; the calls in this class go through AsyncReop.INSTANCE, not
     * through this field.
     */
    private HalaGoServiceInteractor halaGoServiceInteractor;

    public HalaGoConfirmationPresenter(HalaGoConfrimationContract.View view, HalaGoServiceInteractor halaGoServiceInteractor) {
        this.view = view;
        this.halaGoServiceInteractor = halaGoServiceInteractor;
    }

    @Override
    public void stopPresnter() {
        // Does not cancel enqueued calls; their callbacks still run and rely on the getView null
        // checks.
        view = null;
    }

    @Override
    protected HalaGoConfrimationContract.View getView() {
        return this.view;
    }

    @Override
    public void orderHalaGoCredit(String msisdn, String amount, Context context) {
        // No null check here, so the view must be attached when an action starts.
        getView().showProgress();

        OrderHalaGoCreditRequest mOrderHalaGoCreditRequest = new OrderHalaGoCreditRequest(msisdn,amount);
        // Kept for error reporting: every dialog and the in-app error report below receive this
        // JSON.
        String requestBodyToString = new Gson().toJson(mOrderHalaGoCreditRequest);

        AsyncReop.INSTANCE.orderHalaGoCredit(mOrderHalaGoCreditRequest).enqueue(new Callback<TopUpResponse>() {

            @Override
            public void onResponse(Call<TopUpResponse> call, retrofit2.Response<TopUpResponse> response) {


                // The body check comes before the view check; if the view is already gone, nothing
                // is shown at all.
                if (response.body() == null) {
                    if (getView() == null) return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "","OrderHalaGoCredit", requestBodyToString, "", "");
                     return;
                }

                TopUpResponse response1 = response.body();
                if (getView() == null) return;
                getView().hideProgress();
                // Success needs a body whose result is true, and the view receives only the amount
                // from it.
                if (response1 != null && response1.getResult()) {


                    if (response1 != null) {
                        getView().onOrderHalaGoCreditSuccess(response1.getAmount());
                    }
                    Log.d(TAG, "onSuccess: ");
                } else {
                    Log.d(TAG, "onFailure: ");
                    if (getView() == null || response1 == null) return;
                    // Code atb-101 is compared ignoring case, so "ATB-101" also matches. It gets
                    // the view's own failure message and a triggerInAppError report instead of the
                    // standard dialog; other codes go on to the unauthorized check.
                    if (response1.getOperationCode().equalsIgnoreCase("atb-101")) {
                        getView().showFailureMessage(response1.getAlertMessage(),response1);
                        Utils.triggerInAppError(response1.getAlertMessage(), response1.getAlertMessage(), "OrderHalaGoCredit", requestBodyToString, response1.getOperationCode(), response1.getOperationResult());

                    } else {
                        // Unauthorized responses get no error dialog
                        if("UnAuthorized-Android".equals(response1.getOperationCode()))
                              return;
                        else {
                            // An empty alert gives a blank-message dialog and any other alert text
                            // is shown; both forms pass the operation code and result.
                            if (response1.getAlertMessage().isEmpty())
                                Utils.showErrorDialog(context, "", "OrderHalaGoCredit", requestBodyToString, response1.getOperationCode(), response1.getOperationResult());
                            else
                                Utils.showErrorDialog(context, response1.getAlertMessage(), "OrderHalaGoCredit", requestBodyToString, response1.getOperationCode(), response1.getOperationResult());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                if (getView() == null) return;
                // The dialog is shown before progress is hidden, which is the reverse of the order
                // used in onResponse.
                Utils.showErrorDialog(context, "","OrderHalaGoCredit", requestBodyToString, "", "");
                getView().hideProgress();

            }
        });
    }

    @Override
    public void InitiateTopup(String msisdn, String amount, String transactionId, Context context) {
        getView().showProgress();

        // InitiateTopup and InitiateQTopup build requests from the same three values, but they
        // call different repository endpoints and report to different view callbacks.
        InitiateTopupRequest mInitiateTopupRequest = new InitiateTopupRequest(msisdn,amount,transactionId);
        String requestBodyToString = new Gson().toJson(mInitiateTopupRequest);

        AsyncReop.INSTANCE.initiateTopup(mInitiateTopupRequest).enqueue(new Callback<PaymentInitiationResponse>() {

            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, retrofit2.Response<PaymentInitiationResponse> response) {

                if (response.body() == null) {
                    if (getView() == null) return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "","InitiateTopup", requestBodyToString, "", "");
                    return;
                }
                PaymentInitiationResponse response1 = response.body();

                if (getView() == null) return;
                getView().hideProgress();

                // On success the view receives only the initiated-payment object, not the whole
                // response.
                if (response1.getResult()) {
                    getView().onInitiPaymentSuccess(response1.getInitiatedPayment());
                } else {
                    // Unauthorized responses get no error dialog
                    if("UnAuthorized-Android".equals(response1.getOperationCode()))
                        return;
                    else {
                        // Only non-unauthorized failures reach this point; the blank-or-text
                        // message choice matches the other calls.
                        if (response1.getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "InitiateTopup", requestBodyToString, response1.getOperationCode(), response1.getOperationResult());
                        else
                            Utils.showErrorDialog(context, response1.getAlertMessage(), "InitiateTopup", requestBodyToString, response1.getOperationCode(), response1.getOperationResult());
                    }
                }
            }

            // Transport failure: there is no server response, so the code and result passed to the
            // dialog are empty.
            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                if (getView() == null) return;
                Utils.showErrorDialog(context, "","InitiateTopup", requestBodyToString, "", "");
                getView().hideProgress();

            }
        });
    }

    @Override
    public void InitiateQTopup(String msisdn, String amount, String transactionId, Context context) {
        getView().showProgress();

        InitiateQTopupRequest mInitiateQTopupRequest = new InitiateQTopupRequest(msisdn,amount,transactionId);
        String requestBodyToString = new Gson().toJson(mInitiateQTopupRequest);

        AsyncReop.INSTANCE.initiateQTopup(mInitiateQTopupRequest).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                if (response.body() == null) {
                    if (getView() == null) return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "","InitiateQTopup", requestBodyToString, "", "");
                    return;
                }
                if (getView() == null) return;
                getView().hideProgress();
                // The body is re-read through response.body() on each use instead of being kept in
                // a local; it is already known to be non-null here.
                if (response.body().getResult()) {
                    getView().onInitiQPaymentSuccess(response.body().getInitiatedPayment());
                } else {
                    // Unauthorized responses get no error dialog
                    if("UnAuthorized-Android".equals(response.body().getOperationCode()))
                        return;
                    else {
                        // Reads the alertMessage field directly rather than through a getter;
                        // empty text gives the blank-message dialog.
                        if (response.body().alertMessage.isEmpty()) {
                            Utils.showErrorDialog(context, "", "InitiateQTopup", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        } else
                            Utils.showErrorDialog(context, response.body().alertMessage, "InitiateQTopup", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                // The same failure order as the other payment call: dialog first, then
                // hideProgress.
                if (getView() == null) return;
                Utils.showErrorDialog(context, "","InitiateQTopup", requestBodyToString, "", "");
                getView().hideProgress();

            }
        });
    }

    @Override
    public void validateServiceNumber(String msisdn, Context context) {
        getView().showProgress();

        ServiceNumberRequest mServiceNumberRequest = new ServiceNumberRequest(msisdn);
        String requestBodyToString = new Gson().toJson(mServiceNumberRequest);

        // Unlike the other calls, this one keeps progress visible through the result handling and
        // hides it only at the end.
        AsyncReop.INSTANCE.validateServiceNumber(mServiceNumberRequest).enqueue(new Callback<ProductTypeValidationResponse>() {
            @Override
            public void onResponse(Call<ProductTypeValidationResponse> call, Response<ProductTypeValidationResponse> response) {
                if (response.body() == null) {
                    if (getView() == null) return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "","ValidateServiceNumber", requestBodyToString, "", "");
                    return;
                }
                    ProductTypeValidationResponse response1 = response.body();


                    if (getView() == null) return;

                    if (response1 != null) {
                        // On success the view receives the whole validation response rather than a
                        // single field from it.
                        if (response1.getResult()) {
                            getView().onValidateServiceNumber(response1);
                        } else {
                            // Unauthorized responses get no error dialog
                            if(!"UnAuthorized-Android".equals(response1.getOperationCode())) {
                                if (response1.getAlertMessage().isEmpty())
                                    Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                                else
                                    Utils.showErrorDialog(context, response1.getAlertMessage(), "ValidateServiceNumber", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            }


                        }
                    }
                    // Reached after success, failure and unauthorized results alike, so once a
                    // body arrives and the view is attached, progress is always hidden.
                    getView().hideProgress();
                }

            @Override
            public void onFailure(Call<ProductTypeValidationResponse> call, Throwable t) {
                // Same transport-failure handling as the other calls, labelled
                // ValidateServiceNumber, with the dialog shown before hideProgress.
                if (getView() == null) return;
                Utils.showErrorDialog(context, "","ValidateServiceNumber", requestBodyToString, "", "");
                getView().hideProgress();


            }
        });
    }
}
