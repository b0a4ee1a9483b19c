/*
 * Binds fourteen views of the service dashboard container into the fragment's fields. These are a
 * scroll container, tabs with their pager, number and type labels, a roaming flag, line-status
 * views, profile and type images, a contact frame, a name label and a note icon. Every lookup is
 * required, so the layout must define every id with the matching view type or construction throws.
 * No listeners are attached, so unbind only clears the fields.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public class ServiceDashboardContainerFragment_ViewBinding implements Unbinder {
  private ServiceDashboardContainerFragment target;

  public ServiceDashboardContainerFragment_ViewBinding(ServiceDashboardContainerFragment target,
      View source) {
    this.target = target;

    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    // sliding_tabs and tv_name are underscore ids mapped to camel-case fields. Renaming them in
    // the layout means updating this code.
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", OoredooBoldFontTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", OoredooRegularFontTextView.class);
    // The field name keeps the capital L of its id imgRoamingFLag. Both must match exactly for the
    // lookup and error text to line up.
    target.imgRoamingFLag = Utils.findRequiredViewAsType(source, R.id.imgRoamingFLag, "field 'imgRoamingFLag'", CircleImageView.class);
    target.viewLineStatus = Utils.findRequiredViewAsType(source, R.id.viewLineStatus, "field 'viewLineStatus'", LinearLayout.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CircleView.class);
    target.ivNumberProfileImg = Utils.findRequiredViewAsType(source, R.id.ivNumberProfileImg, "field 'ivNumberProfileImg'", CircleImageView.class);
    target.typeNumberCircle = Utils.findRequiredViewAsType(source, R.id.typeNumberCircle, "field 'typeNumberCircle'", AppCompatImageView.class);
    target.contactView = Utils.findRequiredViewAsType(source, R.id.contactView, "field 'contactView'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", OoredooRegularFontTextView.class);
    target.ivNoteIcon = Utils.findRequiredViewAsType(source, R.id.ivNoteIcon, "field 'ivNoteIcon'", AppCompatImageView.class);
    target.tvLineStatus = Utils.findRequiredViewAsType(source, R.id.tvLineStatus, "field 'tvLineStatus'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    ServiceDashboardContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching the fragment again.
    this.target = null;

    target.nestedScroll = null;
    target.slidingTabs = null;
    target.viewpager = null;
    target.tvNumber = null;
    target.tvType = null;
    target.imgRoamingFLag = null;
    target.viewLineStatus = null;
    target.circleView = null;
    target.ivNumberProfileImg = null;
    target.typeNumberCircle = null;
    target.contactView = null;
    target.tvName = null;
    target.ivNoteIcon = null;
    target.tvLineStatus = null;
  }
}
