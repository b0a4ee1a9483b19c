/*
 * Binds the proceed button and four text input fields of a representative registration screen into
 * the fragment, and nulls them on unbind. Each view must exist with the declared type.
 */
package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class GrantRegisterRepresentativeFragment_ViewBinding implements Unbinder {
  private GrantRegisterRepresentativeFragment target;

  @UiThread
  public GrantRegisterRepresentativeFragment_ViewBinding(GrantRegisterRepresentativeFragment target,
      View source) {
    this.target = target;

    target.proceedBTn = Utils.findRequiredViewAsType(source, R.id.proceedBTn, "field 'proceedBTn'", OoredooButton.class);
    // The date, ID and mobile inputs must all be EditText instances, or the cast inside the lookup
    // throws.
    target.edtStartDate = Utils.findRequiredViewAsType(source, R.id.edtStartDate, "field 'edtStartDate'", EditText.class);
    target.edtEndDate = Utils.findRequiredViewAsType(source, R.id.edtEndDate, "field 'edtEndDate'", EditText.class);
    target.edtQID = Utils.findRequiredViewAsType(source, R.id.edtQID, "field 'edtQID'", EditText.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtMobileNumber, "field 'edtMobileNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrantRegisterRepresentativeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // One unbind per binding. The second call throws.
    this.target = null;

    target.proceedBTn = null;
    target.edtStartDate = null;
    target.edtEndDate = null;
    target.edtQID = null;
    target.edtMobileNumber = null;
  }
}
