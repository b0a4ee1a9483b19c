/*
 * Holds typed references to the views of the fragment_bein_connect_phone_verification layout,
 * whose root is a RelativeLayout. Either inflate method creates the view tree and hands it to
 * bind, and bind can also be called directly on a view that is already inflated. bind finds
 * thirteen child views by id, in a fixed order, and stops at the first one that is missing. Only
 * after all of them are found does it call the private constructor, so a binding object never
 * holds a null field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentBeinConnectPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etVerifyPIN;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayout pinView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlPinView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooHeavyFontTextView tvBack;

  @NonNull
  public final OoredooHeavyFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvOtpNew;

  @NonNull
  public final OoredooRegularFontTextView tvResendCode;

  @NonNull
  public final OoredooRegularFontTextView tvTimer;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private FragmentBeinConnectPhoneVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etVerifyPIN, @NonNull AppCompatImageView ivLiveChat,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayout pinView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlPinView,
      @NonNull RelativeLayout rlTop, @NonNull OoredooHeavyFontTextView tvBack,
      @NonNull OoredooHeavyFontTextView tvDescription, @NonNull OoredooBoldFontTextView tvOtpNew,
      @NonNull OoredooRegularFontTextView tvResendCode, @NonNull OoredooRegularFontTextView tvTimer,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.etVerifyPIN = etVerifyPIN;
    this.ivLiveChat = ivLiveChat;
    this.ivNext = ivNext;
    this.pinView = pinView;
    this.progressBar = progressBar;
    this.rlPinView = rlPinView;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvOtpNew = tvOtpNew;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeinConnectPhoneVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeinConnectPhoneVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that fit parent while
    // still returning the inflated root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_bein_connect_phone_verification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeinConnectPhoneVerificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the missing
    // view. With the checks in this order, a layout that lacks both pinView and tvTimer reports
    // pinView.
    missingId: {
      id = R.id.etVerifyPIN;
      TextInputEditText etVerifyPIN = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPIN == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      AppCompatImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.pinView;
      LinearLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPinView;
      RelativeLayout rlPinView = ViewBindings.findChildViewById(rootView, id);
      if (rlPinView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBack;
      OoredooHeavyFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooHeavyFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This resource id is tv_otp_new while the field is tvOtpNew, so renaming the id in the
      // layout means changing this line, not a camel-case name.
      id = R.id.tv_otp_new;
      OoredooBoldFontTextView tvOtpNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpNew == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      OoredooRegularFontTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      OoredooRegularFontTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all thirteen views were found; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentBeinConnectPhoneVerificationBinding((RelativeLayout) rootView, etVerifyPIN,
          ivLiveChat, ivNext, pinView, progressBar, rlPinView, rlTop, tvBack, tvDescription,
          tvOtpNew, tvResendCode, tvTimer, tvTitle);
    }
    // Builds the error text from the id that failed; getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
