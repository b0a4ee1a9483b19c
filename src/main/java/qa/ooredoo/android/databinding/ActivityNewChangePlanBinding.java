/*
 * Binds the activity_new_change_plan layout, whose CoordinatorLayout root holds an app bar, a
 * collapsing toolbar, a continue button and a nested content section. inflate builds the view tree
 * and passes its root to bind. bind checks app_bar, btn_continue, scrolling, toolbar and
 * toolbar_layout in that order, wraps the scrolling view in its own ContentScrollingBinding, and
 * throws naming the first ID it cannot find.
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

public final class ActivityNewChangePlanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnContinue;

  /**
   * Holds a nested binding built from the view with ID scrolling, not the view itself; the
   * included content's views are reached through its fields.
   */
  @NonNull
  public final ContentScrollingBinding scrolling;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityNewChangePlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnContinue,
      @NonNull ContentScrollingBinding scrolling, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.scrolling = scrolling;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters and addView does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChangePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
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

      id = R.id.scrolling;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View scrolling = ViewBindings.findChildViewById(rootView, id);
      if (scrolling == null) {
        break missingId;
      }
      // The nested bind runs as soon as the scrolling view is found, before toolbar and
      // toolbar_layout are checked, so any failure raised inside it surfaces first.
      ContentScrollingBinding binding_scrolling = ContentScrollingBinding.bind(scrolling);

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

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewChangePlanBinding((CoordinatorLayout) rootView, appBar, btnContinue,
          binding_scrolling, toolbar, toolbarLayout);
    }
    // Reached only through a break; for example, if both btn_continue and toolbar are absent,
    // btn_continue is checked first and is the ID named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
