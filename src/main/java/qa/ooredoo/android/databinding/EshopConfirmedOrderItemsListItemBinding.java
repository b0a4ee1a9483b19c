/*
 * Holds typed references to the root of one inflated layout and to twelve views inside it, so
 * callers can set their content directly. The two inflate methods build the hierarchy and delegate
 * to bind. A caller may also pass an already inflated root to bind. bind finds the children one at
 * a time in a fixed sequence, builds the immutable binding from them, and throws as soon as a
 * required ID is not found.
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

public final class EshopConfirmedOrderItemsListItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as
   * confirmedOrderItemsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmedOrderCapacityValue;

  @NonNull
  public final AppCompatTextView confirmedOrderCapacityWord;

  @NonNull
  public final AppCompatTextView confirmedOrderColorValue;

  @NonNull
  public final AppCompatTextView confirmedOrderColorWord;

  /**
   * Filled by casting the root rather than by an ID search, so this reference cannot be missing
   * when bind succeeds.
   */
  @NonNull
  public final ConstraintLayout confirmedOrderItemsLayout;

  @NonNull
  public final AppCompatTextView confirmedOrderPrice;

  @NonNull
  public final AppCompatImageView confirmedOrderProductImg;

  @NonNull
  public final AppCompatTextView confirmedOrderProductName;

  @NonNull
  public final AppCompatTextView confirmedOrderProductQuantity;

  @NonNull
  public final AppCompatTextView confirmedOrderProductQuantityValue;

  @NonNull
  public final AppCompatTextView confirmedOrderQrLabel;

  @NonNull
  public final CardView imageCard;

  /**
   * Only bind calls this constructor, so every argument has already passed a null check or is the
   * root itself.
   */
  private EshopConfirmedOrderItemsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmedOrderCapacityValue,
      @NonNull AppCompatTextView confirmedOrderCapacityWord,
      @NonNull AppCompatTextView confirmedOrderColorValue,
      @NonNull AppCompatTextView confirmedOrderColorWord,
      @NonNull ConstraintLayout confirmedOrderItemsLayout,
      @NonNull AppCompatTextView confirmedOrderPrice,
      @NonNull AppCompatImageView confirmedOrderProductImg,
      @NonNull AppCompatTextView confirmedOrderProductName,
      @NonNull AppCompatTextView confirmedOrderProductQuantity,
      @NonNull AppCompatTextView confirmedOrderProductQuantityValue,
      @NonNull AppCompatTextView confirmedOrderQrLabel, @NonNull CardView imageCard) {
    this.rootView = rootView;
    this.confirmedOrderCapacityValue = confirmedOrderCapacityValue;
    this.confirmedOrderCapacityWord = confirmedOrderCapacityWord;
    this.confirmedOrderColorValue = confirmedOrderColorValue;
    this.confirmedOrderColorWord = confirmedOrderColorWord;
    this.confirmedOrderItemsLayout = confirmedOrderItemsLayout;
    this.confirmedOrderPrice = confirmedOrderPrice;
    this.confirmedOrderProductImg = confirmedOrderProductImg;
    this.confirmedOrderProductName = confirmedOrderProductName;
    this.confirmedOrderProductQuantity = confirmedOrderProductQuantity;
    this.confirmedOrderProductQuantityValue = confirmedOrderProductQuantityValue;
    this.confirmedOrderQrLabel = confirmedOrderQrLabel;
    this.imageCard = imageCard;
  }

  /**
   * The narrowed return type lets callers use the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then receives no layout
   * params from a container until something adds it to one.
   */
  @NonNull
  public static EshopConfirmedOrderItemsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopConfirmedOrderItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to the inflater only so it can supply layout params. Attaching
    // is done separately below so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.eshop_confirmed_order_items_list_item, parent, false);
    // This path needs a non-null parent; with attachToParent true and parent null, addView throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds the expected IDs, whether it came from the inflate methods or
   * from another source such as a list adapter.
   */
  @NonNull
  public static EshopConfirmedOrderItemsListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves this block with id naming the view that was not found. For example, if the
    // three capacity and colour lookups succeed but confirmedOrderColorWord fails, the message
    // names confirmedOrderColorWord's resource.
    missingId: {
      id = R.id.confirmedOrderCapacityValue;
      AppCompatTextView confirmedOrderCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderCapacityValue == null) {
        break missingId;
      }

      id = R.id.confirmedOrderCapacityWord;
      AppCompatTextView confirmedOrderCapacityWord = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderCapacityWord == null) {
        break missingId;
      }

      id = R.id.confirmedOrderColorValue;
      AppCompatTextView confirmedOrderColorValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderColorValue == null) {
        break missingId;
      }

      id = R.id.confirmedOrderColorWord;
      AppCompatTextView confirmedOrderColorWord = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderColorWord == null) {
        break missingId;
      }

      // The root stands in for this view, and id is not updated here, so a later failure still
      // reports the ID of the lookup that failed.
      ConstraintLayout confirmedOrderItemsLayout = (ConstraintLayout) rootView;

      id = R.id.confirmedOrderPrice;
      AppCompatTextView confirmedOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderPrice == null) {
        break missingId;
      }

      id = R.id.confirmedOrderProductImg;
      AppCompatImageView confirmedOrderProductImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderProductImg == null) {
        break missingId;
      }

      id = R.id.confirmedOrderProductName;
      AppCompatTextView confirmedOrderProductName = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderProductName == null) {
        break missingId;
      }

      id = R.id.confirmedOrderProductQuantity;
      AppCompatTextView confirmedOrderProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderProductQuantity == null) {
        break missingId;
      }

      // Eleven views are looked up in total, and the order of the checks decides which ID is
      // reported when several are absent.
      id = R.id.confirmedOrderProductQuantityValue;
      AppCompatTextView confirmedOrderProductQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderProductQuantityValue == null) {
        break missingId;
      }

      id = R.id.confirmedOrderQrLabel;
      AppCompatTextView confirmedOrderQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderQrLabel == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for both the private root field and
      // confirmedOrderItemsLayout; any other root type throws ClassCastException here.
      return new EshopConfirmedOrderItemsListItemBinding((ConstraintLayout) rootView,
          confirmedOrderCapacityValue, confirmedOrderCapacityWord, confirmedOrderColorValue,
          confirmedOrderColorWord, confirmedOrderItemsLayout, confirmedOrderPrice,
          confirmedOrderProductImg, confirmedOrderProductName, confirmedOrderProductQuantity,
          confirmedOrderProductQuantityValue, confirmedOrderQrLabel, imageCard);
    }
    // The ID is converted back to its resource name so the error message is readable rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means an instance never exists with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
