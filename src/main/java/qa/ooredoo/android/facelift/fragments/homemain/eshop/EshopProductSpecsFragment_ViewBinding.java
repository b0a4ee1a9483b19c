/*
 * Looks up the specs list and the product-name text view for an EshopProductSpecsFragment, and
 * clears both on unbind. A lookup fails with an exception naming the field if the layout lacks
 * either id or holds a view of a different type.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class EshopProductSpecsFragment_ViewBinding implements Unbinder {
  private EshopProductSpecsFragment target;

  public EshopProductSpecsFragment_ViewBinding(EshopProductSpecsFragment target, View source) {
    this.target = target;

    target.rvProductSpecs = Utils.findRequiredViewAsType(source, R.id.rvProductSpecs, "field 'rvProductSpecs'", RecyclerView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    EshopProductSpecsFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductSpecs = null;
    target.productName = null;
  }
}
