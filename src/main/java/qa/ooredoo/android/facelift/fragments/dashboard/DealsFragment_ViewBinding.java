/*
 * Connects the deals fragment to its layout by storing eleven views from the layout root in the
 * fragment's fields and routing taps on four of them to the fragment's click handlers. The
 * constructor looks up each id under the given root view, casts the view to the field's type and
 * assigns it. The four clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners. The binding holds the fragment in target until unbind runs, and
 * unbind may run only once.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wefika.flowlayout.FlowLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class DealsFragment_ViewBinding implements Unbinder {
  private DealsFragment target;

  /**
   * Kept here so unbind can still reach the view to detach its listener after the fragment's field
   * has been set to null.
   */
  private View ivArrowDownView;

  private View ivCloseView;

  private View tvApplyView;

  private View llFilterHeaderView;

  public DealsFragment_ViewBinding(final DealsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, and the description string, which names both the field and the
    // click method, appears in that error. The view is fetched untyped once so the same reference
    // serves both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.ivArrowDown, "field 'ivArrowDown' and method 'onViewClicked'");
    target.ivArrowDown = Utils.castView(view, R.id.ivArrowDown, "field 'ivArrowDown'", ImageView.class);
    ivArrowDownView = view;
    // The listener ignores quick repeat taps. ivArrowDown, ivClose and llFilterHeader all call the
    // same onViewClicked, which receives the tapped view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedContainer = Utils.findRequiredViewAsType(source, R.id.nestedContainer, "field 'nestedContainer'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flFilterItems = Utils.findRequiredViewAsType(source, R.id.flFilterItems, "field 'flFilterItems'", FlowLayout.class);
    target.flSelectedFilterItems = Utils.findRequiredViewAsType(source, R.id.flSelectedFilterItems, "field 'flSelectedFilterItems'", FlowLayout.class);
    // tvApply is the only view here routed to onApplyClicked instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvApply, "field 'tvApply' and method 'onApplyClicked'");
    target.tvApply = Utils.castView(view, R.id.tvApply, "field 'tvApply'", OoredooRegularFontTextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyClicked(v);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    target.rvDeals = Utils.findRequiredViewAsType(source, R.id.rvDeals, "field 'rvDeals'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llFilterHeader, "field 'llFilterHeader' and method 'onViewClicked'");
    target.llFilterHeader = Utils.castView(view, R.id.llFilterHeader, "field 'llFilterHeader'", LinearLayout.class);
    llFilterHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNoDeals = Utils.findRequiredViewAsType(source, R.id.llNoDeals, "field 'llNoDeals'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DealsFragment target = this.target;
    // target is cleared by the first call, so a second unbind throws rather than succeeding
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrowDown = null;
    target.nestedContainer = null;
    target.ivClose = null;
    target.flFilterItems = null;
    target.flSelectedFilterItems = null;
    target.tvApply = null;
    target.llFilter = null;
    target.rvDeals = null;
    target.llFilterHeader = null;
    target.llNoDeals = null;
    target.swipeRefreshLayout = null;

    // Each listener captures the fragment, so it is detached here; otherwise the views would keep
    // the fragment reachable after unbinding.
    ivArrowDownView.setOnClickListener(null);
    ivArrowDownView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    llFilterHeaderView.setOnClickListener(null);
    llFilterHeaderView = null;
  }
}
