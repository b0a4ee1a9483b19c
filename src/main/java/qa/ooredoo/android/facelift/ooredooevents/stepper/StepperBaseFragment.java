package qa.ooredoo.android.facelift.ooredooevents.stepper;

import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;

/**
 * Base of the step-counter event screens. Screen name, error type and screen event default as in FIrebaseEventsFragment.
 */
public abstract class StepperBaseFragment extends FIrebaseEventsFragment {
}
