/*
 * Hosts NotificationsInboxFragment in its container and has no logic of its own.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.homemain.notifications.NotificationsInboxFragment;

public class NotificationsInboxActivity extends BaseActivity {


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificatiobn_inbox);
        // The tag lets the fragment be looked up by name. commitAllowingStateLoss lets the commit
        // run even after state has been saved, at the cost of the change being dropped on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_notifications_inbox, NotificationsInboxFragment.newInstance(), "NotificationsInboxFragment").commitAllowingStateLoss();
    }


}
