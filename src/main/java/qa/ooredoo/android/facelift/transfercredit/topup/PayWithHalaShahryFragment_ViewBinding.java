/*
 * Finds thirteen views in a root view, stores them in the fragment's fields, and sends clicks on
 * btnPay to onViewClicked; unbind nulls every field and removes the listener. All lookups are
 * required and typed, so a missing id or a view of another class throws in the constructor.
 * TopupWithHalaShahryFragment_ViewBinding extends this class: its constructor runs this
 * constructor first, and its unbind calls this unbind last.
 */
package qa.ooredoo.android.facelift.transfercredit.topup;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class PayWithHalaShahryFragment_ViewBinding implements Unbinder {
  private PayWithHalaShahryFragment target;

  /**
   * Kept because unbind clears target.btnPay before removing the listener, and the listener must
   * come off that same view.
   */
  private View viewBtnPay;

  public PayWithHalaShahryFragment_ViewBinding(final PayWithHalaShahryFragment target,
      View source) {
    this.target = target;

    View view;
    target.transferFrom = Utils.findRequiredViewAsType(source, R.id.transferFrom, "field 'transferFrom'", OoredooBoldFontTextView.class);
    target.transferSummary1 = Utils.findRequiredViewAsType(source, R.id.transferSummary1, "field 'transferSummary1'", OoredooBoldFontTextView.class);
    target.transferSummary2 = Utils.findRequiredViewAsType(source, R.id.transferSummary2, "field 'transferSummary2'", OoredooBoldFontTextView.class);
    target.rvBenefits = Utils.findRequiredViewAsType(source, R.id.rvBenefits, "field 'rvBenefits'", RecyclerView.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobileNumber, "field 'mobileNumber'", OoredooBoldFontTextView.class);
    target.topupType = Utils.findRequiredViewAsType(source, R.id.topupType, "field 'topupType'", OoredooRegularFontTextView.class);
    target.topupValue = Utils.findRequiredViewAsType(source, R.id.topupValue, "field 'topupValue'", OoredooBoldFontTextView.class);
    target.transactionFee = Utils.findRequiredViewAsType(source, R.id.transactionFee, "field 'transactionFee'", OoredooBoldFontTextView.class);
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
    target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
    // The layout id content_frame_sender maps to the field contentFrameSender; the description
    // string names the field for the error message.
    target.contentFrameSender = Utils.findRequiredViewAsType(source, R.id.content_frame_sender, "field 'contentFrameSender'", FrameLayout.class);
    // The description names both the field and the method, so an error for a missing btnPay covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", OoredooButton.class);
    viewBtnPay = view;
    // The listener captures the final target parameter, not this.target. Nulling this.target in
    // unbind therefore does not stop it; only removing it from viewBtnPay does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, which marks the
    // binding as already used.
    PayWithHalaShahryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferFrom = null;
    target.transferSummary1 = null;
    target.transferSummary2 = null;
    target.rvBenefits = null;
    target.mobileNumber = null;
    target.topupType = null;
    target.topupValue = null;
    target.transactionFee = null;
    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.spinnerView = null;
    target.contentFrameSender = null;
    target.btnPay = null;

    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
