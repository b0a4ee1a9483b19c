/*
 * Drives the offers screen: each public method builds a request model, sends it asynchronously
 * through AsyncReop.INSTANCE with Retrofit's enqueue, and in the callback routes the outcome to
 * the attached view. Most methods first serialise the request with Gson so that the JSON can be
 * passed to Utils.showErrorDialog along with an endpoint label when a call fails. The only shared
 * state is the view field. stopPresnter clears it, and every callback checks getView() first, so
 * results that arrive after detaching are dropped. Responses whose operation code is
 * "UnAuthorized-Android" are filtered out and never reach the offer callbacks.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.OfferPreVerificationRequest;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.GenerateActivationOtpRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AcceptNetflixOfferWithOtpRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AcceptOfferRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AvailableOffersRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.UpdateShourDataOfferResponse;
import qa.ooredoo.android.mvp.fetcher.OffersInteractor;
import qa.ooredoo.android.mvp.view.OffersContract;
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the OffersContract.UserInteraction calls. Callbacks run after the request returns, so
 * every view access goes through getView() and a null check rather than through a captured
 * reference.
 */
public class OffersPresenter extends BasePresenter implements OffersContract.UserInteraction {

    /**
     * Set by the constructor and cleared by stopPresnter; a null value means no screen is
     * attached, and all callbacks return early in that case.
     */
    OffersContract.View view;
    OffersInteractor interactor;

