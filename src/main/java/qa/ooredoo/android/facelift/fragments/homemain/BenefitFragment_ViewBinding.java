/*
 * Wires a BenefitFragment to its inflated layout. The constructor looks up the benefits list and
 * the see-all text by id and stores them in the fragment's fields. It also routes see-all clicks
 * to onSeeAllClicked, and unbind undoes all of it. The constructor must run once the layout
 * exists, and unbind may run only once after that.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class BenefitFragment_ViewBinding implements Unbinder {
  private BenefitFragment target;

  /**
   * Kept here so unbind can still detach the click listener after it has nulled the fragment's own
   * tvSeeAll field.
   */
  private View tvSeeAllView;

  public BenefitFragment_ViewBinding(final BenefitFragment target, View source) {
    this.target = target;

    View view;
    target.rvBenefits = Utils.findRequiredViewAsType(source, R.id.rvBenefits, "field 'rvBenefits'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSeeAll, "field 'tvSeeAll' and method 'onSeeAllClicked'");
    target.tvSeeAll = Utils.castView(view, R.id.tvSeeAll, "field 'tvSeeAll'", OoredooRegularFontTextView.class);
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSeeAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BenefitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBenefits = null;
    target.tvSeeAll = null;

    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
  }
}
