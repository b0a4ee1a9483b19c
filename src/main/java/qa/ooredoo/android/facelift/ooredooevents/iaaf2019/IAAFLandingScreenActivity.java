/*
 * Hosts the landing screen. It takes the VisualCommerce from the "visualCommerce" extra and shows
 * a landing fragment built from it.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerce;

public class IAAFLandingScreenActivity extends BaseActivity {

    /**
     * This is a public no-argument constructor, the form the framework uses to instantiate
     * activities.
     */
    public IAAFLandingScreenActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iaaf_landing_activity);

        if (getIntent() != null) {
            // This uses the same extra key as the claim activity. A missing extra passes null to
            // IAAFLandingScreenFragment.newInstance.
            VisualCommerce visualCommerce = (VisualCommerce) getIntent().getSerializableExtra("visualCommerce");
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_iaaf_landing_screen, IAAFLandingScreenFragment.newInstance(visualCommerce), IAAFLandingScreenFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
