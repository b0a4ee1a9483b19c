/*
 * Repeats the base lookup of rvSubscriptions on the same fragment and, in unbind, nulls it before
 * handing off to the base unbind. Each class in the chain keeps and clears a separate target.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class SubscriptionsMBBFragment_ViewBinding extends SubscriptionsBaseFragment_ViewBinding {
  private SubscriptionsMBBFragment target;

  public SubscriptionsMBBFragment_ViewBinding(SubscriptionsMBBFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvSubscriptions = Utils.findRequiredViewAsType(source, R.id.rvSubscriptions, "field 'rvSubscriptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscriptionsMBBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubscriptions = null;

    // The base unbind nulls rvSubscriptions again along with the other shared fields, which does
    // no harm.
    super.unbind();
  }
}
