/*
 * Binds the views of the fragment_new_change_plan_success layout to typed fields. inflate builds
 * the tree without attaching it through LayoutInflater and hands the root to bind. bind looks up
 * seventeen required children by id and passes them, with the root cast to ConstraintLayout, to
 * the private constructor. Lookups run in a fixed order and the first missing one raises a
 * NullPointerException naming that id, so no partly filled binding is ever built.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Immutable holder: all view references are final and assigned only by the constructor that bind
 * calls.
 */
public final class FragmentNewChangePlanSuccessBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it must be a ConstraintLayout, because bind casts to that type
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeChangeSuccess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final RecyclerView rvNestedData;

  @NonNull
  public final RecyclerView rvStreamingIcon;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPlanCreditTitle;

  @NonNull
  public final TextView tvPlanCreditValue;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPeriod;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvTitleOrder;

  /**
   * A child found by R.id.view, not the root: findChildViewById never matches the root itself, so
   * this differs from getRoot() even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final CardView viewCredit;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final CardView viewPlan;

  /**
   * Reachable only through bind, so callers can rely on every parameter having passed a null
   * check; the body just stores them.
   */
  private FragmentNewChangePlanSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeChangeSuccess, @NonNull ImageView ivSuccess,
      @NonNull RecyclerView rvNestedData, @NonNull RecyclerView rvStreamingIcon,
      @NonNull ScrollView scroll, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPlanCreditTitle, @NonNull TextView tvPlanCreditValue,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanPeriod, @NonNull TextView tvPlanPrice,
      @NonNull TextView tvSuccessMessage, @NonNull TextView tvTitleOrder,
      @NonNull ConstraintLayout view, @NonNull CardView viewCredit,
      @NonNull ConstraintLayout viewParent, @NonNull CardView viewPlan) {
    this.rootView = rootView;
    this.ivHomeChangeSuccess = ivHomeChangeSuccess;
    this.ivSuccess = ivSuccess;
    this.rvNestedData = rvNestedData;
    this.rvStreamingIcon = rvStreamingIcon;
    this.scroll = scroll;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPlanCreditTitle = tvPlanCreditTitle;
    this.tvPlanCreditValue = tvPlanCreditValue;
    this.tvPlanName = tvPlanName;
    this.tvPlanPeriod = tvPlanPeriod;
    this.tvPlanPrice = tvPlanPrice;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvTitleOrder = tvTitleOrder;
    this.view = view;
    this.viewCredit = viewCredit;
    this.viewParent = viewParent;
    this.viewPlan = viewPlan;
  }

  /**
   * Returns the root given to bind; it is the view to place in a hierarchy, since the
   * single-argument inflate does not attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so root layout params from the XML are
   * not applied.
   */
  @NonNull
  public static FragmentNewChangePlanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChangePlanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so it returns the layout's root instead of the parent; the parent,
    // when given, is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_new_change_plan_success, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in the order written. For example, if only tv_planPeriod is missing, the nine
   * lookups before it pass, id becomes R.id.tv_planPeriod, the block is left, and the message
   * names that resource.
   */
  @NonNull
  public static FragmentNewChangePlanSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Every failed null check breaks to the code after this block; leaving it normally is
    // impossible, since it ends in a return.
    missingId: {
      id = R.id.iv_homeChangeSuccess;
      // The lookup covers descendants at any depth; a view of the wrong class under this id throws
      // ClassCastException on assignment rather than being treated as missing.
      ImageView ivHomeChangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeChangeSuccess == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.rv_nestedData;
      RecyclerView rvNestedData = ViewBindings.findChildViewById(rootView, id);
      if (rvNestedData == null) {
        break missingId;
      }

      id = R.id.rv_streamingIcon;
      RecyclerView rvStreamingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvStreamingIcon == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_planCreditTitle;
      TextView tvPlanCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_planCreditValue;
      TextView tvPlanCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_planName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_planPeriod;
      TextView tvPlanPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPeriod == null) {
        break missingId;
      }

      id = R.id.tv_planPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_successMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tv_titleOrder;
      TextView tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_credit;
      CardView viewCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewCredit == null) {
        break missingId;
      }

      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.viewPlan;
      CardView viewPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewPlan == null) {
        break missingId;
      }

      // Only reached when none of the seventeen lookups returned null; arguments follow the
      // constructor's order.
      return new FragmentNewChangePlanSuccessBinding((ConstraintLayout) rootView,
          ivHomeChangeSuccess, ivSuccess, rvNestedData, rvStreamingIcon, scroll, tvOrderNumber,
          tvPlanCreditTitle, tvPlanCreditValue, tvPlanName, tvPlanPeriod, tvPlanPrice,
          tvSuccessMessage, tvTitleOrder, view, viewCredit, viewParent, viewPlan);
    }
    // id still names the lookup that broke out, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
