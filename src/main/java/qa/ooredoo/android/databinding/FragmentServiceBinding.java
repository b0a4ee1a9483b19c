/*
 * Binds the fragment_service layout, whose root is a SwipeRefreshLayout, into final fields. Four
 * required children are looked up by id, and the root is also exposed as the swipeRefreshLayout
 * field. The inflate overloads build the tree and pass it to bind, which throws with the resource
 * name of the first child it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout addonsView;

  @NonNull
  public final RecyclerView listAddons;

  @NonNull
  public final RecyclerView rvService;

  /**
   * The same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final OoredooFontTextView tvAddOns;

  /**
   * Receives the root twice, once as rootView and once as swipeRefreshLayout, and stores both
   * without checks.
   */
  private FragmentServiceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout addonsView, @NonNull RecyclerView listAddons,
      @NonNull RecyclerView rvService, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull OoredooFontTextView tvAddOns) {
    this.rootView = rootView;
    this.addonsView = addonsView;
    this.listAddons = listAddons;
    this.rvService = rvService;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddOns = tvAddOns;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout attributes are not applied and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the SwipeRefreshLayout root rather than parent; a true
    // attachToParent below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw, with id holding the view that was not
    // found.
    missingId: {
      id = R.id.addonsView;
      LinearLayout addonsView = ViewBindings.findChildViewById(rootView, id);
      if (addonsView == null) {
        break missingId;
      }

      id = R.id.listAddons;
      RecyclerView listAddons = ViewBindings.findChildViewById(rootView, id);
      if (listAddons == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // The root itself is this view, so it is taken by cast instead of a lookup; id is left
      // unchanged, so this step can never be the one reported missing, but a root of another class
      // throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // If tvAddOns is absent, id still points at R.id.tvAddOns when the break happens, since the
      // step above did not change it.
      id = R.id.tvAddOns;
      OoredooFontTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      return new FragmentServiceBinding((SwipeRefreshLayout) rootView, addonsView, listAddons,
          rvService, swipeRefreshLayout, tvAddOns);
    }
    // Names only the first missing child in lookup order, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
