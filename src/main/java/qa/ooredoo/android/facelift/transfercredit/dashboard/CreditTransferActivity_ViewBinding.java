/*
 * Connects a click on the activity's tvTrasnferChoose view to its onViewClicked method, and
 * detaches it again in unbind. The one-argument constructor searches the window's decor view, so
 * the activity's content view must already be set.
 */
package qa.ooredoo.android.facelift.transfercredit.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class CreditTransferActivity_ViewBinding implements Unbinder {
  private CreditTransferActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View viewTransferChoose;

  public CreditTransferActivity_ViewBinding(CreditTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditTransferActivity_ViewBinding(final CreditTransferActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvTrasnferChoose, "method 'onViewClicked'");
    viewTransferChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTransferChoose.setOnClickListener(null);
    viewTransferChoose = null;
  }
}
