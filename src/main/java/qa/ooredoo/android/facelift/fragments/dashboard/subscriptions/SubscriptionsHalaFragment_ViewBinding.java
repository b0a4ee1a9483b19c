/*
 * Adds nothing to the base binding except a second lookup of rvSubscriptions, which super already
 * bound to the same id. unbind checks and clears this class's own target before delegating, so
 * both targets end null.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class SubscriptionsHalaFragment_ViewBinding extends SubscriptionsBaseFragment_ViewBinding {
  private SubscriptionsHalaFragment target;

  public SubscriptionsHalaFragment_ViewBinding(SubscriptionsHalaFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvSubscriptions = Utils.findRequiredViewAsType(source, R.id.rvSubscriptions, "field 'rvSubscriptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscriptionsHalaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubscriptions = null;

    // Runs last, so the base class's guard and field clearing follow this class's own.
    super.unbind();
  }
}
