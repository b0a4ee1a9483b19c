package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.os.Bundle;

import qa.ooredoo.android.R;

/**
 * Hosts the number choice that claims the day's gift for the steps walked ("StepsValue").
 */
public class StepperEnrollNumberActivity extends StepperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepper_enroll_number_activity);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_stepper_enroll_number, StepperEnrollNumberFragment.Companion.newInstance(getIntent().getIntExtra("StepsValue", 0)), "StepperEnrollNumberActivity").commitAllowingStateLoss();
    }
}
