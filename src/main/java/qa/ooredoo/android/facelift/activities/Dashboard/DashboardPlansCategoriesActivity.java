/*
 * Lists the plan categories of a product and opens DashboardPlansActivity for a tapped category or
 * a single tapped tariff. onCreate reads the extras and fills the header through createTop. Only
 * when an AdvancedTariff extra arrived does it derive the product and build the recycler adapter.
 * getCategories turns each tariff group, recursing into its children, into a PlanCategory whose
 * plans are the product's available tariffs with a matching group id. The bill inquiry is read and
 * forwarded only while Utils.getUser() is non-null.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Models.AdvancedTariff;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.adapters.viewholders.DashboardPlansCategoriesRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.models.PlanCategory;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;

public class DashboardPlansCategoriesActivity extends BaseActivity implements ViewClick {

    private Product product;
    public ImageView ivClose, ivBreakdownIcon;
    public OoredooBoldFontTextView tvTitle;
    public OoredooRegularFontTextView tvRemainingSomething;
    public RelativeLayout rlHeader;
    private boolean isMBB;
    private boolean isHala;
    public RecyclerView rvPlansCategories;
    private String serviceNumber;
    private AdvancedTariff tariff;
    private BillInquiry billInquiry;
    public OoredooRegularFontTextView tvMessage;
    public LinearLayout llMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_plans_categories);
        bindView();

        if (getIntent() != null) {
            isHala = getIntent().getBooleanExtra(Constants.IS_HALA_KEY, false);
            isMBB = getIntent().getBooleanExtra(Constants.IS_MBB_KEY_NEW, false);
            // Here TARIFFS_KEY carries one AdvancedTariff, whereas DashboardPlansActivity reads
            // the same key as an array.
            tariff = (AdvancedTariff) getIntent().getSerializableExtra(Constants.TARIFFS_KEY);
            serviceNumber = getIntent().getStringExtra(Constants.SELECTED_NUMBER_KEY);

            if (Utils.getUser() != null)
                billInquiry = (BillInquiry) getIntent().getSerializableExtra(Constants.BILL_INQUIRY_KEY);
        }

        // createTop runs before product is set and checks tariff on its own, so without a tariff
        // the title falls back to the generic plans string.
        createTop();


        // Without a tariff no adapter is set and the list stays empty.
        if (tariff != null) {
            product = tariff.getTariffProduct();
            createAdapter();
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.myNumbersSubscriptionsPostPaidPlan.getValue()));

    }

    private void createAdapter() {
        // product.getPosibleGroups() must be non-null here, because getCategories iterates it
        // directly. A category tap sends the category's plans as SUB_TARIFFS_KEY and its tariff
        // group as PLAN_CATEGORY_KEY, with no TARIFFS_KEY.
        DashboardPlansCategoriesRecyclerViewAdapter plansAdapter = new DashboardPlansCategoriesRecyclerViewAdapter(this , getCategories(product.getPosibleGroups()), this, planCategory -> {
            Intent intent = new Intent(this, DashboardPlansActivity.class);
            intent.putExtra(Constants.IS_HALA_KEY, isHala);
            intent.putExtra(Constants.IS_MBB_KEY_NEW, isMBB);
            intent.putExtra(Constants.PRODUCT_KEY, product);
            if (planCategory.getPlans() != null)
                intent.putExtra(Constants.SUB_TARIFFS_KEY, planCategory.getPlans().toArray(new Tariff[planCategory.getPlans().size()]));
            intent.putExtra(Constants.SELECTED_NUMBER_KEY, serviceNumber);
            // myPlan() is evaluated at tap time, against the product's current available tariffs.
            intent.putExtra(Constants.SELECTED_PLAN, myPlan());
            intent.putExtra(Constants.SELECTED_NUMBER_KEY, serviceNumber);
            intent.putExtra(Constants.PLAN_CATEGORY_KEY, planCategory.getTariffGroup());
            if (Utils.getUser() != null)
                intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);

            startActivity(intent);

        });
        rvPlansCategories.setAdapter(plansAdapter);
    }

    /**
     * Each group's count text is first set from its own plans and then overwritten by the number
     * of child groups if it has any. A group with 3 plans and 2 children ends with "2" joined
     * directly to the plans string. A group with 1 plan and no children gets "1" joined to the
     * singular string. Recursion only passes non-empty child arrays.
     */
    private ArrayList<PlanCategory> getCategories(TariffGroup[] posibleGroups) {
        ArrayList<PlanCategory> categories = new ArrayList<>();
        PlanCategory categoryByTariffGroup;
        for (TariffGroup tariffGroup : posibleGroups) {
            categoryByTariffGroup = new PlanCategory();
            categoryByTariffGroup.setCategoryName(tariffGroup.getTitle());
            categoryByTariffGroup.setCategoryDescription(tariffGroup.getDescription());
            categoryByTariffGroup.setPlans(getCategoryPlans(tariffGroup.getId()));
            categoryByTariffGroup.setImageUrl(tariffGroup.getImageurl());
            categoryByTariffGroup.setTariffGroup(tariffGroup);
            if (tariffGroup.getChildren() != null && tariffGroup.getChildren().length > 0)
                categoryByTariffGroup.setSubGroups(getCategories(tariffGroup.getChildren()));
            else
                categoryByTariffGroup.setSubGroups(null);
            // When getCategoryPlans returned null and there are no children, the count is never
            // set.
            if (categoryByTariffGroup.getPlans() != null)
                categoryByTariffGroup.setCount(categoryByTariffGroup.getPlans().size() + (categoryByTariffGroup.getPlans().size() == 1 ? getString(R.string.plan) : getString(R.string.plans)));
            if (categoryByTariffGroup.getSubGroups() != null)
                categoryByTariffGroup.setCount(categoryByTariffGroup.getSubGroups().size() + (categoryByTariffGroup.getSubGroups().size() == 1 ? getString(R.string.plan) : getString(R.string.plans)));
            categories.add(categoryByTariffGroup);
        }
        return categories;
    }


    /**
     * Collects the product's available tariffs whose group id equals id, skipping tariffs with no
     * group. It returns null rather than an empty list when nothing matches, so callers test for
     * null.
     */
    private ArrayList<Tariff> getCategoryPlans(int id) {
        ArrayList<Tariff> categoryPlans = new ArrayList<>();
        for (Tariff tariff : product.getAvailableTariffs()) {

            if (tariff.getTariffGroup() != null && tariff.getTariffGroup().getId() == id) {
                categoryPlans.add(tariff);

            }
        }

        if (categoryPlans.size() == 0) {
            return null;
        }
        return categoryPlans;
    }

    /**
     * The same colour is used for the header background, the icon tint and the status bar. The
     * message row is always hidden on this screen.
     */
    private void createTop() {
        rlHeader.setBackgroundColor(Color.parseColor("#5ACFE2"));
        ivBreakdownIcon.setImageResource(R.drawable.ic_shahry_standard);
        ivBreakdownIcon.setColorFilter(Color.parseColor("#5ACFE2"));
        tvRemainingSomething.setText(R.string.upgrade_anytime);
        if (tariff != null)
            tvTitle.setText(tariff.getTariffProduct().getProductName());
        else
            tvTitle.setText(R.string.plans);
        llMessage.setVisibility(View.GONE);
        Utils.setStatusBarColor(getWindow(), Color.parseColor("#5ACFE2"));
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    /**
     * The close icon goes through onBackPressed so that it follows the same exit path as the
     * system back key.
     */
    void onViewClicked() {
        DashboardPlansCategoriesActivity.this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the shared-element return transition is played when
        // one applies.
        supportFinishAfterTransition();
    }

    @Override
    public void OnClick(int position) {

    }

    @Override
    public void OnClick(Object obj) {
        // obj must be a Tariff, or the cast throws ClassCastException. It is wrapped in a
        // one-element array under TARIFFS_KEY, which DashboardPlansActivity copies into a
        // Tariff[].
        Tariff tariff = (Tariff) obj;
        Intent intent = new Intent(DashboardPlansCategoriesActivity.this, DashboardPlansActivity.class);
        intent.putExtra(Constants.IS_HALA_KEY, isHala);
        intent.putExtra(Constants.IS_MBB_KEY_NEW, isMBB);
        intent.putExtra(Constants.PRODUCT_KEY, product);
        intent.putExtra(Constants.TARIFFS_KEY, new Tariff[]{tariff});
        intent.putExtra(Constants.SELECTED_NUMBER_KEY, serviceNumber);
        intent.putExtra(Constants.SELECTED_PLAN, myPlan());
        intent.putExtra(Constants.SELECTED_NUMBER_KEY, serviceNumber);
        if (Utils.getUser() != null)
            intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);

        startActivity(intent);
    }

    @Override
    public void OnClick(int position, View... views) {

    }

    /**
     * Returns the first available tariff marked subscribed, in array order, or null when none is.
     */
    private Tariff myPlan() {
        for (int i = 0; i < product.getAvailableTariffs().length; i++) {
            if (product.getAvailableTariffs()[i].getSubscribed())
                return product.getAvailableTariffs()[i];
        }
        return null;
    }

    private void bindView() {
        ivClose = (ImageView) findViewById(R.id.ivClose);
        ivBreakdownIcon = (ImageView) findViewById(R.id.ivBreakdownIcon);
        tvTitle = (OoredooBoldFontTextView) findViewById(R.id.tvTitle);
        tvRemainingSomething = (OoredooRegularFontTextView) findViewById(R.id.tvRemainingSomething);
        rlHeader = (RelativeLayout) findViewById(R.id.rlHeader);
        rvPlansCategories = (RecyclerView) findViewById(R.id.rvPlansCategories);
        tvMessage = (OoredooRegularFontTextView) findViewById(R.id.tvMessage);
        llMessage = (LinearLayout) findViewById(R.id.llMessage);

        // Wires the close icon here, so the listener exists as soon as the views are bound.
        ivClose.setOnClickListener(view -> onViewClicked());
    }
}
