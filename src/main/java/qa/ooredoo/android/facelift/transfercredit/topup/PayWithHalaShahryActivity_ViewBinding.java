/*
 * Routes clicks on the activity's tvTrasnferChoose view to onViewClicked and removes that routing
 * in unbind. The one-argument constructor uses the window's decor view as the search root, so the
 * activity's content view must already be set.
 */
package qa.ooredoo.android.facelift.transfercredit.topup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class PayWithHalaShahryActivity_ViewBinding implements Unbinder {
  private PayWithHalaShahryActivity target;

  /**
   * The activity has no field for this view, so the binding keeps it here; unbind needs it to
   * remove the listener.
   */
  private View viewTransferChoose;

  public PayWithHalaShahryActivity_ViewBinding(PayWithHalaShahryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayWithHalaShahryActivity_ViewBinding(final PayWithHalaShahryActivity target,
      View source) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTransferChoose.setOnClickListener(null);
    viewTransferChoose = null;
  }
}
