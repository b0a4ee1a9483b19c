/*
 * Runs the two-step e-shop card payment. First, intiEshopPaymenteshopPayment sends the order and
 * card details; on success the view gets the initiation response through onInitPaymentSuccess.
 * Then finlizeEhsopOrder sends a merchant id and order id, and the view is told through
 * onFinalizeOrderSuccess. Each call shows progress before the request starts and hides it on every
 * completed path. After stopPresnter clears the view, each callback returns at once and the result
 * is dropped.
 */
package qa.ooredoo.android.mvp.presenter.eshop;

import android.content.Context;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EshopPaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FinazlieEshopPaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.eshop.EshopInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.EshopPaymentContract;
import qa.ooredoo.selfcare.sdk.model.response.EshopPaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentFinalizationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EshopPaymentPresenter extends BasePresenter implements EshopPaymentContract.UserActionsListener {


    private EshopPaymentContract.View view;

    private EshopInteractor eshopInteractor;

    public EshopPaymentPresenter(EshopPaymentContract.View view, EshopInteractor eshopInteractor) {
        this.view = view;
        this.eshopInteractor = eshopInteractor;
    }

    /**
     * Once the view is null, every pending callback exits early. The two request methods call
     * view.showProgress() directly, so they must not be called after this.
     */
    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected EshopPaymentContract.View getView() {
        return view;    }

    /**
     * Only lang, name, priceCell, quantity, langId, city, email, mobile and the three card fields
     * are placed into the request, in that order. The context is used only to look up the generic
     * service error text.
     */
    @Override
    public void intiEshopPaymenteshopPayment(String address, String lang, String name, String priceCell, String quantity,String langId, String basketId, String city, String email, String mobile, String ccNumber, String ccExpiryDate, String ccCVV, String paymentOption,  Context context) {

        view.showProgress();


        AsyncReop.INSTANCE.eshopPayment(new EshopPaymentRequest(
                                (lang), (name), (priceCell), (quantity), (langId), (city), (email), (mobile), (ccNumber), (ccExpiryDate), (ccCVV)))
                .enqueue(new Callback<EshopPaymentInitiationResponse>() {

                    @Override
                    public void onResponse(Call<EshopPaymentInitiationResponse> call, Response<EshopPaymentInitiationResponse> response) {
                        if (view == null) {
                            return;
                        }
                        // A null body, which Retrofit gives for unsuccessful HTTP responses, shows
                        // the generic serviceError string rather than a server message.
                        if (response.body() == null) {
                            view.hideProgress();
                            view.showFailureMessage(context.getString(R.string.serviceError));

                        } else {
                            EshopPaymentInitiationResponse body = response.body();
                            if (view != null) {
                                if (body != null) {
                                    // The initiation is rejected if any of three conditions holds:
                                    // there is no initiated payment, the result is false, or the
                                    // operation code is "UnAuthorized-Android". Unlike
                                    // finalization, the server's alert message is shown even for
                                    // the unauthorized code.
                                    if (body.getInitiatedPayment() == null || !body.getResult() || "UnAuthorized-Android".equals(body.operationCode)) {
                                        view.showFailureMessage(body.getAlertMessage());
                                        view.hideProgress();
                                        return;
                                    }
                                    // The unauthorized code was already ruled out just above, so
                                    // on this path the success callback always runs.
                                    if (!"UnAuthorized-Android".equals(body.operationCode)) {
                                        view.onInitPaymentSuccess(body);
                                        view.hideProgress();

                                    }

                                }
                            }


                        }
                    }

                    @Override
                    public void onFailure(Call<EshopPaymentInitiationResponse> call, Throwable t) {
                        if (view == null) {
                            return;
                        }

                        // A transport failure, such as no connection or a parse error, shows an
                        // empty message rather than the service error text.
                        view.showFailureMessage("");
                        view.hideProgress();
                    }
                });
    }

    /**
     * Expects to be called after a successful initiation, with the identifiers that belong to it.
     * The outcome reaches the view either as onFinalizeOrderSuccess or as a failure message.
     */
    @Override
    public void finlizeEhsopOrder(String merchanId, String oId, Context context) {
        view.showProgress();
        AsyncReop.INSTANCE.finazlieEshopPayment(
                        new FinazlieEshopPaymentRequest(
                                (merchanId), (oId)))
                .enqueue(new Callback<PaymentFinalizationResponse>() {

                    @Override
                    public void onResponse(Call<PaymentFinalizationResponse> call, Response<PaymentFinalizationResponse> response) {
                        if (view == null) {
                            return;
                        }
                        if (response.body() == null) {
                            view.hideProgress();
                            view.showFailureMessage(context.getString(R.string.serviceError));

                        } else {

                            PaymentFinalizationResponse body = response.body();
                            if (view != null) {
                                if (body == null) {
                                    view.hideProgress();
                                    return;
                                }
                                // When the result is false, the alert is shown unless the code is
                                // "UnAuthorized-Android". In that case the user only sees the
                                // progress disappear.
                                if (body.getResult()) {
                                    view.onFinalizeOrderSuccess();
                                } else {
                                    if (!"UnAuthorized-Android".equals(body.operationCode)) {
                                        view.showFailureMessage(body.getAlertMessage());
                                    }
                                }
                                // Runs after both success and rejection, so progress is hidden
                                // whatever the result flag was.
                                view.hideProgress();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentFinalizationResponse> call, Throwable t) {
                        if (view == null) {
                            return;
                        }

                        view.showFailureMessage("");
                        view.hideProgress();
                    }
                });

    }



}
