/*
 * Wraps the one_datail_error layout's root as a ConstraintLayout. The layout exposes no child
 * views, so bind only checks and casts the root, and inflate simply inflates the resource and
 * delegates to bind.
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

public final class OneDatailErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OneDatailErrorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDatailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDatailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_datail_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDatailErrorBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs here that would otherwise fail on a null
    // root. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new OneDatailErrorBinding((ConstraintLayout) rootView);
  }
}
