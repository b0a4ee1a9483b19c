/*
 * Binds the main Nojoom fragment's views (two RecyclerViews, content and empty-state containers,
 * two card layouts, a partner title) into its fields. Clicks on the "see all" text go to
 * target.onViewClicked(). unbind() works once: it nulls every field, then detaches that click
 * listener through the view it kept aside.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class NojoomFragment_ViewBinding implements Unbinder {
  private NojoomFragment target;

  /**
   * Keeps the "see all" view apart from target.tvSeeAll, so its listener can be removed after the
   * fragment's fields are cleared.
   */
  private View viewSeeAll;

  public NojoomFragment_ViewBinding(final NojoomFragment target, View source) {
    this.target = target;

    View view;
    target.contentNojoomTop = Utils.findRequiredViewAsType(source, R.id.contentNojoomTop, "field 'contentNojoomTop'", FrameLayout.class);
    target.rvOoredooRewards = Utils.findRequiredViewAsType(source, R.id.rvOoredooRewards, "field 'rvOoredooRewards'", RecyclerView.class);
    // Fetched as a plain View, then cast, so the same instance can be stored and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSeeAll, "field 'tvSeeAll' and method 'onViewClicked'");
    target.tvSeeAll = Utils.castView(view, R.id.tvSeeAll, "field 'tvSeeAll'", OoredooRegularFontTextView.class);
    viewSeeAll = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rvNojoomPartner = Utils.findRequiredViewAsType(source, R.id.rvNojoomPartner, "field 'rvNojoomPartner'", RecyclerView.class);
    target.llNojoomContent = Utils.findRequiredViewAsType(source, R.id.llNojoomContent, "field 'llNojoomContent'", LinearLayout.class);
    target.llEmptyNojoom = Utils.findRequiredViewAsType(source, R.id.llEmptyNojoom, "field 'llEmptyNojoom'", LinearLayout.class);
    // The layout ID card_view maps to the field cardView; renaming either one needs the other
    // changed too.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", OoredooRelativeLayout.class);
    target.scan_card_view = Utils.findRequiredViewAsType(source, R.id.scan_card_view, "field 'scan_card_view'", OoredooRelativeLayout.class);
    target.earningPartnerTitle = Utils.findRequiredViewAsType(source, R.id.earningPartnerTitle, "field 'earningPartnerTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NojoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentNojoomTop = null;
    target.rvOoredooRewards = null;
    target.tvSeeAll = null;
    target.rvNojoomPartner = null;
    target.llNojoomContent = null;
    target.llEmptyNojoom = null;
    target.cardView = null;
    target.scan_card_view = null;
    target.earningPartnerTitle = null;

    // Removes the listener so the view no longer holds a reference to the fragment.
    viewSeeAll.setOnClickListener(null);
    viewSeeAll = null;
  }
}
