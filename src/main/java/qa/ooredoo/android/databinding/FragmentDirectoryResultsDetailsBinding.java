/*
 * Binds the directory result details layout, a FrameLayout root holding one RecyclerView, and
 * exposes that list as a public final field. inflate inflates the layout detached, attaches it
 * only on request, and delegates to bind. bind is the one place that checks the view exists, so a
 * holder never has a null field.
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

public final class FragmentDirectoryResultsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView directoryResultsDetailsRV;

  private FragmentDirectoryResultsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView directoryResultsDetailsRV) {
    this.rootView = rootView;
    this.directoryResultsDetailsRV = directoryResultsDetailsRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryResultsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers without a parent: the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryResultsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_directory_results_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryResultsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.directoryResultsDetailsRV;
      RecyclerView directoryResultsDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (directoryResultsDetailsRV == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException rather than the
      // missing-view error below.
      return new FragmentDirectoryResultsDetailsBinding((FrameLayout) rootView,
          directoryResultsDetailsRV);
    }
    // The message carries the full resource name of the id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
