package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import qa.ooredoo.android.R;

/**
 * The live chat page (the same hosted page LiveChatFragment shows) in a web view of its own; the
 * close icon ends the screen.
 */
public class LiveChatActivity extends BaseActivity {

    private static final String LIVE_CHAT_URL = "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/livechat.html?alt=media&token=YOUR_DOWNLOAD_TOKEN";

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_live_chat);
        ButterKnife.bind(this);
        ivClose.setOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.wvLifeChat);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(LIVE_CHAT_URL);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Live Chat";
    }
}
