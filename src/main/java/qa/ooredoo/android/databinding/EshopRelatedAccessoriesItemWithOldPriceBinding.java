/*
 * Holds typed references to one item layout that carries new and old price texts, a colours list,
 * labels and an image. bind runs fourteen ID lookups in a fixed order and takes the root itself
 * for relatedOldPriceLayout partway through. It then either builds the binding from all fifteen
 * views or throws naming the first ID it could not find. inflate creates the tree and delegates to
 * bind, and the fields never change after construction.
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

/**
 * Binding for eshop_related_accessories_item_with_old_price. relatedOldPriceLayout is the
 * ConstraintLayout root itself. The other fourteen fields are descendants found by ID, and none is
 * ever null once bind returns.
 */
public final class EshopRelatedAccessoriesItemWithOldPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout relatedAvailableColorsLayout;

  @NonNull
  public final RecyclerView relatedAvailableColorsRV;

  @NonNull
  public final ConstraintLayout relatedLabelColor;

  @NonNull
  public final CardView relatedNewLabel;

  @NonNull
  public final AppCompatTextView relatedNewWord;

  @NonNull
  public final ConstraintLayout relatedOldPriceLayout;

  @NonNull
  public final AppCompatTextView relatedProductCapacity;

  @NonNull
  public final ConstraintLayout relatedProductCard;

  @NonNull
  public final AppCompatImageView relatedProductImg;

  @NonNull
  public final ConstraintLayout relatedProductLayout;

  @NonNull
  public final AppCompatTextView relatedProductName;

  @NonNull
  public final AppCompatTextView relatedProductNewPrice;

  @NonNull
  public final AppCompatTextView relatedProductOldPrice;

  @NonNull
  public final AppCompatTextView relatedProductPrice;

  @NonNull
  public final AppCompatTextView relatedQrLabel;

  /**
   * Parameters follow the field order. bind passes the same root view for rootView and
   * relatedOldPriceLayout, so both fields point at one object.
   */
  private EshopRelatedAccessoriesItemWithOldPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relatedAvailableColorsLayout,
      @NonNull RecyclerView relatedAvailableColorsRV,
      @NonNull ConstraintLayout relatedLabelColor, @NonNull CardView relatedNewLabel,
      @NonNull AppCompatTextView relatedNewWord,
      @NonNull ConstraintLayout relatedOldPriceLayout,
      @NonNull AppCompatTextView relatedProductCapacity,
      @NonNull ConstraintLayout relatedProductCard, @NonNull AppCompatImageView relatedProductImg,
      @NonNull ConstraintLayout relatedProductLayout,
      @NonNull AppCompatTextView relatedProductName,
      @NonNull AppCompatTextView relatedProductNewPrice,
      @NonNull AppCompatTextView relatedProductOldPrice,
      @NonNull AppCompatTextView relatedProductPrice, @NonNull AppCompatTextView relatedQrLabel) {
    this.rootView = rootView;
    this.relatedAvailableColorsLayout = relatedAvailableColorsLayout;
    this.relatedAvailableColorsRV = relatedAvailableColorsRV;
    this.relatedLabelColor = relatedLabelColor;
    this.relatedNewLabel = relatedNewLabel;
    this.relatedNewWord = relatedNewWord;
    this.relatedOldPriceLayout = relatedOldPriceLayout;
    this.relatedProductCapacity = relatedProductCapacity;
    this.relatedProductCard = relatedProductCard;
    this.relatedProductImg = relatedProductImg;
    this.relatedProductLayout = relatedProductLayout;
    this.relatedProductName = relatedProductName;
    this.relatedProductNewPrice = relatedProductNewPrice;
    this.relatedProductOldPrice = relatedProductOldPrice;
    this.relatedProductPrice = relatedProductPrice;
    this.relatedQrLabel = relatedQrLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent; the root's XML layout_ attributes are then not applied as layout
   * parameters.
   */
  @NonNull
  public static EshopRelatedAccessoriesItemWithOldPriceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopRelatedAccessoriesItemWithOldPriceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this returns the item's own root for bind, while passing parent still
    // lets the root's layout_ attributes be resolved against it.
    View root = inflater.inflate(R.layout.eshop_related_accessories_item_with_old_price, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopRelatedAccessoriesItemWithOldPriceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.relatedAvailableColorsLayout;
      // Each lookup searches below rootView by ID. A view with the ID but a different class fails
      // this assignment with ClassCastException, bypassing the missing-ID message.
      ConstraintLayout relatedAvailableColorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedAvailableColorsLayout == null) {
        break missingId;
      }

      id = R.id.relatedAvailableColorsRV;
      RecyclerView relatedAvailableColorsRV = ViewBindings.findChildViewById(rootView, id);
      if (relatedAvailableColorsRV == null) {
        break missingId;
      }

      id = R.id.relatedLabelColor;
      ConstraintLayout relatedLabelColor = ViewBindings.findChildViewById(rootView, id);
      if (relatedLabelColor == null) {
        break missingId;
      }

      id = R.id.relatedNewLabel;
      // relatedNewLabel is bound as a CardView, so the layout element with this ID must be a
      // CardView or a subclass of it.
      CardView relatedNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewLabel == null) {
        break missingId;
      }

      id = R.id.relatedNewWord;
      AppCompatTextView relatedNewWord = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewWord == null) {
        break missingId;
      }

      // the root, which the adapter holds a row by
      ConstraintLayout relatedOldPriceLayout = (ConstraintLayout) rootView;

      // The root cast just above sits after the first five lookups. A root of the wrong type
      // therefore surfaces only when those five were found; otherwise the earlier missing view is
      // reported instead.
      id = R.id.relatedProductCapacity;
      AppCompatTextView relatedProductCapacity = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductCapacity == null) {
        break missingId;
      }

      id = R.id.relatedProductCard;
      // relatedAvailableColorsLayout, relatedLabelColor, relatedProductCard and
      // relatedProductLayout share the ConstraintLayout type. If two of their IDs were swapped in
      // the layout, bind would still succeed, just with references on the wrong views.
      ConstraintLayout relatedProductCard = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductCard == null) {
        break missingId;
      }

      id = R.id.relatedProductImg;
      AppCompatImageView relatedProductImg = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductImg == null) {
        break missingId;
      }

      id = R.id.relatedProductLayout;
      ConstraintLayout relatedProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductLayout == null) {
        break missingId;
      }

      id = R.id.relatedProductName;
      AppCompatTextView relatedProductName = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductName == null) {
        break missingId;
      }

      id = R.id.relatedProductNewPrice;
      // relatedProductNewPrice, relatedProductOldPrice and relatedProductPrice are three separate
      // text views. bind relates none of their contents, so whoever fills them must keep them
      // consistent.
      AppCompatTextView relatedProductNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductNewPrice == null) {
        break missingId;
      }

      id = R.id.relatedProductOldPrice;
      AppCompatTextView relatedProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductOldPrice == null) {
        break missingId;
      }

      id = R.id.relatedProductPrice;
      AppCompatTextView relatedProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductPrice == null) {
        break missingId;
      }

      id = R.id.relatedQrLabel;
      AppCompatTextView relatedQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (relatedQrLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most of them are
      // ConstraintLayout or AppCompatTextView, so a swapped pair would compile and cross-wire
      // fields without any error.
      return new EshopRelatedAccessoriesItemWithOldPriceBinding((ConstraintLayout) rootView,
          relatedAvailableColorsLayout, relatedAvailableColorsRV, relatedLabelColor,
          relatedNewLabel, relatedNewWord, relatedOldPriceLayout, relatedProductCapacity,
          relatedProductCard, relatedProductImg, relatedProductLayout, relatedProductName,
          relatedProductNewPrice, relatedProductOldPrice, relatedProductPrice, relatedQrLabel);
    }
    // If relatedProductImg (the eighth lookup) and relatedQrLabel (the fourteenth) are both
    // missing, id still holds R.id.relatedProductImg at the break, so only that name reaches the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
