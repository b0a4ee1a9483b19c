package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;

/**
 * The eSIM terms page in a web view (activity_terms_and_conditions); close and the agree button
 * end the screen. Subclasses show other terms pages by calling init with their own address.
 */
public class ESimTermsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceLayout());
        init(Localization.getString("esim.terms.url", "https://www.carrier.example/portal/esim-terms"));
    }

    protected int getResourceLayout() {
        return R.layout.activity_terms_and_conditions;
    }

    /** Loads the terms page at url and wires the close and agree buttons. */
    protected void init(String url) {
        WebView webView = findViewById(R.id.webView1);
        webView.loadUrl(url);
        View.OnClickListener close = v -> finish();
        findViewById(R.id.ivClose).setOnClickListener(close);
        findViewById(R.id.agreeButton).setOnClickListener(close);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Terms and Conditions";
    }
}
