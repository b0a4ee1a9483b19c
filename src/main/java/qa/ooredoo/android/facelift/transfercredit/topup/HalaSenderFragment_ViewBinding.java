/*
 * Fills the fragment's credit and validaty fields from a root view and clears them in unbind.
 * There are no click handlers, so unbind only nulls fields. If either id is missing from the
 * layout, or is bound to a view of another type, the constructor throws.
 */
package qa.ooredoo.android.facelift.transfercredit.topup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HalaSenderFragment_ViewBinding implements Unbinder {
  private HalaSenderFragment target;

  public HalaSenderFragment_ViewBinding(HalaSenderFragment target, View source) {
    this.target = target;

    target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", OoredooBoldFontTextView.class);
    target.validaty = Utils.findRequiredViewAsType(source, R.id.validaty, "field 'validaty'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    HalaSenderFragment target = this.target;
    // A second call throws because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.credit = null;
    target.validaty = null;
  }
}
