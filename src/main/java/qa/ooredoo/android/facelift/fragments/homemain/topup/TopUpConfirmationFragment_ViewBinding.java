/*
 * Binds the lists, text views, countries view and checkout button of a top-up confirmation layout
 * to the fields of a TopUpConfirmationFragment, and nulls them again in unbind. unbind refuses a
 * second call.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.ixtevan.securecheckout.CheckoutButton;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class TopUpConfirmationFragment_ViewBinding implements Unbinder {
  private TopUpConfirmationFragment target;

  public TopUpConfirmationFragment_ViewBinding(TopUpConfirmationFragment target, View source) {
    this.target = target;

    target.rvBenefits = Utils.findRequiredViewAsType(source, R.id.rvBenefits, "field 'rvBenefits'", RecyclerView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", OoredooRegularFontTextView.class);
    target.tvPassTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvPassTermsCondition, "field 'tvPassTermsCondition'", OoredooRegularFontTextView.class);
    target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", OoredooRegularFontTextView.class);
    target.tvTermsCondition_One = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition_One, "field 'tvTermsCondition_One'", OoredooRegularFontTextView.class);
    target.tvTermsLink = Utils.findRequiredViewAsType(source, R.id.tvTermsLink, "field 'tvTermsLink'", OoredooRegularFontTextView.class);
    target.rvPaymentOptions = Utils.findRequiredViewAsType(source, R.id.rvPaymentOptions, "field 'rvPaymentOptions'", RecyclerView.class);
    // findRequiredView checks only that the id exists and returns a plain View, with no cast, so
    // availableCountriesView may be any view class in the layout.
    target.availableCountriesView = Utils.findRequiredView(source, R.id.availableCountriesView, "field 'availableCountriesView'");
    // The id is checkOutButton with a capital O while the field is checkoutButton. The view at
    // that id must be the imported CheckoutButton class, or binding throws.
    target.checkoutButton = Utils.findRequiredViewAsType(source, R.id.checkOutButton, "field 'checkoutButton'", CheckoutButton.class);
  }

  @Override
  public void unbind() {
    TopUpConfirmationFragment target = this.target;
    // This is the same single-use guard as in the other bindings: a null target means unbind has
    // already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBenefits = null;
    target.tvDescription = null;
    target.tvPassTermsCondition = null;
    target.tvTermsCondition = null;
    target.tvTermsCondition_One = null;
    target.tvTermsLink = null;
    target.rvPaymentOptions = null;
    target.availableCountriesView = null;
    target.checkoutButton = null;
  }
}
