/*
 * Hosts the service-number confirmation screen by inflating its layout and placing a new
 * ServiceNumbersListFragment in that layout's container.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

public class ServiceConfirmationNumbersActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_confirmation_numbers);

        // Must follow setContentView, because the container id only exists once the layout is
        // inflated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.serviceConfirmationListContainer, new ServiceNumbersListFragment())
                .commit();

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Service Confirmation Numbers";
    }
}
