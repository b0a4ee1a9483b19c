/*
 * Hosts HbbChangePlanFragment for the plan-change screen. onCreate reads a product list under
 * "crmProducts" and a service number from the launching intent. It then hands the first product's
 * available tariffs and product id, together with the service number, to the fragment.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.os.Bundle;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.Product;

public class HbbAppleTvChangePlansActivity extends BaseActivity {


    public ArrayList<Product> crmProduct;
    private String serviceNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbb_apple_tv);



        if(getIntent()!=null){
            // Only element 0 is used below, so the caller must pass a non-empty list under this
            // key.
            crmProduct = (ArrayList<Product>) getIntent().getSerializableExtra("crmProducts");
            serviceNumber = getIntent().getStringExtra("serviceNumber");
        }

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_apple_tv_change_plan, HbbChangePlanFragment
                                .newInstance(crmProduct.get(0).getAvailableTariffs(),crmProduct.get(0).getProductId(),serviceNumber),
                        HbbChangePlanFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "HBB - AppleTv Plans";
    }
}
