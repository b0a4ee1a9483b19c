/*
 * Shows the plans of one product as swipeable pages with a dot indicator, using the product,
 * tariff lists, plan category, selected number, bill inquiry and subscribed plan sent as intent
 * extras. onCreate binds the views first, then reads the extras and passes all of them to
 * ServicesPacksViewPagerAdapter. It then picks the opening page relative to the adapter's "my
 * plan" position. Touching the outer container closes the screen.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.Arrays;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.adapters.ServicesPacksViewPagerAdapter;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;

public class DashboardPlansActivity extends BaseActivity {

    /*ControlsView*/
    public CirclePageIndicator titles;
    public ViewPager vpPacks;
    private static final String TAG = "DashboardPlansActivity";
    private boolean isMBB = false;
    private Product product;
    private Tariff[] tariffs;
    private Tariff[] subTariffs;
    private boolean isHala;
    private String selectedNumber = "";
    private TariffGroup tariffGroup;
    private TariffGroup planCategory;
    BillInquiry billInquiry ;
    private Tariff myPlan;

    ServicesPacksViewPagerAdapter vpAdapter;
    public LinearLayout rlContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_plans);
        bindView();


        if (getIntent() != null) {
            isHala = getIntent().getBooleanExtra(Constants.IS_HALA_KEY, false);
            isMBB = getIntent().getBooleanExtra(Constants.IS_MBB_KEY_NEW, false);
            product = (Product) getIntent().getSerializableExtra(Constants.PRODUCT_KEY);

            // the extra may arrive as a plain Object[], so copy it into a Tariff[]
            if(getIntent().getSerializableExtra(Constants.TARIFFS_KEY)!=null)
                tariffs = Arrays.copyOf(((Object[]) getIntent().getSerializableExtra(Constants.TARIFFS_KEY)), ((Object[]) getIntent().getSerializableExtra(Constants.TARIFFS_KEY)).length, Tariff[].class);

            // DashboardPlansCategoriesActivity builds this extra with toArray(new Tariff[n]), so
            // it already arrives typed as Tariff[] and is cast directly.
            if(getIntent().getSerializableExtra(Constants.SUB_TARIFFS_KEY)!=null)
                subTariffs = (Tariff[]) getIntent().getSerializableExtra(Constants.SUB_TARIFFS_KEY);

            tariffGroup = (TariffGroup) getIntent().getSerializableExtra(Constants.TARIFF_GROUP_KEY);

            planCategory = (TariffGroup) getIntent().getSerializableExtra(Constants.PLAN_CATEGORY_KEY);

            selectedNumber = getIntent().getStringExtra(Constants.SELECTED_NUMBER_KEY);

            billInquiry = (BillInquiry) getIntent().getSerializableExtra(Constants.BILL_INQUIRY_KEY);

            myPlan = (Tariff) getIntent().getSerializableExtra(Constants.SELECTED_PLAN);
        }

        // Any extra the caller did not send reaches the adapter as null or false. The category tap
        // sends SUB_TARIFFS_KEY and PLAN_CATEGORY_KEY but no TARIFFS_KEY, and the single-tariff
        // tap sends the reverse.
        vpAdapter = new ServicesPacksViewPagerAdapter(getSupportFragmentManager(), null, product, tariffs, subTariffs, planCategory, tariffGroup, isHala, isMBB, selectedNumber, billInquiry, myPlan);
        vpPacks.setAdapter(vpAdapter);
        vpPacks.invalidate();
        // The offscreen limit equals the page count, so every page stays attached while the user
        // swipes.
        vpPacks.setOffscreenPageLimit(vpAdapter.getCount());
        titles.setViewPager(vpPacks);

        // product must have been sent, because getPosibleGroups is called on it without a check.
        // With two or more groups, count 5 and my-plan position 2, the page is 3. With my-plan
        // position 3 (count-2), the else branch leaves it at 3. With one group, count 4 and
        // position 3 (count-1), it stays 3; with position 1 it becomes 2.
        int itemPosition = 0;
        if (product.getPosibleGroups()!=null && product.getPosibleGroups().length > 1 && vpAdapter.getMyPlanPosition() != vpAdapter.getCount() - 2)
            itemPosition = vpAdapter.getMyPlanPosition() + 1;
        else if (product.getPosibleGroups()==null || (product.getPosibleGroups().length < 2 && vpAdapter.getMyPlanPosition() != vpAdapter.getCount() - 1))
            itemPosition = vpAdapter.getMyPlanPosition() + 1;
        else
            itemPosition = vpAdapter.getMyPlanPosition();

        vpPacks.setCurrentItem(itemPosition,true);
        // Converts 12 dp to pixels for the current display density; at density 3.0 this gives 36
        // px.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        vpPacks.setPageMargin(pageMargin);
        vpPacks.setClipToPadding(false);
        // Only scroll offsets are forwarded to the indicator; selection and scroll-state changes
        // are ignored.
        vpPacks.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                titles.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Any touch that reaches the container finishes the activity. Returning false leaves the
        // event unconsumed.
        rlContainer.setOnTouchListener((v, event) -> {
            finish();
            return false;
        });
    }


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Post Paid Plans";
    }

    /**
     * Must run right after setContentView, since the rest of onCreate uses these views.
     */
    private void bindView() {
        titles = (CirclePageIndicator) findViewById(R.id.titles);

        vpPacks = (ViewPager) findViewById(R.id.vpPacks);
        rlContainer = (LinearLayout) findViewById(R.id.rlContainer);
    }

}
