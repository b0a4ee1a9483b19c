/*
 * Stores the transactions bottom sheet's icon, action label, action row and divider on the
 * fragment and releases them in unbind. Construction throws if any of the ids is missing.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class TransactionsBottomSheetFragment_ViewBinding implements Unbinder {
  private TransactionsBottomSheetFragment target;

  public TransactionsBottomSheetFragment_ViewBinding(TransactionsBottomSheetFragment target,
                                                     View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.actionText = Utils.findRequiredViewAsType(source, R.id.actionText, "field 'actionText'", OoredooBoldFontTextView.class);
    target.rlActionOne = Utils.findRequiredViewAsType(source, R.id.rlActionOne, "field 'rlActionOne'", RelativeLayout.class);
    // The divider is bound as a plain View with no class check, so a widget of any type at this id
    // is accepted.
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    TransactionsBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind throws instead of clearing the fields twice.
    this.target = null;

    target.ivIcon = null;
    target.actionText = null;
    target.rlActionOne = null;
    target.dividerView = null;
  }
}
