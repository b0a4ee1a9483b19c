/*
 * Holds typed references to the views of a list-item layout rooted in a ConstraintLayout, in ten
 * final fields. Nine are found by id below the root, and one is the root itself. inflate builds
 * the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. Lookups run in
 * field order and stop at the first missing id, which the NullPointerException names, so a
 * returned binding never has a null field.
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
 * A view binding class for the layout resource {@code eshop_order_status_list_item.xml}.
 */
@SuppressWarnings("unused")
public final class EshopOrderStatusListItemBinding implements ViewBinding {
  /**
   * Same object as orderStatusLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderAddressTxt;

  @NonNull
  public final AppCompatTextView orderStatusDate;

  /**
   * The root itself, filled by a cast in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout orderStatusLayout;

  @NonNull
  public final AppCompatTextView orderStatusTime;

  @NonNull
  public final AppCompatTextView orderStatusValue;

  /**
   * A nested ConstraintLayout found by id, unlike orderStatusLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout statusCommentLayout;

  @NonNull
  public final AppCompatTextView statusCommentValue;

  @NonNull
  public final AppCompatImageView statusConfirmedImg;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View statusSeparator;

  @NonNull
  public final AppCompatImageView statusUnConfirmedImg;

  /**
   * Receives the root twice, as rootView and as orderStatusLayout; nothing here checks for null,
   * because bind calls it only after every lookup succeeded.
   */
  private EshopOrderStatusListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderAddressTxt, @NonNull AppCompatTextView orderStatusDate,
      @NonNull ConstraintLayout orderStatusLayout, @NonNull AppCompatTextView orderStatusTime,
      @NonNull AppCompatTextView orderStatusValue, @NonNull ConstraintLayout statusCommentLayout,
      @NonNull AppCompatTextView statusCommentValue,
      @NonNull AppCompatImageView statusConfirmedImg, @NonNull View statusSeparator,
      @NonNull AppCompatImageView statusUnConfirmedImg) {
    this.rootView = rootView;
    this.orderAddressTxt = orderAddressTxt;
    this.orderStatusDate = orderStatusDate;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTime = orderStatusTime;
    this.orderStatusValue = orderStatusValue;
    this.statusCommentLayout = statusCommentLayout;
    this.statusCommentValue = statusCommentValue;
    this.statusConfirmedImg = statusConfirmedImg;
    this.statusSeparator = statusSeparator;
    this.statusUnConfirmedImg = statusUnConfirmedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout attributes unused until the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item view itself, not parent, is returned and bound; parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.eshop_order_status_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopOrderStatusListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.orderAddressTxt;
      // If rootView is not a ViewGroup, findChildViewById returns null, so this first lookup fails
      // and the message names orderAddressTxt although the real cause is the root.
      AppCompatTextView orderAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTxt == null) {
        break missingId;
      }

      id = R.id.orderStatusDate;
      AppCompatTextView orderStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDate == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only its descendants. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the first two ids are
      // checked and before the remaining seven.
      ConstraintLayout orderStatusLayout = (ConstraintLayout) rootView;

      id = R.id.orderStatusTime;
      AppCompatTextView orderStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTime == null) {
        break missingId;
      }

      id = R.id.orderStatusValue;
      AppCompatTextView orderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusValue == null) {
        break missingId;
      }

      id = R.id.statusCommentLayout;
      ConstraintLayout statusCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusCommentLayout == null) {
        break missingId;
      }

      id = R.id.statusCommentValue;
      AppCompatTextView statusCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (statusCommentValue == null) {
        break missingId;
      }

      id = R.id.statusConfirmedImg;
      AppCompatImageView statusConfirmedImg = ViewBindings.findChildViewById(rootView, id);
      if (statusConfirmedImg == null) {
        break missingId;
      }

      id = R.id.statusSeparator;
      // Being typed as View, this lookup can fail only when the id is absent, never on the view's
      // class.
      View statusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparator == null) {
        break missingId;
      }

      id = R.id.statusUnConfirmedImg;
      AppCompatImageView statusUnConfirmedImg = ViewBindings.findChildViewById(rootView, id);
      if (statusUnConfirmedImg == null) {
        break missingId;
      }

      // Reached only after all nine lookups; rootView is cast again to fill the private root
      // field.
      return new EshopOrderStatusListItemBinding((ConstraintLayout) rootView, orderAddressTxt,
          orderStatusDate, orderStatusLayout, orderStatusTime, orderStatusValue,
          statusCommentLayout, statusCommentValue, statusConfirmedImg, statusSeparator,
          statusUnConfirmedImg);
    }
    // Gives the id as package:type/entry; if statusCommentValue returned null, the message ends in
    // id/statusCommentValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
