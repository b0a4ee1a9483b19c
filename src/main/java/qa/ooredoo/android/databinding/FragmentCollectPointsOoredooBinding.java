/*
 * Wraps the fragment_collect_points_ooredoo layout, a NestedScrollView holding one required
 * RecyclerView, rvLmsReward. Both inflate overloads create the tree and pass it to bind. bind
 * returns the binding only if that RecyclerView is found below the root, and otherwise throws a
 * NullPointerException naming its ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentCollectPointsOoredooBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvLmsReward;

  private FragmentCollectPointsOoredooBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvLmsReward) {
    this.rootView = rootView;
    this.rvLmsReward = rvLmsReward;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectPointsOoredooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectPointsOoredooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root stays the layout's own view. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_collect_points_ooredoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectPointsOoredooBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvLmsReward;
      RecyclerView rvLmsReward = ViewBindings.findChildViewById(rootView, id);
      if (rvLmsReward == null) {
        break missingId;
      }

      // The cast requires the passed view to be a NestedScrollView, or a ClassCastException is
      // thrown.
      return new FragmentCollectPointsOoredooBinding((NestedScrollView) rootView, rvLmsReward);
    }
    // With a single lookup, id here can only be R.id.rvLmsReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
