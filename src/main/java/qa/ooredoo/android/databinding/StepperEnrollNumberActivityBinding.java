/*
 * Binds the stepper_enroll_number_activity layout, a LinearLayout root with one required
 * FrameLayout child exposed as contentFrameStepperEnrollNumber. Both inflate overloads funnel into
 * bind, which checks the child and either returns a new binding or throws.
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

public final class StepperEnrollNumberActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameStepperEnrollNumber;

  private StepperEnrollNumberActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameStepperEnrollNumber) {
    this.rootView = rootView;
    this.contentFrameStepperEnrollNumber = contentFrameStepperEnrollNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; its declared type is narrowed from View to
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static StepperEnrollNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperEnrollNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root itself; the one-argument
    // overload passes a null parent, which leaves the root without parent-derived layout params.
    View root = inflater.inflate(R.layout.stepper_enroll_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperEnrollNumberActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the id reported on failure is always
    // content_frame_stepper_enroll_number.
    missingId: {
      id = R.id.content_frame_stepper_enroll_number;
      FrameLayout contentFrameStepperEnrollNumber = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameStepperEnrollNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new StepperEnrollNumberActivityBinding((LinearLayout) rootView,
          contentFrameStepperEnrollNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
