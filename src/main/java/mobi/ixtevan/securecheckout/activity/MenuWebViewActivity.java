/*
 * Shows a web page in a JavaScript-enabled WebView and reacts when the page navigates to a known
 * callback URL. onCreate reads the URL, title, callback list and web token from the launching
 * intent, appends the token as a query parameter and loads the page. The WebViewClient checks each
 * navigation against the callback list; a match cancels the load and goes to interceptUrl, which
 * hides the loader and may close the screen. The loader is shown when a page starts and hidden
 * when it finishes, and isLoaderShowing keeps at most one loader up.
 */
package mobi.ixtevan.securecheckout.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.R;
import mobi.ixtevan.securecheckout.com.MenuCallback;
import mobi.ixtevan.securecheckout.util.Utils;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;

public class MenuWebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = Application.decryptString("");
    public static final String EXTRA_CALLBACKS = Application.decryptString("");
    public static final String EXTRA_WEB_TOKEN = Application.decryptString("");
    public static final String EXTRA_PAGE_TITLE = Application.decryptString("");

    /**
     * This is null when the intent carries no callback list, and getCallbackKey then intercepts
     * nothing.
     */
    private ArrayList<MenuCallback> callbackUrls;
    private MasterpassHeader header;
    WebView webview;
    /**
     * Tracks whether Utils.showLoader is currently in effect, so show and hide calls stay paired.
     */
    private boolean isLoaderShowing;
    private String pageTitle, url, webToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_menu_web_view);

        url = getIntent().getStringExtra(Application.decryptString(""));
        pageTitle = getIntent().getStringExtra(Application.decryptString(""));
        // This is an unchecked cast of the serialized extra; an absent extra leaves it null.
        callbackUrls = (ArrayList<MenuCallback>) getIntent().getSerializableExtra(Application.decryptString(""));
        webToken = getIntent().getStringExtra(Application.decryptString(""));

        header = (MasterpassHeader) findViewById(R.id.header);
        webview = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Both overloads apply the same rule: older platform versions call the String one and
        // newer ones call the WebResourceRequest one.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                final String action = getCallbackKey(url.toString());

                if (!TextUtils.isEmpty(action)) {
                    interceptUrl(url.toString(), action);
                    // Returning true cancels the WebView's own load of this URL.
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                final String action = getCallbackKey(url);

                if (!TextUtils.isEmpty(action)) {
                    interceptUrl(url, action);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                showLoader();
                super.onPageStarted(view, url, facIcon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoader();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // The URL extra must be present, and the token is appended after any query the URL already
        // has.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(Application.decryptString(""), webToken);
        webview.loadUrl(builder.build().toString());
        header.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        header.setTitle(pageTitle);
    }

    private void showLoader() {
        // onPageStarted can fire several times for one load, such as across redirects, and the
        // flag keeps a single loader.
        if (!isLoaderShowing) {
            Utils.showLoader(this, false);
            isLoaderShowing = true;
        }

    }

    private void hideLoader() {
        if (isLoaderShowing) {
            Utils.hideLoader(this);
            isLoaderShowing = false;
        }

    }

    private void interceptUrl(String url, String action) {
        // The loader is hidden first so it is down whatever the key decides.
        hideLoader();

        // The first key always closes the screen, and any key equal to neither of the next two
        // also closes it.
        if (action.equals(Application.decryptString(""))) {
            onBackPressed();
        } else if (!action.equals(Application.decryptString("")) && !action.equals(Application.decryptString(""))) {
            // these two keys leave the page open
            onBackPressed();
        }
    }

    private String getCallbackKey(String url) {
        if (callbackUrls == null || callbackUrls.size() == 0) {
            return "";
        }

        // The first match in list order wins; a callback whose key is empty counts as no match,
        // because the caller tests the key with TextUtils.isEmpty.
        for (MenuCallback callback : callbackUrls) {
            if (checkUrl(url, callback.getCallbackUrl())) {
                return callback.getKey();
            }
        }

        return "";
    }

    private boolean checkUrl(String source, String urlCallback) {
        if (TextUtils.isEmpty(urlCallback)) {
            return false;
        }

        return source.contains(urlCallback);
    }
}
