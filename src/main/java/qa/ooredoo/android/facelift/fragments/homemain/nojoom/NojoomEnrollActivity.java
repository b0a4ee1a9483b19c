/*
 * Hosts NojoomEnrollFragment. onCreate sets the activity layout and places the fragment in its
 * contentNojoomEnroll container, forwarding the force-registered-number flag from the launching
 * intent.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

public class NojoomEnrollActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nojoom_enroll);
        if (getIntent() != null) {
            // The extra defaults to false, so a launch without it opens the ordinary enrollment
            // mode.
            boolean isForceRegisteredNumber = getIntent().getBooleanExtra(NojoomEnrollFragment.EXTRA_FORCE_REGISTERED_NUMBER, false);
            // The fragment is tagged with its class name, so it can be found later with
            // findFragmentByTag.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contentNojoomEnroll,
                            NojoomEnrollFragment.newInstance(isForceRegisteredNumber),
                            NojoomEnrollFragment.class.getSimpleName()).
                    commitAllowingStateLoss();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
