/*
 * Holds typed references to the views of a list-item layout rooted in a ConstraintLayout, in
 * eleven final fields. Ten are children found by id, and one is the root itself. inflate builds
 * the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind checks
 * the ids in field order and throws at the first one missing, so a returned instance has every
 * field set.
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

/**
 * A view binding class for the layout resource {@code eshop_order_items_list_item.xml}.
 */
@SuppressWarnings("unused")
public final class EshopOrderItemsListItemBinding implements ViewBinding {
  /**
   * Same object as orderItemLayout; the constructor receives the cast root twice.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderItemCapacity;

  @NonNull
  public final AppCompatTextView orderItemColor;

  @NonNull
  public final AppCompatImageView orderItemIMG;

  /**
   * A ConstraintLayout nested below the root and found by id, unlike orderItemLayout.
   */
  @NonNull
  public final ConstraintLayout orderItemImageCard;

  /**
   * The root itself rather than a child: bind fills it by casting rootView, so it is the very view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout orderItemLayout;

  @NonNull
  public final AppCompatTextView orderItemName;

  @NonNull
  public final AppCompatTextView orderItemPrice;

  @NonNull
  public final AppCompatTextView orderItemProductQuantity;

  @NonNull
  public final AppCompatTextView orderItemProductQuantityValue;

  @NonNull
  public final AppCompatTextView orderItemQrLabel;

  @NonNull
  public final AppCompatTextView orderItemSprator;

  /**
   * The root arrives twice, as rootView and as orderItemLayout; there are no null checks because
   * bind only calls this after every lookup succeeded.
   */
  private EshopOrderItemsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderItemCapacity, @NonNull AppCompatTextView orderItemColor,
      @NonNull AppCompatImageView orderItemIMG, @NonNull ConstraintLayout orderItemImageCard,
      @NonNull ConstraintLayout orderItemLayout, @NonNull AppCompatTextView orderItemName,
      @NonNull AppCompatTextView orderItemPrice,
      @NonNull AppCompatTextView orderItemProductQuantity,
      @NonNull AppCompatTextView orderItemProductQuantityValue,
      @NonNull AppCompatTextView orderItemQrLabel, @NonNull AppCompatTextView orderItemSprator) {
    this.rootView = rootView;
    this.orderItemCapacity = orderItemCapacity;
    this.orderItemColor = orderItemColor;
    this.orderItemIMG = orderItemIMG;
    this.orderItemImageCard = orderItemImageCard;
    this.orderItemLayout = orderItemLayout;
    this.orderItemName = orderItemName;
    this.orderItemPrice = orderItemPrice;
    this.orderItemProductQuantity = orderItemProductQuantity;
    this.orderItemProductQuantityValue = orderItemProductQuantityValue;
    this.orderItemQrLabel = orderItemQrLabel;
    this.orderItemSprator = orderItemSprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopOrderItemsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes are dropped until the caller
    // attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopOrderItemsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item view, not parent, is returned and bound;
    // parent only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.eshop_order_items_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopOrderItemsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.orderItemCapacity;
      AppCompatTextView orderItemCapacity = ViewBindings.findChildViewById(rootView, id);
      if (orderItemCapacity == null) {
        break missingId;
      }

      id = R.id.orderItemColor;
      AppCompatTextView orderItemColor = ViewBindings.findChildViewById(rootView, id);
      if (orderItemColor == null) {
        break missingId;
      }

      id = R.id.orderItemIMG;
      // The lookup's type comes from this variable; a view with this id that is not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView orderItemIMG = ViewBindings.findChildViewById(rootView, id);
      if (orderItemIMG == null) {
        break missingId;
      }

      id = R.id.orderItemImageCard;
      ConstraintLayout orderItemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (orderItemImageCard == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by casting instead of
      // by id. Because the cast sits among the lookups, a root that is not a ConstraintLayout
      // fails here, after the first four ids are checked and before the rest.
      ConstraintLayout orderItemLayout = (ConstraintLayout) rootView;

      id = R.id.orderItemName;
      AppCompatTextView orderItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderItemName == null) {
        break missingId;
      }

      id = R.id.orderItemPrice;
      AppCompatTextView orderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPrice == null) {
        break missingId;
      }

      id = R.id.orderItemProductQuantity;
      AppCompatTextView orderItemProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderItemProductQuantity == null) {
        break missingId;
      }

      id = R.id.orderItemProductQuantityValue;
      AppCompatTextView orderItemProductQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (orderItemProductQuantityValue == null) {
        break missingId;
      }

      id = R.id.orderItemQrLabel;
      AppCompatTextView orderItemQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderItemQrLabel == null) {
        break missingId;
      }

      id = R.id.orderItemSprator;
      AppCompatTextView orderItemSprator = ViewBindings.findChildViewById(rootView, id);
      if (orderItemSprator == null) {
        break missingId;
      }

      // Reached only after all ten lookups; rootView is cast a second time to fill the private
      // root field.
      return new EshopOrderItemsListItemBinding((ConstraintLayout) rootView, orderItemCapacity,
          orderItemColor, orderItemIMG, orderItemImageCard, orderItemLayout, orderItemName,
          orderItemPrice, orderItemProductQuantity, orderItemProductQuantityValue, orderItemQrLabel,
          orderItemSprator);
    }
    // Gives the id as package:type/entry; if orderItemPrice returned null, the message ends in
    // id/orderItemPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
