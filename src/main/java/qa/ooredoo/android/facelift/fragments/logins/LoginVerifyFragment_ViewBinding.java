/*
 * Attaches LoginVerifyFragment's seven annotated view fields to views found in the given layout.
 * It wires bConfirm to onConfirmClicked and tvResendCode to onResendCodeClicked with debouncing
 * listeners, which drop rapid repeat taps. Every lookup is required, so a layout missing any of
 * these IDs fails during binding. btnManual is bound only as a field, because the fragment sets
 * its click handler itself in onViewCreated.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dpizarro.pinview.library.PinView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class LoginVerifyFragment_ViewBinding implements Unbinder {
  private LoginVerifyFragment target;

  /**
   * Kept, along with tvResendCodeView, so unbind can detach the click listeners after the fields
   * are nulled.
   */
  private View bConfirmView;

  private View tvResendCodeView;

  public LoginVerifyFragment_ViewBinding(final LoginVerifyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bConfirm, "field 'bConfirm' and method 'onConfirmClicked'");
    target.bConfirm = Utils.castView(view, R.id.bConfirm, "field 'bConfirm'", OoredooButton.class);
    bConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinView.class);
    view = Utils.findRequiredView(source, R.id.tvResendCode, "field 'tvResendCode' and method 'onResendCodeClicked'");
    target.tvResendCode = Utils.castView(view, R.id.tvResendCode, "field 'tvResendCode'", OoredooRegularFontTextView.class);
    tvResendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendCodeClicked();
      }
    });
    target.tv_otpDetect = Utils.findRequiredViewAsType(source, R.id.tv_otpDetect, "field 'tv_otpDetect'", OoredooBoldFontTextView.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.btnManual = Utils.findRequiredViewAsType(source, R.id.btnManual, "field 'btnManual'", OoredooButton.class);
    target.tv_msg_content = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tv_msg_content'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    LoginVerifyFragment target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bConfirm = null;
    target.pinView = null;
    target.tvResendCode = null;
    target.tv_otpDetect = null;
    target.animation_view = null;
    target.btnManual = null;
    target.tv_msg_content = null;

    // Removing the listeners drops the views' references back to the fragment, which the anonymous
    // classes hold through target.
    bConfirmView.setOnClickListener(null);
    bConfirmView = null;
    tvResendCodeView.setOnClickListener(null);
    tvResendCodeView = null;
  }
}
