/*
 * Backs the credit transfer screen. It looks up the product type of a target number, validates a
 * number, and sends a gift through either the sendGiftAndDebit or the sendGiftAndAddToBill
 * endpoint. It also loads the list of numbers eligible to transfer. Each action enqueues a call on
 * the shared AsyncReop repository, keeps a Gson JSON copy of its request for error dialogs, and in
 * the callback reports either to the CreditTransferContract.View or through Utils.showErrorDialog.
 * validateServiceNumber and creditTransferNumbers bracket their call with the base class's
 * showStart and showComplete; the other actions use the view's showProgress and hideProgress. The
 * view field is the shared state: stopPresnter nulls it, callbacks test it before most UI calls,
 * and a failed result with operationCode exactly "UnAuthorized-Android" shows no dialog.
 */
package qa.ooredoo.android.mvp.presenter.transfercredit;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.SendGiftRequest;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.transfercredit.CreditTransferInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.transfercredit.CreditTransferContract;
import qa.ooredoo.selfcare.sdk.model.response.CreditTransferNumbersResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getNumberType, sendGiftHalaDebit and sendGiftAddToBill call getView() as their first step, so
 * they need a live view at call time.
 */
public class CreditTransferPresenter extends BasePresenter implements CreditTransferContract.UserActionsListener {

    /**
     * Nulled by stopPresnter. The callbacks test this field directly, and getView() returns the
     * same reference.
     */
    CreditTransferContract.View view;

    CreditTransferInteractor gifterInteractor;


