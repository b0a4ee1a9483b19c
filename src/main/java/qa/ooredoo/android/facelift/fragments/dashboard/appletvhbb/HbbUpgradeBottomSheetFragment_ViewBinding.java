/*
 * Binds the upgrade bottom sheet's views and sends clicks on its continue button and on tvCommon
 * to the sheet's onViewClicked(View). The three text views bound first are optional and may be
 * null, while the two clickable views and ivAppleLogo are required. References to the two
 * clickable views are kept here so unbind can remove their listeners after the target's fields are
 * cleared. The binding is single-use, and unbind throws if it is called again.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HbbUpgradeBottomSheetFragment_ViewBinding implements Unbinder {
  private HbbUpgradeBottomSheetFragment target;

  /**
   * A private copy of the clickable view; unbind nulls target.btnContinue before removing the
   * listener, so this field is what makes the removal possible.
   */
  private View btnContinueView;

  private View tvCommonView;

  public HbbUpgradeBottomSheetFragment_ViewBinding(final HbbUpgradeBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is absent, so the sheet must null-check these three
    // fields before use.
    target.tvSuccessTitle = Utils.findOptionalViewAsType(source, R.id.tvSuccessTitle, "field 'tvSuccessTitle'", OoredooBoldFontTextView.class);
    target.tvSubTitle = Utils.findOptionalViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", OoredooRegularFontTextView.class);
    target.tvDiscountDescription = Utils.findOptionalViewAsType(source, R.id.tvDiscountDescription, "field 'tvDiscountDescription'", OoredooBoldFontTextView.class);
    // Required because a click handler is attached to it; if the view is absent, the lookup throws
    // and names onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", OoredooButton.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommon, "method 'onViewClicked'");
    target.tvCommon = Utils.castView(view, R.id.tvCommon, "field 'tvCommon'", OoredooRegularFontTextView.class);
    tvCommonView = view;
    // This is the same debounced listener as the button's; both feed one handler, which has to
    // tell the two views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound after the listeners, so if ivAppleLogo is missing, the lookup throws with both
    // listeners already attached.
    target.ivAppleLogo = Utils.findRequiredViewAsType(source, R.id.ivAppleLogo, "field 'ivAppleLogo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    HbbUpgradeBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuccessTitle = null;
    target.tvSubTitle = null;
    target.tvDiscountDescription = null;
    target.btnContinue = null;
    target.tvCommon = null;
    target.ivAppleLogo = null;

    // Detaching the listeners drops the callbacks that capture the target.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    tvCommonView.setOnClickListener(null);
    tvCommonView = null;
  }
}
