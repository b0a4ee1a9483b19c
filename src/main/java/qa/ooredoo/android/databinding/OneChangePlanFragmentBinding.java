/*
 * Wraps the view tree of the one_change_plan_fragment layout, whose root is a CoordinatorLayout,
 * holding one final reference for each child view the code uses. Callers get an instance from
 * inflate, which inflates the layout resource and hands the root to bind, or by calling bind on a
 * view they already inflated. bind looks up every required child by resource ID in a fixed order
 * and builds the instance only if all are found. Otherwise it throws, naming the first missing ID.
 * The included bar layout is exposed through its own binding object rather than as a raw view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kingfisher.easyviewindicator.RecyclerViewIndicator;

import qa.ooredoo.android.R;

public final class OneChangePlanFragmentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. bind casts the root to CoordinatorLayout, so
   * the layout's root must be that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final FrameLayout flContinue;

  /**
   * Holds the binding of an included layout, not the raw view, so its children are reached through
   * that object's own fields.
   */
  @NonNull
  public final OoredooOneBarBinding ooredooOneBar;

  @NonNull
  public final ConstraintLayout orangeLayout;

  @NonNull
  public final AppCompatTextView plansCount;

  @NonNull
  public final RecyclerViewIndicator recyclerViewIndicator;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final AppCompatTextView streamingBenefitsDesc;

  @NonNull
  public final AppCompatTextView streamingBenefitsTitle;

  @NonNull
  public final AppCompatTextView suitablePlanTitle;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvCurrentSuspended;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Private, so instances come only from bind after every child has been found. The constructor
   * just stores the references and does no checks of its own.
   */
  private OneChangePlanFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnContinue, @NonNull FrameLayout flContinue,
      @NonNull OoredooOneBarBinding ooredooOneBar, @NonNull ConstraintLayout orangeLayout,
      @NonNull AppCompatTextView plansCount, @NonNull RecyclerViewIndicator recyclerViewIndicator,
      @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvPlans,
      @NonNull AppCompatTextView streamingBenefitsDesc,
      @NonNull AppCompatTextView streamingBenefitsTitle,
      @NonNull AppCompatTextView suitablePlanTitle, @NonNull ConstraintLayout titleBar,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvCurrentPlan,
      @NonNull TextView tvCurrentSuspended, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.flContinue = flContinue;
    this.ooredooOneBar = ooredooOneBar;
    this.orangeLayout = orangeLayout;
    this.plansCount = plansCount;
    this.recyclerViewIndicator = recyclerViewIndicator;
    this.rvBenefits = rvBenefits;
    this.rvPlans = rvPlans;
    this.streamingBenefitsDesc = streamingBenefitsDesc;
    this.streamingBenefitsTitle = streamingBenefitsTitle;
    this.suitablePlanTitle = suitablePlanTitle;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvCurrentSuspended = tvCurrentSuspended;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container from which to build layout params. Use
   * the three-argument form when the view will be placed in a known parent.
   */
  @NonNull
  public static OneChangePlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneChangePlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but always with attach
    // false. Attaching is done by addView below, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.one_change_plan_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneChangePlanFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out of the labeled block it still holds the
    // ID that was not found.
    int id;
    // Labeled block: every missing view breaks out to the error path below, and only a full pass
    // reaches the return. Lookups run in field order, so the first absent ID in that order is the
    // one reported. For example, if btn_continue is present but fl_continue is absent, id was set
    // to R.id.fl_continue just before the break, and the message names it.
    missingId: {
      id = R.id.btn_continue;
      // ViewBindings.findChildViewById searches the descendants of rootView, so the root itself is
      // not matched against these IDs.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fl_continue;
      FrameLayout flContinue = ViewBindings.findChildViewById(rootView, id);
      if (flContinue == null) {
        break missingId;
      }

      id = R.id.ooredooOneBar;
      // Fetched as a plain View because it is needed only as the root passed to the included
      // layout's bind.
      View ooredooOneBar = ViewBindings.findChildViewById(rootView, id);
      if (ooredooOneBar == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so any exception from that nested bind surfaces before
      // later IDs such as orange_layout are checked.
      OoredooOneBarBinding binding_ooredooOneBar = OoredooOneBarBinding.bind(ooredooOneBar);

      id = R.id.orange_layout;
      ConstraintLayout orangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orangeLayout == null) {
        break missingId;
      }

      id = R.id.plansCount;
      AppCompatTextView plansCount = ViewBindings.findChildViewById(rootView, id);
      if (plansCount == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndicator;
      RecyclerViewIndicator recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rvPlans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.streamingBenefitsDesc;
      AppCompatTextView streamingBenefitsDesc = ViewBindings.findChildViewById(rootView, id);
      if (streamingBenefitsDesc == null) {
        break missingId;
      }

      id = R.id.streamingBenefitsTitle;
      AppCompatTextView streamingBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (streamingBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.suitablePlanTitle;
      AppCompatTextView suitablePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (suitablePlanTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlan;
      TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tvCurrentSuspended;
      TextView tvCurrentSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSuspended == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A root of another type fails here
      // with ClassCastException rather than the missing-view error.
      return new OneChangePlanFragmentBinding((CoordinatorLayout) rootView, btnContinue,
          flContinue, binding_ooredooOneBar, orangeLayout, plansCount, recyclerViewIndicator,
          rvBenefits, rvPlans, streamingBenefitsDesc, streamingBenefitsTitle, suitablePlanTitle,
          titleBar, topLayout, tvCurrentPlan, tvCurrentSuspended, tvPlanName);
    }
    // Turns the numeric ID into its full resource name, so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
