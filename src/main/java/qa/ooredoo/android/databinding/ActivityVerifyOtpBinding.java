/*
 * Binds the OTP verification layout, whose LinearLayout root holds one FrameLayout child looked up
 * by id. The inflate overloads inflate the layout and pass its root to bind, which returns the
 * binding or throws when the child is absent.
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

public final class ActivityVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLoginVerifyOtp;

  private ActivityVerifyOtpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLoginVerifyOtp) {
    this.rootView = rootView;
    this.contentLoginVerifyOtp = contentLoginVerifyOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.content_login_verify_otp;
      // findChildViewById searches below rootView, not rootView itself, so a root carrying this id
      // does not satisfy the lookup.
      FrameLayout contentLoginVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (contentLoginVerifyOtp == null) {
        break missingId;
      }

      return new ActivityVerifyOtpBinding((LinearLayout) rootView, contentLoginVerifyOtp);
    }
    // This is reached only through the break above. id still holds the lookup that failed, and
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
