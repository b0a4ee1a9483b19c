/*
 * Binds a single container view from a tree node's layout into the node binder's llContainer
 * field, and nulls it on unbind, which may be called only once.
 */
package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import qa.ooredoo.android.R;

public class SecondLevelNodeViewBinder_ViewBinding implements Unbinder {
  private SecondLevelNodeViewBinder target;

  @UiThread
  public SecondLevelNodeViewBinder_ViewBinding(SecondLevelNodeViewBinder target, View source) {
    this.target = target;

    // The view there must be a RelativeLayout.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondLevelNodeViewBinder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here rather than clearing llContainer twice.
    this.target = null;

    target.llContainer = null;
  }
}
