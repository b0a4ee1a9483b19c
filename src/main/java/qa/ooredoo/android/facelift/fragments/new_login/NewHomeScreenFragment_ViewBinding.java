/*
 * Binds NewHomeScreenFragment's passportFragment field to the FrameLayout with id passportFragment
 * in a given view, and clears it again on unbind. The lookup throws if the view is missing or is
 * of another type. A second unbind throws IllegalStateException because the first one nulls the
 * target reference.
 */
package qa.ooredoo.android.facelift.fragments.new_login;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class NewHomeScreenFragment_ViewBinding implements Unbinder {
  private NewHomeScreenFragment target;

  public NewHomeScreenFragment_ViewBinding(NewHomeScreenFragment target, View source) {
    this.target = target;

    target.passportFragment = Utils.findRequiredViewAsType(source, R.id.passportFragment, "field 'passportFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewHomeScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passportFragment = null;
  }
}
