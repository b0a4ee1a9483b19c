/*
 * Finds the single required image view of an other-services row and stores it in an
 * OtherServicesViewHolder, then clears it on unbind. A missing ivImage id fails the binding, and
 * unbind throws if it is called twice.
 */
package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class OtherServicesViewHolder_ViewBinding implements Unbinder {
  private OtherServicesViewHolder target;

  public OtherServicesViewHolder_ViewBinding(OtherServicesViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherServicesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
