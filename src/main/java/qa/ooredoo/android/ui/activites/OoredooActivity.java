/*
 * Base activity that tints the status bar on API 21 and later, records app foreground and
 * background changes from Foreground into SecurePreferences under Constants.IS_BACKGROUND, and
 * shows a crash notice when the launching intent carries DefaultExceptionHandler's crash flag.
 * Subclasses must call super in onCreate, onStart and onDestroy, because registration, the crash
 * check and unregistration happen there.
 */
package qa.ooredoo.android.ui.activites;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;

import qa.ooredoo.android.Foreground;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.exceptions.DefaultExceptionHandler;

public class OoredooActivity extends ActivityManagePermission implements Foreground.Listener {

    private static final String TAG = OoredooActivity.class.getSimpleName();
    private Foreground.Listener listenerBinding;

    //region Activity Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor only takes effect once translucent status is cleared and the window
        // draws system bar backgrounds, which is why the two flag changes come first.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // Each created instance registers itself, so every live subclass receives the foreground
        // and background callbacks; onDestroy takes it off again.
        Foreground.get(getApplication()).addListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps a destroyed activity out of Foreground's listeners.
        Foreground.get(getApplication()).removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isOpenAfterCrash()) {
            showCrashSnackBar();
            // Removing the extra stops later onStart calls on this instance, such as returning
            // from another screen, from showing the notice again.
            getIntent().removeExtra(DefaultExceptionHandler.EXTRA_IS_FROM_CRASH);
        }
    }

    protected boolean isOpenAfterCrash() {
        return getIntent().getBooleanExtra(DefaultExceptionHandler.EXTRA_IS_FROM_CRASH, false);
    }

    protected void showCrashSnackBar() {
        View view = getWindow().getDecorView().getRootView();

        if (Localization.isArabic()) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // 5000 is a custom duration in milliseconds.
        Snackbar snackbar = Snackbar.make(view, getString(R.string.error_crash), 5000);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        snackbar.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onBecameForeground() {
        // commit writes synchronously. Each registered instance runs this, so with several live
        // activities the flag is written once per instance.
        new SecurePreferences(getApplicationContext()).edit().putBoolean(Constants.IS_BACKGROUND, false).commit();
    }

    @Override
    public void onBecameBackground() {
        new SecurePreferences(getApplicationContext()).edit().putBoolean(Constants.IS_BACKGROUND, true).commit();
    }


}
