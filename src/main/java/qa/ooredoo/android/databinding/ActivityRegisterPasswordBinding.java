/*
 * Wraps the activity_register_password layout, exposing its LinearLayout root and one FrameLayout,
 * contentRegisterPassword. Inflation goes through the three-argument inflate into bind. bind is
 * public and static, so it also works on its own for a view tree already inflated from the same
 * layout.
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

public final class ActivityRegisterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentRegisterPassword;

  private ActivityRegisterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentRegisterPassword) {
    this.rootView = rootView;
    this.contentRegisterPassword = contentRegisterPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path after the block can name this ID if the lookup
      // returns null.
      id = R.id.content_register_password;
      FrameLayout contentRegisterPassword = ViewBindings.findChildViewById(rootView, R.id.content_register_password);
      if (contentRegisterPassword == null) {
        break missingId;
      }

      return new ActivityRegisterPasswordBinding((LinearLayout) rootView, contentRegisterPassword);
    }
    // getResourceName resolves the stored id through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
