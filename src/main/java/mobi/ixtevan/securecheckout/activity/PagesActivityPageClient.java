/*
 * Web view client bound to an activity; on page finish it passes the view and URL on under 5193,
 * then sends 3326 to the object from code 6053.
 */
package mobi.ixtevan.securecheckout.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import mobi.ixtevan.securecheckout.LibApplication;

class PagesActivityPageClient extends WebViewClient {
    final PagesActivity activity;

    PagesActivityPageClient(PagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LibApplication.ii_36(this, view, url, 5193);
        LibApplication.ii_25(LibApplication.ii_14(this, 6053), 3326);
    }
}
