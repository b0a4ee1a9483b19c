package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.os.Bundle;

import qa.ooredoo.android.R;

/**
 * Hosts the come-back-tomorrow screen shown after the day's offer is claimed.
 */
public class StepperComeBackActivity extends StepperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepper_come_back_activity);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_stepper_come_back, new StepperComeBackFragment(), "StepperComeBackActivity").commitAllowingStateLoss();
    }
}
