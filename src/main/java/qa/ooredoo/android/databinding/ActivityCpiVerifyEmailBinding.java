/*
 * Holds the LinearLayout root of a layout and its one required FrameLayout child,
 * contentCpiVerifyEmail. Either inflate overload leads into bind, which searches for the child
 * under the root and throws if it is missing. A returned object therefore always has both
 * references set.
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

public final class ActivityCpiVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentCpiVerifyEmail;

  private ActivityCpiVerifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentCpiVerifyEmail) {
    this.rootView = rootView;
    this.contentCpiVerifyEmail = contentCpiVerifyEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build the root's layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityCpiVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpiVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is always inflated detached and
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cpi_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpiVerifyEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_cpi_verify_email;
      FrameLayout contentCpiVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (contentCpiVerifyEmail == null) {
        break missingId;
      }

      return new ActivityCpiVerifyEmailBinding((LinearLayout) rootView, contentCpiVerifyEmail);
    }
    // Example: if the layout lacks content_cpi_verify_email, id still equals
    // R.id.content_cpi_verify_email and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
