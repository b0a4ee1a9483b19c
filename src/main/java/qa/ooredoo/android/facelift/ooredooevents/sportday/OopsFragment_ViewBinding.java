/*
 * Binds the error ("oops") fragment to its layout. It uses the same four ids and view classes as
 * the claim-reward success binding. The constructor fills the fragment's image and text fields,
 * and unbind nulls them. No click handling is wired here, so any reaction to the close image is
 * left to the fragment itself.
 */
package qa.ooredoo.android.facelift.ooredooevents.sportday;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class OopsFragment_ViewBinding implements Unbinder {
  private OopsFragment target;

  public OopsFragment_ViewBinding(OopsFragment target, View source) {
    this.target = target;

    // These are required lookups. A layout without one of these ids, or with a view of a different
    // class under it, makes construction throw IllegalStateException.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.ivCongrats = Utils.findRequiredViewAsType(source, R.id.iv_congrats, "field 'ivCongrats'", AppCompatImageView.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tv_description1, "field 'tvDescription1'", OoredooBoldFontTextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tv_description2, "field 'tvDescription2'", OoredooBoldFontTextView.class);
  }

  @Override
  public void unbind() {
    OopsFragment target = this.target;
    // Guards against a double unbind: the first call clears this.target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivCongrats = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;
  }
}
