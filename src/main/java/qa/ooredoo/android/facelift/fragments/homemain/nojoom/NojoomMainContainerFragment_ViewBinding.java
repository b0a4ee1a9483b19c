/*
 * Looks up the tab strip and the RTL-aware view pager in a layout and assigns them to
 * NojoomMainContainerFragment's fields. unbind nulls both fields and clears the target, so calling
 * it a second time throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import qa.ooredoo.android.R;

public class NojoomMainContainerFragment_ViewBinding implements Unbinder {
  private NojoomMainContainerFragment target;

  public NojoomMainContainerFragment_ViewBinding(NojoomMainContainerFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", RtlViewPager.class);
  }

  @Override
  public void unbind() {
    NojoomMainContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliding_tabs = null;
    target.viewPager = null;
  }
}