    public OffersPresenter(OffersContract.View view, OffersInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected OffersContract.View getView() {
        return view;
    }

    @Override
    public void getOffers(String serviceNumber, String offerType, Context context) {
        // The view must still be attached when this is called, because showProgress is invoked
        // before any null check.
        getView().showProgress();
        AvailableOffersRequest request = new AvailableOffersRequest(serviceNumber, offerType);
        // The JSON is built before enqueueing so the error dialog can show exactly what was sent.
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.availableOffers(request).enqueue(new Callback<AvailableOffersResponse>() {
            @Override
            public void onResponse(Call<AvailableOffersResponse> call, Response<AvailableOffersResponse> response) {
                if (getView() == null) {
                    return;
                }
                // Retrofit returns a null body for non-2xx responses or an empty payload. The
                // spinner is hidden and a dialog is shown, but onOffersLoaded is not called on
                // this path.
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "AvailableOffers", requestBodyToString, "", "");
                    return;
                }

                if (getView() == null) {
                    return;
                }
                // Result true passes the body to the view. Result false passes null unless the
                // code is "UnAuthorized-Android", in which case no load callback fires but the
                // progress is still hidden below.
                if (response.body() != null)
                    if (response.body().getResult()) {
                        getView().onOffersLoaded(response.body());
                    } else {
                        if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                            getView().onOffersLoaded(null);
                        }
                    }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<AvailableOffersResponse> call, Throwable t) {

                if (getView() == null) {
                    return;
                }
                // A transport failure is reported the same way as a rejected request, with
                // onOffersLoaded(null), so the view treats both as "no offers".
                getView().onOffersLoaded(null);
                getView().hideProgress();
            }
        });


    }

    @Override
    public void acceptOfferShourData(String serviceNumber, String offerId, Context context) {
        getView().showProgress();
        AsyncReop.INSTANCE.acceptOfferShourData(serviceNumber, offerId).enqueue(new Callback<UpdateShourDataOfferResponse>() {
            @Override
            public void onResponse(Call<UpdateShourDataOfferResponse> call, Response<UpdateShourDataOfferResponse> response) {
                if (getView() == null) {
                    return;
                }
                // Unlike getOffers, a missing body also calls onOfferFail, so the view can leave
                // its pending state.
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ramadan/updatesuhoordata", serviceNumber, "", "");
                    getView().onOfferFail();
                    return;
                }
                UpdateShourDataOfferResponse acceptResponse = response.body();
                if (getView() == null) {
                    return;
                }
                // Progress is hidden before the result is inspected, so both the success and
                // rejection branches end with the spinner off.
                getView().hideProgress();
                if (acceptResponse.getResult()) {
                    // This endpoint has no type, offer id or refill id to echo back, so
                    // onOfferActivated receives nulls for those three arguments.
                    getView().onOfferActivated(acceptResponse, null, null, null);
                } else if (getView() != null && !"UnAuthorized-Android".equals(acceptResponse.operationCode)) {
                    // The dialog gets the server's alert message together with its operation code
                    // and result, so the error can be traced to the rejected request.
                    Utils.showErrorDialog(context, acceptResponse.getAlertMessage(), "ramadan/updatesuhoordata", serviceNumber, response.body().getOperationCode(), response.body().getOperationResult());
                    getView().onOfferFail();
                    getView().hideProgress();
                }
            }

            @Override
            public void onFailure(Call<UpdateShourDataOfferResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // When Retrofit supplies the call, the localized serviceError string is shown and
                // the offer is marked failed; the spinner is hidden in either case.
                if (call != null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    getView().onOfferFail();
                }
                getView().hideProgress();
            }
        });
    }

    @Override
    public void activateOffer(String serviceNumber, String type, String offerID, String refillId, String origin, String channel, Context context) {
        getView().showProgress();
        AcceptOfferRequest offerRequest = new AcceptOfferRequest(serviceNumber, type, refillId, offerID, channel);
        String requestBodyToString = new Gson().toJson(offerRequest);
        AsyncReop.INSTANCE.acceptOffer(offerRequest).enqueue(new Callback<AcceptOfferResponse>() {
            @Override
            public void onResponse(Call<AcceptOfferResponse> call, Response<AcceptOfferResponse> response) {
                if (getView() == null) {
                    return;
                }
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "AcceptOffer", requestBodyToString, "", "");
                    return;
                }
                qa.ooredoo.selfcare.sdk.model.response.Response acceptResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
                if (acceptResponse.getResult()) {
                    // On success, operation code "1006" triggers the OTP navigation first, and
                    // onOfferActivated is still called afterwards, so the view receives both
                    // callbacks.
                    if (acceptResponse.getOperationCode().equalsIgnoreCase("1006")) {
                        //This valid scenario for netflix Change
                        getView().navigateToNetflixOTP(acceptResponse.getAlertMessage(), "AcceptOffer");
                    }
                    getView().onOfferActivated(acceptResponse, type, offerID, refillId);
                } else if (getView() != null && !"UnAuthorized-Android".equals(acceptResponse.operationCode)) {

                    // On a rejected result, "1006" leads to OTP navigation instead of the error
                    // dialog, and onOfferFail is skipped on that path.
                    if (acceptResponse.getOperationCode().equalsIgnoreCase("1006")) {
                        //This valid scenario for netflix Change
                        getView().navigateToNetflixOTP(acceptResponse.getAlertMessage(), "AcceptOffer");
                    } else {
                        Utils.showErrorDialog(context, acceptResponse.getAlertMessage(), "AcceptOffer", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

                        getView().onOfferFail();
                    }
                    getView().hideProgress();

                }
            }

            @Override
            public void onFailure(Call<AcceptOfferResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                if (call != null) {
                    if (call instanceof qa.ooredoo.selfcare.sdk.model.response.Response) {
                        getView().showFailureMessage(((qa.ooredoo.selfcare.sdk.model.response.Response) call).getAlertMessage());
                        getView().onOfferFail();
                    } else if (call instanceof AcceptOfferResponse) {
                        if (call instanceof AcceptOfferResponse) {
                            AcceptOfferResponse response = (AcceptOfferResponse) call;
                            // In this branch an alert is shown only when hasAlert is set and the
                            // code is not "1006"; "1006" navigates to OTP instead, and onOfferFail
                            // is not called here.
                            if (response.getHasAlert() && !response.getOperationCode().equalsIgnoreCase("1006"))
                                getView().showFailureMessage(response.getAlertMessage());

                            if (response.getOperationCode().equalsIgnoreCase("1006")) {
                                getView().navigateToNetflixOTP(response.getAlertMessage(), "AcceptOffer");
                            }

                        } else {
                            getView().showFailureMessage(((AcceptOfferResponse) call).getAlertMessage());
                            getView().onOfferFail();
                        }
                    } else {
                        // If the call matches neither response type, the generic serviceError text
                        // is shown and the offer is marked failed.
                        getView().showFailureMessage(context.getString(R.string.serviceError));
                        getView().onOfferFail();
                    }
                }
                getView().hideProgress();
            }
        });
    }

    @Override
    public void activateNetflixOffer(String serviceNumber, String type, String refillID, String offerId, String otp, String otpCode, Context context) {
        AcceptNetflixOfferWithOtpRequest offerRequest = new AcceptNetflixOfferWithOtpRequest(serviceNumber, type, refillID, offerId, otp, otpCode);
        String requestBodyToString = new Gson().toJson(offerRequest);
        AsyncReop.INSTANCE.acceptNetflixOfferWithOtp(offerRequest).enqueue(new Callback<AcceptOfferResponse>() {
            @Override
            public void onResponse(Call<AcceptOfferResponse> call, Response<AcceptOfferResponse> response) {
                if (getView() == null) {
                    return;
                }
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "AcceptNetflixOfferWithOtp", requestBodyToString, "", "");
                    return;
                }
                AcceptOfferResponse acceptResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                if (acceptResponse != null) {

                    if (acceptResponse.getResult()) {
                        // Type, offer id and refill id are echoed to the view so it can tell which
                        // offer was activated.
                        getView().onNetflixOfferActivated(acceptResponse, type, offerId, refillID);
                    } else if (!"UnAuthorized-Android".equals(acceptResponse.operationCode)) {
                        Utils.showErrorDialog(context, acceptResponse.getAlertMessage(), "AcceptNetflixOfferWithOtp", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        getView().onOfferFail();
                    }
                }
            }

            @Override
            public void onFailure(Call<AcceptOfferResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // On failure the dialog gets an empty message and no operation code, only the
                // endpoint label and the request JSON.
                Utils.showErrorDialog(context, "", "AcceptNetflixOfferWithOtp", requestBodyToString, "", "");
                getView().onOfferFail();
                getView().hideProgress();
            }
        });
    }

    @Override
    public void generateOTP(String serviceNumber, String offerType, Context context) {
        // The request constructor takes offerType first and serviceNumber second, which is the
        // reverse of this method's parameters.
        GenerateActivationOtpRequest otpRequest = new GenerateActivationOtpRequest(offerType, serviceNumber);
        String requestBodyToString = new Gson().toJson(otpRequest);
        AsyncReop.INSTANCE.generateActivationOtp(otpRequest).enqueue(new Callback<qa.ooredoo.selfcare.sdk.model.response.Response>() {
            @Override
            public void onResponse(Call<qa.ooredoo.selfcare.sdk.model.response.Response> call, Response<qa.ooredoo.selfcare.sdk.model.response.Response> response) {
                if (getView() == null) {
                    return;
                }
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "GenerateActivationOtp", requestBodyToString, "", "");
                    return;
                }

                qa.ooredoo.selfcare.sdk.model.response.Response otpResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                if (otpResponse != null) {

                    if (otpResponse.getResult()) {
                        // On success only the server's alert message is passed on, as the text for
                        // the OTP step; the rest of the response is not forwarded.
                        getView().onOTPGenerated(otpResponse.getAlertMessage());
                    } else if (!"UnAuthorized-Android".equals(otpResponse.operationCode)) {
                        Utils.showErrorDialog(context, otpResponse.getAlertMessage(), "GenerateActivationOtp", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        getView().onOfferFail();
                    }
                }
            }

            @Override
            public void onFailure(Call<qa.ooredoo.selfcare.sdk.model.response.Response> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "GenerateActivationOtp", requestBodyToString, "", "");
                getView().onOfferFail();
                getView().hideProgress();
            }
        });
    }


    @Override
    public void checkIPLOfferEligibility(String serviceNumber, Context context) {
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(serviceNumber);
        String requestBodyToString = new Gson().toJson(serviceNumberRequest);
        AsyncReop.INSTANCE.getIplOfferEligibilityCheck(serviceNumberRequest).enqueue(new Callback<IplOfferEligibilityCheckResponse>() {
            @Override
            public void onResponse(Call<IplOfferEligibilityCheckResponse> call, Response<IplOfferEligibilityCheckResponse> response) {

                if (getView() == null) {
                    return;
                }
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "iploffereligibilitycheckms", requestBodyToString, "", "");
                    return;
                }
                IplOfferEligibilityCheckResponse iplOfferEligibilityCheckResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                if (iplOfferEligibilityCheckResponse != null && !"UnAuthorized-Android".equals(iplOfferEligibilityCheckResponse.operationCode))
                    getView().onIPLOfferEligibility(iplOfferEligibilityCheckResponse);


            }

            @Override
            public void onFailure(Call<IplOfferEligibilityCheckResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                Utils.showErrorDialog(context, "", "iploffereligibilitycheckms", requestBodyToString, "", "");
                // Failure also calls onOfferFail, while a missing body in onResponse only hides
                // progress and shows the dialog.
                getView().onOfferFail();
                getView().hideProgress();
            }
        });
    }


    @Override
    public void checkValidateOfferShourData(String serviceNumber, String offerId, Context context) {
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(serviceNumber);
        String requestBodyToString = new Gson().toJson(serviceNumberRequest);
        AsyncReop.INSTANCE.validateOfferShourData(serviceNumber, offerId).enqueue(new Callback<ShourDataOfferResponse>() {
            @Override
            public void onResponse(Call<ShourDataOfferResponse> call, Response<ShourDataOfferResponse> response) {

                if (getView() == null) {
                    return;
                }
                // With no body this path does three things: it shows the serviceError message,
                // shows the dialog, and calls onValidateOfferShourData(null), so the view gets an
                // explicit empty result.
                if (response.body() == null) {
                    getView().hideProgress();
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    getView().onValidateOfferShourData(null);
                    Utils.showErrorDialog(context, "", "iploffereligibilitycheckms", requestBodyToString, "", "");
                    return;
                }
                ShourDataOfferResponse shourDataOfferResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                // Like the eligibility check, any non-unauthorized response is forwarded
                // regardless of its result flag.
                if (shourDataOfferResponse != null && !"UnAuthorized-Android".equals(shourDataOfferResponse.operationCode))
                    getView().onValidateOfferShourData(shourDataOfferResponse);


            }

            @Override
            public void onFailure(Call<ShourDataOfferResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // Failure also delivers null before the dialog, so the view handles null as
                // "validation unavailable" on both error paths.
                getView().onValidateOfferShourData(null);
                Utils.showErrorDialog(context, "", "iploffereligibilitycheckms", requestBodyToString, "", "");
                getView().onOfferFail();
                getView().hideProgress();
            }
        });
    }


    @Override
    public void optInIPLOffer(String serviceNumber, Context context) {
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(serviceNumber);
        String requestBodyToString = new Gson().toJson(serviceNumberRequest);
        AsyncReop.INSTANCE.getIplOfferOptIn(serviceNumberRequest).enqueue(new Callback<IplOfferOptInResponse>() {
            @Override
            public void onResponse(Call<IplOfferOptInResponse> call, Response<IplOfferOptInResponse> response) {

                if (getView() == null) {
                    return;
                }
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "iplofferoptinms", requestBodyToString, "", "");
                    return;
                }
                IplOfferOptInResponse iplOfferOptInResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                if (iplOfferOptInResponse != null) {

                    // Result true hands the response to the view. A false result shows a dialog
                    // only when hasAlert is set and the code is not "UnAuthorized-Android";
                    // otherwise the rejection passes silently.
                    if (iplOfferOptInResponse.getResult()) {
                        getView().onOptInIPLOffer(iplOfferOptInResponse);
                    } else if (iplOfferOptInResponse.hasAlert && !"UnAuthorized-Android".equals(iplOfferOptInResponse.operationCode)) {
                        Utils.showErrorDialog(context, iplOfferOptInResponse.getAlertMessage(), "iplofferoptinms", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                }

            }

            @Override
            public void onFailure(Call<IplOfferOptInResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // On transport failure the dialog is shown and the spinner hidden; the view
                // receives no opt-in callback.
                Utils.showErrorDialog(context, "", "iplofferoptinms", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });
    }

    @Override
    public void activateOfferEmailOTP(String serviceNumber, String type, String offerId, String refillId, String origin, String email, String channel, Context context) {
        // The pre-verification request carries the email along with serviceNumber, type, refillId
        // and offerId, in that constructor order.
        OfferPreVerificationRequest offerRequest = new OfferPreVerificationRequest(serviceNumber, type, refillId, offerId, email);
        String requestBodyToString = new Gson().toJson(offerRequest);
        AsyncReop.INSTANCE.activateOfferEmailOTP(offerRequest).enqueue(new Callback<AcceptOfferResponse>() {
            @Override
            public void onResponse(Call<AcceptOfferResponse> call, Response<AcceptOfferResponse> response) {
                if (getView() == null) {
                    return;
                }
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "OfferPreVerification", requestBodyToString, "", "");
                    return;
                }

                AcceptOfferResponse acceptResponse = response.body();
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();

                // Operation code "1006" is checked before the result flag, so it routes to the
                // pre-verification OTP step whether the result is true or false.
                if (acceptResponse instanceof AcceptOfferResponse) {

                    //This valid scenario for netflix Change
                    if (acceptResponse.getOperationCode().equalsIgnoreCase("1006")) {
                        getView().onShahidOSNPreVerificationOTP(acceptResponse.getAlertMessage(), "OfferPreVerification");
                    } else {
                        if (acceptResponse != null) {
                            // The success callback runs in the else branch, which covers any true
                            // result and also a false result carrying "UnAuthorized-Android". For
                            // example, result=false with that code calls
                            // onShahidOSNPreVerificationSuccess. A false result with any other
                            // code shows a dialog only if an alert message is present.
                            if (!acceptResponse.result && !"UnAuthorized-Android".equals(acceptResponse.operationCode)) {

                                if (acceptResponse.getHasAlert() && acceptResponse.getAlertMessage() != null) {
                                    Utils.showErrorDialog(context, acceptResponse.getAlertMessage(), "OfferPreVerification", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                                }
                            } else {
                                getView().onShahidOSNPreVerificationSuccess();
                            }

                        }

                    }


                }
            }

            @Override
            public void onFailure(Call<AcceptOfferResponse> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
                // This mirrors activateOffer's failure branching, but reports through the error
                // dialog with the request JSON instead of showFailureMessage.
                if (call != null) {
                    if (call instanceof qa.ooredoo.selfcare.sdk.model.response.Response) {
                        qa.ooredoo.selfcare.sdk.model.response.Response failedResponse = (qa.ooredoo.selfcare.sdk.model.response.Response) call;
                        Utils.showErrorDialog(context, failedResponse.getAlertMessage(), "OfferPreVerification", requestBodyToString, failedResponse.getOperationCode(), failedResponse.getOperationResult());
                        getView().onOfferFail();
                    } else if (call instanceof AcceptOfferResponse) {
                        if (call instanceof AcceptOfferResponse) {
                            AcceptOfferResponse response = (AcceptOfferResponse) call;
                            // In this branch the dialog appears only with hasAlert set and a code
                            // other than "1006"; "1006" navigates to the OTP step, and onOfferFail
                            // is not called.
                            if (response.getHasAlert() && !response.getOperationCode().equalsIgnoreCase("1006"))
                                Utils.showErrorDialog(context, response.getAlertMessage(), "OfferPreVerification", requestBodyToString, response.getOperationCode(), response.getOperationResult());

                            if (response.getOperationCode().equalsIgnoreCase("1006")) {
                                getView().navigateToNetflixOTP(response.getAlertMessage(), "OfferPreVerification");
                            }

                        } else {
                            Utils.showErrorDialog(context, ((AcceptOfferResponse) call).getAlertMessage(), "OfferPreVerification", requestBodyToString, "", "");
                            getView().onOfferFail();
                        }
                    } else {
                        // For a call of any other type, the dialog has an empty message and the
                        // offer is marked failed.
                        Utils.showErrorDialog(context, "", "OfferPreVerification", requestBodyToString, "", "");
                        getView().onOfferFail();
                    }
                }
                // Progress is hidden on every failure path that still has an attached view, even
                // when call is null.
                getView().hideProgress();
            }
        });
    }


}
