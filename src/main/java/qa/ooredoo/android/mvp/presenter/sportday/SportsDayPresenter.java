/*
 * Drives a sports-day campaign screen by turning four user actions into asynchronous calls on the
 * shared AsyncReop repository and mapping each reply onto a SportsDayContract.View: enrolment,
 * status inquiry, offer claim and QR code validation. Every action runs in the same order: show
 * progress, build the request, serialise it to JSON with Gson for error reporting, enqueue the
 * call, then branch in the callback. The callback branches on a missing body, a true result, or a
 * failed result. The view reference is the only mutable state; stopPresnter clears it, and each
 * callback checks getView() for null before touching the UI, so replies that arrive after the
 * screen stopped are dropped. A failed result whose operationCode is exactly
 * "UnAuthorized-Android" produces no message here.
 */
package qa.ooredoo.android.mvp.presenter.sportday;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimSportsDayRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EnrollSportsDayRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SportsDayInquiryRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateQRCodeForSportsDayRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.sportday.SportsDayFetcher;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.sportday.SportsDayContract;
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayInquiryResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the contract's user actions. The constructor must receive a live view, because each
 * action calls getView().showProgress() before any null check.
 */
public class SportsDayPresenter extends BasePresenter implements SportsDayContract.UserActionsListener {

    /**
     * Set at construction and cleared by stopPresnter; a null value is how pending callbacks learn
     * that the screen is gone.
     */
    private SportsDayContract.View view;
    private SportsDayFetcher sportsDayFetcher;

    public SportsDayPresenter(SportsDayContract.View view, SportsDayFetcher sportsDayFetcher){
        this.view = view;
        this.sportsDayFetcher = sportsDayFetcher;
    }

    /**
     * Does not cancel enqueued calls; it only makes their callbacks skip UI work through the
     * getView() null checks.
     */
    @Override
    public void stopPresnter(){
        this.view = null;
    }

    /**
     * Callbacks read this fresh each time instead of caching the view, so a stop that happens
     * between enqueue and reply is noticed.
     */
    @Override
    protected SportsDayContract.View getView() {
        return view;
    }

