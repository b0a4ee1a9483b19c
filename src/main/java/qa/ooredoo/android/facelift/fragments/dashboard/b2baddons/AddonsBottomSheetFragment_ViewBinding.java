/*
 * Binds the add-on bottom sheet's views onto the fragment's fields when constructed with the
 * fragment and its root view, and releases them again in unbind. The constructor needs an inflated
 * layout that holds every listed id. unbind may run only once per binding, and the fragment can
 * rely on these fields only between construction and unbind.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class AddonsBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once null it marks the binding as released and makes any later unbind
   * fail.
   */
  private AddonsBottomSheetFragment target;

  public AddonsBottomSheetFragment_ViewBinding(AddonsBottomSheetFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not of the given class, so a layout mismatch fails here
    // instead of at first use.
    target.tvPackName = Utils.findRequiredViewAsType(source, R.id.tvPackName, "field 'tvPackName'", OoredooRegularFontTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", OoredooRegularFontTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", OoredooRegularFontTextView.class);
    target.tvAutoRenewal = Utils.findRequiredViewAsType(source, R.id.tvAutoRenewal, "field 'tvAutoRenewal'", OoredooBoldFontTextView.class);
    target.autoRenewalSwitch = Utils.findRequiredViewAsType(source, R.id.autoRenewalSwitch, "field 'autoRenewalSwitch'", SwitchCompat.class);
    target.tvOneTime = Utils.findRequiredViewAsType(source, R.id.tvOneTime, "field 'tvOneTime'", OoredooBoldFontTextView.class);
    target.llFivegAutoRenewal = Utils.findRequiredViewAsType(source, R.id.ll_fiveg_auto_renewal, "field 'llFivegAutoRenewal'", RelativeLayout.class);
    target.bConfirm = Utils.findRequiredViewAsType(source, R.id.bConfirm, "field 'bConfirm'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    AddonsBottomSheetFragment target = this.target;
    // Guards against a repeated unbind: the first call nulls target, so a second call sees null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without keeping the old
    // hierarchy reachable.
    target.tvPackName = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.tvAutoRenewal = null;
    target.autoRenewalSwitch = null;
    target.tvOneTime = null;
    target.llFivegAutoRenewal = null;
    target.bConfirm = null;
  }
}
