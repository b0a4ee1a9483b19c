/*
 * Binds three text views, found by id in a caller-supplied root view, to the target's fields and
 * clears them again on unbind. No window-based constructor exists, so the caller must pass the
 * view tree to search.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class FlexiItemFragment_ViewBinding implements Unbinder {
  private FlexiItemFragment target;

  public FlexiItemFragment_ViewBinding(FlexiItemFragment target, View source) {
    this.target = target;

    target.tvFlex = Utils.findRequiredViewAsType(source, R.id.tvFlex, "field 'tvFlex'", OoredooBoldFontTextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", OoredooBoldFontTextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tvExpiryDate, "field 'tvExpiryDate'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    FlexiItemFragment target = this.target;
    // Throws on a second unbind, because the first call dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlex = null;
    target.tvPoints = null;
    target.tvExpiryDate = null;
  }
}
