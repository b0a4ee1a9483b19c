/*
 * Holds direct references to the views of the fragment_otp_topup layout so a caller can reach the
 * PIN field, the help and proceed icons, the progress bar and the text views without repeated
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind either returns an instance with every field filled or throws, so callers never
 * see a half-populated binding. The ConstraintLayout root is private and reached through getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentOtpTopupBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout only after all child lookups succeed, so a
   * layout with another root type fails with ClassCastException at that last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etVerifyPIN;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgProceed;

  @NonNull
  public final TextInputLayout pinView;

  @NonNull
  public final ProgressBar rechargeProgress;

  @NonNull
  public final OoredooHeavyFontTextView tvBack;

  @NonNull
  public final OoredooHeavyFontTextView tvDesc;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null here and
   * each field is set exactly once.
   */
  private FragmentOtpTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etVerifyPIN, @NonNull ImageView imgHelp,
      @NonNull ImageView imgProceed, @NonNull TextInputLayout pinView,
      @NonNull ProgressBar rechargeProgress, @NonNull OoredooHeavyFontTextView tvBack,
      @NonNull OoredooHeavyFontTextView tvDesc, @NonNull TextView tvResend, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etVerifyPIN = etVerifyPIN;
    this.imgHelp = imgHelp;
    this.imgProceed = imgProceed;
    this.pinView = pinView;
    this.rechargeProgress = rechargeProgress;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpTopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says, so the parent only supplies layout parameters.
    // Attachment, when asked for, is done by addView below; a null parent with attachToParent true
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_otp_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpTopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first missing view breaks out with id still holding its
    // value. For example, if etVerifyPIN and imgHelp are found but imgProceed is not, the message
    // names imgProceed and the later lookups never run.
    missingId: {
      id = R.id.etVerifyPIN;
      // If a view exists under this id but has another class, the typed assignment throws
      // ClassCastException instead of the missing-view error.
      TextInputEditText etVerifyPIN = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPIN == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgProceed;
      ImageView imgProceed = ViewBindings.findChildViewById(rootView, id);
      if (imgProceed == null) {
        break missingId;
      }

      id = R.id.pinView;
      TextInputLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.rechargeProgress;
      ProgressBar rechargeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rechargeProgress == null) {
        break missingId;
      }

      id = R.id.tvBack;
      OoredooHeavyFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      OoredooHeavyFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new FragmentOtpTopupBinding((ConstraintLayout) rootView, etVerifyPIN, imgHelp,
          imgProceed, pinView, rechargeProgress, tvBack, tvDesc, tvResend, tvTimer, tvTitle2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
