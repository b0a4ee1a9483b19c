/*
 * Binds the success fragment's four view fields by id in the constructor and nulls them in unbind.
 * The target reference is cleared on the first unbind, so a second unbind throws
 * IllegalStateException.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class IAAFClaimRewardSuccessFragment_ViewBinding implements Unbinder {
  private IAAFClaimRewardSuccessFragment target;

  @UiThread
  public IAAFClaimRewardSuccessFragment_ViewBinding(IAAFClaimRewardSuccessFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or the view is not of the
    // field's type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.ivCongrats = Utils.findRequiredViewAsType(source, R.id.iv_congrats, "field 'ivCongrats'", AppCompatImageView.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tvDescription1, "field 'tvDescription1'", OoredooBoldFontTextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tvDescription2, "field 'tvDescription2'", OoredooBoldFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IAAFClaimRewardSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the success view tree be collected after the fragment's view
    // is destroyed.
    target.ivClose = null;
    target.ivCongrats = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;
  }
}
