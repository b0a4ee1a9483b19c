/*
 * Inflates activity_forgot_password_revamp and keeps typed references to its LinearLayout root and
 * the content_forgot_password FrameLayout. Every inflate path calls bind, which refuses to build a
 * binding when that frame is absent.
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

public final class ActivityForgotPasswordRevampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentForgotPassword;

  private ActivityForgotPasswordRevampBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentForgotPassword) {
    this.rootView = rootView;
    this.contentForgotPassword = contentForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root rather than the parent, which bind expects.
    // Attaching happens on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forgot_password_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordRevampBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_forgot_password;
      FrameLayout contentForgotPassword = ViewBindings.findChildViewById(rootView, id);
      // A missing frame leaves the labelled block, skipping the constructor.
      if (contentForgotPassword == null) {
        break missingId;
      }

      return new ActivityForgotPasswordRevampBinding((LinearLayout) rootView,
          contentForgotPassword);
    }
    // id still holds the content_forgot_password id here, so the message names it in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
