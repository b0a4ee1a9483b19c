/*
 * Wraps the activity_register_verify_pin layout: a LinearLayout root with a single FrameLayout,
 * contentRegisterVerifyPin, looked up under the ID content_register_verifyPin. inflate builds the
 * tree and optionally attaches it, then calls bind. bind checks for that one child and either
 * returns the binding or throws.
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

public final class ActivityRegisterVerifyPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentRegisterVerifyPin;

  private ActivityRegisterVerifyPinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentRegisterVerifyPin) {
    this.rootView = rootView;
    this.contentRegisterVerifyPin = contentRegisterVerifyPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_verify_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterVerifyPinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_register_verifyPin;
      // A null result means no view with this ID was found, which sends control to the shared
      // throw below.
      FrameLayout contentRegisterVerifyPin = ViewBindings.findChildViewById(rootView, R.id.content_register_verifyPin);
      if (contentRegisterVerifyPin == null) {
        break missingId;
      }

      return new ActivityRegisterVerifyPinBinding((LinearLayout) rootView, contentRegisterVerifyPin);
    }
    // For example, a layout without this child produces a message ending in the name
    // content_register_verifyPin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
