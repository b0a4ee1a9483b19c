/*
 * Binds the bottom sheet's single RecyclerView to the fragment and nulls it in unbind.
 * Construction throws if the id is missing or is not a RecyclerView, and a second unbind throws.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class SubscriptionsBottomSheetFragment_ViewBinding implements Unbinder {
  private SubscriptionsBottomSheetFragment target;

  public SubscriptionsBottomSheetFragment_ViewBinding(SubscriptionsBottomSheetFragment target,
                                                      View source) {
    this.target = target;

    target.rvBottomSheet = Utils.findRequiredViewAsType(source, R.id.rvBottomSheet, "field 'rvBottomSheet'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscriptionsBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is the only reference released, because no listeners were attached.
    target.rvBottomSheet = null;
  }
}
