/*
 * Binds the success screen's close icon, congratulation image and three bold text views to the
 * target fragment and nulls them on unbind. All five lookups are required, and no listeners are
 * attached here.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class HbbSuccessFragment_ViewBinding implements Unbinder {
  private HbbSuccessFragment target;

  public HbbSuccessFragment_ViewBinding(HbbSuccessFragment target, View source) {
    this.target = target;

    // Layout ids here use underscores while the field names use camel case; the quoted text names
    // the field, so an error refers to ivClose even though the id is iv_close.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.ivCongrats = Utils.findRequiredViewAsType(source, R.id.iv_congrats, "field 'ivCongrats'", AppCompatImageView.class);
    target.tvDescription1 = Utils.findRequiredViewAsType(source, R.id.tvDescription1, "field 'tvDescription1'", OoredooBoldFontTextView.class);
    target.tvDescription2 = Utils.findRequiredViewAsType(source, R.id.tvDescription2, "field 'tvDescription2'", OoredooBoldFontTextView.class);
    target.tvStoreLocator = Utils.findRequiredViewAsType(source, R.id.tvStoreLocator, "field 'tvStoreLocator'", OoredooBoldFontTextView.class);
  }

  @Override
  public void unbind() {
    HbbSuccessFragment target = this.target;
    // Throws on a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all five fields releases the fragment's references to the view tree.
    target.ivClose = null;
    target.ivCongrats = null;
    target.tvDescription1 = null;
    target.tvDescription2 = null;
    target.tvStoreLocator = null;
  }
}
