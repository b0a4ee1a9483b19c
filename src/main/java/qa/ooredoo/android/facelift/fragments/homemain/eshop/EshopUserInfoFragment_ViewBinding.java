/*
 * Binds nine views of the eshop user-info layout into EshopUserInfoFragment fields, and unbind
 * clears them again. The constructor looks up each view in the given root view by resource id and
 * casts it to the field's type. unbind sets the same fields to null so the fragment holds no
 * references to a view hierarchy it no longer shows. Each binding can be unbound only once.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public class EshopUserInfoFragment_ViewBinding implements Unbinder {
  private EshopUserInfoFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or its view is not of the stated
   * class, so every listed id must exist in the inflated layout; the quoted field name goes into
   * that error message.
   */
  public EshopUserInfoFragment_ViewBinding(EshopUserInfoFragment target, View source) {
    this.target = target;

    target.sIDs = Utils.findRequiredViewAsType(source, R.id.sIDs, "field 'sIDs'", Spinner.class);
    target.sIDsLayout = Utils.findRequiredViewAsType(source, R.id.sIDsLayout, "field 'sIDsLayout'", OoredooLinearLayout.class);
    target.etQIDPassport = Utils.findRequiredViewAsType(source, R.id.etQIDPassport, "field 'etQIDPassport'", OoredooEditText.class);
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", OoredooEditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", OoredooEditText.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btnProceed, "field 'btnProceed'", OoredooButton.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", OoredooEditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", OoredooEditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", OoredooEditText.class);
  }

  @Override
  public void unbind() {
    EshopUserInfoFragment target = this.target;
    // Because target is cleared right after this check, a repeated unbind call fails here instead
    // of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sIDs = null;
    target.sIDsLayout = null;
    target.etQIDPassport = null;
    target.edtEmailAddress = null;
    target.etMobileNumber = null;
    target.btnProceed = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtTitle = null;
  }
}
