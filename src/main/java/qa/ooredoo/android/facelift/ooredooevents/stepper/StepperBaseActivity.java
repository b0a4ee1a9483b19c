package qa.ooredoo.android.facelift.ooredooevents.stepper;

import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Base of the step-counter event activities: the screen name defaults to the class name.
 */
public abstract class StepperBaseActivity extends BaseActivity {

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return getClass().getSimpleName();
    }
}
