/*
 * Looks up the credit screen's views in a given root view, stores them in the activity's fields
 * and wires the close icon to the activity's onCloseClicked; unbind undoes all of it. Construction
 * must run after the layout is in place, because every lookup is required, and unbind may run only
 * once.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class DashboardHalaCreditActivity_ViewBinding implements Unbinder {
  private DashboardHalaCreditActivity target;

  /**
   * Kept only so unbind can remove the click listener set below. The activity's own ivClose field
   * is cleared separately.
   */
  private View viewIvClose;

  public DashboardHalaCreditActivity_ViewBinding(DashboardHalaCreditActivity target) {
    // Searches the whole window, starting at the decor view, so the activity must have called
    // setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardHalaCreditActivity_ViewBinding(final DashboardHalaCreditActivity target,
      View source) {
    this.target = target;

    View view;
    // If the layout has no ivClose, this fails with an exception whose message names both the
    // field and the method. The found view is then cast, saved and given a listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before it re-enables itself,
    // so a quick double tap calls onCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    target.ivBreakdownIcon = Utils.findRequiredViewAsType(source, R.id.ivBreakdownIcon, "field 'ivBreakdownIcon'", ImageView.class);
    // The field name and the layout id differ here: tvTitle is bound to the view with id
    // tvTitleBalance.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitleBalance, "field 'tvTitle'", OoredooBoldFontTextView.class);
    target.tvRemainingSomething = Utils.findRequiredViewAsType(source, R.id.tvRemainingSomething, "field 'tvRemainingSomething'", OoredooRegularFontTextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tvServiceNumber, "field 'tvServiceNumber'", OoredooBoldFontTextView.class);
    target.tvCreditValidity = Utils.findRequiredViewAsType(source, R.id.tvCreditValidity, "field 'tvCreditValidity'", OoredooBoldFontTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", OoredooRegularFontTextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    target.tvMonthlyLimit = Utils.findRequiredViewAsType(source, R.id.tvMonthlyLimit, "field 'tvMonthlyLimit'", OoredooRegularFontTextView.class);
    target.creditValidityView = Utils.findRequiredViewAsType(source, R.id.creditValidityView, "field 'creditValidityView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashboardHalaCreditActivity target = this.target;
    // A second unbind ends here with an exception, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivBreakdownIcon = null;
    target.tvTitle = null;
    target.tvRemainingSomething = null;
    target.rlHeader = null;
    target.tvServiceNumber = null;
    target.tvCreditValidity = null;
    target.tvMessage = null;
    target.llMessage = null;
    target.tvMonthlyLimit = null;
    target.creditValidityView = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
