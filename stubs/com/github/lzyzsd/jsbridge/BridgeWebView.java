// Stand-in for the JsBridge library (not served by any registry here): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a two-way message bridge. The page gets window.WebViewJavascriptBridge with
 * callHandler(name, data, callback) and registerHandler(name, handler); native code registers
 * handlers for the page and calls the page's handlers with {@link #callHandler}.
 */
public class BridgeWebView extends WebView {

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(name,data,cb){var id='';if(cb){id='cb_'+(uid++);callbacks[id]=cb;}"
            + "AndroidJsBridge.send(name||'',data==null?'':String(data),id);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){handlers['']=h;},"
            + "send:function(data,cb){send('',data,cb);},"
            + "callHandler:function(name,data,cb){send(name,data,cb);},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}},"
            + "_handleMessageFromNative:function(m){var h=handlers[m.handlerName]||handlers[''];if(!h)return;"
            + "h(m.data,function(r){if(m.callbackId)AndroidJsBridge.respond(m.callbackId,r==null?'':String(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageSide(), "AndroidJsBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler of that name with data; the page's answer goes to callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        try {
            JSONObject message = new JSONObject();
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                callbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
            evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** What the page calls; each call is handled on the main thread. */
    private class PageSide {

        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    handler = defaultHandler;
                }
                CallBackFunction reply = response -> {
                    if (!callbackId.isEmpty()) {
                        evaluateJavascript("WebViewJavascriptBridge._handleResponse("
                                + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ");", null);
                    }
                };
                if (handler != null) {
                    handler.handler(data, reply);
                }
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            mainHandler.post(() -> {
                CallBackFunction callback = callbacks.remove(callbackId);
                if (callback != null) {
                    callback.onCallBack(data);
                }
            });
        }
    }
}
