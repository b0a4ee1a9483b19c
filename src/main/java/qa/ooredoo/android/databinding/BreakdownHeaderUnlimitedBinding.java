/*
 * Wraps a layout that exposes no child views, only its LinearLayout root, so bind performs no
 * lookups; it only checks the root and casts it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class BreakdownHeaderUnlimitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BreakdownHeaderUnlimitedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownHeaderUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakdownHeaderUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breakdown_header_unlimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakdownHeaderUnlimitedBinding bind(@NonNull View rootView) {
    // An explicit null check despite @NonNull, since the annotation alone does not stop a null
    // argument at runtime. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new BreakdownHeaderUnlimitedBinding((LinearLayout) rootView);
  }
}
