/*
 * Finds the fragment's views in a given root view, stores them in the fragment's fields, and sends
 * clicks on btnTransfer to onViewClicked; unbind reverses all of this. Every lookup is required. A
 * layout that lacks one of these ids, or holds a view of another type under it, fails in the
 * constructor rather than later. The fragment's fields are set only between construction and
 * unbind, which puts them back to null.
 */
package qa.ooredoo.android.facelift.transfercredit.dashboard;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class CreditTransferFragment_ViewBinding implements Unbinder {
  private CreditTransferFragment target;

  /**
   * Separate from target.btnTransfer, so the listener can still be removed after that field is
   * nulled in unbind.
   */
  private View viewBtnTransfer;

  public CreditTransferFragment_ViewBinding(final CreditTransferFragment target, View source) {
    this.target = target;

    View view;
    target.senderMobileNumber = Utils.findRequiredViewAsType(source, R.id.senderMobileNumber, "field 'senderMobileNumber'", OoredooBoldFontTextView.class);
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
    target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
    target.ivGetContact = Utils.findRequiredViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", AppCompatImageView.class);
    target.edtHalaAmount = Utils.findRequiredViewAsType(source, R.id.edtHalaAmount, "field 'edtHalaAmount'", OoredooEditText.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an OoredooButton.
    view = Utils.findRequiredView(source, R.id.btnTransfer, "field 'btnTransfer' and method 'onViewClicked'");
    target.btnTransfer = Utils.castView(view, R.id.btnTransfer, "field 'btnTransfer'", OoredooButton.class);
    viewBtnTransfer = view;
    // Repeated clicks in quick succession are filtered out, so a fast double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.transactionFee = Utils.findRequiredViewAsType(source, R.id.transactionFee, "field 'transactionFee'", OoredooBoldFontTextView.class);
    target.enterAmoutTxt = Utils.findRequiredViewAsType(source, R.id.enterAmoutTxt, "field 'enterAmoutTxt'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can be cleared after this.target is set to null.
    CreditTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.senderMobileNumber = null;
    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.spinnerView = null;
    target.ivGetContact = null;
    target.edtHalaAmount = null;
    target.btnTransfer = null;
    target.transactionFee = null;
    target.enterAmoutTxt = null;

    // The listener captures the fragment, so it is removed to keep the view from reaching the
    // fragment after unbind.
    viewBtnTransfer.setOnClickListener(null);
    viewBtnTransfer = null;
  }
}
