/*
 * Binds a featured product list item rooted in a ConstraintLayout. inflate creates the tree and
 * always ends in bind. bind resolves fourteen child views plus the root itself and keeps all
 * fifteen in public final fields. featuredProductLayout is not looked up by id; it is the root
 * view under another name, so it and getRoot() return the same object. The remaining lookups run
 * in a fixed order, and the first one that finds nothing fails the binding with a
 * NullPointerException naming that id.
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

public final class FeaturedProductItemListBinding implements ViewBinding {
  /**
   * Root of the tree and the same object stored in featuredProductLayout. bind's casts require it
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout availableColorsLayout;

  /**
   * Only found here: nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView availableColorsRV;

  @NonNull
  public final AppCompatTextView featuredProductCapacity;

  @NonNull
  public final ConstraintLayout featuredProductCard;

  @NonNull
  public final AppCompatImageView featuredProductImg;

  /**
   * Alias of the root, set from rootView in bind without a lookup, so changes made through it act
   * on the whole item view.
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
   * Private constructor. bind is its only caller and passes rootView twice, once as the root and
   * once as featuredProductLayout.
   */
  private FeaturedProductItemListBinding(@NonNull ConstraintLayout rootView,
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
  public static FeaturedProductItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedProductItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflater never attaches; the add is done below.
    View root = inflater.inflate(R.layout.featured_product_item_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedProductItemListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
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
      // Each lookup searches under rootView. A null result at any step jumps past the constructor
      // call, with id naming this view.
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

      // Taken from the root by cast, not by id lookup, so it cannot be missing and leaves id
      // unchanged. A root of another type throws a ClassCastException here, before the later
      // lookups run.
      ConstraintLayout featuredProductLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root alias; this order decides which id is reported when several
      // views are absent.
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

      // All fourteen children were found. rootView fills both the root slot and the
      // featuredProductLayout slot.
      return new FeaturedProductItemListBinding((ConstraintLayout) rootView, availableColorsLayout,
          availableColorsRV, featuredProductCapacity, featuredProductCard, featuredProductImg,
          featuredProductLayout, featuredProductName, featuredProductPrice, labelColor, newLabel,
          newWord, oldPriceLayout, productNewPrice, productOldPrice, qrLabel);
    }
    // id is the last value set before the break. If newWord alone were absent, the message would
    // name package:id/newWord. It never names featuredProductLayout, which is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
