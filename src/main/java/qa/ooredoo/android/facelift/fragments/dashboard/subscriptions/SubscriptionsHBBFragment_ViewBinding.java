/*
 * Extends the base subscriptions binding. After super binds all shared views, it looks up
 * rvSubscriptions again and puts its own click listener on llAddOns. That listener replaces the
 * base one, because a view holds a single click listener. Its unbind clears its own state first
 * and then calls super.unbind, which removes the listener again and nulls the shared fields.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class SubscriptionsHBBFragment_ViewBinding extends SubscriptionsBaseFragment_ViewBinding {
  private SubscriptionsHBBFragment target;

  // Kept so the click listener can be removed on unbind
  private View llAddOnsView;

  public SubscriptionsHBBFragment_ViewBinding(final SubscriptionsHBBFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rvSubscriptions = Utils.findRequiredViewAsType(source, R.id.rvSubscriptions, "field 'rvSubscriptions'", RecyclerView.class);
    // Same id the base already looked up; only the listener is attached here, and no field is
    // assigned.
    View view = Utils.findRequiredView(source, R.id.llAddOns, "method 'onViewClicked'");
    llAddOnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionsHBBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubscriptions = null;

    llAddOnsView.setOnClickListener(null);
    llAddOnsView = null;

    super.unbind();
  }
}
