/*
 * Gives typed access to the eshop_popular_product_view_pager_item layout. Its ConstraintLayout
 * root holds an image, name, capacity and price texts, old and new price texts, label views, a QR
 * text and a RecyclerView of colours. Callers either inflate the layout through the inflate
 * overloads or bind an existing view, and both paths end in bind, which fills fifteen fields.
 * Fourteen come from id lookups done in a fixed order; the fifteenth, featuredProductLayout, is
 * the root itself. The resulting object only holds references and does no view work of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopPopularProductViewPagerItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; featuredProductLayout refers to this same
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout availableColorsLayout;

  @NonNull
  public final RecyclerView availableColorsRV;

  @NonNull
  public final AppCompatTextView featuredProductCapacity;

  @NonNull
  public final ConstraintLayout featuredProductCard;

  @NonNull
  public final AppCompatImageView featuredProductImg;

  /**
   * Not a separate child: bind assigns the cast root here, so changing its layout params or
   * visibility affects the whole item.
   */
  @NonNull
  public final ConstraintLayout featuredProductLayout;

  @NonNull
  public final AppCompatTextView featuredProductName;

  @NonNull
  public final AppCompatTextView featuredProductPrice;

  @NonNull
  public final ConstraintLayout labelColor;

  @NonNull
  public final CardView newLabel;

  @NonNull
  public final AppCompatTextView newWord;

  @NonNull
  public final ConstraintLayout oldPriceLayout;

  @NonNull
  public final AppCompatTextView productNewPrice;

  @NonNull
  public final AppCompatTextView productOldPrice;

  @NonNull
  public final AppCompatTextView qrLabel;

  /**
   * Private, so instances come only from bind, which passes arguments in field order. Many
   * parameters share a type, so swapping two of them would compile but wire the wrong views.
   */
  private EshopPopularProductViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availableColorsLayout, @NonNull RecyclerView availableColorsRV,
      @NonNull AppCompatTextView featuredProductCapacity,
      @NonNull ConstraintLayout featuredProductCard, @NonNull AppCompatImageView featuredProductImg,
      @NonNull ConstraintLayout featuredProductLayout,
      @NonNull AppCompatTextView featuredProductName,
      @NonNull AppCompatTextView featuredProductPrice, @NonNull ConstraintLayout labelColor,
      @NonNull CardView newLabel, @NonNull AppCompatTextView newWord,
      @NonNull ConstraintLayout oldPriceLayout, @NonNull AppCompatTextView productNewPrice,
      @NonNull AppCompatTextView productOldPrice, @NonNull AppCompatTextView qrLabel) {
    this.rootView = rootView;
    this.availableColorsLayout = availableColorsLayout;
    this.availableColorsRV = availableColorsRV;
    this.featuredProductCapacity = featuredProductCapacity;
    this.featuredProductCard = featuredProductCard;
    this.featuredProductImg = featuredProductImg;
    this.featuredProductLayout = featuredProductLayout;
    this.featuredProductName = featuredProductName;
    this.featuredProductPrice = featuredProductPrice;
    this.labelColor = labelColor;
    this.newLabel = newLabel;
    this.newWord = newWord;
    this.oldPriceLayout = oldPriceLayout;
    this.productNewPrice = productNewPrice;
    this.productOldPrice = productOldPrice;
    this.qrLabel = qrLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopPopularProductViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopPopularProductViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root rather than the parent.
    // Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eshop_popular_product_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopPopularProductViewPagerItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Lookups run from availableColorsLayout down to qrLabel. If both newLabel and qrLabel are
    // missing, id still holds newLabel's id when the break fires, so only newLabel is named in the
    // message.
    missingId: {
      id = R.id.availableColorsLayout;
      ConstraintLayout availableColorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableColorsLayout == null) {
        break missingId;
      }

      id = R.id.availableColorsRV;
      RecyclerView availableColorsRV = ViewBindings.findChildViewById(rootView, id);
      if (availableColorsRV == null) {
        break missingId;
      }

      id = R.id.featuredProductCapacity;
      AppCompatTextView featuredProductCapacity = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductCapacity == null) {
        break missingId;
      }

      id = R.id.featuredProductCard;
      ConstraintLayout featuredProductCard = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductCard == null) {
        break missingId;
      }

      id = R.id.featuredProductImg;
      AppCompatImageView featuredProductImg = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductImg == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so id keeps featuredProductImg's value and
      // this field adds no missing-id case. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout featuredProductLayout = (ConstraintLayout) rootView;

      id = R.id.featuredProductName;
      AppCompatTextView featuredProductName = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductName == null) {
        break missingId;
      }

      id = R.id.featuredProductPrice;
      AppCompatTextView featuredProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductPrice == null) {
        break missingId;
      }

      id = R.id.labelColor;
      ConstraintLayout labelColor = ViewBindings.findChildViewById(rootView, id);
      if (labelColor == null) {
        break missingId;
      }

      id = R.id.newLabel;
      // findChildViewById is generic, so if the layout's view for an id has a different class than
      // the local variable, the result is a ClassCastException at assignment, not a missing-id
      // error.
      CardView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.newWord;
      AppCompatTextView newWord = ViewBindings.findChildViewById(rootView, id);
      if (newWord == null) {
        break missingId;
      }

      id = R.id.oldPriceLayout;
      ConstraintLayout oldPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceLayout == null) {
        break missingId;
      }

      id = R.id.productNewPrice;
      AppCompatTextView productNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (productNewPrice == null) {
        break missingId;
      }

      id = R.id.productOldPrice;
      AppCompatTextView productOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOldPrice == null) {
        break missingId;
      }

      id = R.id.qrLabel;
      AppCompatTextView qrLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrLabel == null) {
        break missingId;
      }

      return new EshopPopularProductViewPagerItemBinding((ConstraintLayout) rootView,
          availableColorsLayout, availableColorsRV, featuredProductCapacity, featuredProductCard,
          featuredProductImg, featuredProductLayout, featuredProductName, featuredProductPrice,
          labelColor, newLabel, newWord, oldPriceLayout, productNewPrice, productOldPrice, qrLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
