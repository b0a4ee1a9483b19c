/*
 * Hosts the success screen after a claim. It passes the alert message from its intent to a new
 * StepperOfferSuccessFragment placed in the content frame.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.os.Bundle;

import qa.ooredoo.android.R;

/**
 * <p>
 * Screen to redirect to Stepper Offer UI on successful claim
 */
public class StepperOfferSuccessActivity extends StepperBaseActivity {
    /**
     * Key under which StepperGiftFragment puts the claim response's alert message.
     */
    public static final String EXTRA_STEPPER_SUCCESS_MESSAGE = "extraStepperAlertMessage";

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepper_offer_success_activity);

        // A missing extra passes null as the message to newInstance.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_stepper_offer_success, StepperOfferSuccessFragment.newInstance(getIntent().getStringExtra(EXTRA_STEPPER_SUCCESS_MESSAGE)),
                        StepperOfferSuccessFragment.class.getName()).commitAllowingStateLoss();
    }
}
