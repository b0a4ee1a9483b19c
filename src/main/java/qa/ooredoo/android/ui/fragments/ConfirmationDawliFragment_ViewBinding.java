/*
 * Butter Knife view binding for ConfirmationDawliFragment. The constructor resolves ten views from
 * the fragment's inflated layout (text views, two OoredooButtons and an ExpandableLayoutItem) and
 * writes them into the fragment's fields, and unbind clears the same fields. The constructor must
 * run after the layout is inflated, and unbind may run at most once per instance.
 */
package qa.ooredoo.android.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class ConfirmationDawliFragment_ViewBinding implements Unbinder {
  private ConfirmationDawliFragment target;

  public ConfirmationDawliFragment_ViewBinding(ConfirmationDawliFragment target, View source) {
    this.target = target;

    // tvMobileNumber and tvDescription resolve through R.id, the rest through R.id. The
    // layout must carry ids from both classes.
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", OoredooFontTextView.class);
    target.tvDawliType = Utils.findRequiredViewAsType(source, R.id.tvDawliType, "field 'tvDawliType'", OoredooFontTextView.class);
    target.tvDawliPrice = Utils.findRequiredViewAsType(source, R.id.tvDawliPrice, "field 'tvDawliPrice'", OoredooFontTextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", OoredooFontTextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", OoredooFontTextView.class);
    // Both payment buttons are bound as OoredooButton, so the layout must declare that class or a
    // subclass for these ids.
    target.btnPayWithCreditCard = Utils.findRequiredViewAsType(source, R.id.btnPayWithCreditCard, "field 'btnPayWithCreditCard'", OoredooButton.class);
    target.btnDeductFromHalaBalance = Utils.findRequiredViewAsType(source, R.id.btnDeductFromHalaBalance, "field 'btnDeductFromHalaBalance'", OoredooButton.class);
    // expandableLayout must be an ExpandableLayoutItem from the expandablelayout library. A plain
    // layout with this id fails the type check and throws.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayoutItem.class);
    target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", OoredooFontTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", OoredooFontTextView.class);
  }

  @Override
  public void unbind() {
    ConfirmationDawliFragment target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of nulling the
    // fields twice. Afterwards the fragment holds no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobileNumber = null;
    target.tvDawliType = null;
    target.tvDawliPrice = null;
    target.tvMinutes = null;
    target.tvDays = null;
    target.btnPayWithCreditCard = null;
    target.btnDeductFromHalaBalance = null;
    target.expandableLayout = null;
    target.tvTermsCondition = null;
    target.tvDescription = null;
  }
}
