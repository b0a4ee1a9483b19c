/*
 * Binds the dashboard add-ons layout, whose LinearLayout root holds a single required
 * RecyclerView. inflate creates the layout and passes its root to bind, which stores the list
 * through the private constructor only if a RecyclerView with that ID is found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentDashboardAddOnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddons;

  private FragmentDashboardAddOnsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddons) {
    this.rootView = rootView;
    this.rvAddons = rvAddons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout parameters; the root is attached on the next line when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardAddOnsBinding bind(@NonNull View rootView) {
    // Look up the required child view; report its ID if it is missing.
    int id;
    // With one lookup, a break here always means rvAddons is missing. A view with that ID that is
    // not a RecyclerView fails the cast with ClassCastException instead.
    missingId: {
      id = R.id.rvAddons;
      RecyclerView rvAddons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddons == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentDashboardAddOnsBinding((LinearLayout) rootView, rvAddons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
