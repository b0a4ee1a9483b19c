/*
 * Finds the fragment's procedure list and next button in the given view tree, stores them in the
 * fragment, and nulls both on unbind. Both ids must be present in the source view with the
 * expected types.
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

public class ChooseGrantFragment_ViewBinding implements Unbinder {
  private ChooseGrantFragment target;

  @UiThread
  public ChooseGrantFragment_ViewBinding(ChooseGrantFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not a RecyclerView.
    target.grantProcedList = Utils.findRequiredViewAsType(source, R.id.grantProcedList, "field 'grantProcedList'", RecyclerView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", OoredooButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGrantFragment target = this.target;
    // A repeated unbind throws here, so the fragment must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grantProcedList = null;
    target.nextBtn = null;
  }
}
