/*
 * Finds the page indicator, view pager and container in the activity's view tree and stores them
 * in the activity's fields. unbind clears the target reference first and then those three fields,
 * and a second call throws.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import qa.ooredoo.android.R;

public class DashboardPlansActivity_ViewBinding implements Unbinder {
  private DashboardPlansActivity target;

  public DashboardPlansActivity_ViewBinding(DashboardPlansActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardPlansActivity_ViewBinding(DashboardPlansActivity target, View source) {
    this.target = target;

    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", CirclePageIndicator.class);
    target.vpPacks = Utils.findRequiredViewAsType(source, R.id.vpPacks, "field 'vpPacks'", ViewPager.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashboardPlansActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.vpPacks = null;
    target.rlContainer = null;
  }
}
