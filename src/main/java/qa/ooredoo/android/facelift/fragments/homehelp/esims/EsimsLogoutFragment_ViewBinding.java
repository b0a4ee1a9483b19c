/*
 * Puts an image view, a product-name text view and a login button from the fragment's layout into
 * its fields, and clears them on unbind. Each view is found by id and cast to its field's declared
 * class.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class EsimsLogoutFragment_ViewBinding implements Unbinder {
  private EsimsLogoutFragment target;

  public EsimsLogoutFragment_ViewBinding(EsimsLogoutFragment target, View source) {
    this.target = target;

    // The image view is requested as AppCompatImageView, so the layout must declare a view of that
    // class under ivLogo.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", AppCompatImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", OoredooRegularFontTextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    EsimsLogoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind is one-shot: once target is null, the check above throws on any further call.
    this.target = null;

    target.ivLogo = null;
    target.productName = null;
    target.btnLogin = null;
  }
}
