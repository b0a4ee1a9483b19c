/*
 * Hosts StepperStepsFragment in the content_frame_stepper_steps container, tagged with the
 * fragment's class name. The activity returns no analytics screen name of its own, while the
 * fragment returns "Walk & Earn - Steps count".
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.os.Bundle;

import qa.ooredoo.android.R;

public class StepperStepsActivity extends StepperBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepper_steps_activity);

        // replace rather than add, so the container only ever holds this one steps fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_stepper_steps, StepperStepsFragment.newInstance(),
                        StepperStepsFragment.class.getName())
                .commit();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
