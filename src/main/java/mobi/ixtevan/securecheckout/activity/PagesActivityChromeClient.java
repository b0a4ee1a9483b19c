/*
 * Web chrome client bound to one activity; code 4434 handles each JavaScript alert, and its
 * boolean result tells the web view whether the alert was handled.
 */
package mobi.ixtevan.securecheckout.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import mobi.ixtevan.securecheckout.LibApplication;

class PagesActivityChromeClient extends WebChromeClient {

    final PagesActivity activity;

    PagesActivityChromeClient(PagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return LibApplication.ii_55(this, view, url, message, result, 4434);
    }
}
