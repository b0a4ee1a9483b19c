/*
 * Binds the proceed-to-pay button from the fragment's layout to its field, and clears it on
 * unbind. Unbind may run only once per binding object.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class EsimQRPayFragment_ViewBinding implements Unbinder {
  private EsimQRPayFragment target;

  public EsimQRPayFragment_ViewBinding(EsimQRPayFragment target, View source) {
    this.target = target;

    // The view under this id must be the custom button class, because the lookup casts to that
    // class.
    target.btnProceedToPay = Utils.findRequiredViewAsType(source, R.id.btnProceedToPay, "field 'btnProceedToPay'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    EsimQRPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceedToPay = null;
  }
}
