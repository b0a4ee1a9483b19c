/*
 * Binds the fragment's next button from its layout into nextBtn and nulls it again on unbind,
 * which may run only once.
 */
package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class ChooseServiceFragmentNew_ViewBinding implements Unbinder {
  private ChooseServiceFragmentNew target;

  @UiThread
  public ChooseServiceFragmentNew_ViewBinding(ChooseServiceFragmentNew target, View source) {
    this.target = target;

    // The view must exist and be an OoredooButton, or the lookup throws.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", OoredooButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseServiceFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;
  }
}
