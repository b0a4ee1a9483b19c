/*
 * Binds the fragment_sim_management_list layout, a FrameLayout root holding a single RecyclerView,
 * to a typed object. inflate creates the tree and bind checks that the RecyclerView is present
 * before building the binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentSimManagementListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEntertainment;

  private FragmentSimManagementListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvEntertainment) {
    this.rootView = rootView;
    this.rvEntertainment = rvEntertainment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimManagementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens on the next lines,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_sim_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning a binding with a null list. A root that is not a FrameLayout
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentSimManagementListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.rvEntertainment;
      RecyclerView rvEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (rvEntertainment == null) {
        break missingId;
      }

      return new FragmentSimManagementListBinding((FrameLayout) rootView, rvEntertainment);
    }
    // The ID is turned into its resource name, so the message names rvEntertainment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
