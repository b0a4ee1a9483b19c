/*
 * Wraps a layout whose LinearLayout root holds one required FrameLayout, exposed as
 * notificationContainer. Either inflate overload produces the view tree and hands it to bind,
 * which resolves the child by id and either wraps the root and child in a binding or throws a
 * NullPointerException naming the missing id.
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

public final class FragmentHomeNotificationsContainerBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Filled only by bind: a layout lacking this id makes bind throw, so the field is never left
   * null.
   */
  @NonNull public final FrameLayout notificationContainer;

  private FragmentHomeNotificationsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout notificationContainer) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNotificationsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNotificationsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not the parent, comes back, while a
    // non-null parent still gives it layout params. attachToParent is honoured by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_home_notifications_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNotificationsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationContainer;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout fails this cast with ClassCastException.
      return new FragmentHomeNotificationsContainerBinding((LinearLayout) rootView,
          notificationContainer);
    }
    // getResourceName gives the full package:id/entry name, so the message says which view the
    // layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
