/*
 * Looks up the change-plan screen's views inside an inflated source view, stores them on the
 * target fragment's fields, and clears those fields again in unbind. Every lookup here is
 * required, so binding fails as soon as an id is missing from the layout or its view has a
 * different type. The binding can be undone only once.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HbbChangePlanFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs and is null afterwards; that null is how a repeated
   * unbind is detected.
   */
  private HbbChangePlanFragment target;

  public HbbChangePlanFragment_ViewBinding(HbbChangePlanFragment target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent from source, so a layout edit that drops any of these ids crashes here.
    target.ivBackArrow = Utils.findRequiredViewAsType(source, R.id.ivBackArrow, "field 'ivBackArrow'", AppCompatImageView.class);
    target.rvHbbTariffs = Utils.findRequiredViewAsType(source, R.id.rvHbbTariffs, "field 'rvHbbTariffs'", RecyclerView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", OoredooButton.class);
    target.ivTick = Utils.findRequiredViewAsType(source, R.id.ivTick, "field 'ivTick'", AppCompatImageView.class);
    target.tvPackName = Utils.findRequiredViewAsType(source, R.id.tvPackName, "field 'tvPackName'", OoredooRegularFontTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", OoredooRegularFontTextView.class);
    // Only a plain TextView is asked for here, so any TextView subclass placed under this id in
    // the layout still passes the type check.
    target.tvSubDescription = Utils.findRequiredViewAsType(source, R.id.tvSubDescription, "field 'tvSubDescription'", TextView.class);
    target.tvLiability = Utils.findRequiredViewAsType(source, R.id.tvLiability, "field 'tvLiability'", OoredooBoldFontTextView.class);
    target.rlAppletvEligibility = Utils.findRequiredViewAsType(source, R.id.rlAppletvEligibility, "field 'rlAppletvEligibility'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HbbChangePlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call fails fast instead of
    // nulling the fields again.
    this.target = null;

    // Nulling every bound field releases the fragment's references to the view tree once unbind
    // runs.
    target.ivBackArrow = null;
    target.rvHbbTariffs = null;
    target.btnContinue = null;
    target.ivTick = null;
    target.tvPackName = null;
    target.tvDescription = null;
    target.tvSubDescription = null;
    target.tvLiability = null;
    target.rlAppletvEligibility = null;
  }
}
