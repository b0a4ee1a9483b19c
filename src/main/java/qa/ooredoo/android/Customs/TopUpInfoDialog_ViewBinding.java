/*
 * Binds the dialog's llInfo and bClose fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches from the dialog window's decor view. A missing
 * view or one of the wrong type makes construction throw, and a second unbind throws
 * IllegalStateException.
 */
package qa.ooredoo.android.Customs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class TopUpInfoDialog_ViewBinding implements Unbinder {
  private TopUpInfoDialog target;

  public TopUpInfoDialog_ViewBinding(TopUpInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopUpInfoDialog_ViewBinding(TopUpInfoDialog target, View source) {
    this.target = target;

    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.bClose = Utils.findRequiredViewAsType(source, R.id.bClose, "field 'bClose'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    TopUpInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInfo = null;
    target.bClose = null;
  }
}
