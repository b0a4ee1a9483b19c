/*
 * Shows the game-result congratulations screen by reading the result, the chosen number and the
 * category id from the launching intent and passing them to a new CongratulationsFragment placed
 * in the layout's container.
 */
package qa.ooredoo.android.facelift.gamification.activities;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.gamification.fragments.CongratulationsFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;

public class CongratulationsActivity extends BaseActivity {
    private GameResultResponse resultResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulations_gamification);
        // If the intent lacks this extra, resultResponse stays null and the fragment is built with
        // null.
        if (getIntent() != null)
            resultResponse = (GameResultResponse) getIntent().getSerializableExtra("resultResponse");
        // Replace removes any fragment already in the container, so one restored after recreation
        // is swapped for a fresh instance; commitAllowingStateLoss still commits after state was
        // saved.
        getSupportFragmentManager().beginTransaction()
                .replace(
                        R.id.congratulationsGamificationContainer,
                        CongratulationsFragment.newInstance(resultResponse, (MyNumber) getIntent().getSerializableExtra("myNumber"),
                                getIntent().getStringExtra("catId")), "CongratulationsFragment")
                .commitAllowingStateLoss();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
