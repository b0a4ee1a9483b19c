/*
 * Binds the restricted-payment dialog's cancel, pay-bill and pay-later text views into the
 * fragment's fields, and unbind clears them. All three lookups are required, and any click
 * handling for these buttons is attached outside this binding.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class RestrictedPaymentDialogFragment_ViewBinding implements Unbinder {
  private RestrictedPaymentDialogFragment target;

  public RestrictedPaymentDialogFragment_ViewBinding(RestrictedPaymentDialogFragment target,
      View source) {
    this.target = target;

    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    target.payBillBtn = Utils.findRequiredViewAsType(source, R.id.payBillBtn, "field 'payBillBtn'", TextView.class);
    target.payLaterBtn = Utils.findRequiredViewAsType(source, R.id.payLaterBtn, "field 'payLaterBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    RestrictedPaymentDialogFragment target = this.target;
    // unbind is single-use, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.payBillBtn = null;
    target.payLaterBtn = null;
  }
}
