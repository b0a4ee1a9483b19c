/*
 * Binds the dialog fragment's txtMessage field and sends clicks on both ivCrossDialog and
 * btnGotoGiffter to one onViewClicked(View) method. It passes the clicked view, so the fragment
 * can tell which one was pressed. unbind clears the field and both listeners, and throws if called
 * twice.
 */
package qa.ooredoo.android.facelift.transfercredit.topup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class GifterSuccessSendDialogFragment_ViewBinding implements Unbinder {
  private GifterSuccessSendDialogFragment target;

  /**
   * Each clickable view gets its own field, since each listener must be removed separately in
   * unbind.
   */
  private View viewCrossDialog;

  private View viewBtnGotoGiffter;

  public GifterSuccessSendDialogFragment_ViewBinding(final GifterSuccessSendDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", OoredooRegularFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivCrossDialog, "method 'onViewClicked'");
    viewCrossDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The local variable view is reused here; viewCrossDialog already holds the first view, so
    // overwriting the local loses nothing.
    view = Utils.findRequiredView(source, R.id.btnGotoGiffter, "method 'onViewClicked'");
    viewBtnGotoGiffter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GifterSuccessSendDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMessage = null;

    viewCrossDialog.setOnClickListener(null);
    viewCrossDialog = null;
    viewBtnGotoGiffter.setOnClickListener(null);
    viewBtnGotoGiffter = null;
  }
}
