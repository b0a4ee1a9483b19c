/*
 * Wires a HomeMoreFragment to its inflated layout. The constructor looks up seven views by id,
 * casts each to its declared type and stores it in the fragment. It also attaches debounced click
 * listeners that call the fragment's logout, policy and terms handlers. The three clicked views
 * are also kept here, so unbind can detach their listeners after it clears the fragment's fields.
 */
package qa.ooredoo.android.facelift.fragments.homemore;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HomeMoreFragment_ViewBinding implements Unbinder {
  private HomeMoreFragment target;

  /**
   * Kept only so unbind can remove the listener, because unbind nulls target.bLogout before that
   * step.
   */
  private View bLogoutView;

  private View tvPolicyView;

  private View tvTermsView;

  public HomeMoreFragment_ViewBinding(final HomeMoreFragment target, View source) {
    this.target = target;

    target.rvMoreItems = Utils.findRequiredViewAsType(source, R.id.rvMoreItems, "field 'rvMoreItems'", RecyclerView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", OoredooRegularFontTextView.class);
    View view;
    // findRequiredView followed by castView keeps the uncast View for the listener. If the id is
    // missing or the type does not match, the description string appears in the thrown error.
    view = Utils.findRequiredView(source, R.id.bLogout, "field 'bLogout' and method 'onLogoutClicked'");
    target.bLogout = Utils.castView(view, R.id.bLogout, "field 'bLogout'", OoredooButton.class);
    bLogoutView = view;
    // The anonymous listener captures target, which is why the constructor parameter is final. The
    // debouncing base class drops repeat clicks that arrive before it re-enables, so a quick
    // double tap does not call onLogoutClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClicked();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPolicy, "field 'tvPolicy' and method 'onTvPolicyClicked'");
    target.tvPolicy = Utils.castView(view, R.id.tvPolicy, "field 'tvPolicy'", OoredooRegularFontTextView.class);
    tvPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "field 'tvTerms' and method 'onTvTermsClicked'");
    target.tvTerms = Utils.castView(view, R.id.tvTerms, "field 'tvTerms'", OoredooRegularFontTextView.class);
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTermsClicked();
      }
    });
    target.imgOoredoo = Utils.findRequiredViewAsType(source, R.id.imgOoredoo, "field 'imgOoredoo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    HomeMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so a repeat unbind throws at the check
    // above.
    this.target = null;

    target.rvMoreItems = null;
    target.tvVersion = null;
    target.bLogout = null;
    target.content = null;
    target.tvPolicy = null;
    target.tvTerms = null;
    target.imgOoredoo = null;

    // Listeners are removed through the saved views because the fragment fields were just nulled.
    // If they stayed, the views would still reference the listeners and, through them, the
    // fragment.
    bLogoutView.setOnClickListener(null);
    bLogoutView = null;
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
  }
}
