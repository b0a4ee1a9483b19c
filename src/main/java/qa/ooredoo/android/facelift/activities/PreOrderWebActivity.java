package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * The pre-order page in a web view of the app's own (pre_order_web_view): the "url" extra, titled by the
 * "title" extra, with a notice while the connection is lost; the close icon ends it.
 */
public class PreOrderWebActivity extends BaseActivity {

    @BindView(R.id.imgNetwork)
    AppCompatImageView imgNetwork;
    @BindView(R.id.tvNoConnection)
    OoredooRegularFontTextView tvNoConnection;
    @BindView(R.id.connectionNotificationView)
    LinearLayout connectionNotificationView;
    @BindView(R.id.tvNoConnectionView)
    LinearLayout tvNoConnectionView;
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.txtHeader)
    OoredooRegularFontTextView txtHeader;
    @BindView(R.id.webView1)
    WebView webView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_order_web_view);
        ButterKnife.bind(this);
        txtHeader.setText(getIntent().getStringExtra("title"));
        ivClose.setOnClickListener(v -> finish());
        webView1.getSettings().setJavaScriptEnabled(true);
        webView1.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView1.loadUrl(url);
        }
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        connectionNotificationView.setVisibility(event.getState() == ConnectivityState.CONNECTED ? View.GONE : View.VISIBLE);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Pre Order Web";
    }
}
