/*
 * Binds a StandardRoamingRatesDialogFragment to its layout by looking up twenty views by id and
 * storing each one in the fragment, with no click handling. Eighteen of them form six groups, each
 * with a regular-font label, a bold-font rate and an OoredooLinearLayout row. The other two are a
 * header text and the llRates container. Because no listeners are attached, the binding keeps no
 * view references of its own, and unbind only has to null the fragment's fields.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class StandardRoamingRatesDialogFragment_ViewBinding implements Unbinder {
  /**
   * The only state kept here; a null value means unbind has already run.
   */
  private StandardRoamingRatesDialogFragment target;

  /**
   * target is not declared final here because no anonymous listener captures it, unlike the
   * bindings with click handlers.
   */
  public StandardRoamingRatesDialogFragment_ViewBinding(
      StandardRoamingRatesDialogFragment target, View source) {
    this.target = target;

    // This header view is cast only to plain TextView, so any TextView subclass at this id passes
    // the check.
    target.txtooredooPassportPartner = Utils.findRequiredViewAsType(source, R.id.txtooredooPassportPartner, "field 'txtooredooPassportPartner'", TextView.class);
    // Each group of three lookups pairs a label with its rate and row. A missing or wrongly typed
    // view stops the constructor with IllegalStateException, leaving the fields assigned before it
    // already set.
    target.callingInsideCountryTV = Utils.findRequiredViewAsType(source, R.id.callingInsideCountryTV, "field 'callingInsideCountryTV'", OoredooRegularFontTextView.class);
    target.rateInsideCountryTV = Utils.findRequiredViewAsType(source, R.id.rateInsideCountryTV, "field 'rateInsideCountryTV'", OoredooBoldFontTextView.class);
    target.callingInsideCountryLL = Utils.findRequiredViewAsType(source, R.id.callingInsideCountryLL, "field 'callingInsideCountryLL'", OoredooLinearLayout.class);
    target.callingQatarTV = Utils.findRequiredViewAsType(source, R.id.callingQatarTV, "field 'callingQatarTV'", OoredooRegularFontTextView.class);
    target.rateQatarTV = Utils.findRequiredViewAsType(source, R.id.rateQatarTV, "field 'rateQatarTV'", OoredooBoldFontTextView.class);
    target.callingQatarLL = Utils.findRequiredViewAsType(source, R.id.callingQatarLL, "field 'callingQatarLL'", OoredooLinearLayout.class);
    target.callingAnotherCountryTV = Utils.findRequiredViewAsType(source, R.id.callingAnotherCountryTV, "field 'callingAnotherCountryTV'", OoredooRegularFontTextView.class);
    target.rateAnotherCountryTV = Utils.findRequiredViewAsType(source, R.id.rateAnotherCountryTV, "field 'rateAnotherCountryTV'", OoredooBoldFontTextView.class);
    target.callingAnotherCountryLL = Utils.findRequiredViewAsType(source, R.id.callingAnotherCountryLL, "field 'callingAnotherCountryLL'", OoredooLinearLayout.class);
    target.receivingCallTV = Utils.findRequiredViewAsType(source, R.id.receivingCallTV, "field 'receivingCallTV'", OoredooRegularFontTextView.class);
    target.rateReceivingCallTV = Utils.findRequiredViewAsType(source, R.id.rateReceivingCallTV, "field 'rateReceivingCallTV'", OoredooBoldFontTextView.class);
    target.receivingCallLL = Utils.findRequiredViewAsType(source, R.id.receivingCallLL, "field 'receivingCallLL'", OoredooLinearLayout.class);
    target.sendingSMSTV = Utils.findRequiredViewAsType(source, R.id.sendingSMSTV, "field 'sendingSMSTV'", OoredooRegularFontTextView.class);
    target.rateSendingSMSTV = Utils.findRequiredViewAsType(source, R.id.rateSendingSMSTV, "field 'rateSendingSMSTV'", OoredooBoldFontTextView.class);
    target.sendingSMSLL = Utils.findRequiredViewAsType(source, R.id.sendingSMSLL, "field 'sendingSMSLL'", OoredooLinearLayout.class);
    target.internetTV = Utils.findRequiredViewAsType(source, R.id.internetTV, "field 'internetTV'", OoredooRegularFontTextView.class);
    target.rateInternetTV = Utils.findRequiredViewAsType(source, R.id.rateInternetTV, "field 'rateInternetTV'", OoredooBoldFontTextView.class);
    target.internetLL = Utils.findRequiredViewAsType(source, R.id.internetLL, "field 'internetLL'", OoredooLinearLayout.class);
    target.llRates = Utils.findRequiredViewAsType(source, R.id.llRates, "field 'llRates'", OoredooLinearLayout.class);
  }

  @Override
  public void unbind() {
    StandardRoamingRatesDialogFragment target = this.target;
    // A second unbind call fails here because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's fields no longer reference the views, and any later read of them
    // by the fragment gets null.
    target.txtooredooPassportPartner = null;
    target.callingInsideCountryTV = null;
    target.rateInsideCountryTV = null;
    target.callingInsideCountryLL = null;
    target.callingQatarTV = null;
    target.rateQatarTV = null;
    target.callingQatarLL = null;
    target.callingAnotherCountryTV = null;
    target.rateAnotherCountryTV = null;
    target.callingAnotherCountryLL = null;
    target.receivingCallTV = null;
    target.rateReceivingCallTV = null;
    target.receivingCallLL = null;
    target.sendingSMSTV = null;
    target.rateSendingSMSTV = null;
    target.sendingSMSLL = null;
    target.internetTV = null;
    target.rateInternetTV = null;
    target.internetLL = null;
    target.llRates = null;
  }
}
