/*
 * Shows a product's images in a swiping pager with a page indicator and a close icon. The product
 * details and the image base URL come from the intent and feed the pager's adapter. A Timer fires
 * every three seconds on a background thread and posts a step to the main thread; each step
 * advances the pager and wraps to the first page after the last. Manual swipes resync the counter
 * through the indicator's listener, and onDestroy cancels the timer.
 */
package qa.ooredoo.android.facelift.activities.eshop;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.adapters.eshop.EshopImageSliderPagerAdapter;
import qa.ooredoo.selfcare.sdk.model.response.EshopProduct;
import qa.ooredoo.selfcare.sdk.model.response.EshopProductsDetails;

public class EshopProductPhotosActivity extends BaseActivity {


    public static final String EXTRA_ESHOP_PPRODUCT_KEY = "extraEshopProductKey";
    public static final String EXTRA_ESHOP_IMAGE_BASE_URL = "extraEshopImageUrl";
    private EshopProductsDetails eshopProductsDetails;
    private String imageBaseUrl;
    /**
     * Both counters are static, so they are shared by every instance and keep their values from
     * one launch to the next. onCreate resets NUM_PAGES from the adapter but does not reset
     * currentPage.
     */
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private Timer swipeTimer;
    private EshopImageSliderPagerAdapter eshopImageSliderPagerAdapter;
    private EshopProduct eshopProduct;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eshop_activity_products_photos);
        ButterKnife.bind(this);
        eshopProductsDetails = (EshopProductsDetails) getIntent().getSerializableExtra(EXTRA_ESHOP_PPRODUCT_KEY);
        imageBaseUrl = getIntent().getStringExtra(EXTRA_ESHOP_IMAGE_BASE_URL);

        List<String> imageList = new ArrayList<>();


        eshopImageSliderPagerAdapter = new EshopImageSliderPagerAdapter(getSupportFragmentManager(), eshopProductsDetails.getProductImageNames(), imageBaseUrl);
        viewPager.setAdapter(eshopImageSliderPagerAdapter);
        indicator.setViewPager(viewPager);
        // The page count used by the wrap check in the runnable below; with three images it is 3.
        NUM_PAGES = eshopImageSliderPagerAdapter.getCount();

        // Auto start of viewpager
        final Handler handler = new Handler();
        // Runs on the main thread, where the pager may be touched, because the Handler above was
        // created there in onCreate.
        final Runnable Update = new Runnable() {
            public void run() {
                // With 3 pages: the first three ticks show pages 0, 1 and 2 and leave currentPage
                // at 3. The next tick resets it to 0 and shows page 0 again.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // First run after 3000 ms, then every 3000 ms. The timer thread only posts the step and
        // never touches views itself.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);

        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Syncs with manual swipes so the next automatic step moves to the page after
                // the one shown.
                currentPage = position + 1;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so the timer thread does not keep posting steps for a
        // finished screen.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Eshop Products Photo Screen";
    }
}
