/*
 * Holds typed references to the views of the home_plus_plan_item layout, so callers need no id
 * lookups of their own. Either inflate method builds the view tree and passes its root to bind.
 * bind can also be called on a tree that is already inflated. It finds each required child by id
 * and constructs the object only when all are present; otherwise it throws an exception naming the
 * first missing id. The root is exposed through getRoot and through the public parentView field,
 * which hold the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class HomePlusPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectPlan;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNewPrice;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPlanFlavor;

  @NonNull
  public final AppCompatTextView tvPlanName;

  @NonNull
  public final AppCompatTextView tvPlanTerms;

  @NonNull
  public final AppCompatTextView tvTVEntertainment;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout viewDesc;

  @NonNull
  public final ConstraintLayout viewFlavor;

  @NonNull
  public final ConstraintLayout viewTotalCredit;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private HomePlusPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectPlan, @NonNull ConstraintLayout parentView,
      @NonNull RecyclerView rvBenefit, @NonNull ConstraintLayout selectLayout,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvNewPrice,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPlanFlavor,
      @NonNull AppCompatTextView tvPlanName, @NonNull AppCompatTextView tvPlanTerms,
      @NonNull AppCompatTextView tvTVEntertainment, @NonNull View view,
      @NonNull ConstraintLayout viewDesc, @NonNull ConstraintLayout viewFlavor,
      @NonNull ConstraintLayout viewTotalCredit) {
    this.rootView = rootView;
    this.ivSelectPlan = ivSelectPlan;
    this.parentView = parentView;
    this.rvBenefit = rvBenefit;
    this.selectLayout = selectLayout;
    this.tvDesc = tvDesc;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPlanFlavor = tvPlanFlavor;
    this.tvPlanName = tvPlanName;
    this.tvPlanTerms = tvPlanTerms;
    this.tvTVEntertainment = tvTVEntertainment;
    this.view = view;
    this.viewDesc = viewDesc;
    this.viewFlavor = viewFlavor;
    this.viewTotalCredit = viewTotalCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlusPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlusPlanItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the root's layout parameters be
    // built for it. Attaching is done by addView below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.home_plus_plan_item, parent, false);
    // Attaching needs a non-null parent: calling with attachToParent true and a null parent fails
    // at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePlusPlanItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break the code below the block knows
    // which view was missing. Checks run in field order: with both tv_desc and view_desc absent,
    // the message names tv_desc.
    missingId: {
      id = R.id.iv_selectPlan;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is what triggers the break.
      ImageView ivSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPlan == null) {
        break missingId;
      }

      // No lookup is needed here, since the root is the parent view; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.rv_benefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_newPrice;
      AppCompatTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_oldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_planFlavor;
      AppCompatTextView tvPlanFlavor = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFlavor == null) {
        break missingId;
      }

      id = R.id.tv_planName;
      AppCompatTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_terms;
      AppCompatTextView tvPlanTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTerms == null) {
        break missingId;
      }

      id = R.id.tvTVEntertainment;
      AppCompatTextView tvTVEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (tvTVEntertainment == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_desc;
      ConstraintLayout viewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewDesc == null) {
        break missingId;
      }

      id = R.id.view_Flavor;
      ConstraintLayout viewFlavor = ViewBindings.findChildViewById(rootView, id);
      if (viewFlavor == null) {
        break missingId;
      }

      id = R.id.view_totalCredit;
      ConstraintLayout viewTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalCredit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view.
      return new HomePlusPlanItemBinding((ConstraintLayout) rootView, ivSelectPlan, parentView,
          rvBenefit, selectLayout, tvDesc, tvNewPrice, tvOldPrice, tvPlanFlavor, tvPlanName,
          tvPlanTerms, tvTVEntertainment, view, viewDesc, viewFlavor, viewTotalCredit);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; the type is NullPointerException even though no
    // null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
