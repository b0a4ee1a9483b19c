// Stand-in for the FinestWebView library (not served by any registry here): the activity its Builder opens.
package com.thefinestartist.finestwebview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A toolbar with a close button and the page title, a progress bar and a WebView on the URL the
 * {@link FinestWebView.Builder} was given. Back goes back in the page history first.
 */
public class FinestWebViewActivity extends AppCompatActivity {

    private static final int MENU_FORWARD = 1;
    private static final int MENU_COPY_LINK = 2;
    private static final int MENU_OPEN_WITH = 3;
    private static final int MENU_SHARE_VIA = 4;

    protected WebView webView;
    protected Toolbar toolbar;
    protected ProgressBar progressBar;
    private FinestWebView.Options options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        options = (FinestWebView.Options) getIntent().getSerializableExtra(FinestWebView.EXTRA_OPTIONS);
        if (options == null) {
            options = new FinestWebView.Options();
        }
        setTheme(options.theme != 0 ? options.theme : androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        toolbar = new Toolbar(this);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_clear_material);
        toolbar.setNavigationOnClickListener(v -> finish());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setSupportActionBar(toolbar);

        if (options.dividerHeight > 0) {
            View divider = new View(this);
            divider.setBackgroundColor(Color.LTGRAY);
            root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, options.dividerHeight));
        }

        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        if (options.progressBarColorRes != 0) {
            progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this, options.progressBarColorRes)));
        }
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(options.javaScriptEnabled);
        settings.setBuiltInZoomControls(options.builtInZoomControls);
        settings.setDisplayZoomControls(options.displayZoomControls);
        settings.setMediaPlaybackRequiresUserGesture(options.mediaPlaybackRequiresUserGesture);
        settings.setDomStorageEnabled(true);

        final SwipeRefreshLayout swipeRefreshLayout = options.showSwipeRefreshLayout ? new SwipeRefreshLayout(this) : null;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                showUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                invalidateOptionsMenu();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                toolbar.setTitle(title);
            }
        });

        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        if (swipeRefreshLayout != null) {
            if (options.swipeRefreshColorRes != 0) {
                swipeRefreshLayout.setColorSchemeResources(options.swipeRefreshColorRes);
            }
            swipeRefreshLayout.setOnRefreshListener(() -> webView.reload());
            swipeRefreshLayout.addView(webView);
            root.addView(swipeRefreshLayout, fill);
        } else {
            root.addView(webView, fill);
        }
        setContentView(root);

        showUrl(options.url);
        if (options.data != null) {
            webView.loadDataWithBaseURL(options.url, options.data, "text/html", "UTF-8", null);
        } else if (options.url != null) {
            webView.loadUrl(options.url);
        }
    }

    private void showUrl(String url) {
        if (options.urlSize > 0 && url != null) {
            toolbar.setSubtitle(url);
            toolbar.setSubtitleTextAppearance(this, androidx.appcompat.R.style.TextAppearance_AppCompat_Caption);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (options.showIconForward) {
            MenuItem forward = menu.add(Menu.NONE, MENU_FORWARD, Menu.NONE, "Forward");
            forward.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            forward.setEnabled(!options.disableIconForward && webView.canGoForward());
        }
        if (options.showMenuCopyLink) {
            menu.add(Menu.NONE, MENU_COPY_LINK, Menu.NONE, "Copy link");
        }
        if (options.showMenuOpenWith) {
            menu.add(Menu.NONE, MENU_OPEN_WITH, Menu.NONE, "Open with");
        }
        if (options.showMenuShareVia) {
            menu.add(Menu.NONE, MENU_SHARE_VIA, Menu.NONE, "Share via");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String url = webView.getUrl() != null ? webView.getUrl() : options.url;
        switch (item.getItemId()) {
            case MENU_FORWARD:
                webView.goForward();
                return true;
            case MENU_COPY_LINK:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
                return true;
            case MENU_OPEN_WITH:
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Open with"));
                return true;
            case MENU_SHARE_VIA:
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, url), "Share via"));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (options.animationCloseEnter != 0 || options.animationCloseExit != 0) {
            overridePendingTransition(options.animationCloseEnter, options.animationCloseExit);
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
