/*
 * Tells the user the chosen bonus day cannot be claimed yet. onCreate inflates the layout, binds
 * views from the window's decor view and fills the title and message from Localization, using an
 * empty default. The close icon finishes the activity.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.os.Bundle;
import android.view.View;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

/**
 * Screen to show that selected day for claim bonus is not available yet
 */
public class StepperNotClaimedDayActivity extends StepperBaseActivity {
    public OoredooBoldFontTextView comeBacktomorrow;
    public OoredooBoldFontTextView stepperDayTxt;
    public View mIvClose;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stepper_not_claimed_day_activity);
        // Must follow setContentView; before that the decor view has no layout and each lookup
        // returns null.
        bindView(getWindow().getDecorView());

        // When no localized value exists, the empty default leaves the text blank.
        stepperDayTxt.setText(Localization.getString(Constants.SPORT_DAY_TITLE, ""));
        comeBacktomorrow.setText(Localization.getString(Constants.SPORT_DAY_NON_CLAIM_DAY, ""));

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Walk &  Earn -Not Claimed Day";
    }

    void onViewClicked() {
        finish();
    }

    private void bindView(View view) {
        comeBacktomorrow = (OoredooBoldFontTextView) view.findViewById(R.id.comeBacktomorrow);
        stepperDayTxt = (OoredooBoldFontTextView) view.findViewById(R.id.stepperDayTxt);
        mIvClose =view. findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(v -> onViewClicked());
    }
}
