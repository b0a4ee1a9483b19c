/*
 * Binds a product card's image, name, price and two nested lists, one for sizes and one for
 * colours, onto a view holder from its layout, and clears them on unbind. The name and price
 * lookups ask for the custom font text view class, so the layout must use that view for both ids.
 * A second unbind throws because target is nulled on the first.
 */
package qa.ooredoo.android.facelift.adapters.eshop;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class EshopProductListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private EshopProductListAdapter.ProductViewHolder target;

  public EshopProductListAdapter$ProductViewHolder_ViewBinding(
      EshopProductListAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Any missing id, or a view of the wrong class, makes construction fail.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", OoredooRegularFontTextView.class);
    target.rvSizes = Utils.findRequiredViewAsType(source, R.id.rvSizes, "field 'rvSizes'", RecyclerView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", OoredooRegularFontTextView.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rvColor, "field 'rvColor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EshopProductListAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.productName = null;
    target.rvSizes = null;
    target.productPrice = null;
    target.rvColor = null;
  }
}
