/*
 * Wraps the activity_bills2021 layout, whose ConstraintLayout root has no child views bound by id,
 * so the binding only exposes getRoot.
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

public final class ActivityBills2021Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBills2021Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBills2021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBills2021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view manually; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_bills2021, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBills2021Binding bind(@NonNull View rootView) {
    // There are no lookups to fail, so the only checks are this explicit null guard and the cast.
    // A root that is not a ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBills2021Binding((ConstraintLayout) rootView);
  }
}
