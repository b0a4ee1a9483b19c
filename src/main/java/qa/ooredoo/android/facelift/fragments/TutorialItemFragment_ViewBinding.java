/*
 * Binds the tutorial page's image, container and start button into TutorialItemFragment using
 * required lookups, which throw if an id is missing. No click handlers are attached, so unbind
 * only nulls the three fields, and it throws if called a second time.
 */
package qa.ooredoo.android.facelift.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class TutorialItemFragment_ViewBinding implements Unbinder {
  private TutorialItemFragment target;

  public TutorialItemFragment_ViewBinding(TutorialItemFragment target, View source) {
    this.target = target;

    // Resource id img_pager_item fills the field imgPagerItem; the quoted name only labels error
    // messages.
    target.imgPagerItem = Utils.findRequiredViewAsType(source, R.id.img_pager_item, "field 'imgPagerItem'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.btnGetStart = Utils.findRequiredViewAsType(source, R.id.btnGetStart, "field 'btnGetStart'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    TutorialItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPagerItem = null;
    target.container = null;
    target.btnGetStart = null;
  }
}
