/*
 * Hosts the gamification contact list by placing a new GamificationContactListFragment in the
 * layout's container at creation, without reading anything from the intent.
 */
package qa.ooredoo.android.facelift.gamification.activities;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.gamification.fragments.GamificationContactListFragment;

public class GamificationContactListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamification_list_activity);
        // Replace swaps out any fragment restored into the container, and the commit goes through
        // even after state was saved.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.container, GamificationContactListFragment.newInstance(), "GamificationContactListFragment").
                commitAllowingStateLoss();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
