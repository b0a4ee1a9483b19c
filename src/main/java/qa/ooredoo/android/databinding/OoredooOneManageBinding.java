/*
 * Holds typed references to every view in the ooredoo_one_manage layout, so callers can reach them
 * without repeated id lookups. A caller starts with one of the inflate overloads, which build the
 * view tree and pass its root to bind. bind resolves each id in a fixed order and wraps the
 * included bar in its own OoredooOneBarBinding. It calls the private constructor only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing id. All
 * fields are final, so one instance describes one inflated tree for its whole life.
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
 * Instances come only from bind, because the constructor is private. Each instance wraps exactly
 * one tree whose root is a ConstraintLayout.
 */
public final class OoredooOneManageBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot. Callers hand getRoot() to setContentView or
   * to a parent to put the layout on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activityTitle;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View circle;

  @NonNull
  public final AppCompatTextView creditBreakDown;

  @NonNull
  public final AppCompatTextView creditPoints;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatTextView mobileCredit;

  @NonNull
  public final AppCompatTextView mobilePoints;

  @NonNull
  public final AppCompatTextView ooredooCredit;

  /**
   * Held as a nested binding rather than a plain View, so callers reach the bar's own children
   * through ooredooOneBar's fields.
   */
  @NonNull
  public final OoredooOneBarBinding ooredooOneBar;

  @NonNull
  public final ConstraintLayout orangeLayout;

  @NonNull
  public final ConstraintLayout purchaseLayout;

  @NonNull
  public final RecyclerView rvBreakDown;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView tvCredits;

  /**
   * Only stores references. All checks happen in bind before this runs, so every argument arrives
   * non-null.
   */
  private OoredooOneManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityTitle, @NonNull AppCompatImageView arrow,
      @NonNull View circle, @NonNull AppCompatTextView creditBreakDown,
      @NonNull AppCompatTextView creditPoints, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatTextView mobileCredit, @NonNull AppCompatTextView mobilePoints,
      @NonNull AppCompatTextView ooredooCredit, @NonNull OoredooOneBarBinding ooredooOneBar,
      @NonNull ConstraintLayout orangeLayout, @NonNull ConstraintLayout purchaseLayout,
      @NonNull RecyclerView rvBreakDown, @NonNull View separator,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView tvCredits) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.arrow = arrow;
    this.circle = circle;
    this.creditBreakDown = creditBreakDown;
    this.creditPoints = creditPoints;
    this.ivAdd = ivAdd;
    this.mobileCredit = mobileCredit;
    this.mobilePoints = mobilePoints;
    this.ooredooCredit = ooredooCredit;
    this.ooredooOneBar = ooredooOneBar;
    this.orangeLayout = orangeLayout;
    this.purchaseLayout = purchaseLayout;
    this.rvBreakDown = rvBreakDown;
    this.separator = separator;
    this.titleBar = titleBar;
    this.tvCredits = tvCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent the root gets no parent-specific
   * layout params and stays detached, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static OoredooOneManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root still receives layout
   * params generated for that parent. It then adds the root by hand only when attachToParent is
   * true. In that case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static OoredooOneManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ooredoo_one_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in the order of the fields.
   * ViewBindings.findChildViewById searches the root's descendants and returns null when nothing
   * matches.
   */
  @NonNull
  public static OoredooOneManageBinding bind(@NonNull View rootView) {
    // Always holds the id currently being checked. After a break it therefore still names the view
    // that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw at
    // its end.
    missingId: {
      id = R.id.activityTitle;
      AppCompatTextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.creditBreakDown;
      AppCompatTextView creditBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (creditBreakDown == null) {
        break missingId;
      }

      id = R.id.creditPoints;
      AppCompatTextView creditPoints = ViewBindings.findChildViewById(rootView, id);
      if (creditPoints == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.mobileCredit;
      AppCompatTextView mobileCredit = ViewBindings.findChildViewById(rootView, id);
      if (mobileCredit == null) {
        break missingId;
      }

      id = R.id.mobilePoints;
      AppCompatTextView mobilePoints = ViewBindings.findChildViewById(rootView, id);
      if (mobilePoints == null) {
        break missingId;
      }

      id = R.id.ooredoo_credit;
      AppCompatTextView ooredooCredit = ViewBindings.findChildViewById(rootView, id);
      if (ooredooCredit == null) {
        break missingId;
      }

      // The bar is first found as a plain View, because its binding class, not this one, knows the
      // bar's inner structure.
      id = R.id.ooredooOneBar;
      View ooredooOneBar = ViewBindings.findChildViewById(rootView, id);
      if (ooredooOneBar == null) {
        break missingId;
      }
      // OoredooOneBarBinding.bind runs its own lookups inside the bar. A view missing there throws
      // from that call, so this method's later lookups never run.
      OoredooOneBarBinding binding_ooredooOneBar = OoredooOneBarBinding.bind(ooredooOneBar);

      id = R.id.orange_layout;
      ConstraintLayout orangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orangeLayout == null) {
        break missingId;
      }

      id = R.id.purchaseLayout;
      ConstraintLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.rvBreakDown;
      RecyclerView rvBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (rvBreakDown == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      AppCompatTextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OoredooOneManageBinding((ConstraintLayout) rootView, activityTitle, arrow, circle,
          creditBreakDown, creditPoints, ivAdd, mobileCredit, mobilePoints, ooredooCredit,
          binding_ooredooOneBar, orangeLayout, purchaseLayout, rvBreakDown, separator, titleBar,
          tvCredits);
    }
    // Reached only after a break. For example, if arrow was missing, id is R.id.arrow and the
    // message carries its package-qualified resource name, pointing to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
