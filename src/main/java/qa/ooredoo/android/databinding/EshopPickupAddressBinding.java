/*
 * Wraps the eshop_pickup_address layout in a typed binding: a LinearLayout root holding a product
 * details text view and a store RecyclerView. The inflate methods create the view tree and hand
 * its root to bind. bind resolves the two children by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopPickupAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView productDetails;

  @NonNull
  public final RecyclerView rvStores;

  /**
   * Only bind calls this, and only after both child lookups succeeded, so none of the final fields
   * is set to null.
   */
  private EshopPickupAddressBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView productDetails, @NonNull RecyclerView rvStores) {
    this.rootView = rootView;
    this.productDetails = productDetails;
    this.rvStores = rvStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopPickupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopPickupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.eshop_pickup_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopPickupAddressBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.productDetails;
      OoredooRegularFontTextView productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type fails here with a
      // ClassCastException.
      return new EshopPickupAddressBinding((LinearLayout) rootView, productDetails, rvStores);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
