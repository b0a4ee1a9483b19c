/*
 * Gives typed access to the eight child views of the fragment_eshop_product_images layout: three
 * image views, one RecyclerView and four text views under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind requires each child by id, throws with the name of
 * the first one absent, and otherwise hands all references to the private constructor, which
 * stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Created only through bind or inflate, because the constructor is private, so every public field
 * has passed bind's null check.
 */
public final class FragmentEshopProductImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView divideLabel;

  @NonNull
  public final AppCompatImageView mainProductImg;

  @NonNull
  public final AppCompatImageView nextImageArrow;

  @NonNull
  public final AppCompatTextView numberOfImg;

  @NonNull
  public final AppCompatImageView previousImageArrow;

  @NonNull
  public final RecyclerView productImagesRV;

  @NonNull
  public final AppCompatTextView productNameTxt;

  @NonNull
  public final AppCompatTextView totalNumOfImages;

  /**
   * Stores the references with no checks of its own; bind has already confirmed that each argument
   * is non-null.
   */
  private FragmentEshopProductImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView divideLabel, @NonNull AppCompatImageView mainProductImg,
      @NonNull AppCompatImageView nextImageArrow, @NonNull AppCompatTextView numberOfImg,
      @NonNull AppCompatImageView previousImageArrow, @NonNull RecyclerView productImagesRV,
      @NonNull AppCompatTextView productNameTxt, @NonNull AppCompatTextView totalNumOfImages) {
    this.rootView = rootView;
    this.divideLabel = divideLabel;
    this.mainProductImg = mainProductImg;
    this.nextImageArrow = nextImageArrow;
    this.numberOfImg = numberOfImg;
    this.previousImageArrow = previousImageArrow;
    this.productImagesRV = productImagesRV;
    this.productNameTxt = productNameTxt;
    this.totalNumOfImages = totalNumOfImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the layout params on the layout's top element are not
   * applied until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentEshopProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, and addView below does the attaching, so the
   * returned root is the inflated view. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentEshopProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eshop_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a ConstraintLayout, or if a child with a
   * listed id has another class than its field.
   */
  @NonNull
  public static FragmentEshopProductImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found. A
    // complete pass returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.divideLabel;
      // findChildViewById looks only below rootView, not at rootView itself.
      AppCompatTextView divideLabel = ViewBindings.findChildViewById(rootView, id);
      if (divideLabel == null) {
        break missingId;
      }

      id = R.id.mainProductImg;
      AppCompatImageView mainProductImg = ViewBindings.findChildViewById(rootView, id);
      if (mainProductImg == null) {
        break missingId;
      }

      id = R.id.nextImageArrow;
      AppCompatImageView nextImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextImageArrow == null) {
        break missingId;
      }

      id = R.id.numberOfImg;
      AppCompatTextView numberOfImg = ViewBindings.findChildViewById(rootView, id);
      if (numberOfImg == null) {
        break missingId;
      }

      id = R.id.previousImageArrow;
      AppCompatImageView previousImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (previousImageArrow == null) {
        break missingId;
      }

      id = R.id.productImagesRV;
      RecyclerView productImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (productImagesRV == null) {
        break missingId;
      }

      id = R.id.productNameTxt;
      AppCompatTextView productNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.totalNumOfImages;
      AppCompatTextView totalNumOfImages = ViewBindings.findChildViewById(rootView, id);
      if (totalNumOfImages == null) {
        break missingId;
      }

      return new FragmentEshopProductImagesBinding((ConstraintLayout) rootView, divideLabel,
          mainProductImg, nextImageArrow, numberOfImg, previousImageArrow, productImagesRV,
          productNameTxt, totalNumOfImages);
    }
    // Example: if the first seven views are found and totalNumOfImages is not, id is
    // R.id.totalNumOfImages, and the message ends with its name in the form
    // package:id/totalNumOfImages.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in check order is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
