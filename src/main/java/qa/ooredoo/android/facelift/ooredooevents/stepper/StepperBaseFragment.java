package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.os.Bundle;

import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.stepper.StepperFetcher;
import qa.ooredoo.android.mvp.presenter.ooredooevents.stepper.StepperPresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.stepper.StepperContract;
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse;
import qa.ooredoo.selfcare.sdk.model.SportsDayOffer;

/**
 * Base of the step-counter event screens. Screen name, error type and screen event default as in FIrebaseEventsFragment.
 * Each screen talks to the server through stepperPresenter (made in onCreate); every
 * StepperContract answer does nothing here, so each screen overrides only those it waits for.
 */
public abstract class StepperBaseFragment extends FIrebaseEventsFragment implements StepperContract.View {

    protected StepperPresenter stepperPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepperPresenter = new StepperPresenter(this, StepperFetcher.newInstance());
    }

    @Override
    public void displayEnrollment() {
    }

    @Override
    public void onNotCalimedDay() {
    }

    @Override
    public void displayMaxSteps(int maxSteps) {
    }

    @Override
    public void displayTrackProgress(String claimedMsisdn) {
    }

    @Override
    public void onDisplayOffer(SportsDayOffer offer) {
    }

    @Override
    public void onInquirySuccess() {
    }

    @Override
    public void onInquiryFail(String message) {
    }

    @Override
    public void onSportsDayEnrollment(SportsDayEnrollmentResponse response) {
    }

    @Override
    public void onClaimingSportsDayOffer(ClaimSportsDayResponse response) {
    }

    /** Called when the user has already claimed today's offer. */
    public void onClaimedOffer() {
    }
}
