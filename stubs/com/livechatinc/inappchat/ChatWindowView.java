// Stand-in for the LiveChat chat-window library (not served by any registry here): only the members this app calls.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.livechatinc.inappchat.models.NewMessageModel;

/**
 * A full-screen chat window: a WebView on the LiveChat page of the configuration, laid over the
 * activity's content and hidden until {@link #showChatWindow()}. Links the page opens go to the
 * listener's handleUri first, then to the browser. Back closes the window again.
 */
public class ChatWindowView extends FrameLayout {

    public interface ChatWindowEventsListener {
        void onChatWindowVisibilityChanged(boolean visible);

        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean handleUri(Uri uri);
    }

    private WebView webView;
    private ChatWindowConfiguration configuration;
    private ChatWindowEventsListener listener;
    private boolean initialized;

    public ChatWindowView(Context context) {
        this(context, null);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Creates a chat window and adds it over the activity's content view. */
    public static ChatWindowView createAndAttachChatWindowInstance(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ChatWindowView view = new ChatWindowView(activity);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setUpWindow(ChatWindowConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    /** Loads the chat page; setUpWindow must come first. */
    public void initialize() {
        if (initialized) {
            return;
        }
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (listener != null && listener.handleUri(uri)) {
                    return true;
                }
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webView.loadUrl(configuration.chatUrl());
        initialized = true;
    }

    public void showChatWindow() {
        setWindowVisible(true);
    }

    /** Back goes back in the chat page first, then closes the window. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    setWindowVisible(false);
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void setWindowVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            bringToFront();
        }
        if (listener != null) {
            listener.onChatWindowVisibilityChanged(visible);
        }
    }
}
