/*
 * Shows the success screen after a plan change by hosting HbbSuccessFragment. It reads the
 * provisioning response from the "extraData" extra and the upgrade flag from "isUpgrade", the two
 * extras that HbbConfirmationFragment.onSuccess puts into its intent.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

public class HbbSuccessActivity extends BaseActivity {
  
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbb_success);
        if (getIntent() != null) {
            ProvisionServiceResponse response = (ProvisionServiceResponse) getIntent().getSerializableExtra("extraData");
            // The flag defaults to false when the extra is absent.
            boolean isUpgrade = getIntent().getBooleanExtra("isUpgrade",false);
            // The fragment replaces whatever is in content_hbb_success. commitAllowingStateLoss
            // lets the commit go ahead even after the activity's state has been saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_hbb_success, HbbSuccessFragment.newInstance(response,isUpgrade), "HbbSuccessFragment")
                    .commitAllowingStateLoss();
        }
    }


}
