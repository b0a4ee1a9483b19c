/*
 * Binds the static-data item layout, a ConstraintLayout root with a freeShippingImage image child
 * and a freeShippingTxt text child. Inflation goes through bind, which requires both children
 * before it builds the holder. If either is missing, bind throws with that child's resource name.
 * getRoot returns the root for insertion into the view hierarchy.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopProductDetailsStaticDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView freeShippingImage;

  @NonNull
  public final AppCompatTextView freeShippingTxt;

  /**
   * Private, so instances come only from bind, which ensures that no argument is null.
   */
  private EshopProductDetailsStaticDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView freeShippingImage, @NonNull AppCompatTextView freeShippingTxt) {
    this.rootView = rootView;
    this.freeShippingImage = freeShippingImage;
    this.freeShippingTxt = freeShippingTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductDetailsStaticDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductDetailsStaticDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_product_details_static_data_item, parent, false);
    // addView without layout params keeps the ones the inflater generated from parent, since
    // parent was passed to inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductDetailsStaticDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // freeShippingImage is checked before freeShippingTxt, so when both are absent the error
      // names the image.
      id = R.id.freeShippingImage;
      AppCompatImageView freeShippingImage = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingImage == null) {
        break missingId;
      }

      id = R.id.freeShippingTxt;
      AppCompatTextView freeShippingTxt = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTxt == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout.
      return new EshopProductDetailsStaticDataItemBinding((ConstraintLayout) rootView,
          freeShippingImage, freeShippingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
