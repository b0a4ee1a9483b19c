/*
 * Wraps a layout whose LinearLayout root holds one required FrameLayout, servicesContent. Each
 * inflate path hands the root to bind, which finds the frame by id and builds the binding, or
 * throws a NullPointerException naming the id when the frame is absent.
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

public final class FragmentHomeServicesContainerBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is never null in a constructed binding.
   */
  @NonNull public final FrameLayout servicesContent;

  private FragmentHomeServicesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout servicesContent) {
    this.rootView = rootView;
    this.servicesContent = servicesContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeServicesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeServicesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the inflated root and not the parent;
    // the parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_home_services_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeServicesContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.servicesContent;
      FrameLayout servicesContent = ViewBindings.findChildViewById(rootView, id);
      if (servicesContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeServicesContainerBinding((LinearLayout) rootView, servicesContent);
    }
    // Reached only by the break above, with id still set to R.id.servicesContent, the single id
    // this layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
