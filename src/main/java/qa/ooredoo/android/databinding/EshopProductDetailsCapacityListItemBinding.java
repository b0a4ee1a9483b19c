/*
 * Binds the capacity list-item layout, a ConstraintLayout root with capacityLayout and
 * capacityValue children. inflate produces the view tree and passes it to bind. bind looks up each
 * required child in turn and fails with a named error on the first one that is absent. Otherwise
 * it returns a holder whose fields are final and never change.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopProductDetailsCapacityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout capacityLayout;

  @NonNull
  public final AppCompatTextView capacityValue;

  /**
   * Not looked up: it is the root view cast to ConstraintLayout, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final ConstraintLayout productDetailsCapacityLayout;

  private EshopProductDetailsCapacityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout capacityLayout, @NonNull AppCompatTextView capacityValue,
      @NonNull ConstraintLayout productDetailsCapacityLayout) {
    this.rootView = rootView;
    this.capacityLayout = capacityLayout;
    this.capacityValue = capacityValue;
    this.productDetailsCapacityLayout = productDetailsCapacityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductDetailsCapacityListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductDetailsCapacityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, and the false flag means the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.eshop_product_details_capacity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductDetailsCapacityListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run capacityLayout first, then capacityValue. If both are absent, only
      // capacityLayout is reported, because the first null ends the block.
      id = R.id.capacityLayout;
      ConstraintLayout capacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (capacityLayout == null) {
        break missingId;
      }

      id = R.id.capacityValue;
      AppCompatTextView capacityValue = ViewBindings.findChildViewById(rootView, id);
      if (capacityValue == null) {
        break missingId;
      }

      // This cast runs only after both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException only once the children exist.
      ConstraintLayout productDetailsCapacityLayout = (ConstraintLayout) rootView;

      return new EshopProductDetailsCapacityListItemBinding((ConstraintLayout) rootView,
          capacityLayout, capacityValue, productDetailsCapacityLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
