/*
 * Fills eighteen fields of DashboardFragment from its inflated layout and hooks up two click
 * handlers: the top-up view calls onViewClicked with no argument, and the restricted view calls
 * onRestrictedClicked. All lookups are required, so a layout missing any id makes construction
 * throw, and unbind assumes both listener views were stored. unbind clears the fields first, then
 * the listeners, and may run only once.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  private DashboardFragment target;

  /**
   * One of the two listener holders; unbind dereferences both without null checks.
   */
  private View llTopupView;

  private View llRestrictedView;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    target.rvDashboard = Utils.findRequiredViewAsType(source, R.id.rvDashboard, "field 'rvDashboard'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llTopup, "field 'llTopup' and method 'onViewClicked'");
    // llTopup is cast to AppCompatImageView here, so the layout view with this id must be of that
    // type, or castView throws IllegalStateException.
    target.llTopup = Utils.castView(view, R.id.llTopup, "field 'llTopup'", AppCompatImageView.class);
    llTopupView = view;
    // Clicks are debounced, then forwarded without the clicked view, because onViewClicked here
    // takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRestricted, "field 'llRestricted' and method 'onRestrictedClicked'");
    // Cast to OoredooLinearLayout; the same view is kept in llRestrictedView so its listener can
    // be removed later.
    target.llRestricted = Utils.castView(view, R.id.llRestricted, "field 'llRestricted'", OoredooLinearLayout.class);
    llRestrictedView = view;
    // Routes to onRestrictedClicked, a handler separate from the top-up one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRestrictedClicked();
      }
    });
    // These fifteen fields are plain required lookups with no listeners; each throws if its id is
    // missing or its type does not match the layout.
    target.ivFiveG = Utils.findRequiredViewAsType(source, R.id.ivFiveG, "field 'ivFiveG'", AppCompatImageView.class);
    // The id swipe_refresh_layout differs in style from the field name swipeRefreshLayout; the id
    // is what must exist in the layout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CircleView.class);
    target.ivNumberProfileImg = Utils.findRequiredViewAsType(source, R.id.ivNumberProfileImg, "field 'ivNumberProfileImg'", CircleImageView.class);
    target.typeNumberCircle = Utils.findRequiredViewAsType(source, R.id.typeNumberCircle, "field 'typeNumberCircle'", AppCompatImageView.class);
    target.ivNumberCircle = Utils.findRequiredViewAsType(source, R.id.ivNumberCircle, "field 'ivNumberCircle'", OoredooNumberCircleImageView.class);
    target.contactView = Utils.findRequiredViewAsType(source, R.id.contactView, "field 'contactView'", FrameLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", OoredooBoldFontTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", OoredooRegularFontTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", OoredooRegularFontTextView.class);
    target.ivNoteIcon = Utils.findRequiredViewAsType(source, R.id.ivNoteIcon, "field 'ivNoteIcon'", AppCompatImageView.class);
    target.tvLineStatus = Utils.findRequiredViewAsType(source, R.id.tvLineStatus, "field 'tvLineStatus'", OoredooRegularFontTextView.class);
    target.viewLineStatus = Utils.findRequiredViewAsType(source, R.id.viewLineStatus, "field 'viewLineStatus'", LinearLayout.class);
    target.nestedContainer = Utils.findRequiredViewAsType(source, R.id.nestedContainer, "field 'nestedContainer'", NestedScrollView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.rightView, "field 'rightView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDashboard = null;
    target.llTopup = null;
    target.llRestricted = null;
    target.ivFiveG = null;
    target.swipeRefreshLayout = null;
    target.circleView = null;
    target.ivNumberProfileImg = null;
    target.typeNumberCircle = null;
    target.ivNumberCircle = null;
    target.contactView = null;
    target.tvNumber = null;
    target.tvType = null;
    target.tvName = null;
    target.ivNoteIcon = null;
    target.tvLineStatus = null;
    target.viewLineStatus = null;
    target.nestedContainer = null;
    target.rightView = null;

    // Listeners are detached after the fields, so the stored views stop forwarding clicks to a
    // fragment whose fields are now null.
    llTopupView.setOnClickListener(null);
    llTopupView = null;
    llRestrictedView.setOnClickListener(null);
    llRestrictedView = null;
  }
}
