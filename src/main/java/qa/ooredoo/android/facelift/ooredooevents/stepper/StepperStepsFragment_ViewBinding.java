/*
 * Binds the step-progress fragment of the stepper flow. It looks up thirteen views covering step,
 * calorie and distance figures, target and progress sections, a circular progress indicator,
 * completed-steps text, day and maximum text, a gift image and a close image. It makes no required
 * lookups and installs no listeners, so the same binding works for layouts that contain only some
 * of these ids. unbind nulls all thirteen fields.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.ooredooevents.stepper.fitchart.FitChart;

public class StepperStepsFragment_ViewBinding implements Unbinder {
    private StepperStepsFragment target;

    public StepperStepsFragment_ViewBinding(StepperStepsFragment target, View source) {
        this.target = target;

        // Every lookup is optional: an absent id leaves the field null, while a present view of
        // the wrong class still throws IllegalStateException. Any code using these fields must
        // null-check them.
        target.calories = Utils.findOptionalViewAsType(source, R.id.calories, "field 'calories'", OoredooBoldFontTextView.class);
        target.distance = Utils.findOptionalViewAsType(source, R.id.distance, "field 'distance'", OoredooBoldFontTextView.class);
        // The fitChart field is filled with a CircularProgressIndicator, so the view under the
        // fitChart id must be that indicator or a subclass.
        target.fitChart = Utils.findOptionalViewAsType(source, R.id.fitChart, "field 'fitChart'", com.google.android.material.progressindicator.CircularProgressIndicator.class);
        target.targetStepsValue = Utils.findOptionalViewAsType(source, R.id.targetStepsValue, "field 'targetStepsValue'", OoredooBoldFontTextView.class);
        target.targetView = Utils.findOptionalViewAsType(source, R.id.targetView, "field 'targetView'", LinearLayout.class);
        target.stepsValue = Utils.findOptionalViewAsType(source, R.id.stepsValue, "field 'stepsValue'", OoredooBoldFontTextView.class);
        target.progressView = Utils.findOptionalViewAsType(source, R.id.progressView, "field 'progressView'", LinearLayout.class);
        // The close image is only stored; this binding attaches no click handler to it.
        target.ivClose = Utils.findOptionalViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        target.completedStepsView = Utils.findOptionalViewAsType(source, R.id.completedStepsView, "field 'completedStepsView'", LinearLayout.class);
        target.completeStepsTxt = Utils.findOptionalViewAsType(source, R.id.completeStepsTxt, "field 'completeStepsTxt'", OoredooRegularFontTextView.class);
        target.stepperDayTxt = Utils.findOptionalViewAsType(source, R.id.stepperDayTxt, "field 'stepperDayTxt'", OoredooBoldFontTextView.class);
        target.maxStepsTxt = Utils.findOptionalViewAsType(source, R.id.maxStepsTxt, "field 'maxStepsTxt'", OoredooBoldFontTextView.class);
        target.giftImage = Utils.findOptionalViewAsType(source, R.id.giftImage, "field 'giftImage'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        StepperStepsFragment target = this.target;
        // The first unbind clears this.target, so any later call throws here before touching
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field leaves the fragment with no references into the layout it was bound
        // to.
        target.calories = null;
        target.distance = null;
        target.fitChart = null;
        target.targetStepsValue = null;
        target.targetView = null;
        target.stepsValue = null;
        target.progressView = null;
        target.ivClose = null;
        target.completedStepsView = null;
        target.completeStepsTxt = null;
        target.stepperDayTxt = null;
        target.maxStepsTxt = null;
        target.giftImage = null;
    }
}
