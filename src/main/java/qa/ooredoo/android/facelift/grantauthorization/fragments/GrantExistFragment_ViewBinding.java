/*
 * Binds eleven views of a grant details screen from the given view tree into the fragment: two
 * lists, a logo, nine text views and the proceed button. Each lookup is required and typed, so
 * construction throws at the first missing or mismatched view. unbind nulls the same eleven fields
 * and may be called once.
 */
package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class GrantExistFragment_ViewBinding implements Unbinder {
  private GrantExistFragment target;

  @UiThread
  public GrantExistFragment_ViewBinding(GrantExistFragment target, View source) {
    this.target = target;

    // Throws if this id is absent or is not a RecyclerView. The same rule holds for every lookup
    // below.
    target.rvGrantsList = Utils.findRequiredViewAsType(source, R.id.rvGrantsList, "field 'rvGrantsList'", RecyclerView.class);
    target.numnerList = Utils.findRequiredViewAsType(source, R.id.numnerList, "field 'numnerList'", RecyclerView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logoImg, "field 'logoImg'", AppCompatImageView.class);
    target.resigterRep = Utils.findRequiredViewAsType(source, R.id.resigterRep, "field 'resigterRep'", OoredooRegularFontTextView.class);
    target.idTxt = Utils.findRequiredViewAsType(source, R.id.idTxt, "field 'idTxt'", OoredooRegularFontTextView.class);
    target.qIdTxt = Utils.findRequiredViewAsType(source, R.id.qIdTxt, "field 'qIdTxt'", OoredooRegularFontTextView.class);
    target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.mobileTxt, "field 'mobileTxt'", OoredooRegularFontTextView.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobileNumber, "field 'mobileNumber'", OoredooRegularFontTextView.class);
    target.gDurationTxt = Utils.findRequiredViewAsType(source, R.id.gDurationTxt, "field 'gDurationTxt'", OoredooRegularFontTextView.class);
    // The field and the id are spelled differently: dateRange comes from the view with id
    // date_range.
    target.dateRange = Utils.findRequiredViewAsType(source, R.id.date_range, "field 'dateRange'", OoredooRegularFontTextView.class);
    // Last view bound. If construction throws earlier, this field stays unset.
    target.proceedBTn = Utils.findRequiredViewAsType(source, R.id.proceedBTn, "field 'proceedBTn'", OoredooButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrantExistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding cleared before the fields are nulled. A later unbind throws.
    this.target = null;

    target.rvGrantsList = null;
    target.numnerList = null;
    target.logoImg = null;
    target.resigterRep = null;
    target.idTxt = null;
    target.qIdTxt = null;
    target.mobileTxt = null;
    target.mobileNumber = null;
    target.gDurationTxt = null;
    target.dateRange = null;
    target.proceedBTn = null;
  }
}
