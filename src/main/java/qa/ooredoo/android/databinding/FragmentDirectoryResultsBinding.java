/*
 * Holds the directory results layout, whose root is a custom linear layout, together with its
 * single RecyclerView. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and pass it to bind. bind looks the list up among the root's descendants
 * and throws a NullPointerException naming the id if it is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;

public final class FragmentDirectoryResultsBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final RecyclerView directoryResultsRV;

  private FragmentDirectoryResultsBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull RecyclerView directoryResultsRV) {
    this.rootView = rootView;
    this.directoryResultsRV = directoryResultsRV;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here leaves attaching to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_directory_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.directoryResultsRV;
      RecyclerView directoryResultsRV = ViewBindings.findChildViewById(rootView, id);
      if (directoryResultsRV == null) {
        break missingId;
      }

      // The cast assumes the inflated root is that custom layout type; any other root type fails
      // here with a ClassCastException.
      return new FragmentDirectoryResultsBinding((OoredooLinearLayout) rootView, directoryResultsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
