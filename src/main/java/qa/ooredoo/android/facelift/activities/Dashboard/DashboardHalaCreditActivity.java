/*
 * Shows the detail screen for one credit balance: onCreate lays out the screen, binds every view
 * field, embeds a quick top-up fragment and then fills the header and labels from intent extras.
 * bindView has to run first, because createTop and the later setText calls use view fields that
 * stay null until it assigns them. The breakdown parcel drives the header colour, icon and title,
 * while the Hala Go flag swaps the limit label and hides the credit validity section. The back
 * button and the close icon share one exit path.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.homemain.topup.QuickTopUpFragment;

public class DashboardHalaCreditActivity extends BaseActivity {
    public ImageView ivBreakdownIcon;
    public OoredooBoldFontTextView tvTitle;
    public RelativeLayout rlHeader;
    public OoredooRegularFontTextView tvRemainingSomething;
    public String serviceNumber;
    public boolean isHalaGo;
    public OoredooBoldFontTextView tvCreditValidity;
    public OoredooRegularFontTextView tvMessage;
    public LinearLayout llMessage;
    public OoredooRegularFontTextView tvMonthlyLimit;
    public LinearLayout creditValidityView;
    BreakdownData breakdownData;
    public ImageView ivClose;
    public OoredooBoldFontTextView tvServiceNumber;

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Hala Credit";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_dashboard_hala_credit );
        bindView();
        // commitAllowingStateLoss does not throw if the activity state has already been saved; the
        // fragment placement may then be lost on restore instead.
        getSupportFragmentManager().beginTransaction()
                .replace( R.id.topUpContainer, new QuickTopUpFragment(), "QuickTopUpFragment" )
                .commitAllowingStateLoss();
        if (getIntent() != null) {
            if (getIntent().hasExtra( Constants.BREAKDOWN_ITEMS )) {
                // createTop only runs when the parcel is present and non-null; without it the
                // header keeps its layout defaults.
                breakdownData = getIntent().getParcelableExtra( Constants.BREAKDOWN_ITEMS );
                if (breakdownData != null) {
                    createTop();
                }
            }
            if (getIntent().hasExtra( Constants.SELECTED_NUMBER_KEY )) {
                // Without this extra serviceNumber stays null and is still handed to
                // tvServiceNumber below.
                serviceNumber = getIntent().getStringExtra( Constants.SELECTED_NUMBER_KEY );
            }
            if (getIntent().hasExtra( Constants.IS_HALA_GO_KEY )) {
                // Defaults to false, so a missing extra leaves the screen in its non-Hala-Go form.
                isHalaGo = getIntent().getBooleanExtra( Constants.IS_HALA_GO_KEY, false );
            }
            if (isHalaGo) {
                tvMonthlyLimit.setText( getString( R.string.available_allowance ) );
            }
            if (getIntent().hasExtra( Constants.CREDIT_VALIDITY )) {
                // The validity text is shown as received; for Hala Go the whole section is hidden
                // again further down.
                tvCreditValidity.setText( getIntent().getStringExtra( Constants.CREDIT_VALIDITY ) );
            }
            tvServiceNumber.setText( serviceNumber );
            if (breakdownData != null) {
                tvTitle.setText( breakdownData.getOtherValue() );
            }
            // if its hala go subscriber dont need credit validity section.
            if (isHalaGo) {
                creditValidityView.setVisibility( View.GONE );
            }
        }
    }



    private void createTop() {
        // One colour from the breakdown tints the header background, the icon and the status bar,
        // so all three match.
        rlHeader.setBackgroundColor(breakdownData.getColor());
        ivBreakdownIcon.setImageResource(breakdownData.getIcon());
        ivBreakdownIcon.setColorFilter(breakdownData.getColor());
        tvRemainingSomething.setText(R.string.currentBalance);
        // The message row is hidden whenever a breakdown is present.
        llMessage.setVisibility(View.GONE);
        Utils.setStatusBarColor(getWindow(), breakdownData.getColor());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        supportFinishAfterTransition();
    }

    /**
     * The close icon reuses the back path so both exits behave the same.
     */
    void onCloseClicked() {
        onBackPressed();
    }

    /**
     * Looks up each view by id; tvTitle is bound to the tvTitleBalance id, so that field name and
     * its layout id differ.
     */
    private void bindView() {
        ivClose= findViewById( R.id.ivClose );
        ivBreakdownIcon= findViewById( R.id.ivBreakdownIcon );
        tvTitle= findViewById( R.id.tvTitleBalance );
        tvRemainingSomething= findViewById( R.id.tvRemainingSomething );
        rlHeader= findViewById( R.id.rlHeader );
        tvServiceNumber= findViewById( R.id.tvServiceNumber );
        tvCreditValidity= findViewById( R.id.tvCreditValidity );
        tvMessage= findViewById( R.id.tvMessage );
        llMessage= findViewById( R.id.llMessage );
        tvMonthlyLimit= findViewById( R.id.tvMonthlyLimit );
        creditValidityView= findViewById( R.id.creditValidityView );
        ivClose.setOnClickListener( view -> onCloseClicked() );
    }


}
