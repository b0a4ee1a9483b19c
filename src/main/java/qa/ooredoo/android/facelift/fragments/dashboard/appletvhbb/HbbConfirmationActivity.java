/*
 * Hosts HbbConfirmationFragment. It passes on the selected tariff, the upgrade flag, the option
 * flag, the product id and the service number that HbbChangePlanFragment.onNext put into the
 * launching intent. Missing boolean extras read as false.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class HbbConfirmationActivity extends BaseActivity {

    private String serviceNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbb_confirmation);
        if(getIntent()!=null){
            Tariff selectedTariff = (Tariff) getIntent().getSerializableExtra("selectedTariff");
            boolean isFromUpgrade = getIntent().getBooleanExtra("isfromUpgrade",false);
            boolean isSelectedOption = getIntent().getBooleanExtra("isSelectedOption",false);
            String productID = getIntent().getStringExtra("productID");
            // Kept as a field, unlike the other extras, which live only inside onCreate.
            this.serviceNo = getIntent().getStringExtra("serviceNo");

            // commitAllowingStateLoss lets the commit go ahead even after state was saved, and the
            // transaction is then lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_hbb_confirmation, HbbConfirmationFragment.newInstance(selectedTariff,isFromUpgrade,isSelectedOption,productID,serviceNo),
                    HbbConfirmationFragment.class.getSimpleName())
                    .commitAllowingStateLoss();

        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
