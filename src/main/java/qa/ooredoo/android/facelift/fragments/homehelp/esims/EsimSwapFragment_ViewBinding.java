/*
 * Wires ten views of the swap screen into the fragment. These are an editable service-number field
 * with a drop-down button, a proceed button, several layout containers, and text views for the
 * number, price and terms. The constructor looks each one up by id under source and casts it to
 * its field's declared class. Unbind releases all ten so the fragment holds no views after its
 * view tree is gone.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class EsimSwapFragment_ViewBinding implements Unbinder {
  private EsimSwapFragment target;

  public EsimSwapFragment_ViewBinding(EsimSwapFragment target, View source) {
    this.target = target;

    // The service-number input is bound as an AutoCompleteTextView, so the layout view under this
    // id must be one, or the cast fails.
    target.editServiceNumber = Utils.findRequiredViewAsType(source, R.id.editServiceNumber, "field 'editServiceNumber'", AutoCompleteTextView.class);
    target.btnDropDown = Utils.findRequiredViewAsType(source, R.id.btnDropDown, "field 'btnDropDown'", ImageButton.class);
    target.btnproceed = Utils.findRequiredViewAsType(source, R.id.btnproceed, "field 'btnproceed'", OoredooButton.class);
    // Three containers are bound here and below: two as LinearLayout and one as the custom
    // relative layout class. Each layout view must match its field's class exactly.
    target.swapView = Utils.findRequiredViewAsType(source, R.id.swapView, "field 'swapView'", LinearLayout.class);
    target.txtServiceNumber = Utils.findRequiredViewAsType(source, R.id.txtServiceNumber, "field 'txtServiceNumber'", OoredooBoldFontTextView.class);
    target.swap_price = Utils.findRequiredViewAsType(source, R.id.swap_price, "field 'swap_price'", OoredooRegularFontTextView.class);
    target.needToPay_rl = Utils.findRequiredViewAsType(source, R.id.needToPay_rl, "field 'needToPay_rl'", RelativeLayout.class);
    target.numbers_layout = Utils.findRequiredViewAsType(source, R.id.numbers_layout, "field 'numbers_layout'", LinearLayout.class);
    // This container uses the relative layout class from the Customs package, not the facelift
    // custom package the text views come from.
    target.no_numbers_layout = Utils.findRequiredViewAsType(source, R.id.no_numbers_layout, "field 'no_numbers_layout'", OoredooRelativeLayout.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    EsimSwapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of clearing fields that are
    // already null.
    this.target = null;

    target.editServiceNumber = null;
    target.btnDropDown = null;
    target.btnproceed = null;
    target.swapView = null;
    target.txtServiceNumber = null;
    target.swap_price = null;
    target.needToPay_rl = null;
    target.numbers_layout = null;
    target.no_numbers_layout = null;
    target.tvTerms = null;
  }
}
