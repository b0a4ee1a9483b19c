/*
 * Binds the eshop_product_quantity layout, where the root LinearLayout doubles as the container
 * field and one text view, productQuantity, is looked up by ID. inflate builds the tree and calls
 * bind, which returns a complete binding or throws naming the missing view.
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

public final class EshopProductQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OoredooRegularFontTextView productQuantity;

  private EshopProductQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull OoredooRegularFontTextView productQuantity) {
    this.rootView = rootView;
    this.container = container;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that bind runs on the inflated root itself; with true the
    // call would return the parent instead.
    View root = inflater.inflate(R.layout.eshop_product_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductQuantityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // container is the root itself, not a child, so container and getRoot() return the same
      // object. A root of another type fails here with ClassCastException before productQuantity
      // is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.productQuantity;
      OoredooRegularFontTextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      return new EshopProductQuantityBinding((LinearLayout) rootView, container, productQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
