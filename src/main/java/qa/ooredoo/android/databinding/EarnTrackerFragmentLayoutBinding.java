/*
 * Binds the earn tracker fragment layout, a RelativeLayout root holding a single RecyclerView.
 * inflate builds the tree and calls bind, which returns a binding only when the RecyclerView is
 * found and otherwise throws naming its id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EarnTrackerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always non-null once constructed, since bind throws before reaching the constructor when the
   * lookup fails.
   */
  @NonNull
  public final RecyclerView earnTrackList;

  private EarnTrackerFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView earnTrackList) {
    this.rootView = rootView;
    this.earnTrackList = earnTrackList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnTrackerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnTrackerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root take layout parameters from it.
    // addView below attaches only when asked and is called straight on parent, so a null parent
    // with true fails there.
    View root = inflater.inflate(R.layout.earn_tracker_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnTrackerFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.earnTrackList;
      RecyclerView earnTrackList = ViewBindings.findChildViewById(rootView, id);
      if (earnTrackList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new EarnTrackerFragmentLayoutBinding((RelativeLayout) rootView, earnTrackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
