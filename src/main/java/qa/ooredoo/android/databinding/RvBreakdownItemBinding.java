/*
 * Binds the views of the rv_breakdown_item layout to typed fields: a SquareRelativeLayout root, an
 * OoredooRelativeLayout and two OoredooTextViewSizeFit views. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds each child by ID and throws a NullPointerException
 * naming the first absent one. rlCardContainer is the root view itself, so it and getRoot refer to
 * the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * Looked up with R.id.card_view, so the layout ID and this field name differ in form; keep that
   * in mind when searching for either.
   */
  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextViewSizeFit tvAddOnsPlanPrice;

  @NonNull
  public final OoredooTextViewSizeFit tvAddOnsValue;

  private RvBreakdownItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooTextViewSizeFit tvAddOnsPlanPrice,
      @NonNull OoredooTextViewSizeFit tvAddOnsValue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rlCardContainer = rlCardContainer;
    this.tvAddOnsPlanPrice = tvAddOnsPlanPrice;
    this.tvAddOnsValue = tvAddOnsValue;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params keeps the returned view the root rather than the
    // parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_breakdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBreakdownItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its ID below.
    int id;
    // Each break comes right after id is set, so the exception names the exact view that failed.
    // For example, a missing tvAddOnsValue leaves id equal to R.id.tvAddOnsValue.
    missingId: {
      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Taken from the root without a lookup; this throws a ClassCastException if the root is not
      // a SquareRelativeLayout.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvAddOnsPlanPrice;
      OoredooTextViewSizeFit tvAddOnsPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnsPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvAddOnsValue;
      OoredooTextViewSizeFit tvAddOnsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnsValue == null) {
        break missingId;
      }

      return new RvBreakdownItemBinding((SquareRelativeLayout) rootView, cardView, rlCardContainer,
          tvAddOnsPlanPrice, tvAddOnsValue);
    }
    // Turns the ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
