/*
 * Binds the stepper_come_back_activity layout: a LinearLayout root whose one required child is a
 * FrameLayout, exposed as contentFrameStepperComeBack. The inflate overloads and bind share one
 * path, since inflation always ends in bind, which checks the child before building the object.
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

public final class StepperComeBackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameStepperComeBack;

  private StepperComeBackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameStepperComeBack) {
    this.rootView = rootView;
    this.contentFrameStepperComeBack = contentFrameStepperComeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperComeBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperComeBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater hands back the inflated root; attaching is done by hand below,
    // which is why parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stepper_come_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperComeBackActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_frame_stepper_come_back;
      FrameLayout contentFrameStepperComeBack = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameStepperComeBack == null) {
        break missingId;
      }

      return new StepperComeBackActivityBinding((LinearLayout) rootView,
          contentFrameStepperComeBack);
    }
    // Reached only through the break, with id still holding the failed lookup; for a missing frame
    // the message ends with a name like package:id/content_frame_stepper_come_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
