/*
 * Finds the views of a category plan row and stores them in a CategoryPlansViewHolder, then clears
 * them on unbind. All four views are required, so a layout missing any of them fails when the
 * binding is made, not later when the holder is used.
 */
package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class CategoryPlansViewHolder_ViewBinding implements Unbinder {
  private CategoryPlansViewHolder target;

  public CategoryPlansViewHolder_ViewBinding(CategoryPlansViewHolder target, View source) {
    this.target = target;

    // The two name views are checked against different font classes, regular and bold, so swapping
    // them in the layout fails the bind.
    target.tvSmartName = Utils.findRequiredViewAsType(source, R.id.tvSmartName, "field 'tvSmartName'", OoredooRegularFontTextView.class);
    target.tvSmartName2 = Utils.findRequiredViewAsType(source, R.id.tvSmartName2, "field 'tvSmartName2'", OoredooBoldFontTextView.class);
    // The title container must be a RelativeLayout; any other layout class under llTitle is
    // rejected.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
    target.ivTick = Utils.findRequiredViewAsType(source, R.id.ivTick, "field 'ivTick'", ImageView.class);
  }

  @Override
  public void unbind() {
    CategoryPlansViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSmartName = null;
    target.tvSmartName2 = null;
    target.llTitle = null;
    target.ivTick = null;
  }
}
