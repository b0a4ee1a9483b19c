/*
 * Holds the 13 views of R.layout.activity_esim_verify_pin under a RelativeLayout root. They are a
 * TextInputEditText for the PIN, two images, a LinearLayout and two RelativeLayouts, a
 * ProgressBar, and six text views in three custom font classes. inflate creates the tree and
 * passes its root to bind, which resolves each id in field order inside a labeled block. The first
 * absent view ends the lookups, and one shared throw reports it. Only a complete set of views
 * yields a holder.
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

public final class ActivityEsimVerifyPinBinding implements ViewBinding {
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
   * Only bind reaches this private constructor, after every lookup has returned a view, so none of
   * the 14 stored references is null.
   */
  private ActivityEsimVerifyPinBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEsimVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsimVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to the parent only by the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_esim_verify_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsimVerifyPinBinding bind(@NonNull View rootView) {
      // Each lookup overwrites id first, so at any break it identifies the view that could not be
      // found.
      int id;
      // Any missing view breaks out with its id, which is reported below.
      missingId: {
      
        // Each lookup searches below rootView and casts the result to the local's type. A view of
        // the wrong class with this id throws ClassCastException.
        id = R.id.etVerifyPIN;
      
        TextInputEditText etVerifyPIN = ViewBindings.findChildViewById(rootView, id);
        if (etVerifyPIN == null) { break missingId; }
        

      
        id = R.id.ivLiveChat;
      
        AppCompatImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
        if (ivLiveChat == null) { break missingId; }
        

      
        id = R.id.ivNext;
      
        AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
        if (ivNext == null) { break missingId; }
        

      
        id = R.id.pinView;
      
        LinearLayout pinView = ViewBindings.findChildViewById(rootView, id);
        if (pinView == null) { break missingId; }
        

      
        id = R.id.progressBar;
      
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) { break missingId; }
        

      
        id = R.id.rlPinView;
      
        RelativeLayout rlPinView = ViewBindings.findChildViewById(rootView, id);
        if (rlPinView == null) { break missingId; }
        

      
        id = R.id.rlTop;
      
        RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
        if (rlTop == null) { break missingId; }
        

      
        id = R.id.tvBack;
      
        OoredooHeavyFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
        if (tvBack == null) { break missingId; }
        

      
        id = R.id.tvDescription;
      
        OoredooHeavyFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) { break missingId; }
        

      
        // The one snake-case id in this layout: the resource tv_otp_new fills the field tvOtpNew.
        // Renaming either side needs both the id and this lookup kept in step.
        id = R.id.tv_otp_new;
      
        OoredooBoldFontTextView tvOtpNew = ViewBindings.findChildViewById(rootView, id);
        if (tvOtpNew == null) { break missingId; }
        

      
        id = R.id.tvResendCode;
      
        OoredooRegularFontTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
        if (tvResendCode == null) { break missingId; }
        

      
        id = R.id.tvTimer;
      
        OoredooRegularFontTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
        if (tvTimer == null) { break missingId; }
        

      
        id = R.id.tvTitle;
      
        OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) { break missingId; }
        

      // Built inside the labeled block, where the looked-up locals are still in scope. The root is
      // cast to RelativeLayout, so a root of another class throws here.
      return new ActivityEsimVerifyPinBinding((RelativeLayout) rootView, etVerifyPIN, ivLiveChat,
          ivNext, pinView, progressBar, rlPinView, rlTop, tvBack, tvDescription, tvOtpNew,
          tvResendCode, tvTimer, tvTitle);
      }
    // Reached only by a break. For example, with progressBar absent, the four views before it are
    // found, id equals R.id.progressBar, and the eight lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
