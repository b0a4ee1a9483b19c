/*
 * Full-screen host that reads a service number and an MBB flag from the intent. It places a
 * FiveGActivationFragment built from those two values into the content frame.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.os.Bundle;
import android.view.WindowManager;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.FiveGActivationFragment;

public class FiveGActivationActivity extends BaseActivity {

    private String serviceNumber ;
    private boolean isMbb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fiveg_activation);
        // Sets the fullscreen window flag, which hides the status bar for this screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The fragment is only added when an intent exists. commitAllowingStateLoss lets the
        // replace go ahead even after state was saved, though the change may then be lost on
        // restore.
        if(getIntent()!= null){
            serviceNumber = getIntent().getStringExtra("serviceNumber");
            isMbb = getIntent().getBooleanExtra("isMbb",false);

            FiveGActivationFragment fiveGActivationFragment = FiveGActivationFragment.newInstance(serviceNumber,isMbb);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame_five_g, fiveGActivationFragment, "FiveGActivationFragment")
                        .commitAllowingStateLoss();

        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "5G Activation";
    }
}
