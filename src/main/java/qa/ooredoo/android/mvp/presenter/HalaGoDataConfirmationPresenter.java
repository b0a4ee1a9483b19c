/*
 * Drives the HalaGo confirmation screen by turning each user action into one asynchronous request
 * through AsyncReop.INSTANCE and routing the reply back to the view. Every action follows the same
 * path: show progress, build a request model, serialize it with Gson so the JSON can go with any
 * error report, enqueue the call, and then in the callback hide progress and call either a view
 * success method or Utils.showErrorDialog. The view field is the only mutable state; stopPresnter
 * clears it, and every callback checks getView() for null before touching the view, so replies
 * that arrive after the screen is gone are dropped. Failed replies whose operation code is
 * "UnAuthorized-Android" produce no dialog.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiatePaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQPaymentWithBillorBalanceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.OrderHalaGoCreditRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.HalaGoServiceInteractor;
import qa.ooredoo.android.mvp.view.HalaGoDataConfrimationContract;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HalaGoDataConfirmationPresenter extends BasePresenter implements HalaGoDataConfrimationContract.UserActionsListener {
    private static final String TAG = "HalaGoConfirmationPrese";
    private HalaGoDataConfrimationContract.View view;
    private HalaGoServiceInteractor halaGoServiceInteractor;


    public HalaGoDataConfirmationPresenter(HalaGoDataConfrimationContract.View view, HalaGoServiceInteractor halaGoServiceInteractor) {
        this.view = view;
        this.halaGoServiceInteractor = halaGoServiceInteractor;
    }

    @Override
    public void stopPresnter() {
        // Detaches the view so pending callbacks find null in getView() and return without
        // touching the UI; calls already enqueued are not cancelled by this.
        view = null;
    }

    @Override
    protected HalaGoDataConfrimationContract.View getView() {
        return view;
    }

    @Override
    public void InitiatePayment(final String number, final String amount, final String reference, final Context context) {
        // getView() is used here without a null check, so every action must be invoked while the
        // view is attached; after stopPresnter this line throws a NullPointerException.
        getView().showProgress();
        InitiatePaymentRequest initiatePaymentRequest = new InitiatePaymentRequest(number, amount, reference);
        // The JSON is built before enqueueing and captured by the callback; in this method it is
        // used only as the request text handed to Utils.showErrorDialog.
        final String requestBodyToString = new Gson().toJson(initiatePaymentRequest);
        // enqueue runs the call asynchronously, so this method returns at once with progress still
        // showing, and each callback path below is responsible for hiding it.
        AsyncReop.INSTANCE.initiatePayment(initiatePaymentRequest).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {


                // A missing body, for example on a non-2xx status where Retrofit leaves body()
                // null, is reported with an empty message and empty codes because there is no
                // server result to quote.
                if (response.body() == null) {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "InitiatePayment", requestBodyToString, "", "");
                    return;
                }

                PaymentInitiationResponse paymentInitiationResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
                // A true result hands the initiated payment to the view; otherwise the operation
                // code decides whether a dialog appears.
                if (paymentInitiationResponse.getResult()) {
                    getView().onInitiPaymentSuccess(paymentInitiationResponse.getInitiatedPayment());
                } else if (!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)) {
                    // When the alert text is empty the dialog gets an empty message, but the
                    // operation code and result are still passed along for reporting.
                    if (paymentInitiationResponse.getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(context, "", "InitiatePayment", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                    } else {
                        Utils.showErrorDialog(context, paymentInitiationResponse.getAlertMessage(), "InitiatePayment", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                    }
                }


            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // Transport failures, such as no connection, a timeout or an unparsable body, land
                // here; the dialog is shown before progress is hidden, the reverse of the order in
                // onResponse.
                Utils.showErrorDialog(context, "", "InitiatePayment", requestBodyToString, "", "");
                getView().hideProgress();
            }


        });
    }

    @Override
    public void payWithHalaGoCredit(final String number, final String amount, final Context context) {
        getView().showProgress();
        // Uses the same halaDebit endpoint as payWithHalaGoBalance; only the
        // SUBSCRIPTION_HANDLE_CREDIT_ALLOWNACE handle and the success callback
        // onPayWithHalaGoCreditSuccess differ.
        HalaDebitRequest halaDebitRequest = new HalaDebitRequest(number, Constants.SUBSCRIPTION_HANDLE_CREDIT_ALLOWNACE, amount);
        final String requestBodyToString = new Gson().toJson(halaDebitRequest);
        AsyncReop.INSTANCE.halaDebit(halaDebitRequest).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {

                // Both the null-body dialog and the failure dialog use the "HalaDebit" label, the
                // same label the balance payment uses, so reports from the two actions share one
                // label.
                if (response.body() == null) {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "HalaDebit", requestBodyToString, "", "");
                    return;
                }
                // Despite its name, this holds a TopUpResponse, and its amount is what the view
                // receives on success.
                TopUpResponse paymentInitiationResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                if (paymentInitiationResponse != null) {
                    if (paymentInitiationResponse.getResult()) {
                        getView().onPayWithHalaGoCreditSuccess(paymentInitiationResponse.getAmount());
                    } else {
                        if (!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)) {
                            if (paymentInitiationResponse.getAlertMessage().isEmpty()) {
                                Utils.showErrorDialog(context, "", "HalaDebit", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                            } else {
                                Utils.showErrorDialog(context, paymentInitiationResponse.getAlertMessage(), "HalaDebit", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable e) {
                if (getView() == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "HalaDebit", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void payWithCreditCard(String number, String amount, String
            reference, final Context context) {
        getView().showProgress();
        // Card payment goes through the bill-or-balance initiation endpoint with
        // Constants.INIT_TOP_UP_URL as the fourth field, and on success it reuses
        // onInitiPaymentSuccess, so the view handles it the same way as InitiatePayment.
        InitiateQPaymentWithBillorBalanceRequest initiatePaymentRequest = new InitiateQPaymentWithBillorBalanceRequest(number, amount, reference, Constants.INIT_TOP_UP_URL);
        final String requestBodyToString = new Gson().toJson(initiatePaymentRequest);

        AsyncReop.INSTANCE.initiateQPaymentWithBillorBalance(initiatePaymentRequest).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {

                // Error handling mirrors InitiatePayment; only the
                // "InitiateQPaymentWithBillorBalance" label passed to the dialog changes.
                if (response.body() == null) {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "InitiateQPaymentWithBillorBalance", requestBodyToString, "", "");
                    return;
                }

                PaymentInitiationResponse paymentInitiationResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                if (paymentInitiationResponse != null) {
                    if (paymentInitiationResponse.getResult()) {
                        getView().onInitiPaymentSuccess(paymentInitiationResponse.getInitiatedPayment());
                    } else {
                        if (!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)) {
                            if (paymentInitiationResponse.getAlertMessage().isEmpty()) {
                                Utils.showErrorDialog(context, "", "InitiateQPaymentWithBillorBalance", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                            } else {
                                Utils.showErrorDialog(context, paymentInitiationResponse.getAlertMessage(), "InitiateQPaymentWithBillorBalance", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable e) {
                if (getView() == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "InitiateQPaymentWithBillorBalance", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void payWithHalaGoBalance(final String number, final String amount, final Context context) {
        getView().showProgress();
        // Differs from payWithHalaGoCredit only in sending SUBSCRIPTION_HANDLE_CREDIT_BALANCE and
        // in reporting through onPayWithHalaGoBalanceSuccess.
        HalaDebitRequest halaDebitRequest = new HalaDebitRequest(number, Constants.SUBSCRIPTION_HANDLE_CREDIT_BALANCE, amount);
        final String requestBodyToString = new Gson().toJson(halaDebitRequest);
        AsyncReop.INSTANCE.halaDebit(halaDebitRequest).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {

                if (response.body() == null) {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "HalaDebit", requestBodyToString, "", "");
                    return;
                }
                TopUpResponse paymentInitiationResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                if (paymentInitiationResponse != null) {
                    if (paymentInitiationResponse.getResult()) {
                        getView().onPayWithHalaGoBalanceSuccess(paymentInitiationResponse.getAmount());
                    } else {
                        if (!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)) {
                            if (paymentInitiationResponse.getAlertMessage().isEmpty()) {
                                Utils.showErrorDialog(context, "", "HalaDebit", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                            } else {
                                Utils.showErrorDialog(context, paymentInitiationResponse.getAlertMessage(), "HalaDebit", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable e) {
                if (getView() == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "HalaDebit", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void loadServiceNumberBalance(String serviceNumber, final Context context) {
        getView().showProgress();
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(serviceNumber);
        final String requestBodyToString = new Gson().toJson(serviceNumberRequest);
        // The validateServiceNumber reply also serves as the balance data: on success the whole
        // ProductTypeValidationResponse is passed to onBalanceLoaded.
        AsyncReop.INSTANCE.validateServiceNumber(serviceNumberRequest).enqueue(new Callback<ProductTypeValidationResponse>() {
            @Override
            public void onResponse(Call<ProductTypeValidationResponse> call, Response<ProductTypeValidationResponse> response) {
                if (response.body() == null) {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, "", "");
                    return;
                }
                ProductTypeValidationResponse serviceNumberResponse = response.body();
                // Unlike the payment methods, progress is not hidden yet at this point, so a
                // detached view simply returns here.
                if (getView() == null) {
                    return;
                }

                if (serviceNumberResponse != null) {
                    if (serviceNumberResponse.getResult()) {
                        getView().onBalanceLoaded(serviceNumberResponse);
                    } else if (!"UnAuthorized-Android".equals(serviceNumberResponse.operationCode)) {
                        if (serviceNumberResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, serviceNumberResponse.getOperationCode(), serviceNumberResponse.getOperationResult());
                        } else {
                            Utils.showErrorDialog(context, serviceNumberResponse.getAlertMessage(), "ValidateServiceNumber", requestBodyToString, serviceNumberResponse.getOperationCode(), serviceNumberResponse.getOperationResult());
                        }
                    }
                }
                // Progress is hidden only after the success callback or the dialog, so the
                // indicator stays up while the view handles the balance, and it is also cleared
                // for the silent "UnAuthorized-Android" case.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<ProductTypeValidationResponse> call, Throwable e) {
                if (getView() == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void orderHalaGoCredit(String serviceNumber, String packageId, final Context context) {
        getView().showProgress();
        OrderHalaGoCreditRequest orderHalaGoCreditRequest = new OrderHalaGoCreditRequest(serviceNumber, packageId);
        final String requestBodyToString = new Gson().toJson(orderHalaGoCreditRequest);
        // Orders packageId for serviceNumber; a true result is reported through the same
        // onPayWithHalaGoCreditSuccess used by the credit debit, carrying the response amount.
        AsyncReop.INSTANCE.orderHalaGoCredit(orderHalaGoCreditRequest).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {

                if (response.body() == null) {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "OrderHalaGoCredit", requestBodyToString, "", "");
                    return;
                }
                TopUpResponse paymentInitiationResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                // Only a body with a true result counts as success; every other body falls to the
                // branch below, where the operation code picks the reaction.
                if (paymentInitiationResponse != null && paymentInitiationResponse.getResult()) {
                    if (paymentInitiationResponse != null) {
                        getView().onPayWithHalaGoCreditSuccess(paymentInitiationResponse.getAmount());
                    }
                } else {
                    Log.d(TAG, "onFailure: ");
                    if (getView() == null || paymentInitiationResponse == null) {
                        return;
                    }
                    // The "atb-101" code is matched ignoring case, so "ATB-101" also matches. It
                    // is the one failure passed to the view: showFailureMessage receives the alert
                    // text and the whole response, and Utils.triggerInAppError gets the alert text
                    // as both of its message arguments, in place of a dialog.
                    if (paymentInitiationResponse.getOperationCode().equalsIgnoreCase("atb-101")) {
                        getView().showFailureMessage(paymentInitiationResponse.getAlertMessage(), paymentInitiationResponse);
                        Utils.triggerInAppError(paymentInitiationResponse.getAlertMessage(), paymentInitiationResponse.getAlertMessage(), "OrderHalaGoCredit", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                    } else if (!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)) {
                        if (paymentInitiationResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "OrderHalaGoCredit", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                        } else {
                            Utils.showErrorDialog(context, paymentInitiationResponse.getAlertMessage(), "OrderHalaGoCredit", requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable e) {
                if (getView() == null) {
                    return;
                }
                // Network failures always get a generic dialog with empty codes, even for this
                // order, because no server response exists to check for "atb-101".
                Utils.showErrorDialog(context, "", "OrderHalaGoCredit", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }
}
