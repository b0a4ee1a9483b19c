/*
 * Wires a FibrePlanSelectedFragment to the text views, message and opt-in containers, radio group
 * and next button of its layout, and unbinds them again. Every lookup is required and
 * type-checked, so a missing or mismatched id throws IllegalStateException naming the field. No
 * listeners are attached here; the binding only fills and clears fields.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class FibrePlanSelectedFragment_ViewBinding implements Unbinder {
  private FibrePlanSelectedFragment target;

  @UiThread
  public FibrePlanSelectedFragment_ViewBinding(FibrePlanSelectedFragment target, View source) {
    this.target = target;

    // These two fields need OoredooBoldFontTextView in the layout. A plain TextView under the same
    // id fails the cast.
    target.tvLiability = Utils.findRequiredViewAsType(source, R.id.tvLiability, "field 'tvLiability'", OoredooBoldFontTextView.class);
    target.tvBein = Utils.findRequiredViewAsType(source, R.id.tvBein, "field 'tvBein'", OoredooBoldFontTextView.class);
    target.llBeinMsg = Utils.findRequiredViewAsType(source, R.id.llBeinMsg, "field 'llBeinMsg'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", OoredooButton.class);
    target.rgOoredoTV = Utils.findRequiredViewAsType(source, R.id.rgOoredoTV, "field 'rgOoredoTV'", RadioGroup.class);
    // llOptInContainer and llBeinMsg are plain LinearLayouts, so any LinearLayout subclass in the
    // layout satisfies them.
    target.llOptInContainer = Utils.findRequiredViewAsType(source, R.id.llOptInContainer, "field 'llOptInContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FibrePlanSelectedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a later unbind call throws at the check above.
    this.target = null;

    // This list mirrors the constructor's assignments, so it must be kept in step with them when a
    // view is added or removed.
    target.tvLiability = null;
    target.tvBein = null;
    target.llBeinMsg = null;
    target.btnNext = null;
    target.rgOoredoTV = null;
    target.llOptInContainer = null;
  }
}
