/*
 * Wraps the fragment_entertainment_list layout, a FrameLayout whose only required child is the
 * rvEntertainment RecyclerView. inflate creates the layout unattached, adds it to the parent only
 * when asked, then calls bind. bind throws a NullPointerException with the resource name if the
 * list is absent.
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

public final class FragmentEntertainmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEntertainment;

  private FragmentEntertainmentListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentEntertainmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entertainment_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvEntertainment;
      RecyclerView rvEntertainment = ViewBindings.findChildViewById(rootView, id);
      if (rvEntertainment == null) {
        break missingId;
      }

      // Reached only when the list was found; the cast additionally requires the root to be a
      // FrameLayout.
      return new FragmentEntertainmentListBinding((FrameLayout) rootView, rvEntertainment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
