/*
 * Binds the come-back screen of the stepper flow. It fills one required and one optional text
 * field on the fragment, and routes taps on the close image to the fragment's onViewClicked. The
 * close view is kept in a field rather than on the fragment, so that unbind can detach the
 * listener it installed.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class StepperComeBackFragment_ViewBinding implements Unbinder {
    private StepperComeBackFragment target;

    private View closeView;

    public StepperComeBackFragment_ViewBinding(final StepperComeBackFragment target, View source) {
        this.target = target;

        target.comeBacktomorrow = Utils.findRequiredViewAsType(source, R.id.comeBacktomorrow, "field 'comeBacktomorrow'", OoredooBoldFontTextView.class);
        // This lookup is optional: if the layout has no stepperDayTxt, the field is set to null
        // instead of throwing. Code using it must allow for null.
        target.stepperDayTxt = Utils.findOptionalViewAsType(source, R.id.stepperDayTxt, "field 'stepperDayTxt'", OoredooRegularFontTextView.class);
        // The close image is bound only as a click source. The text "method 'onViewClicked'" is
        // used only in the exception message when the id is absent.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // handling has been released on the main thread. This keeps a double tap from calling
        // onViewClicked twice.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StepperComeBackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.comeBacktomorrow = null;
        target.stepperDayTxt = null;

        // Removing the listener drops the anonymous class's reference to the fragment captured in
        // the constructor, not just the view reference.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
