/*
 * Binds the fragment's validaty, accountNumber and creditLimit fields to views found in a root
 * view, and sets them back to null in unbind. No listener is attached, and any missing or wrongly
 * typed view throws during construction.
 */
package qa.ooredoo.android.facelift.transfercredit.topup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class ShahrySenderFragment_ViewBinding implements Unbinder {
  private ShahrySenderFragment target;

  public ShahrySenderFragment_ViewBinding(ShahrySenderFragment target, View source) {
    this.target = target;

    target.validaty = Utils.findRequiredViewAsType(source, R.id.validaty, "field 'validaty'", OoredooRegularFontTextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", OoredooBoldFontTextView.class);
    target.creditLimit = Utils.findRequiredViewAsType(source, R.id.creditLimit, "field 'creditLimit'", OoredooBoldFontTextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling this.target makes a repeat call fail at once,
    // while the first call still reaches the fields.
    ShahrySenderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.validaty = null;
    target.accountNumber = null;
    target.creditLimit = null;
  }
}
