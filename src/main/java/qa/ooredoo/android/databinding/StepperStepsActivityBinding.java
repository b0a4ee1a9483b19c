/*
 * Gives typed access to the stepper_steps_activity layout's LinearLayout root and its FrameLayout
 * content_frame_stepper_steps. Each path to an instance goes through bind, which returns one only
 * when that frame is found and otherwise throws a NullPointerException naming the id.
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

public final class StepperStepsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameStepperSteps;

  private StepperStepsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameStepperSteps) {
    this.rootView = rootView;
    this.contentFrameStepperSteps = contentFrameStepperSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperStepsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperStepsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself; a non-null parent only
    // supplies layout params, and the attach below needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.stepper_steps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperStepsActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_frame_stepper_steps;
      FrameLayout contentFrameStepperSteps = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameStepperSteps == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws a ClassCastException.
      return new StepperStepsActivityBinding((LinearLayout) rootView, contentFrameStepperSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
