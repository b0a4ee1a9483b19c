/*
 * Binds the fragment_nojoom_tabs_container layout, a LinearLayout root with a single FrameLayout
 * named homeMainContainer. inflate creates the root and passes it to bind, which checks that the
 * one id is present before building the object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentNojoomTabsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeMainContainer;

  private FragmentNojoomTabsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeMainContainer) {
    this.rootView = rootView;
    this.homeMainContainer = homeMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomTabsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomTabsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_nojoom_tabs_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomTabsContainerBinding bind(@NonNull View rootView) {
    // id is set before the lookup. With only homeMainContainer to check, a miss always reports
    // that id.
    int id;
    missingId: {
      id = R.id.homeMainContainer;
      FrameLayout homeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMainContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNojoomTabsContainerBinding((LinearLayout) rootView, homeMainContainer);
    }
    // Reached only when homeMainContainer was not found. Its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
