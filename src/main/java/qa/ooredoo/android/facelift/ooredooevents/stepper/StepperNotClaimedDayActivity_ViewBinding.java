/*
 * Binds the not-claimed-day activity screen. It fills two required text fields and routes
 * close-image taps to the activity's onViewClicked. unbind clears the fields and removes the
 * listener. Two constructors exist: one binds against the activity's whole window, the other
 * against a given view.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class StepperNotClaimedDayActivity_ViewBinding implements Unbinder {
    private StepperNotClaimedDayActivity target;

    private View closeView;

    /**
     * Uses the window's decor view as the root to search. The activity's content must already be
     * set, or the required lookups below throw.
     */
    public StepperNotClaimedDayActivity_ViewBinding(StepperNotClaimedDayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StepperNotClaimedDayActivity_ViewBinding(final StepperNotClaimedDayActivity target, View source) {
        this.target = target;

        // Both text fields are required here, unlike the fragment binding with the same ids, where
        // stepperDayTxt is optional.
        target.comeBacktomorrow = Utils.findRequiredViewAsType(source, R.id.comeBacktomorrow, "field 'comeBacktomorrow'", OoredooBoldFontTextView.class);
        target.stepperDayTxt = Utils.findRequiredViewAsType(source, R.id.stepperDayTxt, "field 'stepperDayTxt'", OoredooBoldFontTextView.class);
        // The close image is bound only as a click source; no field on the activity holds it.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // The debouncing listener drops a repeat tap that arrives before the earlier one's
        // handling has been released on the main thread.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        StepperNotClaimedDayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.comeBacktomorrow = null;
        target.stepperDayTxt = null;

        // Detaching the listener releases the captured activity reference before the binding
        // forgets the view.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
