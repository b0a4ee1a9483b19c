/*
 * Wraps the view tree of the b2b_change_plan_ms_pin_fragment layout and exposes its ten required
 * child views as typed final fields. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up every child by id, casts the root to ConstraintLayout and calls the private
 * constructor, so bind is the only way to get an instance. If any of the ten ids is missing, bind
 * throws rather than returning a partly filled object, so callers can use every field without null
 * checks.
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

public final class B2bChangePlanMsPinFragmentBinding implements ViewBinding {
  /**
   * The root that was passed to bind, kept with its ConstraintLayout type so getRoot can return it
   * without a cast.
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
   * Only stores views that bind has already checked; because it is private and bind is its sole
   * caller, none of these fields can hold null.
   */
  private B2bChangePlanMsPinFragmentBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and hands back the same root object
   * on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static B2bChangePlanMsPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B2bChangePlanMsPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root rather than
    // parent; parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.b2b_change_plan_ms_pin_fragment, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static B2bChangePlanMsPinFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All lookups sit inside this labelled block. A null result breaks out to the error path with
    // id still set to the failed lookup, and only a run where every check passes reaches the
    // return inside.
    missingId: {
      // Lookups run in field-name order, so only the first missing view is reported; if both
      // tvResend and tvTimer are absent, the message names tv_Resend.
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

      // The id iv_imgProceed becomes the field ivImgProceed; tv_Resend and tv_Timer below become
      // tvResend and tvTimer in the same way.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new B2bChangePlanMsPinFragmentBinding((ConstraintLayout) rootView, etVerifyPIN, imgHelp,
          ivImgProceed, pinView, rechargeProgress, tvBack, tvDesc, tvResend, tvTimer, tvTitle2);
    }
    // id still holds the resource id whose lookup returned null, and getResourceName expands it to
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