    /**
     * Enrols the mobile number. Success passes the whole response to onSportsDayEnrollment.
     * Otherwise an error dialog shows the server's alert message (or an empty message when the
     * alert is empty), together with the operation name, the request JSON and the reply's
     * operation code and result.
     */
    @Override
    public void getSportsDayEnrollment(String mobileNumber, final Context context) {
        getView().showProgress();


        EnrollSportsDayRequest enrollSportsDayRequest = new EnrollSportsDayRequest(mobileNumber);

        Gson gson = new Gson();
        // Serialised once before the call and captured by the callbacks, so every error dialog for
        // this request carries the exact body that was sent.
        final String requestBodyToString = gson.toJson(enrollSportsDayRequest);

        AsyncReop.INSTANCE.enrollSportsDay(enrollSportsDayRequest).enqueue(new Callback<SportsDayEnrollmentResponse>() {
            @Override
            public void onResponse(Call<SportsDayEnrollmentResponse> call, Response<SportsDayEnrollmentResponse> response) {

                // Retrofit leaves body() null for a non-2xx status, so such a reply is reported
                // with a blank code and result, since none are available.
                if (response.body() == null) {

                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "EnrollSportsDay", requestBodyToString, "", "");
                    return;
                }
                SportsDayEnrollmentResponse sportsDayEnrollmentResponseDto = response.body();

                if (getView() == null) {
                    return;
                }

                if(sportsDayEnrollmentResponseDto == null) {
                    getView().hideProgress();
                    return;
                }
                // There are three outcomes. A true result goes to the view. A false result shows a
                // dialog unless operationCode is exactly "UnAuthorized-Android"; because equals is
                // called on the literal, a null code still gets the dialog. In either case
                // progress is hidden at the end.
                if (sportsDayEnrollmentResponseDto.getResult()) {
                    getView().onSportsDayEnrollment(sportsDayEnrollmentResponseDto);

                } else if(!"UnAuthorized-Android".equals(sportsDayEnrollmentResponseDto.operationCode)) {

                    if (sportsDayEnrollmentResponseDto.getAlertMessage().isEmpty())
                        Utils.showErrorDialog(context, "", "EnrollSportsDay", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    else
                        Utils.showErrorDialog(context, sportsDayEnrollmentResponseDto.getAlertMessage(), "EnrollSportsDay", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                }
                getView().hideProgress();
            }

            // A transport failure, where no reply arrived at all, shows the same blank dialog as a
            // missing body.
            @Override
            public void onFailure(Call<SportsDayEnrollmentResponse> call, Throwable t) {

                if (getView() == null) {
                    return;
                }

                Utils.showErrorDialog(context, "", "EnrollSportsDay", requestBodyToString, "","");
                getView().hideProgress();
            }
        });
    }

    /**
     * Fetches the number's campaign status and picks which section the view shows. Unlike the
     * other actions, a failed result or transport failure goes to onInquiryFail rather than a
     * dialog, carrying the alert message or an empty string.
     */
    @Override
    public void getSportsDayInquiry(String mobileNumber, final Context context) {
        getView().showProgress();
        SportsDayInquiryRequest sportsDayInquiryRequest = new SportsDayInquiryRequest(mobileNumber);

        Gson gson = new Gson();
        final String requestBodyToString = gson.toJson(sportsDayInquiryRequest);

        AsyncReop.INSTANCE.sportsDayInquiry(sportsDayInquiryRequest).enqueue(new Callback<SportsDayInquiryResponse>() {
            @Override
            public void onResponse(Call<SportsDayInquiryResponse> call, Response<SportsDayInquiryResponse> response) {

                if (response.body() == null) {

                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "SportsDayInquiry", requestBodyToString, "", "");
                    return;
                }
                SportsDayInquiryResponse sportsDayInquiryResponseDto = response.body();

                if (getView() == null) {
                    return;
                }

                if(sportsDayInquiryResponseDto == null) {
                    getView().hideProgress();
                    return;
                }
                // On success, onInquirySuccess runs first, then one status section chosen from the
                // enrolled and isBefore12 flags, then displayMIAPark.
                if (sportsDayInquiryResponseDto.getResult()) {
                    getView().onInquirySuccess();

                    // Every section receives the negated isBefore12 flag. For example,
                    // enrolled=false with isBefore12=true calls displayEnrollment(false).
                    // Enrolled=true with isBefore12=false calls displayTrackProgress(true).
                    // Enrolled=true with isBefore12=true calls displayStayTuned(false). The three
                    // conditions cover every combination of the two flags.
                    if(!sportsDayInquiryResponseDto.getEnrolled())
                        getView().displayEnrollment(!sportsDayInquiryResponseDto.getIsBefore12());
                    else if(sportsDayInquiryResponseDto.getEnrolled() && !sportsDayInquiryResponseDto.getIsBefore12())
                        getView().displayTrackProgress(!sportsDayInquiryResponseDto.getIsBefore12());
                    else if(sportsDayInquiryResponseDto.getEnrolled() && sportsDayInquiryResponseDto.getIsBefore12() )
                        getView().displayStayTuned(!sportsDayInquiryResponseDto.getIsBefore12());

                    // Runs for every successful inquiry whatever the enrolment state, again with
                    // the negated isBefore12 flag.
                    getView().displayMIAPark(!sportsDayInquiryResponseDto.getIsBefore12());


                } else if(!"UnAuthorized-Android".equals(sportsDayInquiryResponseDto.operationCode)) {

                    // Reads the field directly; it is the same object that getView() returned in
                    // the null check above.
                    view.onInquiryFail(sportsDayInquiryResponseDto.getAlertMessage());
                }

                getView().hideProgress();

            }

            @Override
            public void onFailure(Call<SportsDayInquiryResponse> call, Throwable t) {

                if (getView() == null) {
                    return;
                }

                // An empty string tells the view there is no server message to show.
                getView().onInquiryFail("");
                getView().hideProgress();
            }
        });

    }

