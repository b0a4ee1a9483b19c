/*
 * Binds the product-images list item, a ConstraintLayout root that contains a productImagesLayout
 * ConstraintLayout and an imageOfProduct image view. bind looks up imageOfProduct, takes the root
 * itself as imagesLayout, then looks up productImagesLayout. It returns a holder only if both
 * lookups succeed.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopProductImagesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageOfProduct;

  /**
   * Same object as the root, not a child: imagesLayout and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout imagesLayout;

  /**
   * A separate nested ConstraintLayout found by id, distinct from imagesLayout.
   */
  @NonNull
  public final ConstraintLayout productImagesLayout;

  private EshopProductImagesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageOfProduct, @NonNull ConstraintLayout imagesLayout,
      @NonNull ConstraintLayout productImagesLayout) {
    this.rootView = rootView;
    this.imageOfProduct = imageOfProduct;
    this.imagesLayout = imagesLayout;
    this.productImagesLayout = productImagesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductImagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductImagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the new root rather than parent.
    View root = inflater.inflate(R.layout.eshop_product_images_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductImagesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageOfProduct;
      AppCompatImageView imageOfProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageOfProduct == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after imageOfProduct was found.
      ConstraintLayout imagesLayout = (ConstraintLayout) rootView;

      id = R.id.productImagesLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so it cannot return imagesLayout.
      ConstraintLayout productImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (productImagesLayout == null) {
        break missingId;
      }

      return new EshopProductImagesListItemBinding((ConstraintLayout) rootView, imageOfProduct,
          imagesLayout, productImagesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
