package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Base of the 2019 athletics quiz activities: the screen name defaults to the class name.
 */
public abstract class IAAFBaseActivity extends BaseActivity {

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return getClass().getSimpleName();
    }
}
