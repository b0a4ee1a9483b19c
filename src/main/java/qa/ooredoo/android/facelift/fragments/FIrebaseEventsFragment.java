package qa.ooredoo.android.facelift.fragments;

/**
 * Base of the sign-in, payment and top-up screens that log their own Firebase events where they
 * happen: the screen name defaults to the class name, and no error type or screen event is added
 * on top. Screens that have them override these.
 */
public abstract class FIrebaseEventsFragment extends RootFragment {

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void logFirebaseEvent() {
    }
}
