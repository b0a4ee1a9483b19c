/*
 * Wraps a layout whose root is a ConstraintLayout and references none of its children, so the
 * binding offers only typed access to the root through the usual inflate and bind entry points.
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

public final class BuildYourPlanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BuildYourPlanActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildYourPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildYourPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.build_your_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildYourPlanActivityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a bad view, this explicit check is the only null guard; the
    // cast below still throws ClassCastException when the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuildYourPlanActivityBinding((ConstraintLayout) rootView);
  }
}
