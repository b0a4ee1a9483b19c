/*
 * Binds the pickup-store row's name, distance and container views from a layout onto a view
 * holder's fields, and clears them again on unbind. unbind works only once: a second call throws
 * because target is already null.
 */
package qa.ooredoo.android.facelift.adapters.eshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class EshopPickupStoresAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private EshopPickupStoresAdapter.ProductViewHolder target;

  public EshopPickupStoresAdapter$ProductViewHolder_ViewBinding(
      EshopPickupStoresAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if source has no view with that id, and the typed ones also fail if the
    // view is not a TextView.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.storeDistance = Utils.findRequiredViewAsType(source, R.id.storeDistance, "field 'storeDistance'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    EshopPickupStoresAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeName = null;
    target.storeDistance = null;
    target.container = null;
  }
}
