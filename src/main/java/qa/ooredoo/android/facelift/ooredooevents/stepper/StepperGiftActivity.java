package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.os.Bundle;

import qa.ooredoo.android.R;

/**
 * Hosts the gift screen after a claim with unlimited data (extras "serviceNumber", "offer1", "steps").
 */
public class StepperGiftActivity extends StepperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepper_gifting_activity);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_stepper_gifting, StepperGiftFragment.newInstance(), "StepperGiftActivity").commitAllowingStateLoss();
    }
}
