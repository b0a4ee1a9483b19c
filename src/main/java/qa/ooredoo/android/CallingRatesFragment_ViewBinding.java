/*
 * Binds the views of an inflated CallingRatesFragment layout to that fragment's fields and later
 * releases them. The constructor looks up each view by its resource id and casts it to the field's
 * type, and unbind clears the same twelve fields so the fragment no longer holds those views.
 * Construction must follow inflation of the layout, and unbind may run only once per binding
 * object.
 */
package qa.ooredoo.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.InstantAutoComplete;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooSpinnerSameIndex;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class CallingRatesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
   */
  private CallingRatesFragment target;

  public CallingRatesFragment_ViewBinding(CallingRatesFragment target, View source) {
    // Kept so that unbind can reach the same fragment whose fields are filled below.
    this.target = target;

    // Each lookup is a required one: if the layout has no view with the id, or the view is of
    // another type, binding fails with an exception whose message uses the quoted field text, so a
    // layout missing any of these ids fails here rather than later.
    target.llLocalIntl = Utils.findRequiredViewAsType(source, R.id.llLocalIntl, "field 'llLocalIntl'", OoredooLinearLayout.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tvLocal, "field 'tvLocal'", OoredooFontTextView.class);
    target.tvInternational = Utils.findRequiredViewAsType(source, R.id.tvInternational, "field 'tvInternational'", OoredooFontTextView.class);
    target.rvLocalRates = Utils.findRequiredViewAsType(source, R.id.rvLocalRates, "field 'rvLocalRates'", RecyclerView.class);
    target.rvIntlRates = Utils.findRequiredViewAsType(source, R.id.rvIntlRates, "field 'rvIntlRates'", RecyclerView.class);
    target.constraintLIntlRates = Utils.findRequiredViewAsType(source, R.id.constraintLIntlRates, "field 'constraintLIntlRates'", ConstraintLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.llIntlContainor = Utils.findRequiredViewAsType(source, R.id.llIntlContainor, "field 'llIntlContainor'", OoredooLinearLayout.class);
    target.rlCountrySpinner = Utils.findRequiredViewAsType(source, R.id.rlCountrySpinner, "field 'rlCountrySpinner'", OoredooRelativeLayout.class);
    target.simpleSpinner = Utils.findRequiredViewAsType(source, R.id.simpleSpinner, "field 'simpleSpinner'", OoredooSpinnerSameIndex.class);
    target.actvCountries = Utils.findRequiredViewAsType(source, R.id.actvCountries, "field 'actvCountries'", InstantAutoComplete.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    CallingRatesFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding keeps no path to the
    // fragment.
    this.target = null;

    target.llLocalIntl = null;
    target.tvLocal = null;
    target.tvInternational = null;
    target.rvLocalRates = null;
    target.rvIntlRates = null;
    target.constraintLIntlRates = null;
    target.llTop = null;
    target.llIntlContainor = null;
    target.rlCountrySpinner = null;
    target.simpleSpinner = null;
    target.actvCountries = null;
    target.ivArrow = null;
  }
}
