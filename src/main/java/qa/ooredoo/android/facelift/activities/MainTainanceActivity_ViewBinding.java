/*
 * Binds the two image views of MainTainanceActivity from a root view and clears them again; the
 * one-argument constructor uses the window's decor view as that root.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class MainTainanceActivity_ViewBinding implements Unbinder {
    private MainTainanceActivity target;

    @UiThread
    public MainTainanceActivity_ViewBinding(MainTainanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainTainanceActivity_ViewBinding(MainTainanceActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is not an
        // AppCompatImageView.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", AppCompatImageView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainTainanceActivity target = this.target;
        // Unbinding works once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.ivBanner = null;
    }
}
