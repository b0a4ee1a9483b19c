/*
 * Binds one cart row: a ConstraintLayout root with fields named for the product image, name,
 * price, color and capacity labels, quantity, and add and remove controls. inflate loads
 * R.layout.eshop_cart_list_item and calls bind, which resolves seventeen child views by ID in a
 * fixed order and aborts at the first missing one with a NullPointerException that names it. On
 * success every public field holds a non-null view, including three nested ConstraintLayouts and
 * one CardView. The binding only holds references; it sets no text, images or listeners.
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

public final class EshopCartListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the row's outer ConstraintLayout, distinct
   * from the three ConstraintLayout fields below, which are found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addProductImg;

  @NonNull
  public final CardView cartLabel;

  @NonNull
  public final AppCompatTextView cartNumOfItemsLeft;

  @NonNull
  public final AppCompatTextView cartProductCapacityValue;

  @NonNull
  public final AppCompatTextView cartProductCapacityWord;

  /**
   * Although typed ConstraintLayout like the root, this is a child found by R.id.cartProductCard;
   * findChildViewById searches below the root, so the root itself never matches.
   */
  @NonNull
  public final ConstraintLayout cartProductCard;

  @NonNull
  public final AppCompatTextView cartProductColorValue;

  @NonNull
  public final AppCompatTextView cartProductColorWord;

  @NonNull
  public final AppCompatImageView cartProductImg;

  @NonNull
  public final AppCompatTextView cartProductName;

  @NonNull
  public final AppCompatTextView cartProductPrice;

  @NonNull
  public final AppCompatTextView cartProductQrLabel;

  @NonNull
  public final ConstraintLayout labelCartColor;

  @NonNull
  public final ConstraintLayout numOfItemsCard;

  @NonNull
  public final AppCompatTextView quantityNumber;

  @NonNull
  public final AppCompatImageView removeProductImg;

  @NonNull
  public final AppCompatTextView removeProductTxt;

  /**
   * Seventeen positional parameters, ten of them AppCompatTextView, so two same-typed arguments
   * swapped in bind would compile and silently bind the wrong text views; keep the call and this
   * list in the same order.
   */
  private EshopCartListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addProductImg, @NonNull CardView cartLabel,
      @NonNull AppCompatTextView cartNumOfItemsLeft,
      @NonNull AppCompatTextView cartProductCapacityValue,
      @NonNull AppCompatTextView cartProductCapacityWord,
      @NonNull ConstraintLayout cartProductCard,
      @NonNull AppCompatTextView cartProductColorValue,
      @NonNull AppCompatTextView cartProductColorWord,
      @NonNull AppCompatImageView cartProductImg, @NonNull AppCompatTextView cartProductName,
      @NonNull AppCompatTextView cartProductPrice, @NonNull AppCompatTextView cartProductQrLabel,
      @NonNull ConstraintLayout labelCartColor, @NonNull ConstraintLayout numOfItemsCard,
      @NonNull AppCompatTextView quantityNumber, @NonNull AppCompatImageView removeProductImg,
      @NonNull AppCompatTextView removeProductTxt) {
    this.rootView = rootView;
    this.addProductImg = addProductImg;
    this.cartLabel = cartLabel;
    this.cartNumOfItemsLeft = cartNumOfItemsLeft;
    this.cartProductCapacityValue = cartProductCapacityValue;
    this.cartProductCapacityWord = cartProductCapacityWord;
    this.cartProductCard = cartProductCard;
    this.cartProductColorValue = cartProductColorValue;
    this.cartProductColorWord = cartProductColorWord;
    this.cartProductImg = cartProductImg;
    this.cartProductName = cartProductName;
    this.cartProductPrice = cartProductPrice;
    this.cartProductQrLabel = cartProductQrLabel;
    this.labelCartColor = labelCartColor;
    this.numOfItemsCard = numOfItemsCard;
    this.quantityNumber = quantityNumber;
    this.removeProductImg = removeProductImg;
    this.removeProductTxt = removeProductTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopCartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated row gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the row is added by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.eshop_cart_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopCartListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Seventeen lookups in alphabetical order of field name; the first null breaks out, so if
    // cartProductName and quantityNumber were both missing, id would stop at cartProductName and
    // the message would name only it.
    missingId: {
      id = R.id.addProductImg;
      AppCompatImageView addProductImg = ViewBindings.findChildViewById(rootView, R.id.addProductImg);
      if (addProductImg == null) {
        break missingId;
      }

      id = R.id.cartLabel;
      CardView cartLabel = ViewBindings.findChildViewById(rootView, R.id.cartLabel);
      if (cartLabel == null) {
        break missingId;
      }

      id = R.id.cartNumOfItemsLeft;
      AppCompatTextView cartNumOfItemsLeft = ViewBindings.findChildViewById(rootView, R.id.cartNumOfItemsLeft);
      if (cartNumOfItemsLeft == null) {
        break missingId;
      }

      id = R.id.cartProductCapacityValue;
      AppCompatTextView cartProductCapacityValue = ViewBindings.findChildViewById(rootView, R.id.cartProductCapacityValue);
      if (cartProductCapacityValue == null) {
        break missingId;
      }

      id = R.id.cartProductCapacityWord;
      AppCompatTextView cartProductCapacityWord = ViewBindings.findChildViewById(rootView, R.id.cartProductCapacityWord);
      if (cartProductCapacityWord == null) {
        break missingId;
      }

      // The lookup's type comes from the variable it is assigned to; if the view with this ID is
      // not a ConstraintLayout, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.cartProductCard;
      ConstraintLayout cartProductCard = ViewBindings.findChildViewById(rootView, R.id.cartProductCard);
      if (cartProductCard == null) {
        break missingId;
      }

      id = R.id.cartProductColorValue;
      AppCompatTextView cartProductColorValue = ViewBindings.findChildViewById(rootView, R.id.cartProductColorValue);
      if (cartProductColorValue == null) {
        break missingId;
      }

      id = R.id.cartProductColorWord;
      AppCompatTextView cartProductColorWord = ViewBindings.findChildViewById(rootView, R.id.cartProductColorWord);
      if (cartProductColorWord == null) {
        break missingId;
      }

      id = R.id.cartProductImg;
      AppCompatImageView cartProductImg = ViewBindings.findChildViewById(rootView, R.id.cartProductImg);
      if (cartProductImg == null) {
        break missingId;
      }

      id = R.id.cartProductName;
      AppCompatTextView cartProductName = ViewBindings.findChildViewById(rootView, R.id.cartProductName);
      if (cartProductName == null) {
        break missingId;
      }

      id = R.id.cartProductPrice;
      AppCompatTextView cartProductPrice = ViewBindings.findChildViewById(rootView, R.id.cartProductPrice);
      if (cartProductPrice == null) {
        break missingId;
      }

      id = R.id.cartProductQrLabel;
      AppCompatTextView cartProductQrLabel = ViewBindings.findChildViewById(rootView, R.id.cartProductQrLabel);
      if (cartProductQrLabel == null) {
        break missingId;
      }

      // labelCartColor is another nested ConstraintLayout like cartProductCard; the same type rule
      // applies, and if it is missing, the message reports labelCartColor.
      id = R.id.labelCartColor;
      ConstraintLayout labelCartColor = ViewBindings.findChildViewById(rootView, R.id.labelCartColor);
      if (labelCartColor == null) {
        break missingId;
      }

      id = R.id.numOfItemsCard;
      ConstraintLayout numOfItemsCard = ViewBindings.findChildViewById(rootView, R.id.numOfItemsCard);
      if (numOfItemsCard == null) {
        break missingId;
      }

      id = R.id.quantityNumber;
      AppCompatTextView quantityNumber = ViewBindings.findChildViewById(rootView, R.id.quantityNumber);
      if (quantityNumber == null) {
        break missingId;
      }

      // removeProductImg and removeProductTxt are separate views, each with its own ID; both are
      // required, so a layout that drops either one makes bind throw.
      id = R.id.removeProductImg;
      AppCompatImageView removeProductImg = ViewBindings.findChildViewById(rootView, R.id.removeProductImg);
      if (removeProductImg == null) {
        break missingId;
      }

      id = R.id.removeProductTxt;
      AppCompatTextView removeProductTxt = ViewBindings.findChildViewById(rootView, R.id.removeProductTxt);
      if (removeProductTxt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the root cast requires a
      // ConstraintLayout, and the argument list mirrors the constructor's parameter order.
      return new EshopCartListItemBinding((ConstraintLayout) rootView, addProductImg, cartLabel,
          cartNumOfItemsLeft, cartProductCapacityValue, cartProductCapacityWord, cartProductCard,
          cartProductColorValue, cartProductColorWord, cartProductImg, cartProductName,
          cartProductPrice, cartProductQrLabel, labelCartColor, numOfItemsCard, quantityNumber,
          removeProductImg, removeProductTxt);
    }
    // id names the step that broke out; getResourceName expands it to package:id/name, and concat
    // appends that to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
