/*
 * Binds the login_eshop_activity layout, a LinearLayout root whose one required child is the
 * FrameLayout content_login_eshop_layout. The inflate overloads inflate the layout, optionally
 * attach it and then call bind. bind either returns a fully populated instance or throws a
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

public final class LoginEshopActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLoginEshopLayout;

  private LoginEshopActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLoginEshopLayout) {
    this.rootView = rootView;
    this.contentLoginEshopLayout = contentLoginEshopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEshopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEshopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_eshop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEshopActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the required view that is missing.
    int id;
    missingId: {
      id = R.id.content_login_eshop_layout;
      FrameLayout contentLoginEshopLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLoginEshopLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout, even when the child
      // lookup succeeded.
      return new LoginEshopActivityBinding((LinearLayout) rootView, contentLoginEshopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
