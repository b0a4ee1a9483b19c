/*
 * Wraps the activity_register_options layout: a LinearLayout root with one FrameLayout,
 * contentRegisterOptions. The inflate overloads inflate the root and optionally attach it, then
 * call bind. bind finds the child by ID and either wraps both views or throws a
 * NullPointerException carrying the child's resource name.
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

public final class ActivityRegisterOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set only by the constructor, so it stays the same view for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout contentRegisterOptions;

  private ActivityRegisterOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentRegisterOptions) {
    this.rootView = rootView;
    this.contentRegisterOptions = contentRegisterOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOptionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean content_register_options is absent under
    // rootView.
    missingId: {
      id = R.id.content_register_options;
      FrameLayout contentRegisterOptions = ViewBindings.findChildViewById(rootView, R.id.content_register_options);
      if (contentRegisterOptions == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new ActivityRegisterOptionsBinding((LinearLayout) rootView, contentRegisterOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
