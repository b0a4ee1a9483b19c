/*
 * Binds the device list and next button of a ChooseDeviceFragment by id from its layout, and
 * unbind releases both again. Both lookups are required, so a layout missing either view throws
 * when the binding is built.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class ChooseDeviceFragment_ViewBinding implements Unbinder {
  private ChooseDeviceFragment target;

  @UiThread
  public ChooseDeviceFragment_ViewBinding(ChooseDeviceFragment target, View source) {
    this.target = target;

    target.rvdevices = Utils.findRequiredViewAsType(source, R.id.rvdevices, "field 'rvdevices'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", OoredooButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled here, a repeat unbind throws at the guard instead of running twice.
    this.target = null;

    target.rvdevices = null;
    target.btnNext = null;
  }
}
