/*
 * Binds the voucher dialog's views into the fragment's fields and sends taps on the voucher row to
 * its onClick. Two buttons are optional, so layouts without them still bind. The clickable row is
 * also kept in this object's own field so that unbind can detach its listener after the fragment's
 * fields are cleared.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class UberVoucherDialogFragment_ViewBinding implements Unbinder {
  private UberVoucherDialogFragment target;

  /**
   * Kept so unbind can still remove the listener after target.rlVoucher has been set to null.
   */
  private View rlVoucherView;

  public UberVoucherDialogFragment_ViewBinding(final UberVoucherDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", OoredooBoldFontTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", OoredooRegularFontTextView.class);
    target.btnCopyCode = Utils.findRequiredViewAsType(source, R.id.btnCopyCode, "field 'btnCopyCode'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", OoredooRegularFontTextView.class);
    // tvClose and tvPomoVoucher use optional lookups: a missing id leaves the field null instead
    // of throwing, so the fragment must check them for null.
    target.tvClose = Utils.findOptionalViewAsType(source, R.id.tvClose, "field 'tvClose'", Button.class);
    target.tvPomoVoucher = Utils.findOptionalViewAsType(source, R.id.tvPomoVoucher, "field 'tvPomoVoucher'", Button.class);
    view = Utils.findRequiredView(source, R.id.rlVoucher, "field 'rlVoucher' and method 'onClick'");
    target.rlVoucher = Utils.castView(view, R.id.rlVoucher, "field 'rlVoucher'", RelativeLayout.class);
    rlVoucherView = view;
    // Repeat taps in quick succession are ignored. onClick takes no arguments, so the tapped view
    // is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llVoucher = Utils.findRequiredViewAsType(source, R.id.llVoucher, "field 'llVoucher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UberVoucherDialogFragment target = this.target;
    // The first unbind clears target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.txtCode = null;
    target.btnCopyCode = null;
    target.tvDescription = null;
    target.tvClose = null;
    target.tvPomoVoucher = null;
    target.rlVoucher = null;
    target.llVoucher = null;

    // The listener captures the fragment, so it is removed to stop the row view from keeping the
    // fragment reachable.
    rlVoucherView.setOnClickListener(null);
    rlVoucherView = null;
  }
}
