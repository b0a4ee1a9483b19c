/*
 * Hosts the success screen. It reads the message under "extraSuccessMsg" from its intent and puts
 * a success fragment built from it into the content frame.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

public class IAAFClaimRewardSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iaaf_calim_reward_success_activity);

        if (getIntent() != null) {
            // A missing extra gives null. The fragment passes that to setText, so the message line
            // shows empty.
            String successMsg = getIntent().getStringExtra("extraSuccessMsg");
            // commitAllowingStateLoss lets the replace proceed even after the activity state was
            // saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_iaaf_claim_reward_success, IAAFClaimRewardSuccessFragment.newInstance(successMsg), IAAFClaimRewardSuccessFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
