/*
 * Attaches the next button and refresh text of a ChooseNumberFragment from its layout and clears
 * them on unbind. Each lookup is required and checks the view's class, throwing
 * IllegalStateException on a missing or mismatched view.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class ChooseNumberFragment_ViewBinding implements Unbinder {
  private ChooseNumberFragment target;

  @UiThread
  public ChooseNumberFragment_ViewBinding(ChooseNumberFragment target, View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", OoredooButton.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", OoredooBoldFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the held target first is what makes a repeat unbind throw above.
    this.target = null;

    target.btnNext = null;
    target.tvRefresh = null;
  }
}
