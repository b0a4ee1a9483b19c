/*
 * Binds the enrollment intro screen of the stepper flow. Three plain text fields are looked up
 * optionally. The enroll button is looked up as required, cast to the custom button class, and
 * wired so taps call the fragment's onViewClicked. unbind nulls the fields, removes that listener
 * and then forgets the button.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class StepperEnrollmentFragment_ViewBinding implements Unbinder {
    private StepperEnrollmentFragment target;

    private View btnEnrollView;

    public StepperEnrollmentFragment_ViewBinding(final StepperEnrollmentFragment target, View source) {
        this.target = target;

        // These three lookups are optional and leave their field null when the id is absent. They
        // are typed as TextView, so any TextView subclass in the layout is accepted.
        target.enrollTitleTxt = Utils.findOptionalViewAsType(source, R.id.enrollTitleTxt, "field 'enrollTitleTxt'", TextView.class);
        target.enrollDescTxt1 = Utils.findOptionalViewAsType(source, R.id.enrollDescTxt1, "field 'enrollDescTxt1'", TextView.class);
        target.enrollDescText = Utils.findOptionalViewAsType(source, R.id.enrollDescText, "field 'enrollDescText'", TextView.class);
        View view;
        // A required lookup: construction throws if the layout lacks btnEnroll. The description
        // text only feeds that error message.
        view = Utils.findRequiredView(source, R.id.btnEnroll, "method 'onViewClicked'");
        // The view must be the custom button class or a subclass, otherwise castView throws
        // IllegalStateException naming btnEnroll.
        target.btnEnroll = Utils.castView(view, R.id.btnEnroll, "field 'btnEnroll'", OoredooButton.class);
        btnEnrollView = view;
        // The debouncing listener drops a repeat tap that arrives before the earlier tap's
        // handling has been released on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StepperEnrollmentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.enrollTitleTxt = null;
        target.enrollDescTxt1 = null;
        target.enrollDescText = null;
        target.btnEnroll = null;

        // btnEnrollView is used without a null check, which relies on the constructor having
        // completed, since only then is the field set.
        btnEnrollView.setOnClickListener(null);
        btnEnrollView = null;
    }
}
