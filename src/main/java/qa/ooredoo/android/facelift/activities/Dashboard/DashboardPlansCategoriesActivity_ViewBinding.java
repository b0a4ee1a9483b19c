/*
 * Binds the plans-categories screen: each view is looked up by id in a root view and assigned to
 * the activity's field, and a tap on the close icon calls onViewClicked. A missing view, or one of
 * the wrong type, stops construction with an exception. unbind reverses the work once by clearing
 * every field and removing the listener, and it throws if called again.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class DashboardPlansCategoriesActivity_ViewBinding implements Unbinder {
  private DashboardPlansCategoriesActivity target;

  /**
   * Holds the close view so that unbind can detach its listener after the activity's field has
   * been cleared.
   */
  private View viewIvClose;

  public DashboardPlansCategoriesActivity_ViewBinding(DashboardPlansCategoriesActivity target) {
    // The single-argument form searches from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardPlansCategoriesActivity_ViewBinding(final DashboardPlansCategoriesActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failed lookup points at both uses
    // of ivClose.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The listener captures the final target, so the activity stays reachable from this view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivBreakdownIcon = Utils.findRequiredViewAsType(source, R.id.ivBreakdownIcon, "field 'ivBreakdownIcon'", ImageView.class);
    // Unlike the credit screen's binding, tvTitle here is bound to the id tvTitle itself.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
    target.tvRemainingSomething = Utils.findRequiredViewAsType(source, R.id.tvRemainingSomething, "field 'tvRemainingSomething'", OoredooRegularFontTextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.rvPlansCategories = Utils.findRequiredViewAsType(source, R.id.rvPlansCategories, "field 'rvPlansCategories'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", OoredooRegularFontTextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashboardPlansCategoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivBreakdownIcon = null;
    target.tvTitle = null;
    target.tvRemainingSomething = null;
    target.rlHeader = null;
    target.rvPlansCategories = null;
    target.tvMessage = null;
    target.llMessage = null;

    // viewIvClose is set before the constructor returns, so it is non-null the first time unbind
    // reaches this line.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
