/*
 * Builds typed references to the views of the orders-list screen layout, either by inflating that
 * layout or by binding to a view already inflated from it. Both inflate overloads end in bind,
 * which looks up each required child by resource id in a fixed order and passes them all to the
 * private constructor. If any lookup comes back null, bind stops at that id and throws with the
 * id's resource name, so a returned binding has every field set.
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

/**
 * A view binding class for the layout eshop_orders_list_fragment.xml.
 */
public final class EshopOrdersListFragmentBinding implements ViewBinding {
  /** The root view of this binding object. */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant view whose id matches its name; bind fills all of them
   * or throws, so none is null once a binding exists.
   */
  @NonNull
  public final AppCompatTextView noActiveOrderTxt;

  @NonNull
  public final AppCompatImageView noActiveOrdersImg;

  @NonNull
  public final ConstraintLayout noActiveOrdersLayout;

  @NonNull
  public final AppCompatTextView orderHistoryWord;

  @NonNull
  public final ConstraintLayout orderInfoLayout;

  @NonNull
  public final RecyclerView ordersRV;

  @NonNull
  public final AppCompatImageView trackMyOrderBackArrow;

  @NonNull
  public final ConstraintLayout trackMyOrderHeader;

  @NonNull
  public final AppCompatTextView trackMyOrderWord;

  @NonNull
  public final AppCompatTextView viewPastOrdersWord;

  /**
   * Private so that instances come only from bind, which has already found every view; the
   * constructor stores them without further checks.
   */
  private EshopOrdersListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noActiveOrderTxt, @NonNull AppCompatImageView noActiveOrdersImg,
      @NonNull ConstraintLayout noActiveOrdersLayout, @NonNull AppCompatTextView orderHistoryWord,
      @NonNull ConstraintLayout orderInfoLayout, @NonNull RecyclerView ordersRV,
      @NonNull AppCompatImageView trackMyOrderBackArrow,
      @NonNull ConstraintLayout trackMyOrderHeader, @NonNull AppCompatTextView trackMyOrderWord,
      @NonNull AppCompatTextView viewPastOrdersWord) {
    this.rootView = rootView;
    this.noActiveOrderTxt = noActiveOrderTxt;
    this.noActiveOrdersImg = noActiveOrdersImg;
    this.noActiveOrdersLayout = noActiveOrdersLayout;
    this.orderHistoryWord = orderHistoryWord;
    this.orderInfoLayout = orderInfoLayout;
    this.ordersRV = ordersRV;
    this.trackMyOrderBackArrow = trackMyOrderBackArrow;
    this.trackMyOrderHeader = trackMyOrderHeader;
    this.trackMyOrderWord = trackMyOrderWord;
    this.viewPastOrdersWord = viewPastOrdersWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopOrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes get no container to build params
    // from and the view is not attached; the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopOrdersListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build layout params for
    // the root from the parent's type while still returning the layout's root instead of the
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.eshop_orders_list_fragment, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopOrdersListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.noActiveOrderTxt;
      AppCompatTextView noActiveOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (noActiveOrderTxt == null) {
        break missingId;
      }

      id = R.id.noActiveOrdersImg;
      AppCompatImageView noActiveOrdersImg = ViewBindings.findChildViewById(rootView, id);
      if (noActiveOrdersImg == null) {
        break missingId;
      }

      id = R.id.noActiveOrdersLayout;
      ConstraintLayout noActiveOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (noActiveOrdersLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryWord;
      AppCompatTextView orderHistoryWord = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryWord == null) {
        break missingId;
      }

      id = R.id.orderInfoLayout;
      ConstraintLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      id = R.id.ordersRV;
      RecyclerView ordersRV = ViewBindings.findChildViewById(rootView, id);
      if (ordersRV == null) {
        break missingId;
      }

      id = R.id.trackMyOrderBackArrow;
      AppCompatImageView trackMyOrderBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (trackMyOrderBackArrow == null) {
        break missingId;
      }

      id = R.id.trackMyOrderHeader;
      ConstraintLayout trackMyOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (trackMyOrderHeader == null) {
        break missingId;
      }

      id = R.id.trackMyOrderWord;
      AppCompatTextView trackMyOrderWord = ViewBindings.findChildViewById(rootView, id);
      if (trackMyOrderWord == null) {
        break missingId;
      }

      id = R.id.viewPastOrdersWord;
      AppCompatTextView viewPastOrdersWord = ViewBindings.findChildViewById(rootView, id);
      if (viewPastOrdersWord == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the view passed to bind must be a
      // ConstraintLayout or this line throws ClassCastException.
      return new EshopOrdersListFragmentBinding((ConstraintLayout) rootView, noActiveOrderTxt,
          noActiveOrdersImg, noActiveOrdersLayout, orderHistoryWord, orderInfoLayout, ordersRV,
          trackMyOrderBackArrow, trackMyOrderHeader, trackMyOrderWord, viewPastOrdersWord);
    }
    // Only the first missing view in lookup order is reported: if every view up to orderInfoLayout
    // is found but ordersRV is not, the block breaks there and the message carries the resource
    // name of ordersRV instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
