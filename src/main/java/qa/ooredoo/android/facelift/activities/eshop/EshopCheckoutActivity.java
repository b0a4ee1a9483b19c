/*
 * Shows the e-shop checkout. It reads the basket and product details from the launching intent and
 * places an EshopCheckoutFragment built from the basket into the content frame. The close icon,
 * the up arrow, the home item and the back key all close the activity. getCurentBasketItem gives
 * callers the first basket item, or null.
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
import qa.ooredoo.android.facelift.fragments.homemain.eshop.EshopCheckoutFragment;
import qa.ooredoo.selfcare.sdk.model.response.BasketItem;
import qa.ooredoo.selfcare.sdk.model.response.EshopProductsDetails;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

public class EshopCheckoutActivity extends BaseActivity {


    /**
     * Keys for the intent extras; onCreate reads the basket and the product details under the
     * first two.
     */
    public static final String EXTRA_BASKET_ITEM = "extraBasketItem";
    public static final String EXTRA_PRODUCT_DETAILS = "extraProductDetails";
    public static final String EXTRA_USER_INFO = "extraUserInfo";

    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;

    private EshopResponse basketItem;
    private EshopProductsDetails productsDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eshop_activity_checkout);
        // Binding must follow setContentView so that ivClose can be found; it is used a few lines
        // below.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        basketItem = (EshopResponse) getIntent().getSerializableExtra(EXTRA_BASKET_ITEM);
        productsDetails = (EshopProductsDetails) getIntent().getSerializableExtra(EXTRA_PRODUCT_DETAILS);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // replace removes any fragment already in content_frame. The transaction is added to the
        // back stack, but the back key does not pop it, because onBackPressed finishes the
        // activity.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, EshopCheckoutFragment.newInstance(basketItem), "chat_fragment")
                .addToBackStack("chat_fragment")
                .commit();


    }


    @Override
    public boolean onSupportNavigateUp() {
        // Goes through onBackPressed, which finishes the activity.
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
        return "Eshop Checkout";
    }
    public BasketItem getCurentBasketItem() {
        // Only the first element is returned when the array is non-empty; for a two-item basket
        // that is index 0. An empty array gives null.
        if (basketItem.getBasketItems().length > 0) {
            return basketItem.getBasketItems()[0];
        } else {
            return null;
        }

    }
}
