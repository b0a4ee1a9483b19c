package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Hosts the recharge flow: the topup_navigation graph in R.id.frame_topup, starting at the top-up home.
 * The "number" extra is the number to recharge when nobody is signed in; rechargeFor ("Self" or "Other")
 * is set by the home screen and read by the success screen.
 */
public class TopUpActivity extends BaseActivity {

    protected NavController navController;
    private String number;
    private String rechargeFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        number = getIntent().getStringExtra("number");
        init();
    }

    /** Takes the graph's own start destination; subclasses start the graph elsewhere. */
    public void init() {
        navController = Navigation.findNavController(this, R.id.frame_topup);
    }

    public void initOnSupportNavigateUp() {
        navController = Navigation.findNavController(this, R.id.frame_topup);
    }

    @Override
    public boolean onSupportNavigateUp() {
        initOnSupportNavigateUp();
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragments inside the navigation host only through this call.
        Fragment host = getSupportFragmentManager().findFragmentById(R.id.frame_topup);
        if (host != null) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRechargeFor() {
        return rechargeFor;
    }

    public void setRechargeFor(String rechargeFor) {
        this.rechargeFor = rechargeFor;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
