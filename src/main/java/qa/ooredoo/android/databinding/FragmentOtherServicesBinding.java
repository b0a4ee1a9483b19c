/*
 * Binds the fragment_other_services layout, whose root is a FrameLayout, to its single
 * RecyclerView. inflate creates the tree and calls bind, which throws if the RecyclerView is not
 * found beneath the root.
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

public final class FragmentOtherServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOtherServices;

  private FragmentOtherServicesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOtherServices) {
    this.rootView = rootView;
    this.rvOtherServices = rvOtherServices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the FrameLayout root. addView attaches it only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentOtherServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, a break always means rvOtherServices was missing. The root must be a
   * FrameLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentOtherServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvOtherServices;
      RecyclerView rvOtherServices = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherServices == null) {
        break missingId;
      }

      return new FragmentOtherServicesBinding((FrameLayout) rootView, rvOtherServices);
    }
    // Converts the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
