/*
 * Binds the stepper offer-success fragment. It makes three required lookups, for the close image,
 * the congratulations title and the description text, and stores them on the fragment. unbind
 * nulls them again. No click handling is wired here.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class StepperOfferSuccessFragment_ViewBinding implements Unbinder {
    private StepperOfferSuccessFragment target;

    public StepperOfferSuccessFragment_ViewBinding(StepperOfferSuccessFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is absent under source or holds a
        // view of another class.
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
        target.congratsTxt = Utils.findRequiredViewAsType(source, R.id.congratsTxt, "field 'congratsTxt'", OoredooBoldFontTextView.class);
        target.congratsDescTxt = Utils.findRequiredViewAsType(source, R.id.congratsDescTxt, "field 'congratsDescTxt'", OoredooRegularFontTextView.class);
    }

    @Override
    public void unbind() {
        StepperOfferSuccessFragment target = this.target;
        // Fails fast on a second unbind, since the first one cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_close = null;
        target.congratsTxt = null;
        target.congratsDescTxt = null;
    }
}
