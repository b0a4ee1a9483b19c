/*
 * Connects NojoomTransactionsFragment's annotated fields to the views in its inflated layout by
 * id, and sends arrow clicks to onArrowClicked. The constructor does the lookups; unbind reverses
 * them once and then refuses to run again.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class NojoomTransactionsFragment_ViewBinding implements Unbinder {
  private NojoomTransactionsFragment target;

  /**
   * The arrow view is kept here so unbind can remove the listener even after it has nulled the
   * target's ivArrow field.
   */
  private View ivArrowView;

  @UiThread
  public NojoomTransactionsFragment_ViewBinding(final NojoomTransactionsFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail when a view id is missing from the layout; the label string names
    // the field in that error.
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onArrowClicked'");
    target.ivArrow = Utils.castView(view, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    ivArrowView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so showDropDown isn't
    // fired repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onArrowClicked();
      }
    });
    target.tvOpeningBalance = Utils.findRequiredViewAsType(source, R.id.tvOpeningBalance, "field 'tvOpeningBalance'", OoredooBoldFontTextView.class);
    target.tvClosingBalance = Utils.findRequiredViewAsType(source, R.id.tvClosingBalance, "field 'tvClosingBalance'", OoredooBoldFontTextView.class);
    target.tvPointsEarned = Utils.findRequiredViewAsType(source, R.id.tvPointsEarned, "field 'tvPointsEarned'", OoredooBoldFontTextView.class);
    target.tvPointsSpend = Utils.findRequiredViewAsType(source, R.id.tvPointsSpend, "field 'tvPointsSpend'", OoredooBoldFontTextView.class);
    target.nojoomDetailsRV = Utils.findRequiredViewAsType(source, R.id.nojoomDetailsRV, "field 'nojoomDetailsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NojoomTransactionsFragment target = this.target;
    // Clearing target first marks these bindings as released, so a second unbind throws instead of
    // clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.tvOpeningBalance = null;
    target.tvClosingBalance = null;
    target.tvPointsEarned = null;
    target.tvPointsSpend = null;
    target.nojoomDetailsRV = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    ivArrowView.setOnClickListener(null);
    ivArrowView = null;
  }
}
