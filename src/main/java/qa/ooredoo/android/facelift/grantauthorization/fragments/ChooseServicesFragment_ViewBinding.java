/*
 * Finds the fragment's list and next button in the given view tree, assigns them to the fragment,
 * and clears both on unbind. A missing view or a view of the wrong type throws during
 * construction.
 */
package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class ChooseServicesFragment_ViewBinding implements Unbinder {
  private ChooseServicesFragment target;

  @UiThread
  public ChooseServicesFragment_ViewBinding(ChooseServicesFragment target, View source) {
    this.target = target;

    // The list must be a RecyclerView.
    target.grantProcedList = Utils.findRequiredViewAsType(source, R.id.grantProcedList, "field 'grantProcedList'", RecyclerView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", OoredooButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseServicesFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grantProcedList = null;
    target.nextBtn = null;
  }
}
