/*
 * Wires the OTP bottom sheet's views into EasyTransferOtpBottomSheetFragment. Seven fields are
 * filled from the source view, and three of them (close icon, resend text, confirm button) also
 * forward clicks to the fragment's single onViewClicked handler, which receives the clicked view
 * to tell them apart. unbind nulls the fields and detaches those three listeners, so it relies on
 * the constructor having completed.
 */
package qa.ooredoo.android.facelift.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class EasyTransferOtpBottomSheetFragment_ViewBinding implements Unbinder {
  private EasyTransferOtpBottomSheetFragment target;

  /**
   * Kept apart from the target's fields so unbind can still reach the clickable views after the
   * target's references are nulled.
   */
  private View ivCloseView;

  private View tvResendOTPView;

  private View bConfirmView;

  public EasyTransferOtpBottomSheetFragment_ViewBinding(
      final EasyTransferOtpBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    // The same local view is reused for each clickable widget: it is found once, cast into the
    // field, stored for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores further clicks until the view's next frame, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", AppCompatImageView.class);
    target.tvSentTo = Utils.findRequiredViewAsType(source, R.id.tvSentTo, "field 'tvSentTo'", OoredooRegularFontTextView.class);
    view = Utils.findRequiredView(source, R.id.tvResendOTP, "field 'tvResendOTP' and method 'onViewClicked'");
    target.tvResendOTP = Utils.castView(view, R.id.tvResendOTP, "field 'tvResendOTP'", OoredooRegularFontTextView.class);
    tvResendOTPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etOTP = Utils.findRequiredViewAsType(source, R.id.etOTP, "field 'etOTP'", OoredooEditText.class);
    view = Utils.findRequiredView(source, R.id.bConfirm, "field 'bConfirm' and method 'onViewClicked'");
    target.bConfirm = Utils.castView(view, R.id.bConfirm, "field 'bConfirm'", OoredooButton.class);
    bConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", OoredooBoldFontTextView.class);
  }

  @Override
  public void unbind() {
    EasyTransferOtpBottomSheetFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are, so nothing below
    // runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.imageView2 = null;
    target.tvSentTo = null;
    target.tvResendOTP = null;
    target.etOTP = null;
    target.bConfirm = null;
    target.tvDescription = null;

    // Listeners are removed so the views no longer hold anonymous listeners that reference the
    // fragment.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvResendOTPView.setOnClickListener(null);
    tvResendOTPView = null;
    bConfirmView.setOnClickListener(null);
    bConfirmView = null;
  }
}
