/*
 * Butter Knife view binding for BillPaymentWithNojoomFragment. The constructor looks up four
 * TextViews in the inflated source view and assigns them to the fragment's fields, and unbind
 * nulls them again so the fragment stops holding those views.
 */
package qa.ooredoo.android.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class BillPaymentWithNojoomFragment_ViewBinding implements Unbinder {
  private BillPaymentWithNojoomFragment target;

  public BillPaymentWithNojoomFragment_ViewBinding(BillPaymentWithNojoomFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted string
    // names the field in that error.
    target.tvAccountNoValue = Utils.findRequiredViewAsType(source, R.id.tvAccountNoValue, "field 'tvAccountNoValue'", TextView.class);
    target.tvBillDueDateValue = Utils.findRequiredViewAsType(source, R.id.tvBillDueDateValue, "field 'tvBillDueDateValue'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvAvailableNojoomPoints = Utils.findRequiredViewAsType(source, R.id.tvAvailableNojoomPoints, "field 'tvAvailableNojoomPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPaymentWithNojoomFragment target = this.target;
    // unbind works once. A second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountNoValue = null;
    target.tvBillDueDateValue = null;
    target.tvAmount = null;
    target.tvAvailableNojoomPoints = null;
  }
}
