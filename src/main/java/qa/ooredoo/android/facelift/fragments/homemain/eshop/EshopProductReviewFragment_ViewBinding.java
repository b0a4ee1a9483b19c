/*
 * Binds the thirteen view fields of an EshopProductReviewFragment to the views of its inflated
 * order-review layout, and clears them again on unbind. The fragment obtains this object from
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView. Each instance therefore
 * serves one view hierarchy and one unbind.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class EshopProductReviewFragment_ViewBinding implements Unbinder {
  private EshopProductReviewFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout or
   * the view has a different type. Layout ids and field declarations must therefore change
   * together.
   */
  public EshopProductReviewFragment_ViewBinding(EshopProductReviewFragment target, View source) {
    this.target = target;

    target.productDetails = Utils.findRequiredViewAsType(source, R.id.productDetails, "field 'productDetails'", TextView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.orderTotal, "field 'orderTotal'", TextView.class);
    // The only lookup that requires the app's own button type. The other views are looked up as
    // platform or AndroidX types.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", OoredooButton.class);
    target.buildingNumber = Utils.findRequiredViewAsType(source, R.id.buildingNumber, "field 'buildingNumber'", TextView.class);
    target.zone = Utils.findRequiredViewAsType(source, R.id.zone, "field 'zone'", TextView.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.addressDetails, "field 'addressDetails'", TextView.class);
    target.addressDetailsView = Utils.findRequiredViewAsType(source, R.id.addressDetailsView, "field 'addressDetailsView'", LinearLayout.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.pickupStore = Utils.findRequiredViewAsType(source, R.id.pickupStore, "field 'pickupStore'", LinearLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.nestedContainer = Utils.findRequiredViewAsType(source, R.id.nestedContainer, "field 'nestedContainer'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EshopProductReviewFragment target = this.target;
    // The target also acts as the bound flag: null means unbind has already run, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the old views once its view is
    // destroyed.
    target.productDetails = null;
    target.rvProducts = null;
    target.orderTotal = null;
    target.btnContinue = null;
    target.buildingNumber = null;
    target.zone = null;
    target.street = null;
    target.addressDetails = null;
    target.addressDetailsView = null;
    target.storeName = null;
    target.pickupStore = null;
    target.topView = null;
    target.nestedContainer = null;
  }
}
