/*
 * Wires NojoomLoggedOutNotRolledTopFragment's annotated fields and click handler to views in an
 * inflated layout, and undoes that on unbind. The constructor looks up both views by id, and taps
 * on the button reach onViewClicked through a debouncing listener. unbind nulls the fields,
 * detaches the listener and clears the target.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class NojoomLoggedOutNotRolledTopFragment_ViewBinding implements Unbinder {
  private NojoomLoggedOutNotRolledTopFragment target;

  private View bLoginEnrollView;

  public NojoomLoggedOutNotRolledTopFragment_ViewBinding(final NojoomLoggedOutNotRolledTopFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.bLoginEnroll, "field 'bLoginEnroll' and method 'onViewClicked'");
    target.bLoginEnroll = Utils.castView(view, R.id.bLoginEnroll, "field 'bLoginEnroll'", OoredooButton.class);
    // Kept so unbind can remove the click listener from the same view.
    bLoginEnrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvEnrollTerms = Utils.findRequiredViewAsType(source, R.id.tvEnrollTerms, "field 'tvEnrollTerms'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    NojoomLoggedOutNotRolledTopFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bLoginEnroll = null;
    target.tvEnrollTerms = null;

    bLoginEnrollView.setOnClickListener(null);
    bLoginEnrollView = null;
  }
}
