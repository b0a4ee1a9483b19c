package qa.ooredoo.android.facelift.ooredooevents.sportday;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Hosts OopsFragment with the failure text from the extraFailureMsg extra.
 */
public class OopsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sport_day_reward_success_activity);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_sport_day, OopsFragment.newInstance(getIntent().getStringExtra("extraFailureMsg")),
                        OopsFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
