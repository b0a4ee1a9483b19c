/*
 * Wraps the fragment_categories_directory layout, whose root must be an OoredooLinearLayout, and
 * exposes its single RecyclerView as directoryRV. The inflate overloads inflate the layout without
 * attaching it and pass the root to bind. bind looks up directoryRV and throws with its resource
 * name if that view is absent.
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

public final class FragmentCategoriesDirectoryBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final RecyclerView directoryRV;

  private FragmentCategoriesDirectoryBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull RecyclerView directoryRV) {
    this.rootView = rootView;
    this.directoryRV = directoryRV;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root; it is attached by hand only when
    // asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_categories_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesDirectoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.directoryRV;
      RecyclerView directoryRV = ViewBindings.findChildViewById(rootView, id);
      if (directoryRV == null) {
        break missingId;
      }

      // Casting to OoredooLinearLayout throws ClassCastException if the root is any other view
      // type.
      return new FragmentCategoriesDirectoryBinding((OoredooLinearLayout) rootView, directoryRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
