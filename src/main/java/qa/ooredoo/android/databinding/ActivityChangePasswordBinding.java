/*
 * Binds the activity_change_password layout to typed fields. inflate builds the view tree from
 * that layout and hands it to bind, which looks up the one required child, a FrameLayout, and
 * wraps it together with the root LinearLayout. If the child is absent, bind throws instead of
 * returning a partial binding, so holders of an instance can use both views without null checks.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentChangePassword;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentChangePassword) {
    this.rootView = rootView;
    this.contentChangePassword = contentChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // inflated layout rather than at the parent, while parent still supplies layout parameters. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_change_password;
      FrameLayout contentChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (contentChangePassword == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, contentChangePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
