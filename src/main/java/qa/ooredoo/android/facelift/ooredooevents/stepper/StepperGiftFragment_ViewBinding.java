/*
 * Binds the send-gift step of the stepper flow. It makes nine required lookups, covering the
 * number entry box, dropdown arrow, spinner container, contact picker image, day and description
 * text, the send-gift button, the message text and the close image. It stores each one in the
 * fragment. No click listeners are installed here, so taps on the button or close image do nothing
 * unless the fragment attaches its own handlers. unbind simply nulls the nine fields.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class StepperGiftFragment_ViewBinding implements Unbinder {
    private StepperGiftFragment target;

    public StepperGiftFragment_ViewBinding(StepperGiftFragment target, View source) {
        this.target = target;

        // All nine lookups are required. The first missing id or mismatched view class aborts
        // construction with IllegalStateException, and fields assigned before it keep their
        // values.
        target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
        // The arrow is typed as ImageView, so an AppCompatImageView or any other ImageView
        // subclass in the layout satisfies it.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
        target.ivGetContact = Utils.findRequiredViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", AppCompatImageView.class);
        target.stepperDayTxt = Utils.findRequiredViewAsType(source, R.id.stepperDayTxt, "field 'stepperDayTxt'", OoredooBoldFontTextView.class);
        target.stepperDescTxt = Utils.findRequiredViewAsType(source, R.id.stepperDescTxt, "field 'stepperDescTxt'", OoredooBoldFontTextView.class);
        // The send-gift button is only stored, with no listener attached in this binding.
        target.btnSendGift = Utils.findRequiredViewAsType(source, R.id.btnSendGift, "field 'btnSendGift'", OoredooButton.class);
        target.sportsDayGiftMessage = Utils.findRequiredViewAsType(source, R.id.sportsDayGiftMessage, "field 'sportsDayGiftMessage'", OoredooRegularFontTextView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        StepperGiftFragment target = this.target;
        // A second unbind throws because the first set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment holds no references to the views of the layout it
        // was bound to.
        target.actvEnterChooseNumber = null;
        target.ivArrow = null;
        target.spinnerView = null;
        target.ivGetContact = null;
        target.stepperDayTxt = null;
        target.stepperDescTxt = null;
        target.btnSendGift = null;
        target.sportsDayGiftMessage = null;
        target.iv_close = null;
    }
}
