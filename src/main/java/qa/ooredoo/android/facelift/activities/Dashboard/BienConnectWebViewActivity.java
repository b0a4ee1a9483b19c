/*
 * Hosts a web form inside a JavaScript bridge view and passes its outcome back to the caller.
 * onCreate picks the Arabic or default address by locale, builds a JSON message holding the
 * service number from the intent, and loads the page. Each time a page finishes loading, the
 * message is pushed to the page's JSReceiver handler after a one-second delay. When the page calls
 * JSSender, its data and the subscription handle and code from the intent are set as an OK result
 * and the activity finishes.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.activities.BaseActivity;

public class BienConnectWebViewActivity extends BaseActivity {
    BridgeWebView webView;
    /**
     * Message for the page, shaped as {"operation": ..., "data": {"number": serviceNo}}; it is
     * built in onCreate and read later in onPageFinished.
     */
    private JSONObject jsonObject;
    /**
     * Taken from the launching intent and echoed back unchanged in the result intent.
     */
    private String subscriptionHandle;
    private String subscriptionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceLayout());
        webView = findViewById(R.id.webView);

        String url = "";
        if (Localization.isArabic()) {
            url = "https://portal.example/beinConnect/#/bein-form?lang=ar";
        }else {
            url = "https://portal.example/beinConnect";
        }
        if(getIntent() != null){
            String number = getIntent().getStringExtra("serviceNo");
            subscriptionHandle = getIntent().getStringExtra("subscriptionHandle");
            subscriptionCode = getIntent().getStringExtra("subscriptionCode");
            try {
                jsonObject = new JSONObject();
                jsonObject.put("operation", "bein-form");
                JSONObject object = new JSONObject();
                object.put("number", number);
                jsonObject.put("data", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Page calls that name no registered handler go to this default handler.
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebViewClient(new BridgeWebViewClient(webView) {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Hand the service number to the page once it has had time to set up its bridge
                new Handler().postDelayed(() -> {
                    // The page's reply is ignored.
                    webView.callHandler("JSReceiver", jsonObject.toString(), s -> {
                    });
                }, 1000);

            }
        });
        // Script must be enabled for the bridge to run in the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        webView.registerHandler("JSSender", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's payload is passed through unparsed, as a raw string under "data".
                Intent intent = new Intent();
                intent.putExtra("data", data);
                intent.putExtra("subscriptionHandle", subscriptionHandle);
                intent.putExtra("subscriptionCode", subscriptionCode);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    private int getResourceLayout() {
        return R.layout.activity_bien_connect;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }
}
