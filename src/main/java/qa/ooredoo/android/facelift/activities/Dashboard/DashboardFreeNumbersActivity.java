/*
 * Shows the free-numbers screen: a fixed header in the flex-card colour and a FreeNumbersFragment
 * in the content frame. onCreate binds the views, fills the header, then passes the service number
 * and number limit from the intent to the fragment.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.dashboard.FreeNumbersFragment;

public class DashboardFreeNumbersActivity extends BaseActivity{

    /**
     * Intent extra keys for the service number and the number limit. A missing limit reaches the
     * fragment as 0 and a missing number as null.
     */
    public static String EXTRA_SERVICE_NUMBER = "extraServiceNumber";
    public static String EXTRA_NUMBER_LIMIT = "extraNumberLimit";

    public AppCompatImageView ivClose;
    public AppCompatImageView ivBreakdownIcon;
    public OoredooBoldFontTextView tvTitle;
    public OoredooRegularFontTextView tvRemainingSomething;
    public OoredooRegularFontTextView tvMessage;
    public LinearLayout llMessage;
    public RelativeLayout rlHeader;
    public FrameLayout contentFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_numbers);
        bindView();
        createTop();
        // replace runs on every onCreate, including after a configuration change, so the fragment
        // is always rebuilt from the intent extras.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, FreeNumbersFragment.newInstance(
                        getIntent().getStringExtra(EXTRA_SERVICE_NUMBER), getIntent().getIntExtra(EXTRA_NUMBER_LIMIT, 0))).commit();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Free Numbers Breakdown";
    }

    private void createTop() {
        rlHeader.setBackgroundColor(Utils.getColor(R.color.flex_card));
        ivBreakdownIcon.setImageResource(R.drawable.ic_free_numbers);
        ivBreakdownIcon.setColorFilter(Utils.getColor(R.color.flex_card));
        tvRemainingSomething.setText(R.string.free_numbers_note);
        tvRemainingSomething.setVisibility(View.VISIBLE);
        // B2B users see the plural title, others the singular.
        if (Utils.isB2BUser()) {
            tvTitle.setText(R.string.free_numbers);
        } else {
            tvTitle.setText(R.string.free_number);
        }
        tvRemainingSomething.setTextColor(Utils.getColor(R.color.white));
        llMessage.setVisibility(View.GONE);
        // The status bar is set to white, unlike the flex-card header colour.
        Utils.setStatusBarColor(getWindow(), Utils.getColor(R.color.white));

    }

    void onCloseClicked() {
        onBackPressed();
    }

    /**
     * Must run after setContentView, since createTop writes to these views straight away.
     */
    private void bindView() {
        this.ivClose = (AppCompatImageView) findViewById(R.id.ivClose);

        this.ivClose .setOnClickListener(view -> {        onCloseClicked();}
        );

        this.ivBreakdownIcon = (AppCompatImageView) findViewById(R.id.ivBreakdownIcon);

        this.tvTitle = (OoredooBoldFontTextView) findViewById(R.id.tvTitle);

        this.tvRemainingSomething = (OoredooRegularFontTextView) findViewById(R.id.tvRemainingSomething);

        this.tvMessage = (OoredooRegularFontTextView) findViewById(R.id.tvMessage);

        this.llMessage = (LinearLayout) findViewById(R.id.llMessage);

        this.rlHeader = (RelativeLayout) findViewById(R.id.rlHeader);

        this.contentFrame = (FrameLayout) findViewById(R.id.content_frame);

    }

}
