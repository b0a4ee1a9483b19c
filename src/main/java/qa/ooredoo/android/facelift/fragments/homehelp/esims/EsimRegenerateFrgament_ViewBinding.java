/*
 * Connects a text view and a button from the regenerate layout to the fragment's fields, then
 * nulls them on unbind. Type and field names are used exactly as they are spelled.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class EsimRegenerateFrgament_ViewBinding implements Unbinder {
  private EsimRegenerateFrgament target;

  public EsimRegenerateFrgament_ViewBinding(EsimRegenerateFrgament target, View source) {
    this.target = target;

    // The id and the field share the same spelling, and the quoted string repeats it for the error
    // that reports a missing view.
    target.txtRegenrate = Utils.findRequiredViewAsType(source, R.id.txtRegenrate, "field 'txtRegenrate'", OoredooRegularFontTextView.class);
    target.btnRegenerate = Utils.findRequiredViewAsType(source, R.id.btnRegenerate, "field 'btnRegenerate'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    EsimRegenerateFrgament target = this.target;
    // The stored fragment is cleared before its fields are touched, so any later unbind call
    // throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRegenrate = null;
    target.btnRegenerate = null;
  }
}
