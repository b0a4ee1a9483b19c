/*
 * Adds the guest view of FibreLoginFragment on top of the login binding. It looks the view up
 * once, stores it both in the fragment and in a private field, and routes its clicks to
 * onContinueAsGust. unbind reverses this, detaching the listener before calling the parent's
 * unbind.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.logins.LoginAccountFragment_ViewBinding;

public class FibreLoginFragment_ViewBinding extends LoginAccountFragment_ViewBinding {
  private FibreLoginFragment target;

  private View view7f0a0384;

  @UiThread
  public FibreLoginFragment_ViewBinding(final FibreLoginFragment target, View source) {
    // Java requires the parent constructor to run first, so the parent's bindings exist before
    // this subclass adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guestView, "field 'llguestView' and method 'onContinueAsGust'");
    target.llguestView = Utils.castView(view, R.id.guestView, "field 'llguestView'", LinearLayout.class);
    view7f0a0384 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onContinueAsGust
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueAsGust();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FibreLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llguestView = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the
    // fragment reachable.
    view7f0a0384.setOnClickListener(null);
    view7f0a0384 = null;

    // The parent's unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
