/*
 * Shows an existing grant. onCreate reads an AuthorizationDetailsResponse from the launching
 * intent under the "detailsResponse" key and hands it to GrantExistFragment.
 */
package qa.ooredoo.android.facelift.grantauthorization.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.grantauthorization.fragments.GrantExistFragment;
import qa.ooredoo.selfcare.sdk.model.response.AuthorizationDetailsResponse;

public class ViewORDeleteGrantActivity extends BaseActivity {
    private AuthorizationDetailsResponse detailsResponse;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_grant_activity);

        if (getIntent() != null)
        {
            // A missing extra leaves detailsResponse null, and that null is what the fragment
            // factory receives.
            detailsResponse = (AuthorizationDetailsResponse) getIntent().getSerializableExtra("detailsResponse");
        }

        GrantExistFragment fragment = GrantExistFragment.newInstance(detailsResponse);
        // The fragment is added, not replaced, into an empty container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
