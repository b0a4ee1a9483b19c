/*
 * Binds the downgrade bottom sheet's views onto its fields and routes clicks on the continue
 * button and on tvCommon to the sheet's single onViewClicked(View) handler. The two clickable
 * views are also kept in fields of this binding, so unbind can detach their listeners after the
 * target's fields are nulled. The three text views looked up without listeners are optional and
 * may stay null, while the two clickable ones are required. unbind may run only once.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HbbDowngradeBottomSheet_ViewBinding implements Unbinder {
  private HbbDowngradeBottomSheet target;

  /**
   * Kept apart from target.btnContinue so the listener can still be removed after that target
   * field is nulled.
   */
  private View btnContinueView;

  private View tvCommonView;

  public HbbDowngradeBottomSheet_ViewBinding(final HbbDowngradeBottomSheet target, View source) {
    this.target = target;

    // Reused for both clickable views: each is found untyped first and then cast into its target
    // field.
    View view;
    target.tvSubTitle = Utils.findOptionalViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", OoredooRegularFontTextView.class);
    // The description names the click method because this view is needed for the click binding; a
    // missing id throws.
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", OoredooButton.class);
    btnContinueView = view;
    // The debouncing listener ignores repeated taps that come in quick succession, and it passes
    // the clicked view v, so the shared handler can tell the button from tvCommon by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommon, "method 'onViewClicked'");
    target.tvCommon = Utils.castView(view, R.id.tvCommon, "field 'tvCommon'", OoredooRegularFontTextView.class);
    tvCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSuccessTitle = Utils.findOptionalViewAsType(source, R.id.tvSuccessTitle, "field 'tvSuccessTitle'", OoredooBoldFontTextView.class);
    target.tvDiscountDescription = Utils.findOptionalViewAsType(source, R.id.tvDiscountDescription, "field 'tvDiscountDescription'", OoredooBoldFontTextView.class);
  }

  @Override
  public void unbind() {
    HbbDowngradeBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubTitle = null;
    target.btnContinue = null;
    target.tvCommon = null;
    target.tvSuccessTitle = null;
    target.tvDiscountDescription = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // callbacks that capture the target.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    tvCommonView.setOnClickListener(null);
    tvCommonView = null;
  }
}
