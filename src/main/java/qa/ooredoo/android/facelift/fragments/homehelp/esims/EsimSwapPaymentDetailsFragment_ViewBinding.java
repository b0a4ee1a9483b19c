/*
 * Binds eight views of the swap payment screen to the fragment. These are two payment-option
 * containers, four custom text views, a recycler of payment options and a checkout button from an
 * external library. Every lookup runs in the constructor against the passed root. Unbind then
 * clears the fragment reference and all eight fields, and it must not be called twice.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.ixtevan.securecheckout.CheckoutButton;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class EsimSwapPaymentDetailsFragment_ViewBinding implements Unbinder {
  private EsimSwapPaymentDetailsFragment target;

  public EsimSwapPaymentDetailsFragment_ViewBinding(EsimSwapPaymentDetailsFragment target,
      View source) {
    this.target = target;

    target.llCreditCard = Utils.findRequiredViewAsType(source, R.id.llCreditCard, "field 'llCreditCard'", OoredooRelativeLayout.class);
    target.llAddBill = Utils.findRequiredViewAsType(source, R.id.llAddBill, "field 'llAddBill'", OoredooRelativeLayout.class);
    target.service_number_type = Utils.findRequiredViewAsType(source, R.id.service_number_type, "field 'service_number_type'", OoredooRegularFontTextView.class);
    target.service_no = Utils.findRequiredViewAsType(source, R.id.service_no, "field 'service_no'", OoredooRegularFontTextView.class);
    // A field named swap_price with the same id is also bound by the swap fragment's binding. Each
    // lookup searches only its own fragment's root view, so the two do not clash.
    target.swap_price = Utils.findRequiredViewAsType(source, R.id.swap_price, "field 'swap_price'", OoredooRegularFontTextView.class);
    target.tv_terms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tv_terms'", OoredooRegularFontTextView.class);
    target.rvPaymentOptions = Utils.findRequiredViewAsType(source, R.id.rvPaymentOptions, "field 'rvPaymentOptions'", RecyclerView.class);
    // The checkout button comes from the external secure-checkout package. The view under this id
    // must be that class, or the lookup fails.
    target.checkOutButton = Utils.findRequiredViewAsType(source, R.id.checkOutButton, "field 'checkOutButton'", CheckoutButton.class);
  }

  @Override
  public void unbind() {
    EsimSwapPaymentDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind into an IllegalStateException.
    this.target = null;

    target.llCreditCard = null;
    target.llAddBill = null;
    target.service_number_type = null;
    target.service_no = null;
    target.swap_price = null;
    target.tv_terms = null;
    target.rvPaymentOptions = null;
    target.checkOutButton = null;
  }
}
