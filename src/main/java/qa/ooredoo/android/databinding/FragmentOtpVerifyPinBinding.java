/*
 * Gives typed access to the views of the fragment_otp_verify_pin layout: the PIN entry field, the
 * live-chat and next icons, the progress bar, two nested RelativeLayouts and several custom-font
 * text views. The flow is inflate, then bind, then the private constructor. bind succeeds only
 * when all thirteen child views are found. The RelativeLayout root is held privately and returned
 * by getRoot, and the fields cannot change after construction.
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

public final class FragmentOtpVerifyPinBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. It differs from rlPinView and rlTop, which are children
   * found by id inside it.
   */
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

  /**
   * Called only from bind once every lookup has succeeded, so each argument refers to a view that
   * exists in the inflated tree.
   */
  private FragmentOtpVerifyPinBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentOtpVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone inflate: with no parent, nothing is attached and no container
    // layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than passed to the inflater, so bind always
    // receives the layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.fragment_otp_verify_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerifyPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view, which leaves id on that view. For example, with
    // everything present up to rlTop but tvBack absent, the exception names tvBack and none of the
    // later views is searched for.
    missingId: {
      id = R.id.etVerifyPIN;
      // A found view whose class does not match the declared type causes a ClassCastException at
      // this assignment, before the null check runs.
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

      // The resource id is snake_case while the field is camelCase. A missing view here is
      // reported under the resource name tv_otp_new, not tvOtpNew.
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

      // The cast to RelativeLayout happens only after all lookups pass. A root of another type
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new FragmentOtpVerifyPinBinding((RelativeLayout) rootView, etVerifyPIN, ivLiveChat, ivNext,
          pinView, progressBar, rlPinView, rlTop, tvBack, tvDescription, tvOtpNew, tvResendCode,
          tvTimer, tvTitle);
    }
    // Converts the id of the first missing view into its full resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
