/*
 * Gives a FixedLineAccountSelectionFragment its account list, agree button and numbers container
 * from the layout, and takes them back on unbind. Each lookup is required and typed, throwing
 * IllegalStateException when an id is absent or holds another view class.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class FixedLineAccountSelectionFragment_ViewBinding implements Unbinder {
  private FixedLineAccountSelectionFragment target;

  @UiThread
  public FixedLineAccountSelectionFragment_ViewBinding(
      FixedLineAccountSelectionFragment target, View source) {
    this.target = target;

    // Only the view reference is assigned here. Any adapter or layout manager for rvAccounts has
    // to be set by the fragment.
    target.rvAccounts = Utils.findRequiredViewAsType(source, R.id.rvAccounts, "field 'rvAccounts'", RecyclerView.class);
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.agreeButton, "field 'agreeButton'", OoredooButton.class);
    // llNumbers must be an OoredooLinearLayout in the layout, not a plain LinearLayout.
    target.llNumbers = Utils.findRequiredViewAsType(source, R.id.llNumbers, "field 'llNumbers'", OoredooLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedLineAccountSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the guard because target is already null.
    this.target = null;

    target.rvAccounts = null;
    target.agreeButton = null;
    target.llNumbers = null;
  }
}
