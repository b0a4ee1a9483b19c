/*
 * Binds the activity's webView field to the BridgeWebView with id webView in its layout, and sets
 * that field back to null on unbind. Create it after the activity has set its content view, and
 * unbind it once.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import qa.ooredoo.android.R;

public class BienConnectWebViewActivity_ViewBinding implements Unbinder {
    private BienConnectWebViewActivity target;

    public BienConnectWebViewActivity_ViewBinding(BienConnectWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BienConnectWebViewActivity_ViewBinding(BienConnectWebViewActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        BienConnectWebViewActivity target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
