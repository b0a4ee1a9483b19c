/*
 * Attaches a transaction row's views to the holder's fields and clears them in unbind. Every
 * lookup here is optional, so binding does not fail when an id is absent.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;

public class AddonsTransactionVH_ViewBinding implements Unbinder {
  private AddonsTransactionVH target;

  public AddonsTransactionVH_ViewBinding(AddonsTransactionVH target, View source) {
    this.target = target;

    // An optional lookup returns null when the id is not in source, so any of these fields can be
    // null after binding and code reading them should check; a view of the wrong class still
    // throws.
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.tvPackName = Utils.findOptionalViewAsType(source, R.id.tvPackName, "field 'tvPackName'", TextView.class);
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTxnDate = Utils.findOptionalViewAsType(source, R.id.tvTxnDate, "field 'tvTxnDate'", TextView.class);
    target.tvTxnId = Utils.findOptionalViewAsType(source, R.id.tvTxnId, "field 'tvTxnId'", TextView.class);
    target.tvTxnStatus = Utils.findOptionalViewAsType(source, R.id.tvTxnStatus, "field 'tvTxnStatus'", TextView.class);
    target.typeNumberCircle = Utils.findOptionalViewAsType(source, R.id.typeNumberCircle, "field 'typeNumberCircle'", OoredooNumberCircleImageView.class);
  }

  @Override
  public void unbind() {
    AddonsTransactionVH target = this.target;
    // A second unbind throws here because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderTitle = null;
    target.tvPackName = null;
    target.tvPrice = null;
    target.tvTxnDate = null;
    target.tvTxnId = null;
    target.tvTxnStatus = null;
    target.typeNumberCircle = null;
  }
}
