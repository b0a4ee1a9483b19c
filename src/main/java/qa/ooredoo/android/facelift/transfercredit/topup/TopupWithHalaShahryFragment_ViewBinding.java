/*
 * Extends the pay binding. The superclass constructor first binds the shared fields and a btnPay
 * listener. This class then sets its own listener on btnPay, which replaces the earlier one,
 * because a view holds only one click listener. unbind clears this class's state, then the
 * superclass's.
 */
package qa.ooredoo.android.facelift.transfercredit.topup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class TopupWithHalaShahryFragment_ViewBinding extends PayWithHalaShahryFragment_ViewBinding {
  /**
   * A separate field from the superclass's private one, so each class tracks whether it is still
   * bound.
   */
  private TopupWithHalaShahryFragment target;

  private View viewBtnPay;

  public TopupWithHalaShahryFragment_ViewBinding(final TopupWithHalaShahryFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onViewClicked'");
    viewBtnPay = view;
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

    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;

    // Runs after this class's cleanup; a repeat unbind throws at the check above before it gets
    // here.
    super.unbind();
  }
}
