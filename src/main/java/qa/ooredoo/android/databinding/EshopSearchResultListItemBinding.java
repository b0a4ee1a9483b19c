/*
 * Binds the eshop_search_result_list_item layout, whose ConstraintLayout root holds two cards, a
 * price area, an image, several text views and an add-to-cart button. The inflate overloads create
 * the view and pass it to bind, and bind can also be called on an existing view. bind resolves
 * twelve children by id and uses the root itself for searchProductLayout, so that field and
 * getRoot return the same object. The first child it cannot find stops binding with a
 * NullPointerException naming that id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopSearchResultListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView capacityValue;

  @NonNull
  public final CardView labelSearchCard;

  @NonNull
  public final ConstraintLayout labelSearchColor;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final AppCompatTextView productCapacity;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final AppCompatImageView productImg;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView qrLabel;

  @NonNull
  public final AppCompatButton searchAddToCartButton;

  /**
   * Not looked up by id: it is the root view itself, so changes to it affect the whole list item.
   */
  @NonNull
  public final ConstraintLayout searchProductLayout;

  private EshopSearchResultListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView capacityValue, @NonNull CardView labelSearchCard,
      @NonNull ConstraintLayout labelSearchColor, @NonNull AppCompatTextView labelText,
      @NonNull ConstraintLayout priceLayout, @NonNull AppCompatTextView productCapacity,
      @NonNull CardView productCard, @NonNull AppCompatImageView productImg,
      @NonNull AppCompatTextView productName, @NonNull AppCompatTextView productPrice,
      @NonNull AppCompatTextView qrLabel, @NonNull AppCompatButton searchAddToCartButton,
      @NonNull ConstraintLayout searchProductLayout) {
    this.rootView = rootView;
    this.capacityValue = capacityValue;
    this.labelSearchCard = labelSearchCard;
    this.labelSearchColor = labelSearchColor;
    this.labelText = labelText;
    this.priceLayout = priceLayout;
    this.productCapacity = productCapacity;
    this.productCard = productCard;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.qrLabel = qrLabel;
    this.searchAddToCartButton = searchAddToCartButton;
    this.searchProductLayout = searchProductLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params; attachment is done by hand below, so the
    // view is added at most once. A true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.eshop_search_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twelve lookups go in a fixed order, and when more than one view is missing the message
   * names the earliest; a layout lacking both labelText and qrLabel reports labelText.
   */
  @NonNull
  public static EshopSearchResultListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.capacityValue;
      AppCompatTextView capacityValue = ViewBindings.findChildViewById(rootView, id);
      if (capacityValue == null) {
        break missingId;
      }

      id = R.id.labelSearchCard;
      CardView labelSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (labelSearchCard == null) {
        break missingId;
      }

      id = R.id.labelSearchColor;
      ConstraintLayout labelSearchColor = ViewBindings.findChildViewById(rootView, id);
      if (labelSearchColor == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.productCapacity;
      AppCompatTextView productCapacity = ViewBindings.findChildViewById(rootView, id);
      if (productCapacity == null) {
        break missingId;
      }

      id = R.id.productCard;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.productImg;
      AppCompatImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.qrLabel;
      AppCompatTextView qrLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrLabel == null) {
        break missingId;
      }

      id = R.id.searchAddToCartButton;
      AppCompatButton searchAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAddToCartButton == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView and does not match rootView itself, so
      // the root is taken by casting rather than by lookup. No check follows, so id is left
      // unchanged.
      ConstraintLayout searchProductLayout = (ConstraintLayout) rootView;

      // Both casts require the layout root to be a ConstraintLayout; a different root type fails
      // with ClassCastException instead of the missing-view error.
      return new EshopSearchResultListItemBinding((ConstraintLayout) rootView, capacityValue,
          labelSearchCard, labelSearchColor, labelText, priceLayout, productCapacity, productCard,
          productImg, productName, productPrice, qrLabel, searchAddToCartButton,
          searchProductLayout);
    }
    // Only a break reaches this line, and id then holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
