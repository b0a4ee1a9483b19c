/*
 * Binds the activity_buy_plan layout: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar layout, a toolbar, a continue button and an included scrolling section. Both inflate
 * overloads pass the root to bind. bind resolves each child in turn, wraps the included section in
 * its own ContentScrollingBinding, and builds this binding only if every lookup succeeds. A screen
 * reads the inner scrolling views through the nested binding rather than through fields on this
 * class.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class ActivityBuyPlanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnContinue;

  /**
   * This is a nested binding, not a view; its root and inner views are reached through its own
   * fields.
   */
  @NonNull
  public final ContentScrollingBinding contentScrolling;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityBuyPlanBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView btnContinue, @NonNull ContentScrollingBinding contentScrolling,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.contentScrolling = contentScrolling;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still provide layout params. Attaching is manual and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order (app_bar, btn_continue, contentScrolling, toolbar, toolbar_layout), and
    // id always holds the id being tried. For example, if app_bar exists but btn_continue does
    // not, the break leaves id at btn_continue, so the message names that view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.contentScrolling;
      View contentScrolling = ViewBindings.findChildViewById(rootView, id);
      if (contentScrolling == null) {
        break missingId;
      }
      // The included section is found as a plain View and then bound separately. A view missing
      // inside it makes ContentScrollingBinding.bind throw before toolbar and toolbar_layout are
      // checked.
      ContentScrollingBinding binding_contentScrolling = ContentScrollingBinding.bind(contentScrolling);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityBuyPlanBinding((CoordinatorLayout) rootView, appBar,
          btnContinue, binding_contentScrolling, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
