/*
 * Holds final references to the views of the confirmation_change_plan_item layout. The two inflate
 * overloads build the view tree and hand it to bind; callers that already have a tree call bind
 * directly. bind looks up all eight required children by id and builds the object only when every
 * one is found. Otherwise it throws, naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ConfirmationChangePlanItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so a root of any
   * other type throws ClassCastException before any object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountAr;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyAr;

  @NonNull
  public final TextView tvPlanSubTitle;

  @NonNull
  public final TextView tvPlaneTitle;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a view that was
   * found under the root.
   */
  private ConfirmationChangePlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout priceContainer, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountAr, @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyAr,
      @NonNull TextView tvPlanSubTitle, @NonNull TextView tvPlaneTitle, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.priceContainer = priceContainer;
    this.tvAmount = tvAmount;
    this.tvAmountAr = tvAmountAr;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyAr = tvCurrencyAr;
    this.tvPlanSubTitle = tvPlanSubTitle;
    this.tvPlaneTitle = tvPlaneTitle;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationChangePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationChangePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. The addView below then attaches it. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.confirmation_change_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationChangePlanItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // failed. For example, if price_container and tvAmount are found but tvAmount_ar is not, the
    // block exits with id set to R.id.tvAmount_ar, and the five later lookups never run.
    missingId: {
      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount_ar;
      TextView tvAmountAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAr == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrency_ar;
      TextView tvCurrencyAr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAr == null) {
        break missingId;
      }

      id = R.id.tvPlanSubTitle;
      TextView tvPlanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPlaneTitle;
      TextView tvPlaneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneTitle == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      return new ConfirmationChangePlanItemBinding((ConstraintLayout) rootView, priceContainer,
          tvAmount, tvAmountAr, tvCurrency, tvCurrencyAr, tvPlanSubTitle, tvPlaneTitle, tvRegion);
    }
    // Turns the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
