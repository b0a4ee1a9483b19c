package qa.ooredoo.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.databinding.WebBrowserBinding;

/**
 * An in-app browser screen (a fragment, despite its name): opens the "urlForAdBanner" argument (or
 * the community link under Constants.COMMUNITY_URL) with back, forward, reload and share buttons;
 * "RemoveBar" hides that button bar. On leaving, the header gets back the "titleBefore" title when
 * one was passed.
 */
public class WebBrowserActivity extends BaseFragment {

    private WebBrowserBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WebBrowserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String url = args.getString("urlForAdBanner", args.getString(Constants.COMMUNITY_URL));
        binding.toolBarLL.setVisibility(args.getBoolean("RemoveBar", false) ? View.GONE : View.VISIBLE);

        WebView webView = binding.webView1;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                if (binding != null) binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                if (binding != null) binding.progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());

        binding.prevIB.setOnClickListener(v -> {
            if (webView.canGoBack()) webView.goBack();
        });
        binding.nextIB.setOnClickListener(v -> {
            if (webView.canGoForward()) webView.goForward();
        });
        binding.reloadIB.setOnClickListener(v -> webView.reload());
        binding.shareIB.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, webView.getUrl() != null ? webView.getUrl() : url);
            startActivity(Intent.createChooser(share, null));
        });

        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (getArguments() != null && getArguments().getString("titleBefore") != null) {
            setHeaderTitle(getArguments().getString("titleBefore"));
        }
    }
}
