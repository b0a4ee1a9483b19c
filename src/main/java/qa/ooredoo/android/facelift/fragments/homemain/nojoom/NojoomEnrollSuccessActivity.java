/*
 * Hosts NojoomEnrollSuccessFragment in the activity_nojoom_enroll_success layout and returns no
 * analytics screen name.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

public class NojoomEnrollSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nojoom_enroll_success);
        // Runs on every onCreate, including recreation, so a fresh fragment replaces any restored
        // one. Committing while allowing state loss avoids an exception if state was already
        // saved.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.contentEnrollNojoomSuccess,
                NojoomEnrollSuccessFragment.newInstance(),
                NojoomEnrollSuccessFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
