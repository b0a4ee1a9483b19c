/*
 * Binds the web view screen layout to typed fields: app bar, toolbar, gradient view, progress bar,
 * swipe-refresh container and web frame. Inflate builds the tree from R.layout.finest_web_view and
 * hands its root to bind. Bind checks each required child in a fixed order and stops at the first
 * one it cannot find. The coordinatorLayout field and getRoot both return that same root, so the
 * result is fully populated or not built at all.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import qa.ooredoo.android.R;

public final class FinestWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set only through the private constructor, which bind alone
   * calls after all lookups have succeeded.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View gradient;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout webLayout;

  private FinestWebViewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View gradient,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.gradient = gradient;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinestWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinestWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params. It also returns the root itself rather than the parent. Attaching is
    // then done explicitly, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.finest_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinestWebViewBinding bind(@NonNull View rootView) {
    // The labelled block works as a single exit for failures: each check breaks out, and id still
    // holds the ID being looked for at that moment.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The coordinator is the root, taken by cast because child lookups never match the root. It
      // is cast only after appBar is found, so a missing appBar is reported before a wrong root
      // type is.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webLayout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here; both arguments end up as the same object.
      return new FinestWebViewBinding((CoordinatorLayout) rootView, appBar, coordinatorLayout,
          gradient, progressBar, swipeRefreshLayout, toolbar, webLayout);
    }
    // getResourceName gives the full resource name, as package:type/entry, for the failed ID, e.g.
    // id/webLayout when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
