package qa.ooredoo.android.facelift.ooredooevents;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Host of the events hub ("Box of Joy" / Goodies): shows OoredooEventsFragment.
 */
public class OoredooEventsActivity extends BaseActivity {

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Ooredoo Events";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gifter_ooredoo_events_activity);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_gifter_ooredoo_events, OoredooEventsFragment.newInstance(), "OoredooEventsFragment")
                .commitAllowingStateLoss();
    }
}
