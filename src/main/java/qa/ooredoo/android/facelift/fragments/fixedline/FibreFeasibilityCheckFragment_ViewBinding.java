/*
 * Fills the electricity-number input and feasibility-check button fields of a
 * FibreFeasibilityCheckFragment from its layout, then empties them in unbind so the fragment keeps
 * no view past its layout.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class FibreFeasibilityCheckFragment_ViewBinding implements Unbinder {
  private FibreFeasibilityCheckFragment target;

  @UiThread
  public FibreFeasibilityCheckFragment_ViewBinding(FibreFeasibilityCheckFragment target,
      View source) {
    this.target = target;

    // The field is a plain EditText, so any EditText subclass in the layout passes the cast. A
    // view of another class under this id throws.
    target.etElectricityNumber = Utils.findRequiredViewAsType(source, R.id.etElectricityNumber, "field 'etElectricityNumber'", EditText.class);
    target.btnCheckFeasibility = Utils.findRequiredViewAsType(source, R.id.btnCheckFeasibility, "field 'btnCheckFeasibility'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FibreFeasibilityCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line any further unbind call fails the null check.
    this.target = null;

    target.etElectricityNumber = null;
    target.btnCheckFeasibility = null;
  }
}
