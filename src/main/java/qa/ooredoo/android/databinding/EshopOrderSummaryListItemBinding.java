/*
 * Binds one row of the order summary list: bind finds the card, product image, a nested layout, a
 * text separator and seven product and label text views in the inflated row, then hands them to
 * the private constructor. Both inflate overloads end in bind, so whichever entry point is used, a
 * returned object holds the root plus eleven non-null child views in final fields. A row layout
 * missing any of these IDs makes bind throw a NullPointerException naming the first absent ID, so
 * no partly bound row is returned.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopOrderSummaryListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the row's root view to ConstraintLayout, so a row whose top
   * element is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout colorAndCapacityLayout;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatTextView orderSummaryProductCapacity;

  @NonNull
  public final AppCompatTextView orderSummaryProductColor;

  @NonNull
  public final AppCompatTextView orderSummaryProductName;

  @NonNull
  public final AppCompatTextView orderSummaryProductPrice;

  @NonNull
  public final AppCompatTextView orderSummaryProductQuantity;

  @NonNull
  public final AppCompatTextView orderSummaryProductQuantityValue;

  @NonNull
  public final AppCompatTextView orderSummaryQrLabel;

  @NonNull
  public final AppCompatImageView productSummaryProductImg;

  /**
   * Typed as AppCompatTextView, so the view carrying this ID must be that class or a subclass, or
   * its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView separator;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored fields can be
   * null.
   */
  private EshopOrderSummaryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorAndCapacityLayout, @NonNull CardView imageCard,
      @NonNull AppCompatTextView orderSummaryProductCapacity,
      @NonNull AppCompatTextView orderSummaryProductColor,
      @NonNull AppCompatTextView orderSummaryProductName,
      @NonNull AppCompatTextView orderSummaryProductPrice,
      @NonNull AppCompatTextView orderSummaryProductQuantity,
      @NonNull AppCompatTextView orderSummaryProductQuantityValue,
      @NonNull AppCompatTextView orderSummaryQrLabel,
      @NonNull AppCompatImageView productSummaryProductImg, @NonNull AppCompatTextView separator) {
    this.rootView = rootView;
    this.colorAndCapacityLayout = colorAndCapacityLayout;
    this.imageCard = imageCard;
    this.orderSummaryProductCapacity = orderSummaryProductCapacity;
    this.orderSummaryProductColor = orderSummaryProductColor;
    this.orderSummaryProductName = orderSummaryProductName;
    this.orderSummaryProductPrice = orderSummaryProductPrice;
    this.orderSummaryProductQuantity = orderSummaryProductQuantity;
    this.orderSummaryProductQuantityValue = orderSummaryProductQuantityValue;
    this.orderSummaryQrLabel = orderSummaryQrLabel;
    this.productSummaryProductImg = productSummaryProductImg;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout params are not generated, so its width and height
   * attributes from the layout are not applied; the three-argument overload avoids that.
   */
  @NonNull
  public static EshopOrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass false when the container attaches the row itself; true calls parent.addView and therefore
   * requires parent to be non-null.
   */
  @NonNull
  public static EshopOrderSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the row root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.eshop_order_summary_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopOrderSummaryListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it identifies the view that was searched for
    // last.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and falling through to
    // the exception below.
    missingId: {
      id = R.id.colorAndCapacityLayout;
      // Lookups proceed in this order and the first null ends the search, so later missing views
      // go unreported until the earlier one is present.
      ConstraintLayout colorAndCapacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorAndCapacityLayout == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.orderSummaryProductCapacity;
      AppCompatTextView orderSummaryProductCapacity = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductCapacity == null) {
        break missingId;
      }

      id = R.id.orderSummaryProductColor;
      AppCompatTextView orderSummaryProductColor = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductColor == null) {
        break missingId;
      }

      id = R.id.orderSummaryProductName;
      AppCompatTextView orderSummaryProductName = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductName == null) {
        break missingId;
      }

      id = R.id.orderSummaryProductPrice;
      AppCompatTextView orderSummaryProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductPrice == null) {
        break missingId;
      }

      id = R.id.orderSummaryProductQuantity;
      AppCompatTextView orderSummaryProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductQuantity == null) {
        break missingId;
      }

      id = R.id.orderSummaryProductQuantityValue;
      AppCompatTextView orderSummaryProductQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryProductQuantityValue == null) {
        break missingId;
      }

      id = R.id.orderSummaryQrLabel;
      AppCompatTextView orderSummaryQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryQrLabel == null) {
        break missingId;
      }

      id = R.id.productSummaryProductImg;
      AppCompatImageView productSummaryProductImg = ViewBindings.findChildViewById(rootView, id);
      if (productSummaryProductImg == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new EshopOrderSummaryListItemBinding((ConstraintLayout) rootView,
          colorAndCapacityLayout, imageCard, orderSummaryProductCapacity, orderSummaryProductColor,
          orderSummaryProductName, orderSummaryProductPrice, orderSummaryProductQuantity,
          orderSummaryProductQuantityValue, orderSummaryQrLabel, productSummaryProductImg,
          separator);
    }
    // For example, if imageCard is missing while colorAndCapacityLayout was found, id equals
    // R.id.imageCard and the message ends with its entry name, imageCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
