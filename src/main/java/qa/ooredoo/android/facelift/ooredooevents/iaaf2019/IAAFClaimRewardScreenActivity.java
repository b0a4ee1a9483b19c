/*
 * Hosts the reward-claim screen. It reads the VisualCommerce passed under the "visualCommerce"
 * extra and puts a claim fragment built from it into the content frame.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerce;

public class IAAFClaimRewardScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iaaf_calim_reward_activity);

        if (getIntent() != null) {
            VisualCommerce visualCommerce = (VisualCommerce) getIntent().getSerializableExtra("visualCommerce");
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // was saved. The fragment is tagged with its simple class name so it can be looked up
            // later.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_iaaf_claim_reward, IAAFClaimRewardScreenFragment.newInstance(visualCommerce), IAAFClaimRewardScreenFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
