package com.jalrazo.systemsltdchatboot

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The chat window SLChatboot opens: the organisation's live chat widget, loaded in a web view from
 * the extras SLChatboot passes (token, appId, orgId, orgUrl, lcwVersion, language). The widget asks
 * the page for the signed-in user's token through auth.getAuthenticationToken.
 */
class WebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_overlay)

        val token = intent.getStringExtra("token").orEmpty()
        val appId = intent.getStringExtra("appId").orEmpty()
        val orgId = intent.getStringExtra("orgId").orEmpty()
        val orgUrl = intent.getStringExtra("orgUrl").orEmpty()
        val lcwVersion = intent.getStringExtra("lcwVersion").orEmpty()
        val language = intent.getStringExtra("language").orEmpty()

        val webView = findViewById<WebView>(R.id.chatWebView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        webView.loadDataWithBaseURL(orgUrl, chatPage(token, appId, orgId, orgUrl, lcwVersion, language),
            "text/html", "UTF-8", null)
    }

    private fun chatPage(token: String, appId: String, orgId: String, orgUrl: String,
                         lcwVersion: String, language: String): String {
        val locale = if (language == "ar") "ar-SA" else "en-US"
        return """<!DOCTYPE html>
<html lang="$language" dir="${if (language == "ar") "rtl" else "ltr"}">
<head><meta name="viewport" content="width=device-width, initial-scale=1"></head>
<body>
<script>
  var auth = {};
  auth.getAuthenticationToken = function (callback) { callback(${js(token)}); };
</script>
<script id="Microsoft_Omnichannel_LCWidget" src="$orgUrl/livechatwidget/scripts/LiveChatBootstrapper.js"
  data-app-id="$appId" data-lcw-version="$lcwVersion" data-org-id="$orgId" data-org-url="$orgUrl"
  data-locale="$locale" data-hide-chat-button="true" data-render-mobile="true"></script>
<script>
  window.addEventListener("lcw:ready", function () { Microsoft.Omnichannel.LiveChatWidget.SDK.startChat(); });
</script>
</body>
</html>"""
    }

    /** The value as a JavaScript string literal. */
    private fun js(value: String): String =
        "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\u003c") + "\""
}
