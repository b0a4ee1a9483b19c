/*
 * Wraps the activity_service_confirmation_numbers layout: a LinearLayout root with one
 * FrameLayout, serviceConfirmationListContainer, exposed as a final field. The inflate overloads
 * produce the view tree and pass its root to bind. bind resolves the container by ID and returns
 * the binding, or throws a NullPointerException naming the ID when the container is absent.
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

public final class ActivityServiceConfirmationNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout serviceConfirmationListContainer;

  private ActivityServiceConfirmationNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout serviceConfirmationListContainer) {
    this.rootView = rootView;
    this.serviceConfirmationListContainer = serviceConfirmationListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceConfirmationNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument call with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceConfirmationNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_confirmation_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceConfirmationNumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id must be assigned before the lookup, because the code after the block reads it to build
      // the error message.
      id = R.id.serviceConfirmationListContainer;
      FrameLayout serviceConfirmationListContainer = ViewBindings.findChildViewById(rootView, R.id.serviceConfirmationListContainer);
      if (serviceConfirmationListContainer == null) {
        break missingId;
      }

      // Both views are known to be present here, and the root is cast to LinearLayout to match the
      // field.
      return new ActivityServiceConfirmationNumbersBinding((LinearLayout) rootView, serviceConfirmationListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