    /**
     * Claims a reward for the number; the four identifiers go unchanged into
     * ClaimSportsDayRequest. Success hands the response to onClaimingSportsDayOffer.
     */
    @Override
    public void claimSportsDayOffer(String number, String offerId, String rewardId, String subRewardId, final Context context) {
        getView().showProgress();
        ClaimSportsDayRequest claimSportsDayRequest = new ClaimSportsDayRequest(number, offerId, rewardId, subRewardId);

        Gson gson = new Gson();
        final String requestBodyToString = gson.toJson(claimSportsDayRequest);

        AsyncReop.INSTANCE.claimSportsDay(claimSportsDayRequest).enqueue(new Callback<ClaimSportsDayResponse>() {
            @Override
            public void onResponse(Call<ClaimSportsDayResponse> call, Response<ClaimSportsDayResponse> response) {

                if (response.body() == null) {

                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ClaimSportsDay", requestBodyToString, "", "");
                    return;
                }
                ClaimSportsDayResponse claimSportsDayResponseDto = response.body();

                if (getView() == null) {
                    return;
                }

                if(claimSportsDayResponseDto == null) {
                    getView().hideProgress();
                    return;
                }

                if (claimSportsDayResponseDto.getResult()) {
                    getView().onClaimingSportsDayOffer(claimSportsDayResponseDto);

                } else if(!"UnAuthorized-Android".equals(claimSportsDayResponseDto.operationCode)) {
                    // The view gets the raw alert message, possibly empty. triggerInAppError gets
                    // the alert message as both texts when it is present. Otherwise it gets the
                    // localised serviceError string with an empty second argument.
                    getView().showOopsMessage(claimSportsDayResponseDto.getAlertMessage());
                    if (claimSportsDayResponseDto.getAlertMessage().isEmpty()){
                        Utils.triggerInAppError(context.getString(R.string.serviceError), "", "ClaimSportsDay", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    } else {
                        Utils.triggerInAppError(claimSportsDayResponseDto.getAlertMessage(), claimSportsDayResponseDto.getAlertMessage(), "ClaimSportsDay", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }
                }
                getView().hideProgress();

            }

            @Override
            public void onFailure(Call<ClaimSportsDayResponse> call, Throwable t) {

                if (getView() == null) {
                    return;
                }

                // Mirrors a failed result with no alert: the view gets "" and the in-app error
                // uses serviceError with a blank code and result.
                getView().showOopsMessage("");
                Utils.triggerInAppError(context.getString(R.string.serviceError), "", "ClaimSportsDay", requestBodyToString, "","");
                getView().hideProgress();
            }
        });
    }

    /**
     * Validates a scanned QR code string. Success passes the response to onQrCodeValidation. A
     * failed result goes to onInvalidQrCode and triggerInAppError, which falls back to the
     * failed_to_upload string when the alert is empty.
     */
    @Override
    public void getQrCodeValidationForSportsDay(String qrCode, final Context context) {
        getView().showProgress();
        ValidateQRCodeForSportsDayRequest validateQRCodeForSportsDayRequest = new ValidateQRCodeForSportsDayRequest(qrCode);

        Gson gson = new Gson();
        final String requestBodyToString = gson.toJson(validateQRCodeForSportsDayRequest);

        AsyncReop.INSTANCE.validateQRCodeForSportsDay(validateQRCodeForSportsDayRequest).enqueue(new Callback<ValidateQRCodeForSportsDayResponse>() {
            @Override
            public void onResponse(Call<ValidateQRCodeForSportsDayResponse> call, Response<ValidateQRCodeForSportsDayResponse> response) {

                if (response.body() == null) {

                    if (getView() == null) {
                        return;
                    }
                    getView().hideProgress();
                    Utils.showErrorDialog(context, "", "ValidateQRCodeForSportsDay", requestBodyToString, "", "");
                    return;
                }
                ValidateQRCodeForSportsDayResponse validateQRCodeForSportsDayResponseDto = response.body();

                if (getView() == null) {
                    return;
                }

                if(validateQRCodeForSportsDayResponseDto == null) {
                    return;
                }

                if (validateQRCodeForSportsDayResponseDto.getResult()) {
                    getView().onQrCodeValidation(validateQRCodeForSportsDayResponseDto);

                } else if(!"UnAuthorized-Android".equals(validateQRCodeForSportsDayResponseDto.operationCode)) {
                    getView().onInvalidQrCode(validateQRCodeForSportsDayResponseDto.getAlertMessage());
                    if (validateQRCodeForSportsDayResponseDto.getAlertMessage().isEmpty()){
                        Utils.triggerInAppError(context.getString(R.string.failed_to_upload), "", "ValidateQRCodeForSportsDay", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    } else {
                        Utils.triggerInAppError(validateQRCodeForSportsDayResponseDto.getAlertMessage(), validateQRCodeForSportsDayResponseDto.getAlertMessage(), "ValidateQRCodeForSportsDay", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                    }

                }
                getView().hideProgress();

            }

            @Override
            public void onFailure(Call<ValidateQRCodeForSportsDayResponse> call, Throwable t) {

                if (getView() == null) {
                    return;
                }
                // A transport failure only tells the view, with an empty message; unlike the claim
                // flow, no in-app error is triggered here.
                getView().onInvalidQrCode("");
                getView().hideProgress();
            }
        });
    }
}
