/*
 * Binds the confirmation screen's views from an inflated source view onto the target fragment's
 * fields and nulls them in unbind. Ten lookups are required and tvDiscount alone is optional, so
 * the fragment must cope with tvDiscount being null when the layout lacks that id. No click
 * listeners are attached here, so any input handling, such as reacting to the terms checkbox, has
 * to be wired by the fragment itself. A second unbind throws because the first one drops the
 * target.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HbbConfirmationFragment_ViewBinding implements Unbinder {
  private HbbConfirmationFragment target;

  public HbbConfirmationFragment_ViewBinding(HbbConfirmationFragment target, View source) {
    this.target = target;

    target.ivBackArrow = Utils.findRequiredViewAsType(source, R.id.ivBackArrow, "field 'ivBackArrow'", AppCompatImageView.class);
    target.ivTick = Utils.findRequiredViewAsType(source, R.id.ivTick, "field 'ivTick'", AppCompatImageView.class);
    target.tvPackName = Utils.findRequiredViewAsType(source, R.id.tvPackName, "field 'tvPackName'", OoredooRegularFontTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", OoredooRegularFontTextView.class);
    target.ivAppleTV = Utils.findRequiredViewAsType(source, R.id.ivAppleTV, "field 'ivAppleTV'", AppCompatImageView.class);
    // The optional lookup yields null instead of throwing when R.id.tvDiscount is not in source,
    // but a view of the wrong type under that id still fails the cast.
    target.tvDiscount = Utils.findOptionalViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", OoredooBoldFontTextView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", OoredooBoldFontTextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", OoredooRegularFontTextView.class);
    // Required like the others, so a layout without this checkbox id stops binding with
    // IllegalStateException.
    target.cbTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.cbTermsAndConditions, "field 'cbTermsAndConditions'", CheckBox.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", OoredooButton.class);
    target.tvLiability = Utils.findRequiredViewAsType(source, R.id.tvLiability, "field 'tvLiability'", OoredooBoldFontTextView.class);
  }

  @Override
  public void unbind() {
    HbbConfirmationFragment target = this.target;
    // Guards against a second unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackArrow = null;
    target.ivTick = null;
    target.tvPackName = null;
    target.tvDescription = null;
    target.ivAppleTV = null;
    // tvDiscount is nulled even when it was never found, which leaves it null either way.
    target.tvDiscount = null;
    target.tvHeading = null;
    target.tvTerms = null;
    target.cbTermsAndConditions = null;
    target.btnContinue = null;
    target.tvLiability = null;
  }
}
