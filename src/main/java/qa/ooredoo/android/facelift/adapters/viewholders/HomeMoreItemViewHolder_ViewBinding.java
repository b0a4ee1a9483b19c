/*
 * Finds a home "more" section row's title and nested sub-item list, both required, and stores them
 * in a HomeMoreItemViewHolder, then clears them on unbind. unbind may run only once.
 */
package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class HomeMoreItemViewHolder_ViewBinding implements Unbinder {
  private HomeMoreItemViewHolder target;

  public HomeMoreItemViewHolder_ViewBinding(HomeMoreItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
    // The sub-item list must be a RecyclerView, which gives each section row its own nested list.
    target.rvSubItems = Utils.findRequiredViewAsType(source, R.id.rvSubItems, "field 'rvSubItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMoreItemViewHolder target = this.target;
    // Throws on a repeat call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSubItems = null;
  }
}
