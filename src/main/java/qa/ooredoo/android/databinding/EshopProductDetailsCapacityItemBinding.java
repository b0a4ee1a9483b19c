/*
 * Holds typed references into the capacity-item layout, whose LinearLayout root contains a
 * productCapacity child. Both inflate overloads end in bind, which checks that this child exists
 * before it builds the holder.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopProductDetailsCapacityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind casts rootView itself instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OoredooRegularFontTextView productCapacity;

  private EshopProductDetailsCapacityItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull OoredooRegularFontTextView productCapacity) {
    this.rootView = rootView;
    this.container = container;
    this.productCapacity = productCapacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductDetailsCapacityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductDetailsCapacityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params. The view is added
    // below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.eshop_product_details_capacity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductDetailsCapacityItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the last id that was searched, so the error names the view that
    // was absent.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.productCapacity;
      OoredooRegularFontTextView productCapacity = ViewBindings.findChildViewById(rootView, id);
      if (productCapacity == null) {
        break missingId;
      }

      return new EshopProductDetailsCapacityItemBinding((LinearLayout) rootView, container,
          productCapacity);
    }
    // Converts the numeric id to its resource name, for example one ending in id/productCapacity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