    public CreditTransferPresenter(CreditTransferContract.View view, CreditTransferInteractor gifterInteractor){
        this.view = view;
        this.gifterInteractor = gifterInteractor;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected CreditTransferContract.View getView() {
        return view;
    }

    /**
     * Looks up the product type of a number and routes to a type-specific view callback that
     * carries the figures that type needs.
     */
    @Override
    public void getNumberType(String mobileNumber, final Context context) {


        getView().showProgress();
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(mobileNumber);

        Gson gson = new Gson();
        final String requestBodyToString = gson.toJson(serviceNumberRequest);

        AsyncReop.INSTANCE.validateServiceNumber(serviceNumberRequest).enqueue(new Callback<ProductTypeValidationResponse>() {
            @Override
            public void onResponse(Call<ProductTypeValidationResponse> call, Response<ProductTypeValidationResponse> response) {

                if (response.body() == null) {

                    // Progress is hidden only if the view is still attached, but the dialog is
                    // shown either way, using the captured context.
                    if (view != null) getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, "", "");
                    return;
                }

                ProductTypeValidationResponse productTypeValidationResponse = null;

                if (response.body() == null) {
                    Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, "", "");

                } else {

                    productTypeValidationResponse = response.body();


                    if (view == null) {
                        return;
                    }

                    if(productTypeValidationResponse == null) {
                        getView().hideProgress();
                        return;
                    }

                    if (productTypeValidationResponse.getResult()) {


                        // Matching ignores case. For example, "prepaid", "PREPAID" and "Hala_Go"
                        // all take the first branch and receive the balance. "shahry" takes the
                        // second branch and receives the account number and available credit
                        // limit.
                        if (productTypeValidationResponse.getProductType().equalsIgnoreCase("PREPAID")
                                || productTypeValidationResponse.getProductType().equalsIgnoreCase("HALA_GO")
                        ) {

                            // The two matched branches hide progress themselves and return early,
                            // so the shared hideProgress at the end of the callback is not reached
                            // a second time.
                            getView().onHalaServiceNumber(productTypeValidationResponse.getBalance());
                            getView().hideProgress();
                            return;


                        } else if (productTypeValidationResponse.getProductType().equalsIgnoreCase("SHAHRY")) {

                            getView().onShahryServiceNumber(productTypeValidationResponse.getAccountNumber(), productTypeValidationResponse.getAvailableCreditLimit());
                            getView().hideProgress();
                            return;

                        } else {
                            // Any other product type, even on a successful lookup, yields the
                            // validMobileNo text. That text is read through the application
                            // context rather than the passed context, and the code then falls
                            // through to the final hideProgress.
                            getView().showFailureMessage(ApplicationContextInjector.getApplicationContext().getString(R.string.validMobileNo));
                        }


                    } else if (!"UnAuthorized-Android".equals(productTypeValidationResponse.operationCode)) {
                        // On a failed result the dialog shows the alert message, or an empty
                        // message when there is none, plus the server's operation code and result.
                        if (productTypeValidationResponse.getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context, productTypeValidationResponse.getAlertMessage(), "ValidateServiceNumber", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

                    }

                }

                // Reached after the unsupported-type message or a failed result; the two matched
                // product types already returned.
                getView().hideProgress();
            }


            @Override
            public void onFailure(Call<ProductTypeValidationResponse> call, Throwable t) {

                if (view == null) {
                    return;
                }

                Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, "", "");
                getView().hideProgress();
            }

        });
    }

    /**
     * Uses the same validateServiceNumber endpoint as getNumberType, but only reports success
     * through onValidateServiceNumberSuccess, without inspecting the product type. Progress is
     * framed by showStart and showComplete instead of the view.
     */
    @Override
    public void validateServiceNumber(String mobileNumber, final Context context) {

        showStart();
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(mobileNumber);

        Gson gson = new Gson();
        final String requestBodyToString = gson.toJson(serviceNumberRequest);

        AsyncReop.INSTANCE.validateServiceNumber(serviceNumberRequest).enqueue(new Callback<ProductTypeValidationResponse>() {
            @Override
            public void onResponse(Call<ProductTypeValidationResponse> call, Response<ProductTypeValidationResponse> response) {

                if (response.body() == null) {

                    // The dialog and showComplete run without a view check, since neither goes
                    // through getView().
                    Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, "", "");
                    showComplete();
                    return;
                }

                ProductTypeValidationResponse productTypeValidationResponse = response.body();

                 if (getView() == null) {
                    return;
                }

                if(productTypeValidationResponse != null) {

                    if (productTypeValidationResponse.getResult()) {
                        getView().onValidateServiceNumberSuccess();

                    } else if (!"UnAuthorized-Android".equals(productTypeValidationResponse.operationCode)) {
                        // The failure dialog follows the same rule as getNumberType: the alert
                        // message when it is non-empty, otherwise an empty message, along with the
                        // operation code and result.
                        if (productTypeValidationResponse.getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context, productTypeValidationResponse.getAlertMessage(), "ValidateServiceNumber", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

                    }
                }
                showComplete();

            }

            @Override
            public void onFailure(Call<ProductTypeValidationResponse> call, Throwable t) {
                // A transport failure shows a blank dialog and ends with showComplete. There is no
                // view access here, so there is no view check.
                Utils.showErrorDialog(context, "", "ValidateServiceNumber", requestBodyToString, "", "");
                showComplete();
            }
        });

    }

    /**
     * Sends a gift of amount to mobileNumber, with the event and request ids, through
     * sendGiftAndDebit. On success the view receives the alert message, the invokeGifter flag, the
     * gifter event id and the verified flag.
     */
    @Override
    public void sendGiftHalaDebit(String mobileNumber, String amount, String eventId, String requestId, final Context context) {
        getView().showProgress();

        SendGiftRequest sendGiftRequest = new SendGiftRequest(mobileNumber, amount, eventId, requestId);

        Gson gson = new Gson();
        final String requestBodyToString = gson.toJson(sendGiftRequest);

        AsyncReop.INSTANCE.sendGiftAndDebit(sendGiftRequest).enqueue(new Callback<qa.ooredoo.selfcare.sdk.model.response.TopUpResponse>() {
            @Override
            public void onResponse(Call<qa.ooredoo.selfcare.sdk.model.response.TopUpResponse> call, Response<qa.ooredoo.selfcare.sdk.model.response.TopUpResponse> response) {

                if (response.body() != null) {

                    if (view == null) {
                        return;
                    }


                    qa.ooredoo.selfcare.sdk.model.response.TopUpResponse topUpResponse = response.body();

                    if(topUpResponse == null) {
                       return;
                    }

                    if(topUpResponse.getResult())
                    {
                        getView().onSendDeductFromHala(topUpResponse.getAlertMessage(),
                                topUpResponse.getInvokeGifter(),
                                topUpResponse.getGifterEventId(),
                                topUpResponse.getVerified());

                    }else if (!"UnAuthorized-Android".equals(topUpResponse.operationCode)) {


                    // The error text comes from the body's alert message when it is non-empty;
                    // otherwise the dialog gets an empty message.
                    if (response.body().getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context, "", "SendGiftAndDebit", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    else
                        Utils.showErrorDialog(context, response.body().getAlertMessage(), "SendGiftAndDebit", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

                    }

                    if (view == null) {
                        return;
                    }
                } else {
                    // For a missing body the dialog comes first, then progress is hidden only if
                    // the view is still attached.
                    Utils.showErrorDialog(context, "", "SendGiftAndDebit", requestBodyToString, "", "");
                    if (view == null) {
                        return;
                    }
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<qa.ooredoo.selfcare.sdk.model.response.TopUpResponse> call, Throwable t) {

                if (view == null) {
                    return;
                }

                // Unlike the add-to-bill flow, a transport failure here shows the throwable's
                // message when it has one; a null or empty message falls back to blank text.
                if (t.getMessage() == null || t.getMessage().isEmpty())
                    Utils.showErrorDialog(context, "", "SendGiftAndDebit", requestBodyToString, "", "");
                else
                    Utils.showErrorDialog(context, t.getMessage(), "SendGiftAndDebit", requestBodyToString, "", "");

                if (view == null) {
                    return;
                }

                getView().hideProgress();
            }
        });

    }


    /**
     * Uses the same request and response shape as sendGiftHalaDebit, sent to sendGiftAndAddToBill.
     * Success goes to onSendGiftSuccess instead of onSendDeductFromHala.
     */
    @Override
    public void sendGiftAddToBill(String mobileNumber, String amount, String eventId, String requestId, final Context context) {
        getView().showProgress();

        SendGiftRequest sendGiftRequest = new SendGiftRequest(mobileNumber, amount, eventId, requestId);

        Gson gson = new Gson();
        final String requestBodyToString = gson.toJson(sendGiftRequest);

        AsyncReop.INSTANCE.sendGiftAndAddToBill(sendGiftRequest).enqueue(new Callback<qa.ooredoo.selfcare.sdk.model.response.TopUpResponse>() {
            @Override
            public void onResponse(Call<qa.ooredoo.selfcare.sdk.model.response.TopUpResponse> call, Response<qa.ooredoo.selfcare.sdk.model.response.TopUpResponse> response) {
                // For a missing body the dialog is shown regardless of the view, and the code
                // falls through to hideProgress only when the view is attached.
                if (response.body() == null) {
                    Utils.showErrorDialog(context, "", "SendGiftAndAddToBill", requestBodyToString, "", "");
                    if (view == null) {
                        return;
                    }
                } else {

                    if (view == null) {
                        return;
                    }


                    qa.ooredoo.selfcare.sdk.model.response.TopUpResponse topUpResponse = response.body();

                    if(topUpResponse == null) {
                        return;
                    }

                    if ( topUpResponse.getResult())
                        getView().onSendGiftSuccess(topUpResponse.getAlertMessage(),
                                topUpResponse.getInvokeGifter(),
                                topUpResponse.getGifterEventId(),
                                topUpResponse.getVerified());

                    else if(!"UnAuthorized-Android".equals(topUpResponse.operationCode)) {
                        if (response.body().getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "SendGiftAndAddToBill", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context, response.body().getAlertMessage(), "SendGiftAndAddToBill", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

                    }

                }
                // Shared exit for the missing-body and parsed-body paths; the paths that returned
                // early above skip it.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<qa.ooredoo.selfcare.sdk.model.response.TopUpResponse> call, Throwable t) {

                if (view == null) {
                    return;
                }

                // A transport failure always shows a blank dialog here, whatever message the
                // throwable carries.
                Utils.showErrorDialog(context, "", "SendGiftAndAddToBill", requestBodyToString, "", "");

                getView().hideProgress();
            }
        });

    }

    /**
     * Loads the numbers eligible for credit transfer. The call takes no request body, so the error
     * dialogs pass an empty string where the other actions pass request JSON.
     */
    @Override
    public void creditTransferNumbers(final Context context) {

        showStart();

        AsyncReop.INSTANCE.creditTransferNumberResponse().enqueue(new Callback<CreditTransferNumbersResponse>() {
            @Override
            public void onResponse(Call<CreditTransferNumbersResponse> call, Response<CreditTransferNumbersResponse> response) {
                if (response.body() == null) {
                    Utils.showErrorDialog(context, "", "CreditTransferNumbers", "", "", "");
                    showComplete();
                    return;
                }

                if (view == null) {return;}

                CreditTransferNumbersResponse model = response.body();
                if(model == null) {
                    return;
                }

                // A null array and an empty array both mean not eligible. For example, numbers =
                // [] calls onNotEligibleNumbers, while two entries yield a two-element list. The
                // array is copied into a new ArrayList because Arrays.asList returns a fixed-size
                // view.
                if (model.getNumbers() == null)
                    getView().onNotEligibleNumbers();

                else if (model.getNumbers().length == 0)
                    getView().onNotEligibleNumbers();

                else
                    getView().onCreditTransferNumbers(new ArrayList<>(Arrays.asList(model.getNumbers())));

                // Reached only after one of the three view calls; the missing-body path completes
                // on its own above.
                showComplete();


            }

            @Override
            public void onFailure(Call<CreditTransferNumbersResponse> call, Throwable t) {
                // A failure shows a blank dialog and completes without touching the view.
                Utils.showErrorDialog(context, "", "CreditTransferNumbers", "", "", "");
                showComplete();
            }
        });

    }
}
