/*
 * Hosts the grant flow as a React Native screen: onCreate places an RNGrantFragment for the
 * "GrantAuthorization" component in the container. Two paths close it. System back runs the base
 * handling, then finishes unless ReactToNative reports the user is still on the grant flow. A
 * sticky ReactBackNavigationEvent finishes the activity and consumes the event.
 */
package qa.ooredoo.android.facelift.grantauthorization.activities;

import android.os.Bundle;
import android.util.Log;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.events.ReactBackNavigationEvent;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.react.ReactToNative;
import qa.ooredoo.android.react.rngrant.RNGrantFragment;

public class GrantAuthorizationMainActivity extends BaseActivity implements DefaultHardwareBackBtnHandler{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grant_main_activity);
        RNGrantFragment fragment = new RNGrantFragment.Builder().setComponentName("GrantAuthorization").build();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).addToBackStack(null).commit();

    }

    @Override
    public void invokeDefaultOnBackPressed() {
        Log.e("ReactBackNavigationEvent invokeDefaultOnBackPressed==","=================");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e("ReactBackNavigationEvent onBackPressed==","=================");
        if (!ReactToNative.Companion.isOnGrant()){
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery means an event posted before this subscriber registers is still received.
     * Removing it after finish() keeps it from reaching later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReactBackNavigationEvent event) {
        Log.e("ReactBackNavigationEvent CALLED==","=================");
        if (event==null){
            return;
        }
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
