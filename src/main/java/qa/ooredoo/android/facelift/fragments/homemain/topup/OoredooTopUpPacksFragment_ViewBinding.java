/*
 * Binds a smaller set of the same top-up layout ids to the fields of an OoredooTopUpPacksFragment,
 * and clears them on unbind. The constructor looks up each id under the inflated root and assigns
 * it to the fragment, and unbind nulls the same fields and rejects a second call. Every lookup is
 * required, so the root must hold all fourteen ids.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class OoredooTopUpPacksFragment_ViewBinding implements Unbinder {
  private OoredooTopUpPacksFragment target;

  public OoredooTopUpPacksFragment_ViewBinding(OoredooTopUpPacksFragment target, View source) {
    this.target = target;

    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    // As in the older binding, the id iv_arrow fills the field ivArrow, so searching the layout
    // for the field name will not find it.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivGetContact = Utils.findRequiredViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", ImageView.class);
    target.listPacks = Utils.findRequiredViewAsType(source, R.id.listPacks, "field 'listPacks'", RecyclerView.class);
    target.tvTopUpDetails = Utils.findRequiredViewAsType(source, R.id.tvTopUpDetails, "field 'tvTopUpDetails'", OoredooFontTextView.class);
    target.tvTopUpPassportDetails = Utils.findRequiredViewAsType(source, R.id.tvTopUpPassportDetails, "field 'tvTopUpPassportDetails'", OoredooFontTextView.class);
    target.ivPassportInfo = Utils.findRequiredViewAsType(source, R.id.ivPassportInfo, "field 'ivPassportInfo'", ImageView.class);
    target.topupSelectLabelTV = Utils.findRequiredViewAsType(source, R.id.topupSelectLabelTV, "field 'topupSelectLabelTV'", TextView.class);
    target.edtHalaAmount = Utils.findRequiredViewAsType(source, R.id.edtHalaAmount, "field 'edtHalaAmount'", EditText.class);
    target.llPointsInfo = Utils.findRequiredViewAsType(source, R.id.llPointsInfo, "field 'llPointsInfo'", LinearLayout.class);
    target.tvPointsEquivalent = Utils.findRequiredViewAsType(source, R.id.tvPointsEquivalent, "field 'tvPointsEquivalent'", OoredooFontTextView.class);
    // The view at id mobile must be an OoredooBoldFontTextView or a subclass of it, and any other
    // class there makes this lookup throw when the fragment is bound.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", OoredooBoldFontTextView.class);
    target.topUpView = Utils.findRequiredViewAsType(source, R.id.topUpView, "field 'topUpView'", LinearLayout.class);
    target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
  }

  @Override
  public void unbind() {
    OoredooTopUpPacksFragment target = this.target;
    // A repeat call throws here. The target is cleared before the fields are nulled, so the
    // binding stops holding the fragment even though the fields are reset afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fourteen fields bound above are reset, and other fields of the fragment keep their
    // values.
    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.ivGetContact = null;
    target.listPacks = null;
    target.tvTopUpDetails = null;
    target.tvTopUpPassportDetails = null;
    target.ivPassportInfo = null;
    target.topupSelectLabelTV = null;
    target.edtHalaAmount = null;
    target.llPointsInfo = null;
    target.tvPointsEquivalent = null;
    target.mobile = null;
    target.topUpView = null;
    target.spinnerView = null;
  }
}
