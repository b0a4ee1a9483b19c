package qa.ooredoo.android.facelift.ooredooevents.sportday;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Hosts ClaimRewardSuccessFragment with the message from the extraSuccessMsg extra.
 */
public class ClaimRewardSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sport_day_reward_success_activity);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_sport_day, ClaimRewardSuccessFragment.newInstance(getIntent().getStringExtra("extraSuccessMsg")),
                        ClaimRewardSuccessFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
