/*
 * Wires the views of a top-up packs layout into fields of an OoredooTopUpPacksFragmentOld, and
 * later clears them, using Butter Knife. The constructor takes the fragment and the root view it
 * inflated. It looks up each id under that root and stores the view in a fragment field, and
 * unbind sets every such field back to null. The binding and the fragment share those fields, so
 * the constructor must run once the layout exists and before the fragment reads them, and unbind
 * may run only once per binding.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * Every field set in the constructor is nulled in unbind in the same order, so adding a view means
 * adding a line to both.
 */
public class OoredooTopUpPacksFragmentOld_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how unbind detects a repeat
   * call.
   */
  private OoredooTopUpPacksFragmentOld target;

  public OoredooTopUpPacksFragmentOld_ViewBinding(OoredooTopUpPacksFragmentOld target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the match to the given class. A
    // missing id or a view of another class throws IllegalStateException, whose message names the
    // field from the third argument. Because lookups run in order, a failure here leaves all later
    // fields unassigned.
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    // The layout id and the field name differ here (iv_arrow against ivArrow), so renaming either
    // one means changing this line to match.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Ids come from both R.id and R.id. A view whose id moves between the two must be changed
    // here too, or the lookup fails.
    target.ivGetContact = Utils.findRequiredViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", ImageView.class);
    target.listPacks = Utils.findRequiredViewAsType(source, R.id.listPacks, "field 'listPacks'", RecyclerView.class);
    target.tvTopUpDetails = Utils.findRequiredViewAsType(source, R.id.tvTopUpDetails, "field 'tvTopUpDetails'", OoredooFontTextView.class);
    target.tvPassportLink = Utils.findRequiredViewAsType(source, R.id.tvPassportLink, "field 'tvPassportLink'", TextView.class);
    target.tvTopUpPassportDetails = Utils.findRequiredViewAsType(source, R.id.tvTopUpPassportDetails, "field 'tvTopUpPassportDetails'", OoredooFontTextView.class);
    target.ivPassportInfo = Utils.findRequiredViewAsType(source, R.id.ivPassportInfo, "field 'ivPassportInfo'", ImageView.class);
    target.llPassportInfo = Utils.findRequiredViewAsType(source, R.id.llPassportInfo, "field 'llPassportInfo'", LinearLayout.class);
    target.llPassportIcon = Utils.findRequiredViewAsType(source, R.id.llPassportIcon, "field 'llPassportIcon'", LinearLayout.class);
    target.topupSelectLabelTV = Utils.findRequiredViewAsType(source, R.id.topupSelectLabelTV, "field 'topupSelectLabelTV'", TextView.class);
    target.edtHalaAmount = Utils.findRequiredViewAsType(source, R.id.edtHalaAmount, "field 'edtHalaAmount'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    // The id and field are named the other way round: the view with id tvData fills dataTV, and
    // tvDataUnit, tvMin and tvMinUnit below follow the same pattern.
    target.dataTV = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'dataTV'", TextView.class);
    target.dataUnitTV = Utils.findRequiredViewAsType(source, R.id.tvDataUnit, "field 'dataUnitTV'", TextView.class);
    target.minTV = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'minTV'", TextView.class);
    target.minUnitTV = Utils.findRequiredViewAsType(source, R.id.tvMinUnit, "field 'minUnitTV'", TextView.class);
    target.topUpView = Utils.findRequiredViewAsType(source, R.id.topUpView, "field 'topUpView'", LinearLayout.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", OoredooBoldFontTextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.ivPointsEquivalentInfo = Utils.findRequiredViewAsType(source, R.id.ivPointsEquivalentInfo, "field 'ivPointsEquivalentInfo'", ImageView.class);
    target.tvPointsEquivalent = Utils.findRequiredViewAsType(source, R.id.tvPointsEquivalent, "field 'tvPointsEquivalent'", OoredooFontTextView.class);
    target.llPointsInfo = Utils.findRequiredViewAsType(source, R.id.llPointsInfo, "field 'llPointsInfo'", LinearLayout.class);
    target.halaGOPackName = Utils.findRequiredViewAsType(source, R.id.halaGOPackName, "field 'halaGOPackName'", OoredooFontTextView.class);
    target.tvHalaGoPack = Utils.findRequiredViewAsType(source, R.id.tvHalaGoPack, "field 'tvHalaGoPack'", OoredooFontTextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
    target.passportNote = Utils.findRequiredViewAsType(source, R.id.passportNote, "field 'passportNote'", OoredooRegularFontTextView.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tvOr, "field 'tvOr'", TextView.class);
  }

  @Override
  public void unbind() {
    OoredooTopUpPacksFragmentOld target = this.target;
    // A binding that was already unbound fails here rather than nulling the fields of a fragment
    // that may since have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops the binding's hold on the fragment, and any later call
    // then trips the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to views of the old layout, so code that
    // runs after unbind sees null rather than a detached view.
    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.ivGetContact = null;
    target.listPacks = null;
    target.tvTopUpDetails = null;
    target.tvPassportLink = null;
    target.tvTopUpPassportDetails = null;
    target.ivPassportInfo = null;
    target.llPassportInfo = null;
    target.llPassportIcon = null;
    target.topupSelectLabelTV = null;
    target.edtHalaAmount = null;
    target.btnNext = null;
    target.dataTV = null;
    target.dataUnitTV = null;
    target.minTV = null;
    target.minUnitTV = null;
    target.topUpView = null;
    target.mobile = null;
    target.topView = null;
    target.ivPointsEquivalentInfo = null;
    target.tvPointsEquivalent = null;
    target.llPointsInfo = null;
    target.halaGOPackName = null;
    target.tvHalaGoPack = null;
    target.llContainer = null;
    target.spinnerView = null;
    target.passportNote = null;
    target.tvOr = null;
  }
}
