/*
 * Binds LoginSMSFragment's etNumber and bConfirm fields to views found in the given layout, and
 * wires the confirm button to onConfirmClicked through a debouncing listener. unbind nulls those
 * fields and removes the listener, keeping the button reference only so it can be detached.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public class LoginSMSFragment_ViewBinding implements Unbinder {
  private LoginSMSFragment target;

  private View bConfirmView;

  public LoginSMSFragment_ViewBinding(final LoginSMSFragment target, View source) {
    this.target = target;

    View view;
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", OoredooEditText.class);
    view = Utils.findRequiredView(source, R.id.bConfirm, "field 'bConfirm' and method 'onConfirmClicked'");
    target.bConfirm = Utils.castView(view, R.id.bConfirm, "field 'bConfirm'", OoredooButton.class);
    bConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginSMSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of touching
    // cleared views.
    this.target = null;

    target.etNumber = null;
    target.bConfirm = null;

    bConfirmView.setOnClickListener(null);
    bConfirmView = null;
  }
}
