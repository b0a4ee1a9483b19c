package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.os.Bundle;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Hosts MyTransactionsFragment for the number passed in the "msisdn" extra.
 */
public class MyTransactionsActivity extends BaseActivity {

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_addons_transactiions);
        String msisdn = getIntent().getStringExtra("msisdn");
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_my_transactions, MyTransactionsFragment.newInstance(msisdn), "MyTransactionsFragment")
                .commitAllowingStateLoss();
    }
}
