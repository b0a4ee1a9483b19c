/*
 * Binds the fragment_experimental_features layout, whose one required child is the RecyclerView
 * rvExperimental, to a typed object rooted at a FrameLayout. inflate creates the tree without
 * attaching it and passes it to bind. bind checks for the list and builds the instance through the
 * private constructor, or throws a NullPointerException naming the missing ID.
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

public final class FragmentExperimentalFeaturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvExperimental;

  private FragmentExperimentalFeaturesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvExperimental) {
    this.rootView = rootView;
    this.rvExperimental = rvExperimental;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperimentalFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperimentalFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_experimental_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperimentalFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the ID that was not found.
    missingId: {
      id = R.id.rvExperimental;
      RecyclerView rvExperimental = ViewBindings.findChildViewById(rootView, id);
      if (rvExperimental == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a FrameLayout, so rootView
      // must be one.
      return new FragmentExperimentalFeaturesBinding((FrameLayout) rootView, rvExperimental);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
