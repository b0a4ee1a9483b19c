/*
 * Binds an activity layout whose LinearLayout root must contain a StepperLayout from the stepper
 * library. inflate inflates the layout and delegates to bind. bind looks up the stepper by id and
 * returns it with the root, or throws, naming the id when the stepper is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stepstone.stepper.StepperLayout;

import qa.ooredoo.android.R;

public final class IaafQuestionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StepperLayout stepperLayout;

  private IaafQuestionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StepperLayout stepperLayout) {
    this.rootView = rootView;
    this.stepperLayout = stepperLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. A non-null parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.iaaf_question_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafQuestionActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break from this block means the stepper view was not found.
    missingId: {
      id = R.id.stepperLayout;
      StepperLayout stepperLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepperLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IaafQuestionActivityBinding((LinearLayout) rootView, stepperLayout);
    }
    // Converts the missing stepper's id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
