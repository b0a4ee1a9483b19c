/*
 * Extends the base binding with only a repeated rvSubscriptions lookup. Its unbind throws on a
 * second call before reaching super, then clears the field and delegates so the shared views are
 * released too.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class SubscriptionsShahryFragment_ViewBinding extends SubscriptionsBaseFragment_ViewBinding {
  private SubscriptionsShahryFragment target;

  public SubscriptionsShahryFragment_ViewBinding(SubscriptionsShahryFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvSubscriptions = Utils.findRequiredViewAsType(source, R.id.rvSubscriptions, "field 'rvSubscriptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscriptionsShahryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubscriptions = null;

    // Delegating last lets the base class run its own null check and remove the llAddOns listener.
    super.unbind();
  }
}
