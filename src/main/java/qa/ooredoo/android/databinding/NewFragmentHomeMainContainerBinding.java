/*
 * Wraps new_fragment_home_main_container, a LinearLayout root whose one required child is a
 * FrameLayout. The inflate overloads inflate the layout and call bind. bind looks up the
 * FrameLayout by id and returns the binding, or throws NullPointerException with that id's
 * resource name.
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

public final class NewFragmentHomeMainContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeMainContainer;

  private NewFragmentHomeMainContainerBinding(@NonNull LinearLayout rootView,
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
  public static NewFragmentHomeMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentHomeMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When reached through the one-argument inflate, parent is null and the root is returned
    // without any parent layout params.
    View root = inflater.inflate(R.layout.new_fragment_home_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentHomeMainContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.homeMainContainer;
      // The assignment fixes the lookup's generic type, so a view with this id that is not a
      // FrameLayout throws ClassCastException instead of breaking out.
      FrameLayout homeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMainContainer == null) {
        break missingId;
      }

      return new NewFragmentHomeMainContainerBinding((LinearLayout) rootView, homeMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
