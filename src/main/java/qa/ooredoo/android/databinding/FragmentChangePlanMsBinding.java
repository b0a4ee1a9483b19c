/*
 * Binds the views of the fragment_change_plan_ms layout, a ConstraintLayout holding a text-input
 * field with its layout, a progress bar and several text views, to typed public fields. inflate
 * creates the unattached layout root and passes it to bind. bind finds each required child in a
 * fixed order and constructs the instance only when all ten are present. The first absent child
 * ends the process with a NullPointerException naming its resource id.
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

public final class FragmentChangePlanMsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etVerifyPIN;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView ivImgProceed;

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
   * This constructor is private so that only bind, after every lookup succeeds, can create an
   * instance.
   */
  private FragmentChangePlanMsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etVerifyPIN, @NonNull ImageView imgHelp,
      @NonNull ImageView ivImgProceed, @NonNull TextInputLayout pinView,
      @NonNull ProgressBar rechargeProgress, @NonNull OoredooHeavyFontTextView tvBack,
      @NonNull OoredooHeavyFontTextView tvDesc, @NonNull TextView tvResend, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etVerifyPIN = etVerifyPIN;
    this.imgHelp = imgHelp;
    this.ivImgProceed = ivImgProceed;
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
  public static FragmentChangePlanMsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent; the caller is responsible for adding getRoot to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePlanMsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root rather than the
    // parent. Attaching happens just below when requested.
    View root = inflater.inflate(R.layout.fragment_change_plan_ms, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, since parent is
    // nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePlanMsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, and the code after the block reports it.
    // Lookups run in order, so if both pinView and tvTimer are missing, only pinView is named.
    missingId: {
      id = R.id.etVerifyPIN;
      TextInputEditText etVerifyPIN = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyPIN == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // The layout id here is iv_imgProceed while the field is ivImgProceed, so renaming either
      // one in the layout changes which name must be used here.
      id = R.id.iv_imgProceed;
      ImageView ivImgProceed = ViewBindings.findChildViewById(rootView, id);
      if (ivImgProceed == null) {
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

      // The ids tv_Resend and tv_Timer carry underscores that the fields tvResend and tvTimer
      // drop, so searching the layout by field name will not find them.
      id = R.id.tv_Resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_Timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new FragmentChangePlanMsBinding((ConstraintLayout) rootView, etVerifyPIN, imgHelp,
          ivImgProceed, pinView, rechargeProgress, tvBack, tvDesc, tvResend, tvTimer, tvTitle2);
    }
    // getResourceName expands the failed int id to package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
