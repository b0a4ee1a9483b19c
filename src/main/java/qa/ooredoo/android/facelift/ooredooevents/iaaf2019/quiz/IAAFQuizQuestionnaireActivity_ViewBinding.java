/*
 * Connects the StepperLayout of the quiz questionnaire activity to its stepperLayout field, and
 * later sets that field back to null. unbind may be called only once.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.stepper.StepperLayout;

import qa.ooredoo.android.R;

public class IAAFQuizQuestionnaireActivity_ViewBinding implements Unbinder {
  private IAAFQuizQuestionnaireActivity target;

  public IAAFQuizQuestionnaireActivity_ViewBinding(IAAFQuizQuestionnaireActivity target) {
    // Searches from the window's decor view, so it finds stepperLayout only after the activity's
    // content view holding it has been set.
    this(target, target.getWindow().getDecorView());
  }

  public IAAFQuizQuestionnaireActivity_ViewBinding(IAAFQuizQuestionnaireActivity target,
      View source) {
    this.target = target;

    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  public void unbind() {
    IAAFQuizQuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperLayout = null;
  }
}
