/*
 * Binds the two OoredooLinearLayout fields of a registration selection fragment from its inflated
 * view and clears them on unbind. The constructor must run once per view, and unbind may run only
 * once, since it nulls the stored target and a second call throws.
 */
package qa.ooredoo.android.facelift.fragments.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;

public class RegisterationSelectionFragement_ViewBinding implements Unbinder {
  private RegisterationSelectionFragement target;

  public RegisterationSelectionFragement_ViewBinding(RegisterationSelectionFragement target,
      View source) {
    this.target = target;

    // Required lookup: if the view has no child with this id, or it is not an OoredooLinearLayout,
    // ButterKnife throws, naming the quoted field in the message.
    target.ooredooMobileUser = Utils.findRequiredViewAsType(source, R.id.ooredooMobileUser, 
        "field 'ooredooMobileUser'", OoredooLinearLayout.class);
    target.llOoredooAccounts = Utils.findRequiredViewAsType(source, R.id.llOoredooAccounts, 
        "field 'llOoredooAccounts'", OoredooLinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterationSelectionFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ooredooMobileUser = null;
    target.llOoredooAccounts = null;
  }
}
