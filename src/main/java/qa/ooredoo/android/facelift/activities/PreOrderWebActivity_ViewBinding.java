/*
 * Binds seven views of a PreOrderWebActivity's layout into the activity's fields, including its
 * WebView and the no-connection notice views, and clears them again on unbind. The decor-view
 * constructor delegates to the two-argument one. A missing or mistyped view throws while binding,
 * and a second unbind also throws.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class PreOrderWebActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private PreOrderWebActivity target;

    public PreOrderWebActivity_ViewBinding(PreOrderWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source must already contain the inflated layout. Each required lookup throws
     * IllegalStateException with the quoted field name when a view is missing or has another type.
     */
    public PreOrderWebActivity_ViewBinding(PreOrderWebActivity target, View source) {
        this.target = target;

        target.imgNetwork = Utils.findRequiredViewAsType(source, R.id.imgNetwork, "field 'imgNetwork'", AppCompatImageView.class);
        target.tvNoConnection = Utils.findRequiredViewAsType(source, R.id.tvNoConnection, "field 'tvNoConnection'", OoredooRegularFontTextView.class);
        target.connectionNotificationView = Utils.findRequiredViewAsType(source, R.id.connectionNotificationView, "field 'connectionNotificationView'", LinearLayout.class);
        target.tvNoConnectionView = Utils.findRequiredViewAsType(source, R.id.tvNoConnectionView, "field 'tvNoConnectionView'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", OoredooRegularFontTextView.class);
        target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
    }

    @Override
    public void unbind() {
        PreOrderWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, any later unbind call fails the check
        // above.
        this.target = null;

        target.imgNetwork = null;
        target.tvNoConnection = null;
        target.connectionNotificationView = null;
        target.tvNoConnectionView = null;
        target.ivClose = null;
        target.txtHeader = null;
        target.webView1 = null;
    }
}
