/*
 * Connects the failure fragment to its inflated layout. The constructor looks up the close icon,
 * the image view and the two description text views by ID, checks their types and stores them in
 * the fragment's fields. unbind nulls those four fields and forgets the fragment.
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

public class IAAFOopsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used to detect a repeated call.
   */
  private IAAFOopsFragment target;

  @UiThread
  public IAAFOopsFragment_ViewBinding(IAAFOopsFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.ivCongrats = Utils.findRequiredViewAsType(source, R.id.iv_congrats, "field 'ivCongrats'", AppCompatImageView.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.iaaf_oops_tv_description_1, "field 'tvDescription1'", OoredooBoldFontTextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.iaaf_oops_tv_description_2, "field 'tvDescription2'", OoredooBoldFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IAAFOopsFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivCongrats = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;
  }
}
