/*
 * Keeps a count of live BaseActivity instances by hooking into the application's activity
 * lifecycle. The count is read through LibApplication.ii_5 and written back through ii_27.
 * Creating a BaseActivity raises it by one and destroying one lowers it by one. When it reaches
 * zero or below, onActivityDestroyed runs its teardown calls, and the last of them passes this
 * callback object itself.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;
import android.os.Bundle;

import mobi.ixtevan.securecheckout.activity.BaseActivity;

/**
 * Counts the SDK activities and unregisters itself once none is left.
 */
class ActivityTrackingCallbacks implements android.app.Application.ActivityLifecycleCallbacks {

    final WalletCheckoutInternal walletCheckout;
    final android.app.Application mApplication;
    int activitiesNumber;

    ActivityTrackingCallbacks(WalletCheckoutInternal walletCheckout, android.app.Application application) {
        this.walletCheckout = walletCheckout;
        this.mApplication = application;
        // Each new callback object starts its count at zero.
        LibApplication.ii_27(this, 0, 5337);
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof BaseActivity) {
            LibApplication.ii_27(this, LibApplication.ii_5(this, 834) + 1, 5337);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof BaseActivity) {
            LibApplication.ii_27(this, LibApplication.ii_5(this, 834) - 1, 5337);
        }
        // This test runs for every destroyed activity, not only BaseActivity ones. A non-SDK
        // activity destroyed while the count is already zero therefore also triggers the teardown.
        if (LibApplication.ii_5(this, 834) <= 0) {
            LibApplication.ii_25(Application.gDj(""), 43);
            if (LibApplication.ii_51(Application.gDj(""), LibApplication.i_12(573), 24)) {
                LibApplication.ii_25(LibApplication.ii_14(this, 2236), 4330);
            }
            LibApplication.ii_32(LibApplication.ii_14(this, 1352), this, 3405);
        }
    }
}
