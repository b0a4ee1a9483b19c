/*
 * Decides what the stepper screen shows after a sports-day inquiry. It uses fewer outcomes than
 * the inherited version and keeps enrollment and claiming from StepperPresenter as they are. The
 * request is sent asynchronously through AsyncReop. Its callback reads the view again through
 * getView(), which returns null once stopPresnter has run, so a late reply does nothing.
 */
package qa.ooredoo.android.mvp.presenter.ooredooevents.stepper;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SportsDayInquiryRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.stepper.StepperFetcher;
import qa.ooredoo.android.mvp.view.ooredooevents.stepper.StepperContract;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayInquiryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NojoomStepperPresenter extends StepperPresenter {
    public NojoomStepperPresenter(StepperContract.View view, StepperFetcher stepperFetcher) {
        super(view, stepperFetcher);
    }

    @Override
    public void getStepperInquiry(String msisdn, Context context) {
        getView().showProgress();

        SportsDayInquiryRequest sportsDayInquiryRequest = new SportsDayInquiryRequest(msisdn);

        Gson g = new Gson();
        // The request is serialized before sending so that the error dialog can show the exact
        // JSON that was posted.
        String requestBodyToString = g.toJson(sportsDayInquiryRequest);

        AsyncReop.INSTANCE.sportsDayInquiry(sportsDayInquiryRequest).enqueue(new Callback<SportsDayInquiryResponse>() {
            @Override
            public void onResponse(Call<SportsDayInquiryResponse> call, Response<SportsDayInquiryResponse> response) {
                // The view may have been cleared while the call was in flight, so the callback
                // returns before touching it.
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
                    // A successful inquiry leads to one of three outcomes. A number that is not
                    // enrolled gets displayEnrollment. An enrolled number whose offer is claimed
                    // gets onNotCalimedDay. Any other enrolled number, including one with no
                    // offer, gets displayMaxSteps; for example, enrolled=true with
                    // offer.claimed=false shows the step target.
                    if (result.getResult()) {

                        if (!result.getEnrolled())
                            getView().displayEnrollment();
                        else if (result.getEnrolled()) {
                            if (result.getOffer() != null && result.getOffer().getClaimed())
                                getView().onNotCalimedDay();
                            else getView().displayMaxSteps(result.getMaxSteps());


                        }
                    } else {
                        // The "UnAuthorized-Android" operation code gets no failure callback. The
                        // same check below also skips hideProgress for it.
                        if (!"UnAuthorized-Android".equals(result.operationCode)) {
                            getView().onInquiryFail(result.getAlertMessage());
                        }
                    }
                    if (!"UnAuthorized-Android".equals(result.operationCode)) {
                        getView().hideProgress();
                    }
                }

            }

            @Override
            public void onFailure(Call<SportsDayInquiryResponse> call, Throwable t) {
                if (getView() == null)
                    return;
                // A network failure reports an empty message through onInquiryFail rather than an
                // error dialog.
                getView().onInquiryFail("");
                getView().hideProgress();

            }
        });
    }
}
