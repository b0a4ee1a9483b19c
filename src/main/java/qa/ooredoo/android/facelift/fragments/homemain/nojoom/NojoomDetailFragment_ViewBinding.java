/*
 * Binds the four views NojoomDetailFragment uses for its title, points row and rewards list, and
 * clears them in unbind. Every id must exist in the layout with the stated view type, or the
 * constructor throws. A second unbind call throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class NojoomDetailFragment_ViewBinding implements Unbinder {
  private NojoomDetailFragment target;

  public NojoomDetailFragment_ViewBinding(NojoomDetailFragment target, View source) {
    this.target = target;

    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", OoredooBoldFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.llPoints, "field 'llPoints'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NojoomDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the fields to null lets createAdapter's rvItems check skip its work once the view is
    // gone.
    this.target = null;

    target.tvPoints = null;
    target.tvTitle = null;
    target.rvItems = null;
    target.llPoints = null;
  }
}
