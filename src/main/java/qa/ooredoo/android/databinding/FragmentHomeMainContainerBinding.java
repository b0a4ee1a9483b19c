/*
 * Binds the home main container layout: a LinearLayout root with a LinearLayout child and a
 * FrameLayout child, each found by id. bind checks them in order and either returns a binding
 * holding all three views or throws naming the first missing id. Both inflate overloads end in
 * bind.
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

public final class FragmentHomeMainContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a descendant, so it is a separate view from the LinearLayout root even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout b2bLayout;

  @NonNull
  public final FrameLayout homeMainContainer;

  private FragmentHomeMainContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout b2bLayout, @NonNull FrameLayout homeMainContainer) {
    this.rootView = rootView;
    this.b2bLayout = b2bLayout;
    this.homeMainContainer = homeMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below is the only way the root joins
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.b2bLayout;
      LinearLayout b2bLayout = ViewBindings.findChildViewById(rootView, id);
      if (b2bLayout == null) {
        break missingId;
      }

      id = R.id.homeMainContainer;
      FrameLayout homeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMainContainer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast assumes the layout's top element is a
      // LinearLayout.
      return new FragmentHomeMainContainerBinding((LinearLayout) rootView, b2bLayout,
          homeMainContainer);
    }
    // If b2bLayout is absent, the block exits before homeMainContainer is tried, so only b2bLayout
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
