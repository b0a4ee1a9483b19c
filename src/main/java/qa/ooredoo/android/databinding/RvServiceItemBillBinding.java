/*
 * Binds the views of the rv_service_item_bill layout into final fields: a card container, an icon,
 * three text views and the SquareRelativeLayout root. inflate creates the root detached and passes
 * it to bind. bind searches for five children in order and returns the binding only if all exist.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceItemBillBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivBill;

  /**
   * Same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextViewSizeFit tvBillTotal;

  @NonNull
  public final OoredooTextView tvCurrentBill;

  @NonNull
  public final OoredooTextViewSizeFit tvUnBillTotal;

  private RvServiceItemBillBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivBill,
      @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooTextViewSizeFit tvBillTotal, @NonNull OoredooTextView tvCurrentBill,
      @NonNull OoredooTextViewSizeFit tvUnBillTotal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBill = ivBill;
    this.rlCardContainer = rlCardContainer;
    this.tvBillTotal = tvBillTotal;
    this.tvCurrentBill = tvCurrentBill;
    this.tvUnBillTotal = tvUnBillTotal;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.rv_service_item_bill, parent, false);
    // Attaching is done by hand afterwards and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // The layout id is card_view; the field uses its camel-case form, cardView.
      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBill;
      AppCompatImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a SquareRelativeLayout, since
      // the root is cast, not searched for.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvBillTotal;
      OoredooTextViewSizeFit tvBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTotal == null) {
        break missingId;
      }

      id = R.id.tvCurrentBill;
      OoredooTextView tvCurrentBill = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBill == null) {
        break missingId;
      }

      id = R.id.tvUnBillTotal;
      OoredooTextViewSizeFit tvUnBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBillTotal == null) {
        break missingId;
      }

      return new RvServiceItemBillBinding((SquareRelativeLayout) rootView, cardView, ivBill,
          rlCardContainer, tvBillTotal, tvCurrentBill, tvUnBillTotal);
    }
    // id holds the lookup that broke out; for example, it holds tvCurrentBill when card_view,
    // ivBill and tvBillTotal were found but tvCurrentBill was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
