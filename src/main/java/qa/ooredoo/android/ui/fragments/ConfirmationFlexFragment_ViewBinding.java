/*
 * Butter Knife view binding for ConfirmationFlexFragment. The constructor fills eleven fragment
 * fields from the inflated layout (eight OoredooFontTextViews and three OoredooButtons), and
 * unbind sets all of them back to null, which drops the fragment's hold on those views.
 */
package qa.ooredoo.android.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class ConfirmationFlexFragment_ViewBinding implements Unbinder {
  private ConfirmationFlexFragment target;

  public ConfirmationFlexFragment_ViewBinding(ConfirmationFlexFragment target, View source) {
    this.target = target;

    // tvMobileNumber and tvDescription come from R.id, all others from R.id. Renaming either
    // id class breaks these lookups.
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", OoredooFontTextView.class);
    target.tvFlexType = Utils.findRequiredViewAsType(source, R.id.tvFlexType, "field 'tvFlexType'", OoredooFontTextView.class);
    target.tvFlexPrice = Utils.findRequiredViewAsType(source, R.id.tvFlexPrice, "field 'tvFlexPrice'", OoredooFontTextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", OoredooFontTextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", OoredooFontTextView.class);
    target.btnPayWithCreditCard = Utils.findRequiredViewAsType(source, R.id.btnPayWithCreditCard, "field 'btnPayWithCreditCard'", OoredooButton.class);
    target.btnDeductFromHalaBalance = Utils.findRequiredViewAsType(source, R.id.btnDeductFromHalaBalance, "field 'btnDeductFromHalaBalance'", OoredooButton.class);
    // bPayBillTopUp is the third button bound here. Like the other two, it must be an
    // OoredooButton in the layout, or the typed lookup throws.
    target.bPayBillTopUp = Utils.findRequiredViewAsType(source, R.id.bPayBillTopUp, "field 'bPayBillTopUp'", OoredooButton.class);
    target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", OoredooFontTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", OoredooFontTextView.class);
    // tvBalance is bound last, so if any earlier lookup throws, the fields after it stay
    // unassigned.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", OoredooFontTextView.class);
  }

  @Override
  public void unbind() {
    ConfirmationFlexFragment target = this.target;
    // A second unbind throws because the first one cleared target. The fields are nulled after
    // target, so the fragment drops every bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobileNumber = null;
    target.tvFlexType = null;
    target.tvFlexPrice = null;
    target.tvPoints = null;
    target.tvDays = null;
    target.btnPayWithCreditCard = null;
    target.btnDeductFromHalaBalance = null;
    target.bPayBillTopUp = null;
    target.tvTermsCondition = null;
    target.tvDescription = null;
    target.tvBalance = null;
  }
}
