/*
 * Binds a product-spec row's name label, value label and container layout from a layout onto a
 * view holder, and nulls those fields on unbind. unbind works once; calling it again throws
 * because the target reference has already been cleared.
 */
package qa.ooredoo.android.facelift.adapters.eshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class EshopProductInfoAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private EshopProductInfoAdapter.ProductViewHolder target;

  public EshopProductInfoAdapter$ProductViewHolder_ViewBinding(
      EshopProductInfoAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or if the view found is not of the
    // requested class.
    target.infoName = Utils.findRequiredViewAsType(source, R.id.infoName, "field 'infoName'", TextView.class);
    target.infoValue = Utils.findRequiredViewAsType(source, R.id.infoValue, "field 'infoValue'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EshopProductInfoAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoName = null;
    target.infoValue = null;
    target.llContainer = null;
  }
}
