/*
 * Drives the eSIM flows: it loads the eSIM details of a service number, resets an eSIM, swaps a
 * SIM with an OTP, asks for the swap price and starts the swap payment. Most request methods show
 * progress, build a request model and enqueue it on AsyncReop.INSTANCE. The four that take a
 * request body also serialize it with Gson, and the resulting string is passed to
 * Utils.showErrorDialog together with an endpoint tag whenever an error dialog is raised.
 * stopPresnter nulls the single view field, so the callbacks check getView() before updating the
 * UI. A response whose operationCode is "UnAuthorized-Android" gets no failure dialog or fail
 * callback from this class.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EsimSwapRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateSSIMSwapPaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RestEsimRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.EsimDetailsFetcher;
import qa.ooredoo.android.mvp.view.EsimsContract;
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EsimsPresenter extends BasePresenter implements EsimsContract.UserActionsListener {
    /**
     * This field is cleared by stopPresnter, and a null value tells pending callbacks to stop
     * without touching the UI.
     */
    private EsimsContract.View view;
    private EsimDetailsFetcher esimDetailsFetcher;

    public EsimsPresenter(EsimsContract.View view, EsimDetailsFetcher esimDetailsFetcher) {
        this.view = view;
        this.esimDetailsFetcher = esimDetailsFetcher;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected EsimsContract.View getView() {
        return view;
    }

    @Override
    public void loadEsimDetails(String serviceNumber, Context ctx) {
        // The view must be attached here, because it is not null-checked before showProgress.
        getView().showProgress();

        AsyncReop.INSTANCE.esimDetails(serviceNumber).enqueue(new Callback<EsimDetailsResponse>() {
            @Override
            public void onResponse(Call<EsimDetailsResponse> call, Response<EsimDetailsResponse> response) {
                // All handling, including the null-body error dialog, is skipped once the view has
                // stopped.
                if (getView() != null) {
                    if (response.body() == null) {
                        getView().hideProgress();
                        // For this lookup the service number is passed as the diagnostic detail,
                        // not a JSON body.
                        Utils.showErrorDialog(ctx,"", "esimenquiryms",serviceNumber, "", "");
                        return;
                    }
                    // A successful response with a null or zero-length list is treated as "no
                    // eSIM". The null test comes first so that length is only read on a real
                    // array.
                    if (response.body().getResult() && (response.body().getESimDataList() == null ||
                            response.body().getESimDataList().length == 0)) {
                        getView().onNoEsim();
                        getView().hideProgress();
                    }
                    else if (response.body().getResult() && response.body().getESimDataList().length > 0) {
                        // This branch can only run with a non-null list. A true result with a null
                        // list was already taken above, and a false result short-circuits before
                        // length is read.
                        getView().onEsimDetailsLoaded(response.body().getESimDataList());
                        getView().hideProgress();
                        getView().hideProgress();
                    }
                    else if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                        // A false result fires onEsimFail unless the code is
                        // "UnAuthorized-Android". For that code neither the fail callback nor
                        // hideProgress runs.
                        getView().onEsimFail();
                        getView().hideProgress();
                    }
                }
            }

            @Override
            public void onFailure(Call<EsimDetailsResponse> call, Throwable t) {
                if(getView()==null)
                    return;

                // Transport or parsing failures take the same onEsimFail path as a false result.
                getView().onEsimFail();
                getView().hideProgress();
            }
        });
    }

    @Override
    public void resetEsimDetails(String iccid, String ban, Context ctx) {
        getView().showProgress();

        RestEsimRequest restEsimRequest = new RestEsimRequest(iccid,ban);
        // The JSON is built once, before the call is queued, and both callbacks use it as the
        // diagnostic detail in error dialogs.
        String requestBodyToString=new Gson().toJson(restEsimRequest);
        AsyncReop.INSTANCE.restEsim(restEsimRequest).enqueue(new Callback<EsimDetailsResponse>() {
            @Override
            public void onResponse(Call<EsimDetailsResponse> call, Response<EsimDetailsResponse> response) {
                if ( response.body() == null) {
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(ctx,"", "RestEsim",requestBodyToString, "", "");
                    return;
                }
                // Progress is hidden for every non-null body before the result is checked,
                // including the unauthorized code.
                if (getView() != null)
                    getView().hideProgress();
                EsimDetailsResponse esimDetailsResponse = response.body();
                if (getView() != null) {
                    // On success, an alert is shown as a dialog with its text, which may be empty.
                    // Without an alert, the first entry of the eSIM list goes to onResetEsim, so a
                    // successful response with no alert is expected to hold at least one entry.
                    if (esimDetailsResponse.getResult()) {
                        if (esimDetailsResponse.getHasAlert()) {
                            if (esimDetailsResponse.getAlertMessage().isEmpty())
                                Utils.showErrorDialog(ctx,"", "RestEsim",requestBodyToString, esimDetailsResponse.getOperationCode(), esimDetailsResponse.getOperationResult());
                            else
                                Utils.showErrorDialog(ctx,esimDetailsResponse.getAlertMessage(), "RestEsim",requestBodyToString, esimDetailsResponse.getOperationCode(), esimDetailsResponse.getOperationResult());
                        } else getView().onResetEsim(esimDetailsResponse.getESimDataList()[0]);
                    } else if (!"UnAuthorized-Android".equals(esimDetailsResponse.operationCode))
                        if (esimDetailsResponse.getHasAlert()) {
                            // A failed result raises a dialog only when hasAlert is set. Without
                            // an alert, the view receives nothing beyond the progress being
                            // hidden.
                            if(esimDetailsResponse.getAlertMessage().isEmpty())
                                Utils.showErrorDialog(ctx,"", "RestEsim",requestBodyToString, esimDetailsResponse.getOperationCode(), esimDetailsResponse.getOperationResult());
                            else
                                Utils.showErrorDialog(ctx,esimDetailsResponse.getAlertMessage(), "RestEsim",requestBodyToString, esimDetailsResponse.getOperationCode(), esimDetailsResponse.getOperationResult());
                        }
                }
            }

            @Override
            public void onFailure(Call<EsimDetailsResponse> call, Throwable t) {
                if(getView()==null)
                    return;

                // Network or parsing failures show a dialog carrying only the tag and the request
                // JSON.
                Utils.showErrorDialog(ctx,"", "RestEsim",requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void simSwap(String serviceNumber, String iccid, String otp, Context ctx) {
        getView().showProgress();
        EsimSwapRequest esimSwapRequest = new EsimSwapRequest(serviceNumber, iccid, otp);
        // The serialized body includes the OTP and is used as diagnostic detail in the error
        // dialogs below.
        String requestBodyToString=new Gson().toJson(esimSwapRequest);
        AsyncReop.INSTANCE.esimSwap(esimSwapRequest).enqueue(new Callback<EsimDetailsResponse>() {
            @Override
            public void onResponse(Call<EsimDetailsResponse> call, Response<EsimDetailsResponse> response) {
                if ( response.body() == null) {
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(ctx,"", "EsimSwap",requestBodyToString, "", "");
                    return;
                }
                EsimDetailsResponse esimDetailsResponse = response.body();
                if (getView() != null) {
                    // Progress is cleared before the outcome is read, whatever the response holds.
                    getView().hideProgress();
                    if (esimDetailsResponse != null) {
                        // Operation code "1006", compared case-insensitively, is checked before
                        // the data list. Such a response goes to onGenerateOTP with the service
                        // number, the "EsimSwap" flow tag and the alert message, even if it
                        // carries eSIM data. Otherwise, a non-empty list whose code is not the
                        // unauthorized one delivers its first entry to onSimSwap. Any other
                        // response, including a false result, produces no further callback.
                        if (esimDetailsResponse.getOperationCode() != null && esimDetailsResponse.getOperationCode().equalsIgnoreCase("1006"))
                            getView().onGenerateOTP(serviceNumber, "EsimSwap", esimDetailsResponse.getAlertMessage());
                        else if (esimDetailsResponse.getESimDataList() != null && esimDetailsResponse.getESimDataList().length != 0 && !"UnAuthorized-Android".equals(esimDetailsResponse.operationCode))
                            getView().onSimSwap(esimDetailsResponse.getESimDataList()[0]);
                    }
                }
            }

            @Override
            public void onFailure(Call<EsimDetailsResponse> call, Throwable t) {
                if(getView()==null)
                    return;

                // The failure dialog carries the request JSON, including the OTP, as its detail.
                Utils.showErrorDialog(ctx,"", "EsimSwap",requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void generateOTP(String serviceNumber) {

    }

    @Override
    public void priceInquiry(String iccid, Context context) {
        getView().showProgress();

        // The ICCID is wrapped in a ServiceNumberRequest, and that model is the body sent for the
        // price lookup.
        ServiceNumberRequest serviceNumberRequest=new ServiceNumberRequest(iccid);
        String requestBodyToString=new Gson().toJson(serviceNumberRequest);
        AsyncReop.INSTANCE.esimInquiryPrice(serviceNumberRequest).enqueue(new Callback<EsimInquiryPriceResponse>() {
            @Override
            public void onResponse(Call<EsimInquiryPriceResponse> call, Response<EsimInquiryPriceResponse> response) {
                if ( response.body() == null) {
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(context,"", "EsimInquiryPrice",requestBodyToString, "", "");
                    return;
                }
                EsimInquiryPriceResponse esimInquiryPriceResponse = response.body();
                // The view check comes after the null-body branch, so a stopped view ends handling
                // silently.
                if(getView()==null)
                    return;
                if(esimInquiryPriceResponse==null){
                    getView().hideProgress();
                    return;
                }
                // On success the whole response, which carries the need-to-pay flag and the price,
                // is handed to onEsimPrice.
                if (esimInquiryPriceResponse.getResult()){
                    esimInquiryPriceResponse.getNeedToPay();
                    esimInquiryPriceResponse.getPrice();
                    getView().onEsimPrice(esimInquiryPriceResponse);

                }else if(!"UnAuthorized-Android".equals(esimInquiryPriceResponse.operationCode)) {
                    // An empty alert message is passed as an empty string, and either way the
                    // operation code and result go along for diagnostics.
                    if(esimInquiryPriceResponse.getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context,"", "EsimInquiryPrice",requestBodyToString, esimInquiryPriceResponse.getOperationCode(), esimInquiryPriceResponse.getOperationResult());
                    else
                        Utils.showErrorDialog(context,esimInquiryPriceResponse.getAlertMessage(), "EsimInquiryPrice",requestBodyToString, esimInquiryPriceResponse.getOperationCode(), esimInquiryPriceResponse.getOperationResult());

                }
                // This line runs for every non-null response that reaches this point, so progress
                // clears even for the unauthorized code.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<EsimInquiryPriceResponse> call, Throwable t) {
                if(getView()==null)
                    return;

                Utils.showErrorDialog(context,"", "EsimInquiryPrice",requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void initiatePayment(String iccid, String amount, String QID, String customerType, Context ctx) {
        getView().showProgress();
        InitiateSSIMSwapPaymentRequest initiateSSIMSwapPaymentRequest=new InitiateSSIMSwapPaymentRequest( iccid,  amount,  QID,  customerType);
        // The serialized request, including the amount and customer fields, becomes the diagnostic
        // detail in the error dialogs.
        String requestBodyToString=new Gson().toJson(initiateSSIMSwapPaymentRequest);
        AsyncReop.INSTANCE.initiateSSIMSwapPayment(initiateSSIMSwapPaymentRequest).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                if ( response.body() == null) {
                    if (getView() == null)
                        return;
                    getView().hideProgress();
                    Utils.showErrorDialog(ctx,"", "InitiateSSIMSwapPayment",requestBodyToString, "", "");
                    return;
                }
                PaymentInitiationResponse paymentInitiationResponse = response.body();
                if(getView()==null)
                    return;
                if(paymentInitiationResponse==null){
                    getView().hideProgress();
                    return;
                }
                if (paymentInitiationResponse.getResult()){
                    paymentInitiationResponse.getResult();
                    // Only the initiated-payment object from the response is passed on, not the
                    // whole response.
                    getView().onPaymentSuccess(paymentInitiationResponse.getInitiatedPayment());
                }else if(!"UnAuthorized-Android".equals(paymentInitiationResponse.operationCode)) {
                    // A failed result shows the alert text when there is one, and otherwise an
                    // empty message with the operation code and result.
                    if(paymentInitiationResponse.getAlertMessage().isEmpty())
                        Utils.showErrorDialog(ctx,"", "InitiateSSIMSwapPayment",requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                    else
                        Utils.showErrorDialog(ctx,paymentInitiationResponse.getAlertMessage(), "InitiateSSIMSwapPayment",requestBodyToString, paymentInitiationResponse.getOperationCode(), paymentInitiationResponse.getOperationResult());
                }

                // Progress is hidden after success, after a failure dialog, and after an
                // unauthorized response alike.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                if(getView()==null)
                    return;

                // Network or parsing failures show a dialog with the request JSON before progress
                // is hidden.
                Utils.showErrorDialog(ctx,"", "InitiateSSIMSwapPayment",requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }
}
