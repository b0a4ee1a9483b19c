/*
 * Wraps the base_login_activity layout and exposes only its root view, a ConstraintLayout. No
 * child views are looked up, so bind just checks the root for null and casts it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class BaseLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BaseLoginActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoginActivityBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once with a message naming rootView, instead of
    // producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
    return new BaseLoginActivityBinding((ConstraintLayout) rootView);
  }
}
