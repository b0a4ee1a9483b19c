/*
 * Hosts the enrolment landing screen. On creation it logs a screen_view analytics event named
 * after the PromoEvent passed under the "promo" extra, with a fixed screen class. It then places a
 * new StepperLandingFragment in the content frame.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.selfcare.sdk.model.PromoEvent;

/**
 * Landing page for Stepper Enrollment
 */
public class StepperLandingActivity extends StepperBaseActivity {


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepper_landing_activity);

        if (getIntent() != null) {

            PromoEvent promoEvent = (PromoEvent) getIntent().getSerializableExtra("promo");
            Bundle params = new Bundle();
            // The cast expects the "promo" extra to hold a PromoEvent, whose name becomes the
            // logged SCREEN_NAME.
            params.putString("SCREEN_NAME", promoEvent .getName());
            params.putString("SCREEN_CLASS", "box of joy");
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, params);

        }

        // commitAllowingStateLoss lets the transaction go through even after state is saved, at
        // the cost of not restoring it. Replace keeps one fragment in the frame on each onCreate.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_stepper_landing, StepperLandingFragment.newInstance(),
                        StepperLandingFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
