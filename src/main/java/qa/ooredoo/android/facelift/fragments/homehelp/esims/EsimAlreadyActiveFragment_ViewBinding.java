/*
 * Puts a refresh button and a service-number text view from the fragment's layout into its fields,
 * and nulls both on unbind. The lookups run in the constructor, so both fields are set once
 * construction returns.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class EsimAlreadyActiveFragment_ViewBinding implements Unbinder {
  private EsimAlreadyActiveFragment target;

  public EsimAlreadyActiveFragment_ViewBinding(EsimAlreadyActiveFragment target, View source) {
    this.target = target;

    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", OoredooButton.class);
    // This view is requested as the custom regular-font text class, so the layout view must be of
    // that class or the cast fails.
    target.tv_service_no_with_msg = Utils.findRequiredViewAsType(source, R.id.tv_service_no_with_msg, "field 'tv_service_no_with_msg'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    EsimAlreadyActiveFragment target = this.target;
    // The null check above makes a second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRefresh = null;
    target.tv_service_no_with_msg = null;
  }
}
