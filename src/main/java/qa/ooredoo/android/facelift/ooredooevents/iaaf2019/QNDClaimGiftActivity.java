/*
 * Hosts the gift-claim screen. It reads a VisualCommerce from the "visualCommerce" extra and a
 * service number from the "serviceNumber" extra of the starting intent, and places a
 * QNDClaimGiftFragment built from them in the content frame. The commit uses
 * commitAllowingStateLoss, so it goes through even after state has been saved.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.os.Bundle;

import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerce;

public class QNDClaimGiftActivity extends BaseActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.calim_gift_activity);
    // When there is no intent, the frame stays empty.
    if (getIntent() != null) {
      VisualCommerce visualCommerce = (VisualCommerce) getIntent().getSerializableExtra("visualCommerce");
      // Either extra may be absent, in which case null is passed on to newInstance.
      String serviceNumber = getIntent().getStringExtra("serviceNumber");
      getSupportFragmentManager().beginTransaction()
              .replace(R.id.content_claim_gift, QNDClaimGiftFragment.newInstance(visualCommerce, serviceNumber),
                      QNDClaimGiftFragment.class.getSimpleName()).commitAllowingStateLoss();
    }
  }

  @Nullable
  @Override
  protected String getGoogleAnalyticsScreenName() {
    // Returning null supplies no analytics screen name for this activity.
    return null;
  }
}
