/*
 * Binds the grants list, the proceed button and the close image of the main grant fragment from
 * its layout, and nulls all three on unbind. Every lookup is required, so construction throws if
 * the layout lacks any of the ids.
 */
package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class GrantAuthorizationMainFragment_ViewBinding implements Unbinder {
  private GrantAuthorizationMainFragment target;

  @UiThread
  public GrantAuthorizationMainFragment_ViewBinding(GrantAuthorizationMainFragment target,
      View source) {
    this.target = target;

    target.rvGrantsList = Utils.findRequiredViewAsType(source, R.id.rvGrantsList, "field 'rvGrantsList'", RecyclerView.class);
    // The field name and the resource id differ: grantCard is filled from the view with id
    // proceedBTn.
    target.grantCard = Utils.findRequiredViewAsType(source, R.id.proceedBTn, "field 'grantCard'", OoredooButton.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrantAuthorizationMainFragment target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGrantsList = null;
    target.grantCard = null;
    target.closeImg = null;
  }
}
