/*
 * Butter Knife view binding for OtherShahryPlansFragment. The constructor binds two ImageViews,
 * two OoredooFontTextViews and the RelativeLayout parentView from the fragment's layout, and
 * unbind clears these five fields.
 */
package qa.ooredoo.android.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class OtherShahryPlansFragment_ViewBinding implements Unbinder {
  private OtherShahryPlansFragment target;

  public OtherShahryPlansFragment_ViewBinding(OtherShahryPlansFragment target, View source) {
    this.target = target;

    // ivClose resolves through R.id, the rest through R.id. Each must be present with the
    // declared type, or binding throws.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.imgServiceGroup = Utils.findRequiredViewAsType(source, R.id.imgServiceGroup, "field 'imgServiceGroup'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", OoredooFontTextView.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.productDescription, "field 'productDescription'", OoredooFontTextView.class);
    // parentView must be a RelativeLayout or a subclass. A layout that uses another container
    // class for this id makes binding throw.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OtherShahryPlansFragment target = this.target;
    // Only the first unbind succeeds. Afterwards the fragment holds no bound views, and a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.imgServiceGroup = null;
    target.productName = null;
    target.productDescription = null;
    target.parentView = null;
  }
}
