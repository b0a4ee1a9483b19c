/*
 * Binds the eshop_product_capacity_item layout: a LinearLayout root with a single text view,
 * productCapacity. The inflate overloads create the tree and pass its root to bind. bind looks up
 * that one child and, if it is absent, throws a NullPointerException naming its id.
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

public final class EshopProductCapacityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView productCapacity;

  /**
   * Called only by bind once productCapacity has been found, so both fields are non-null.
   */
  private EshopProductCapacityItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView productCapacity) {
    this.rootView = rootView;
    this.productCapacity = productCapacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductCapacityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductCapacityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.eshop_product_capacity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductCapacityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productCapacity;
      OoredooRegularFontTextView productCapacity = ViewBindings.findChildViewById(rootView, id);
      if (productCapacity == null) {
        break missingId;
      }

      return new EshopProductCapacityItemBinding((LinearLayout) rootView, productCapacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
