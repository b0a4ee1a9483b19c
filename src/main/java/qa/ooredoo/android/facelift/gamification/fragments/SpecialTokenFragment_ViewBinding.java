/*
 * Extends the general token binding for a fragment subtype. The parent constructor runs first and
 * binds all seventeen general views plus both click listeners. Three more fields are then bound
 * from the same layout. unbind clears those three fields and then hands off to the parent.
 */
package qa.ooredoo.android.facelift.gamification.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class SpecialTokenFragment_ViewBinding extends GeneralTokenFragment_ViewBinding {
  private SpecialTokenFragment target;

  @UiThread
  public SpecialTokenFragment_ViewBinding(SpecialTokenFragment target, View source) {
    super(target, source);

    this.target = target;

    // These ids were already looked up by the parent constructor, so these fields point at the
    // same view objects.
    target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", OoredooButton.class);
    target.llNojoomBoxes = Utils.findRequiredViewAsType(source, R.id.ll_nojoom_boxes, "field 'llNojoomBoxes'", LinearLayout.class);
    target.progressBarContainer = Utils.findRequiredViewAsType(source, R.id.progressBarContainer, "field 'progressBarContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SpecialTokenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRedeem = null;
    target.llNojoomBoxes = null;
    target.progressBarContainer = null;

    // Called last so the parent's fields and listeners are released as well. A repeated unbind
    // throws above before reaching this call.
    super.unbind();
  }
}
