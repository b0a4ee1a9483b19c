/*
 * Binds the order tracking screen layout, giving typed access to its text views, arrow images, a
 * nested header layout, a separator and two RecyclerViews. inflate always builds the view tree
 * without attaching, optionally adds it to the parent, and then passes it to bind, which resolves
 * sixteen required children in a fixed order before the private constructor stores them with the
 * root in final fields. If any ID is not found, bind throws a NullPointerException whose message
 * carries that ID's resource name, so no partly bound object is returned.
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

public final class EshopOrderTrackingFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as the ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemsWord;

  @NonNull
  public final AppCompatImageView lessItemsArrow;

  @NonNull
  public final AppCompatImageView moreItemsArrow;

  @NonNull
  public final AppCompatTextView moreWord;

  @NonNull
  public final AppCompatTextView numOfRemainingItems;

  /**
   * One of two RecyclerViews in this binding, resolved separately from orderStatusRV; nothing here
   * sets an adapter or layout manager on either, so the caller must.
   */
  @NonNull
  public final RecyclerView orderItemsRV;

  @NonNull
  public final AppCompatTextView orderNumberValue;

  @NonNull
  public final AppCompatTextView orderNumberWord;

  @NonNull
  public final AppCompatTextView orderReferenceValue;

  @NonNull
  public final AppCompatTextView orderReferenceWord;

  @NonNull
  public final RecyclerView orderStatusRV;

  /**
   * Declared as plain View, so any widget class at this ID satisfies the lookup.
   */
  @NonNull
  public final View statusSeperator;

  @NonNull
  public final AppCompatTextView statusWord;

  @NonNull
  public final AppCompatTextView trackMyOrderWord;

  @NonNull
  public final AppCompatImageView trackOrderBackArrow;

  /**
   * A nested ConstraintLayout found by ID below the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout trackOrderHeader;

  /**
   * Private so instances come only from bind, after each of the sixteen lookups has returned a
   * non-null view.
   */
  private EshopOrderTrackingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemsWord, @NonNull AppCompatImageView lessItemsArrow,
      @NonNull AppCompatImageView moreItemsArrow, @NonNull AppCompatTextView moreWord,
      @NonNull AppCompatTextView numOfRemainingItems, @NonNull RecyclerView orderItemsRV,
      @NonNull AppCompatTextView orderNumberValue, @NonNull AppCompatTextView orderNumberWord,
      @NonNull AppCompatTextView orderReferenceValue, @NonNull AppCompatTextView orderReferenceWord,
      @NonNull RecyclerView orderStatusRV, @NonNull View statusSeperator,
      @NonNull AppCompatTextView statusWord, @NonNull AppCompatTextView trackMyOrderWord,
      @NonNull AppCompatImageView trackOrderBackArrow,
      @NonNull ConstraintLayout trackOrderHeader) {
    this.rootView = rootView;
    this.itemsWord = itemsWord;
    this.lessItemsArrow = lessItemsArrow;
    this.moreItemsArrow = moreItemsArrow;
    this.moreWord = moreWord;
    this.numOfRemainingItems = numOfRemainingItems;
    this.orderItemsRV = orderItemsRV;
    this.orderNumberValue = orderNumberValue;
    this.orderNumberWord = orderNumberWord;
    this.orderReferenceValue = orderReferenceValue;
    this.orderReferenceWord = orderReferenceWord;
    this.orderStatusRV = orderStatusRV;
    this.statusSeperator = statusSeperator;
    this.statusWord = statusWord;
    this.trackMyOrderWord = trackMyOrderWord;
    this.trackOrderBackArrow = trackOrderBackArrow;
    this.trackOrderHeader = trackOrderHeader;
  }

  /**
   * Fulfils ViewBinding with a narrower ConstraintLayout return type, so callers need no cast to
   * use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching; without a parent, LayoutInflater builds no layout params for
   * the root, so its layout width and height attributes are not applied.
   */
  @NonNull
  public static EshopOrderTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called
   * without a check.
   */
  @NonNull
  public static EshopOrderTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root,
    // not the parent, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.eshop_order_tracking_fragment, parent, false);
    // Attaching manually afterwards keeps root as the inflated layout that bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when a required view is absent; a root that is not a
   * ConstraintLayout fails with ClassCastException at construction.
   */
  @NonNull
  public static EshopOrderTrackingFragmentBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when the block is left early it holds the ID that was not
    // found.
    int id;
    // Breaking out of this labeled block is the only route to the error path; success returns from
    // inside it.
    missingId: {
      id = R.id.itemsWord;
      // Lookups stop at the first null, so only the earliest missing view in this order is
      // reported; a found view of an incompatible class throws ClassCastException on assignment
      // rather than being reported missing.
      AppCompatTextView itemsWord = ViewBindings.findChildViewById(rootView, id);
      if (itemsWord == null) {
        break missingId;
      }

      id = R.id.lessItemsArrow;
      AppCompatImageView lessItemsArrow = ViewBindings.findChildViewById(rootView, id);
      if (lessItemsArrow == null) {
        break missingId;
      }

      id = R.id.moreItemsArrow;
      AppCompatImageView moreItemsArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreItemsArrow == null) {
        break missingId;
      }

      id = R.id.moreWord;
      AppCompatTextView moreWord = ViewBindings.findChildViewById(rootView, id);
      if (moreWord == null) {
        break missingId;
      }

      id = R.id.numOfRemainingItems;
      AppCompatTextView numOfRemainingItems = ViewBindings.findChildViewById(rootView, id);
      if (numOfRemainingItems == null) {
        break missingId;
      }

      id = R.id.orderItemsRV;
      RecyclerView orderItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsRV == null) {
        break missingId;
      }

      id = R.id.orderNumberValue;
      AppCompatTextView orderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValue == null) {
        break missingId;
      }

      id = R.id.orderNumberWord;
      AppCompatTextView orderNumberWord = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberWord == null) {
        break missingId;
      }

      id = R.id.orderReferenceValue;
      AppCompatTextView orderReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (orderReferenceValue == null) {
        break missingId;
      }

      id = R.id.orderReferenceWord;
      AppCompatTextView orderReferenceWord = ViewBindings.findChildViewById(rootView, id);
      if (orderReferenceWord == null) {
        break missingId;
      }

      id = R.id.orderStatusRV;
      RecyclerView orderStatusRV = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusRV == null) {
        break missingId;
      }

      id = R.id.statusSeperator;
      View statusSeperator = ViewBindings.findChildViewById(rootView, id);
      if (statusSeperator == null) {
        break missingId;
      }

      id = R.id.statusWord;
      AppCompatTextView statusWord = ViewBindings.findChildViewById(rootView, id);
      if (statusWord == null) {
        break missingId;
      }

      id = R.id.trackMyOrderWord;
      AppCompatTextView trackMyOrderWord = ViewBindings.findChildViewById(rootView, id);
      if (trackMyOrderWord == null) {
        break missingId;
      }

      id = R.id.trackOrderBackArrow;
      AppCompatImageView trackOrderBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderBackArrow == null) {
        break missingId;
      }

      id = R.id.trackOrderHeader;
      ConstraintLayout trackOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderHeader == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded, so every constructor argument is
      // non-null.
      return new EshopOrderTrackingFragmentBinding((ConstraintLayout) rootView, itemsWord,
          lessItemsArrow, moreItemsArrow, moreWord, numOfRemainingItems, orderItemsRV,
          orderNumberValue, orderNumberWord, orderReferenceValue, orderReferenceWord, orderStatusRV,
          statusSeperator, statusWord, trackMyOrderWord, trackOrderBackArrow, trackOrderHeader);
    }
    // For example, if statusWord is absent while every earlier lookup succeeded, id was last set
    // to R.id.statusWord, so the message ends with id/statusWord and later lookups such as
    // trackMyOrderWord are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
