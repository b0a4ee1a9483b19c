/*
 * Shows a chat page in a WebView with JavaScript, content access and the app cache enabled,
 * loading one fixed remote HTML page.
 */
package qa.ooredoo.android;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class LiveChatFragment extends BaseFragment  {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_live_chat, container, false);
        WebView webView=(WebView)rootView.findViewById(R.id.wvLifeChat);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings=webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Remote debugging of the WebView's contents is on only in debuggable builds; the static
        // call needs API 19 (KITKAT) or later.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(
                    (inflater.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // The page is fetched from a fixed remote address, so the view needs network access to
        // show anything.
        webView.loadUrl("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/livechat.html?alt=media&token=YOUR_DOWNLOAD_TOKEN");
        return rootView;
    }
}
