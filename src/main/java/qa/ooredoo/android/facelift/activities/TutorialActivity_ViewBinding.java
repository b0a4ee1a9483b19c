/*
 * Finds the tutorial screen's pager, indicator, container and button under a root view and stores
 * them in a TutorialActivity's fields. unbind nulls those fields again. Every lookup fails at bind
 * time if its id is missing or the view has another type. No listeners are wired here, so unbind
 * only has to clear the references.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  /**
   * Searches from the window's decor view, so it only works once the activity's layout is in
   * place.
   */
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
    this.target = target;

    target.tutorialVP = Utils.findRequiredViewAsType(source, R.id.tutorialVP, "field 'tutorialVP'", ViewPager.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", CircleIndicator.class);
    target.rlViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.rlViewPagerContainer, "field 'rlViewPagerContainer'", RelativeLayout.class);
    target.btnGetStart = Utils.findRequiredViewAsType(source, R.id.btnGetStart, "field 'btnGetStart'", OoredooButton.class);
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialVP = null;
    target.titles = null;
    target.rlViewPagerContainer = null;
    target.btnGetStart = null;
  }
}
