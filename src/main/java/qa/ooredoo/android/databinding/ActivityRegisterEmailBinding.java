/*
 * Wraps the activity_register_email layout, whose root LinearLayout holds one FrameLayout,
 * contentRegisterEmail. inflate builds the tree and passes it to bind. bind returns a binding only
 * when that child is found; otherwise it throws.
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

public final class ActivityRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentRegisterEmail;

  private ActivityRegisterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentRegisterEmail) {
    this.rootView = rootView;
    this.contentRegisterEmail = contentRegisterEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_email, parent, false);
    // The root is attached only when attachToParent is true, which needs a non-null parent. The
    // one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_register_email;
      FrameLayout contentRegisterEmail = ViewBindings.findChildViewById(rootView, R.id.content_register_email);
      if (contentRegisterEmail == null) {
        break missingId;
      }

      return new ActivityRegisterEmailBinding((LinearLayout) rootView, contentRegisterEmail);
    }
    // The message is built from the resource name: "Missing required view with ID: " followed by
    // package:id/content_register_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
