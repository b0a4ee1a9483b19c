/*
 * Hosts the failure screen. It sets its layout and places an IAAFOopsFragment in the frame,
 * passing the "extraFailureMsg" string from the starting intent, which is null when absent. The
 * fragment is replaced on every onCreate, recreation included, and commitAllowingStateLoss lets
 * the commit go through even after state has been saved.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.os.Bundle;

import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

public class IAAFOopsActivity extends BaseActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.iaaf_oops_activity);

    getSupportFragmentManager().beginTransaction()
        .replace(R.id.content_frame_iaaf_oops, IAAFOopsFragment.newInstance(getIntent().getStringExtra("extraFailureMsg")),
            IAAFOopsFragment.class.getSimpleName()).commitAllowingStateLoss();
  }

  @Nullable
  @Override
  protected String getGoogleAnalyticsScreenName() {
    // Returning null supplies no analytics screen name for this activity.
    return null;
  }
}
