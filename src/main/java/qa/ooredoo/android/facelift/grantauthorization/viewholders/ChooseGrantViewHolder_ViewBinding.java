/*
 * Looks up three views of a grant-choice row and stores them in fields of ChooseGrantViewHolder,
 * then nulls those fields again in unbind. The constructor fills every field, and unbind may run
 * only once after it.
 */
package qa.ooredoo.android.facelift.grantauthorization.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class ChooseGrantViewHolder_ViewBinding implements Unbinder {
  private ChooseGrantViewHolder target;

  public ChooseGrantViewHolder_ViewBinding(ChooseGrantViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the row layout must contain all three views.
    target.rlselectType = Utils.findRequiredViewAsType(source, R.id.rlselectType, "field 'rlselectType'", RelativeLayout.class);
    target.grantTypeTitle = Utils.findRequiredViewAsType(source, R.id.grantTypeTitle, "field 'grantTypeTitle'", OoredooRegularFontTextView.class);
    target.cbselectGrant = Utils.findRequiredViewAsType(source, R.id.cbselectGrant, "field 'cbselectGrant'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGrantViewHolder target = this.target;
    // A second unbind fails loudly here rather than quietly nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlselectType = null;
    target.grantTypeTitle = null;
    target.cbselectGrant = null;
  }
}
