/*
 * Wires ForgotPasswordFragment's four view fields, and the confirm button's click to
 * onConfirmClicked, from a root view. unbind undoes all of this.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * Keeps the button view so unbind can still remove its listener after the fragment's field has
   * been nulled.
   */
  private View bConfirmView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", OoredooEditText.class);
    // Each required lookup throws with the quoted description in its message if the id is absent.
    // castView throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.bConfirm, "field 'bConfirm' and method 'onConfirmClicked'");
    target.bConfirm = Utils.castView(view, R.id.bConfirm, "field 'bConfirm'", OoredooButton.class);
    bConfirmView = view;
    // ButterKnife's debouncing listener drops a second click that arrives right after the first,
    // so a rapid double tap calls onConfirmClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    target.sIDs = Utils.findRequiredViewAsType(source, R.id.sIDs, "field 'sIDs'", Spinner.class);
    target.etQIDPassport = Utils.findRequiredViewAsType(source, R.id.etQIDPassport, "field 'etQIDPassport'", OoredooEditText.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.bConfirm = null;
    target.sIDs = null;
    target.etQIDPassport = null;

    // Detaching the listener drops its reference to the fragment once the bindings are gone.
    bConfirmView.setOnClickListener(null);
    bConfirmView = null;
  }
}
