/*
 * Binds a PromotionsFragment to its layout. The see-all text is looked up first and wired to
 * onSeeAllClicked. The promotions list, its FrameLayout container and promoView are then filled
 * in. unbind clears all four fields and the one listener, and it throws if the binding was already
 * cleared.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class PromotionsFragment_ViewBinding implements Unbinder {
  private PromotionsFragment target;

  private View tvSeeAllView;

  public PromotionsFragment_ViewBinding(final PromotionsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSeeAll, "field 'tvSeeAll' and method 'onSeeAllClicked'");
    target.tvSeeAll = Utils.castView(view, R.id.tvSeeAll, "field 'tvSeeAll'", OoredooRegularFontTextView.class);
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSeeAllClicked();
      }
    });
    target.rvPromotions = Utils.findRequiredViewAsType(source, R.id.rvPromotions, "field 'rvPromotions'", RecyclerView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", FrameLayout.class);
    // promoView is taken as a plain View with no cast, so a view of any type at this id is
    // accepted.
    target.promoView = Utils.findRequiredView(source, R.id.promoView, "field 'promoView'");
  }

  @Override
  public void unbind() {
    PromotionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeeAll = null;
    target.rvPromotions = null;
    target.mainContainer = null;
    target.promoView = null;

    // Runs after the fields are nulled, so it must use the kept reference; target.tvSeeAll is
    // already null at this point.
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
  }
}
