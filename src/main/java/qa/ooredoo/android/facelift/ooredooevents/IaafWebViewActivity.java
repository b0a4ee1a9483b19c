package qa.ooredoo.android.facelift.ooredooevents;

import android.os.Bundle;

import com.thefinestartist.finestwebview.FinestWebView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Opens the "url" intent extra in FinestWebView with the red theme and JavaScript on, and with
 * zoom, copy, open-with, share, refresh and forward controls off.
 */
public class IaafWebViewActivity extends BaseActivity {

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null)
            url = getIntent().getStringExtra("url");

        // This activity sets no content view of its own here; show(url) hands the page to
        // FinestWebView, and this activity closes so that back returns to the screen before it.
        new FinestWebView.Builder(this)
                .theme(R.style.RedTheme)
                .webViewBuiltInZoomControls(false)
                .webViewDisplayZoomControls(false)
                .showMenuCopyLink(false)
                .showMenuOpenWith(false)
                .showMenuShareVia(false)
                .showSwipeRefreshLayout(false)
                .disableIconForward(true)
                .showIconForward(false)
                .urlSize(0)
                .swipeRefreshColorRes(R.color.colorPrimary)
                .progressBarColorRes(R.color.colorPrimary)
                .dividerHeight(0)
                .gradientDivider(false)
                .webViewJavaScriptEnabled(true)
                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, // animation for open url
                        R.anim.activity_close_enter, R.anim.activity_close_exit) // animation for close url
                .show(url);
        finish();
    }
}
