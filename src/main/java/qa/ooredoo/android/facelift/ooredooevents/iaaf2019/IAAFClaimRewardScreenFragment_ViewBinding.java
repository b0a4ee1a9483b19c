/*
 * Binds and clears the claim fragment's view fields for ButterKnife. ButterKnife.bind in the
 * fragment's onCreateView creates an instance, and the constructor looks up each bound id in the
 * inflated view and casts it to the field's type. The instance is kept as the fragment's unbinder,
 * and unbind sets every field back to null.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class IAAFClaimRewardScreenFragment_ViewBinding implements Unbinder {
  private IAAFClaimRewardScreenFragment target;

  @UiThread
  public IAAFClaimRewardScreenFragment_ViewBinding(IAAFClaimRewardScreenFragment target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws with the field name in its message if the id is
    // missing or the view has another type. The layout and the field types must therefore stay in
    // step.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tvDescription1, "field 'tvDescription1'", OoredooBoldFontTextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tvDescription2, "field 'tvDescription2'", OoredooBoldFontTextView.class);
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", AppCompatImageView.class);
    target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
    target.ivGetContact = Utils.findRequiredViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", AppCompatImageView.class);
    target.btnClaimReward = Utils.findRequiredViewAsType(source, R.id.btnClaimReward, "field 'btnClaimReward'", OoredooButton.class);
    target.rlInner = Utils.findRequiredViewAsType(source, R.id.rlInner, "field 'rlInner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IAAFClaimRewardScreenFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so that tree can be
    // collected once the view is gone.
    target.ivClose = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;
    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.spinnerView = null;
    target.ivGetContact = null;
    target.btnClaimReward = null;
    target.rlInner = null;
  }
}
