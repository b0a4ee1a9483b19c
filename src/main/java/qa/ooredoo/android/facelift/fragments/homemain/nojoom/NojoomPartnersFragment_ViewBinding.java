/*
 * Finds the points text, title text, list and points row by id in the partners layout and assigns
 * them to NojoomPartnersFragment's fields. unbind nulls all four and clears the target, so a
 * second call throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class NojoomPartnersFragment_ViewBinding implements Unbinder {
  private NojoomPartnersFragment target;

  public NojoomPartnersFragment_ViewBinding(NojoomPartnersFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all four ids.
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", OoredooBoldFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.llPoints, "field 'llPoints'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NojoomPartnersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoints = null;
    target.tvTitle = null;
    target.rvItems = null;
    target.llPoints = null;
  }
}
