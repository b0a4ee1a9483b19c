/*
 * Binds the enter-number step of the stepper enrollment. It fills ten optional fields covering
 * text, the number entry box, arrow, spinner container and contact picker. Those lookups leave a
 * field null when its id is absent from the layout. It also fills one required enroll button whose
 * taps call the fragment's onViewClicked. unbind clears every field and detaches the button's
 * listener, so the button view is also held here.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class StepperEnrollNumberFragment_ViewBinding implements Unbinder {
    private StepperEnrollNumberFragment target;

    private View btnEnrollView;

    public StepperEnrollNumberFragment_ViewBinding(final StepperEnrollNumberFragment target, View source) {
        this.target = target;

        // Each findOptionalViewAsType returns null when the id is not in source, but still throws
        // if the view there has the wrong class. The fragment must null-check these ten fields.
        target.ivClose = Utils.findOptionalViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        target.stepperDayTxt = Utils.findOptionalViewAsType(source, R.id.stepperDayTxt, "field 'stepperDayTxt'", OoredooBoldFontTextView.class);
        target.stepperDescTxt = Utils.findOptionalViewAsType(source, R.id.stepperDescTxt, "field 'stepperDescTxt'", OoredooBoldFontTextView.class);
        target.stepperInstructionTxt = Utils.findOptionalViewAsType(source, R.id.stepperInstructionTxt, "field 'stepperInstructionTxt'", OoredooRegularFontTextView.class);
        target.actvEnterChooseNumber = Utils.findOptionalViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
        target.ivArrow = Utils.findOptionalViewAsType(source, R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
        target.spinnerView = Utils.findOptionalViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
        target.ivGetContact = Utils.findOptionalViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", AppCompatImageView.class);
        target.enrollTitleTxt = Utils.findOptionalViewAsType(source, R.id.enrollTitleTxt, "field 'enrollTitleTxt'", OoredooBoldFontTextView.class);
        target.enrollDescTxt1 = Utils.findOptionalViewAsType(source, R.id.enrollDescTxt1, "field 'enrollDescTxt1'", OoredooBoldFontTextView.class);
        View view;
        // Unlike the fields above, the enroll button is required. A layout variant without
        // btnEnroll fails here with IllegalStateException even though every other view may be
        // missing.
        view = Utils.findRequiredView(source, R.id.btnEnroll, "method 'onViewClicked'");
        // The single found view is cast to Button for the field and also kept untyped in
        // btnEnrollView. This way one lookup serves both the field and the listener, and castView
        // throws IllegalStateException if the view is not a Button.
        target.btnEnroll = Utils.castView(view, R.id.btnEnroll, "field 'btnEnroll'", Button.class);
        btnEnrollView = view;
        // Taps pass through a debouncing listener, so a rapid second tap is dropped while the
        // first is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StepperEnrollNumberFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on the binding is spent; a repeated unbind throws before any field is touched.
        this.target = null;

        target.ivClose = null;
        target.stepperDayTxt = null;
        target.stepperDescTxt = null;
        target.stepperInstructionTxt = null;
        target.actvEnterChooseNumber = null;
        target.ivArrow = null;
        target.spinnerView = null;
        target.ivGetContact = null;
        target.enrollTitleTxt = null;
        target.enrollDescTxt1 = null;
        target.btnEnroll = null;

        // Both the fragment's btnEnroll and btnEnrollView refer to the same view. Clearing the
        // listener here releases the listener's captured reference to the fragment.
        btnEnrollView.setOnClickListener(null);
        btnEnrollView = null;
    }
}
