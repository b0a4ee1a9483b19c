/*
 * Shows a no-connection screen and leaves it once connectivity returns, handing over to
 * MainTainanceActivity.
 */
package qa.ooredoo.android.facelift.activities;

import android.content.Intent;
import android.os.Bundle;

import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import qa.ooredoo.android.R;

public class NoInternetConnectionActivity extends BaseActivity {


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "no Internet Connection";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet_connection);
    }


    /**
     * Only a CONNECTED event acts; any other state keeps this screen up. CLEAR_TOP removes
     * activities above an existing MainTainanceActivity, and NEW_TASK lets it start in a new task
     * when needed.
     */
    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        if(event.getState() == ConnectivityState.CONNECTED){
            finish();
            Intent intent = new Intent(this, MainTainanceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }

}
