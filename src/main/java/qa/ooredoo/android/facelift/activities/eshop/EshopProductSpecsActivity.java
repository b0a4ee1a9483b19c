/*
 * Shows an e-shop product's specifications. onCreate reads the product details and name from the
 * intent and hands both to an EshopProductSpecsFragment in the content frame. Tapping the close
 * icon, the up arrow or the home item, or pressing back, finishes the activity.
 */
package qa.ooredoo.android.facelift.activities.eshop;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.fragments.homemain.eshop.EshopProductSpecsFragment;
import qa.ooredoo.selfcare.sdk.model.response.EshopProductsDetails;

public class EshopProductSpecsActivity extends BaseActivity {


    /**
     * A caller must use these intent keys. The details key holds the same string as
     * EshopCheckoutActivity.EXTRA_PRODUCT_DETAILS.
     */
    public static final String EXTRA_Product_Details = "extraProductDetails";

    public static final String EXTRA_Product_NAME = "extraProductName";

    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;

    private EshopProductsDetails productsDetails;
    private String productName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eshop_activity_product_specs);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        productsDetails = (EshopProductsDetails) getIntent().getSerializableExtra(EXTRA_Product_Details);
        productName = getIntent().getStringExtra(EXTRA_Product_NAME);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The fragment gets the name and details exactly as they were read from the intent. The
        // back key does not pop this back stack entry; it finishes the activity instead.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, EshopProductSpecsFragment.newInstance(productName, productsDetails), "chat_fragment")
                .addToBackStack("chat_fragment")
                .commit();


    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        finish();

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Returns the same label as EshopCheckoutActivity.
        return "Eshop Checkout";
    }

}
