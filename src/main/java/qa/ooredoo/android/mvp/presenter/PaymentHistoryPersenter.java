/*
 * Runs three payment-history requests for a view: a history list by account or service, an emailed
 * PDF of that history, and one payment looked up by its sequence number. All three share one flow.
 * Progress is shown first, and the request is serialized to JSON for error reporting and enqueued.
 * Each callback checks that the view is still attached, and success goes to a dedicated view
 * method. A false result raises an error dialog unless the operation code is
 * "UnAuthorized-Android", and progress is hidden at the end.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PaymentHistoryByAccountOrServiceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PaymentHistoryBySequenceNumRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PaymentHistorySendPdfEmailRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.PaymentHistoryFetcher;
import qa.ooredoo.android.mvp.view.PaymentHistoryContract;
import qa.ooredoo.selfcare.sdk.model.Payment;
import qa.ooredoo.selfcare.sdk.model.response.PaymentHistoryBySequenceNumResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentHistoryResponse;
import qa.ooredoo.selfcare.sdk.model.response.SendEmailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentHistoryPersenter extends BasePresenter implements PaymentHistoryContract.UserInteraction {

    /**
     * Set to null by stopPresnter. Callbacks that then find getView() null return without hiding
     * progress.
     */
    private PaymentHistoryContract.View view;
    private PaymentHistoryFetcher fetcher;

    public PaymentHistoryPersenter(PaymentHistoryContract.View view, PaymentHistoryFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected PaymentHistoryContract.View getView() {
        return view;
    }

    @Override
    public void loadPaymentHistory(String accountNumber, String serviceType, String chargeType, final Context context) {
        // Calls getView() directly, so this must not be called after stopPresnter.
        getView().showProgress();
        PaymentHistoryByAccountOrServiceRequest request = new PaymentHistoryByAccountOrServiceRequest(accountNumber, serviceType, chargeType);
        // Kept only so the error dialogs can include the request that failed.
        String requestBody = new Gson().toJson(request);
        AsyncReop.INSTANCE.paymentHistoryByAccountOrService(request).enqueue(new Callback<PaymentHistoryResponse>() {
            @Override
            public void onResponse(Call<PaymentHistoryResponse> call, Response<PaymentHistoryResponse> response) {
                if (response.body() != null) {
                    if (getView()==null){
                        return;
                    }
                    if (response.body().getResult()) {
                        // A true result with no payment details calls no view method, yet still
                        // reaches hideProgress below.
                        if (response.body().getPaymentDetails() != null) {
                            // Arrays.asList is fixed-size, so it is copied into an ArrayList
                            // before reaching the view.
                            getView().onPaymentHistoryLoaded(new ArrayList<Payment>(Arrays.asList(response.body().getPaymentDetails())));
                        }
                    } else if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                        // An empty alert message passes "" as the dialog text. Otherwise the
                        // server's alert message is used, with the operation code and result in
                        // both cases.
                        if (response.body().getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "PaymentHistoryByAccountOrService", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        } else {

                            Utils.showErrorDialog(context, response.body().getAlertMessage(), "PaymentHistoryByAccountOrService", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                    getView().hideProgress();
                } else {
                    // A null body, for example from an HTTP error reply, gets a dialog with empty
                    // operation code and result.
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "PaymentHistoryByAccountOrService", requestBody, "", "");

                }
            }

            @Override
            public void onFailure(Call<PaymentHistoryResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // A transport failure shows the same empty-code dialog as a null body, then hides
                // progress.
                Utils.showErrorDialog(context, "", "PaymentHistoryByAccountOrService", requestBody, "", "");

                getView().hideProgress();
            }
        });
    }

    /**
     * Requests that the payment history be emailed as a PDF, and passes the server's message to
     * the view on success.
     */
    @Override
    public void sendEmailPaymentHistory(String accountNumber, String serviceType, String accountCategory, final Context context) {
        getView().showProgress();
        PaymentHistorySendPdfEmailRequest request = new PaymentHistorySendPdfEmailRequest(accountNumber, serviceType, accountCategory);
        String requestBody = new Gson().toJson(request);
        AsyncReop.INSTANCE.paymentHistorySendPdfEmail(request).enqueue(new Callback<SendEmailResponse>() {
            @Override
            public void onResponse(Call<SendEmailResponse> call, Response<SendEmailResponse> response) {
                if (response.body() != null) {
                    if (getView()==null){
                        return;
                    }
                    if (response.body().getResult()) {
                        // getMessage() is forwarded as the confirmation text shown by the view.
                        getView().onEmailSentSuccessfully(response.body().getMessage());
                    } else if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                        if (response.body().getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "PaymentHistorySendPdfEmail", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        } else {

                            Utils.showErrorDialog(context, response.body().getAlertMessage(), "PaymentHistorySendPdfEmail", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                    getView().hideProgress();
                } else {
                    // Detached view: the null-body reply is dropped without a dialog.
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "PaymentHistorySendPdfEmail", requestBody, "", "");

                }
            }

            @Override
            public void onFailure(Call<SendEmailResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "PaymentHistorySendPdfEmail", requestBody, "", "");

                getView().hideProgress();
            }
        });
    }

    /**
     * Looks up one payment by its sequence number and passes the returned download URL to the
     * view, together with the same Payment object the caller supplied.
     */
    @Override
    public void loadPaymentBySequnceNumber(final Payment payment, final Context context) {
        getView().showProgress();
        // The two remaining request fields are always sent as "1" and "1".
        PaymentHistoryBySequenceNumRequest request = new PaymentHistoryBySequenceNumRequest(payment.getPaymentSequence(), "1", "1");
        String requestBody = new Gson().toJson(request);
        AsyncReop.INSTANCE.paymentHistoryBySequenceNum(request).enqueue(new Callback<PaymentHistoryBySequenceNumResponse>() {
            @Override
            public void onResponse(Call<PaymentHistoryBySequenceNumResponse> call, Response<PaymentHistoryBySequenceNumResponse> response) {
                if (response.body() != null) {
                    if (getView() == null) {
                        return;
                    }
                    if (response.body().getResult()) {
                        // The original payment is passed back so the view can tie the URL to the
                        // entry that was tapped.
                        getView().onPaymentHistoryBySequenceLoaded(response.body().getDownloadUrl(), payment);
                    } else if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                        if (response.body().getAlertMessage().isEmpty()) {
                            // Empty alert text produces a dialog with "" as its message, along
                            // with the operation code and result.
                            Utils.showErrorDialog(context, "", "PaymentHistoryBySequenceNum", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        } else {

                            Utils.showErrorDialog(context, response.body().getAlertMessage(), "PaymentHistoryBySequenceNum", requestBody, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    }
                    getView().hideProgress();
                } else {
                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "PaymentHistoryBySequenceNum", requestBody, "", "");

                }
            }

            @Override
            public void onFailure(Call<PaymentHistoryBySequenceNumResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // Failure dialog carries the request JSON but no operation code or result.
                Utils.showErrorDialog(context, "", "PaymentHistoryBySequenceNum", requestBody, "", "");

                getView().hideProgress();
            }
        });
    }
}
