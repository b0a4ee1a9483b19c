/*
 * Binds the benefits list and the "see all" text of a home benefits fragment, and sends taps on
 * that text to the fragment's onSeeAllClicked. The tapped view is also kept in its own field, so
 * unbind can remove the listener after the fragment's view fields are cleared.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HomeBenefitFragment_ViewBinding implements Unbinder {
  private HomeBenefitFragment target;

  private View view7f0a0a44;

  public HomeBenefitFragment_ViewBinding(final HomeBenefitFragment target, View source) {
    this.target = target;

    View view;
    target.rvBenefits = Utils.findRequiredViewAsType(source, R.id.rvBenefits, "field 'rvBenefits'", RecyclerView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tvSeeAll, "field 'tvSeeAll' and method 'onSeeAllClicked'");
    target.tvSeeAll = Utils.castView(view, R.id.tvSeeAll, "field 'tvSeeAll'", OoredooRegularFontTextView.class);
    view7f0a0a44 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls onSeeAllClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSeeAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeBenefitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBenefits = null;
    target.tvSeeAll = null;

    // Clearing the listener releases the anonymous listener's reference to the target fragment.
    view7f0a0a44.setOnClickListener(null);
    view7f0a0a44 = null;
  }
}
