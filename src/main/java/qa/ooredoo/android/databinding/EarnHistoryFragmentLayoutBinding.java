/*
 * Binds the earn history fragment layout, a RelativeLayout root holding one RecyclerView. inflate
 * builds the tree and calls bind, which returns a binding only if the RecyclerView is found and
 * otherwise throws with its resource name.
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

public final class EarnHistoryFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView earnTrackHistoryList;

  private EarnHistoryFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView earnTrackHistoryList) {
    this.rootView = rootView;
    this.earnTrackHistoryList = earnTrackHistoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-based layout
    // parameters. The addView below attaches only when asked, and with a null parent that call
    // fails.
    View root = inflater.inflate(R.layout.earn_history_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnHistoryFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, any failure here always reports R.id.earnTrackHistoryList.
    missingId: {
      id = R.id.earnTrackHistoryList;
      RecyclerView earnTrackHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (earnTrackHistoryList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new EarnHistoryFragmentLayoutBinding((RelativeLayout) rootView, earnTrackHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
