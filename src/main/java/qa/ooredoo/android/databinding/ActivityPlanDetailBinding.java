/*
 * Binds the activity_plan_detail layout: a ConstraintLayout root and a required FrameLayout with
 * id parentFragment. Both inflate overloads funnel into bind. bind finds parentFragment by id and
 * throws if it is absent; otherwise it wraps both views, and getRoot returns the root.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityPlanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout parentFragment;

  private ActivityPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout parentFragment) {
    this.rootView = rootView;
    this.parentFragment = parentFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parentFragment;
      // A view with this id that is not a FrameLayout makes the cast throw ClassCastException
      // instead of reaching the null check.
      FrameLayout parentFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.parentFragment);
      if (parentFragment == null) {
        break missingId;
      }

      return new ActivityPlanDetailBinding((ConstraintLayout) rootView, parentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
