/*
 * Drives the stepper screen's three server calls (enrolling a number, inquiring its status and
 * claiming an offer) and maps each reply onto StepperContract.View callbacks. Each action shows
 * progress at once, serializes its request to JSON for error dialogs and enqueues the call on
 * AsyncReop, so the result arrives later in a Callback. The view is the only state the callbacks
 * share. stopPresnter clears it, and each callback reads it again through getView() and stops if
 * it is null. Failed or negative enrollment and claim replies go to Utils.showErrorDialog, while
 * the inquiry reports through onInquiryFail.
 */
package qa.ooredoo.android.mvp.presenter.ooredooevents.stepper;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimSportsDayRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EnrollSportsDayRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SportsDayInquiryRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.stepper.StepperFetcher;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.stepper.StepperContract;
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayInquiryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StepperPresenter extends BasePresenter implements StepperContract.UserActionsListener {

    protected StepperFetcher stepperFetcher;

    /**
     * Set by the constructor and cleared by stopPresnter. Each action calls showProgress on it
     * synchronously, so an action must not start after the presenter is stopped.
     */
    protected StepperContract.View view;

    public StepperPresenter(StepperContract.View view, StepperFetcher stepperFetcher) {

        this.view = view;
        this.stepperFetcher = stepperFetcher;

    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected StepperContract.View getView() {
        return view;
    }

    @Override
    public void getStepperEnrollment(String msisdn, Context context) {

        getView().showProgress();
        EnrollSportsDayRequest enrollSportsDayRequest = new EnrollSportsDayRequest(msisdn);

        Gson g = new Gson();
        String requestBodyToString = g.toJson(enrollSportsDayRequest);

        AsyncReop.INSTANCE.enrollSportsDay(enrollSportsDayRequest).enqueue(new Callback<SportsDayEnrollmentResponse>() {
            @Override
            public void onResponse(Call<SportsDayEnrollmentResponse> call, Response<SportsDayEnrollmentResponse> response) {
                if (getView() == null)
                    return;
                // Retrofit gives a null body for an unsuccessful HTTP status or an empty reply.
                // Here that case gets a generic dialog carrying only the operation name and the
                // request JSON.
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "EnrollSportsDay", requestBodyToString, "", "");
                    return;
                }

                SportsDayEnrollmentResponse result = response.body();
                if (getView() == null)
                    return;
                if (result == null) {
                    getView().hideProgress();
                    return;
                }


                // A true result hands the whole enrollment response to the view. A false result
                // shows a dialog with the server's alert text, or an empty message when that text
                // is empty; both forms add the operation code and operation result.
                if (result.getResult()) {
                    getView().onSportsDayEnrollment(result);
                } else {
                    // Replies with the "UnAuthorized-Android" operation code get no dialog, but
                    // progress is still hidden at the end of the callback.
                    if (!"UnAuthorized-Android".equals(result.operationCode)) {

                        if (result.getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "EnrollSportsDay", requestBodyToString,
                                    response.body().getOperationCode(), response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context, result.getAlertMessage(), "EnrollSportsDay",
                                    requestBodyToString, response.body().getOperationCode(),
                                    response.body().getOperationResult());
                    }
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<SportsDayEnrollmentResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                // A transport failure shows the same generic dialog as a missing body.
                Utils.showErrorDialog(context, "", "EnrollSportsDay", requestBodyToString, "", "");
                getView().hideProgress();

            }
        });
    }

    @Override
    public void getStepperInquiry(String msisdn, Context context) {
        getView().showProgress();

        SportsDayInquiryRequest sportsDayInquiryRequest = new SportsDayInquiryRequest(msisdn);

        Gson g = new Gson();
        String requestBodyToString = g.toJson(sportsDayInquiryRequest);


        AsyncReop.INSTANCE.sportsDayInquiry(sportsDayInquiryRequest).enqueue(new Callback<SportsDayInquiryResponse>() {
            @Override
            public void onResponse(Call<SportsDayInquiryResponse> call, Response<SportsDayInquiryResponse> response) {
                if (getView() == null)
                    return;
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "SportsDayInquiry", requestBodyToString, "", "");
                    return;
                }
                SportsDayInquiryResponse result = response.body();


                if (getView() != null) {
                    if (result == null) {
                        getView().hideProgress();
                        return;
                    }
                    // In the success branch the order of checks decides which view callbacks fire.
                    // For example, isClaimDay=true, enrolled=true and an unclaimed offer give
                    // displayMaxSteps, onInquirySuccess, displayTrackProgress, onDisplayOffer and
                    // then hideProgress.
                    if (result.getResult()) {


                        // Runs for every successful inquiry before any branch, so the step target
                        // is shown even when the callback ends early below.
                        getView().displayMaxSteps(result.getMaxSteps());

                        // The callback continues only on a claim day or for a number that is not
                        // yet enrolled. For example, isClaimDay=false with enrolled=true calls
                        // onNotCalimedDay and ends the callback here.
                        if (result.getIsClaimDay() || !result.getEnrolled())
                            getView().onInquirySuccess();
                        else {
                            getView().onNotCalimedDay();
                            return;
                        }

                        // An enrolled number reaches this point only on a claim day. There, a
                        // claimed offer ends the callback; otherwise the progress for
                        // claimedMsisdn is shown.
                        if (!result.getEnrolled())
                            getView().displayEnrollment();
                        else if (result.getEnrolled()) {
                            if (result.getOffer() != null && result.getOffer().getClaimed()) {
                                getView().onNotCalimedDay();
                                return;
                            }
                            getView().displayTrackProgress(result.getClaimedMsisdn());
                        }

                        // For an enrolled number, a claimed offer has already returned above, so
                        // the claimed branch here can only fire for a number that is not enrolled.
                        if (result.getOffer() != null) {

                            if (result.getOffer().getClaimed()) {
                                getView().onNotCalimedDay();
                            } else
                                getView().onDisplayOffer(result.getOffer());


                        }
                    } else {

                        if (!"UnAuthorized-Android".equals(result.operationCode)) {
                            view.onInquiryFail(result.getAlertMessage());
                        }
                    }
                    // hideProgress runs only for replies whose code is not "UnAuthorized-Android".
                    // It is also skipped on the early returns above.
                    if (!"UnAuthorized-Android".equals(result.operationCode)) {
                        getView().hideProgress();
                    }
                }

            }

            @Override
            public void onFailure(Call<SportsDayInquiryResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                // A network failure passes an empty message to onInquiryFail before progress is
                // hidden.
                getView().onInquiryFail("");
                getView().hideProgress();

            }
        });

    }

    @Override
    public void claimStepperOffer(String selectedNumber, String offerId, String value,
                                  String offerBenefit, Context context) {
        getView().showProgress();

        // The number, offer id, value and benefit go into the claim request in the order they were
        // received.
        ClaimSportsDayRequest claimSportsDayRequest = new ClaimSportsDayRequest(
                selectedNumber,
                offerId,
                value,
                offerBenefit);

        Gson g = new Gson();
        String requestBodyToString = g.toJson(claimSportsDayRequest);
        

        AsyncReop.INSTANCE.claimSportsDay(claimSportsDayRequest).enqueue(new Callback<ClaimSportsDayResponse>() {
            @Override
            public void onResponse(Call<ClaimSportsDayResponse> call, Response<ClaimSportsDayResponse> response) {
                if (getView() == null)
                    return;
                if (response.body() == null) {
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ClaimSportsDay", requestBodyToString, "", "");
                    return;
                }
                ClaimSportsDayResponse result = response.body();
                if (getView() == null)
                    return;
                if (result == null) {
                    getView().hideProgress();
                    return;
                }


                // A true result passes the claim response to the view. A false result shows the
                // alert text, or an empty message when there is none, together with the operation
                // code and result, unless the code is "UnAuthorized-Android".
                if (result.getResult()) {
                    getView().onClaimingSportsDayOffer(result);
                } else {
                    if (!"UnAuthorized-Android".equals(result.operationCode)) {
                        if (result.getAlertMessage().isEmpty())
                            Utils.showErrorDialog(context, "", "ClaimSportsDay", requestBodyToString,
                                    response.body().getOperationCode(), response.body().getOperationResult());
                        else
                            Utils.showErrorDialog(context, result.getAlertMessage(), "ClaimSportsDay",
                                    requestBodyToString, response.body().getOperationCode(),
                                    response.body().getOperationResult());
                    }
                }
                // Reached by both the true and false results, so progress is hidden whether or not
                // a dialog was shown.
                getView().hideProgress();

            }

            @Override
            public void onFailure(Call<ClaimSportsDayResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                // A transport failure gets a dialog with no server fields, only the operation name
                // and request JSON.
                Utils.showErrorDialog(context, "", "ClaimSportsDay", requestBodyToString, "", "");
                getView().hideProgress();
            }
        });

    }


}
