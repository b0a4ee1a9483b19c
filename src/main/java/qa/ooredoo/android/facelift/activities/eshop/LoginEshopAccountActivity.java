/*
 * Sets the e-shop login layout and places a new AccountEshopLogin fragment in its container. The
 * activity itself adds no other behaviour.
 */
package qa.ooredoo.android.facelift.activities.eshop;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.AccountEshopLogin;

public class LoginEshopAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_eshop_activity);
        getSupportFragmentManager().beginTransaction().
                replace(R.id.content_login_eshop_layout, new AccountEshopLogin()).commit();


    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Returns null instead of a screen label.
        return null;
    }


}
