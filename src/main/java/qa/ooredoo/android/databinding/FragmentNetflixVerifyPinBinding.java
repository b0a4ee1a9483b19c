/*
 * Binds a layout rooted in a RelativeLayout that holds thirteen views: a TextInputEditText, two
 * image views, a ProgressBar, three layouts and six custom-font text views. Either inflate
 * overload loads the layout and hands its root to bind, and callers may also call bind on a root
 * they already have. bind resolves the ids one by one in field order. It builds the binding only
 * if all are present, and otherwise throws a NullPointerException naming the first absent id.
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

public final class FragmentNetflixVerifyPinBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind searched, cast to RelativeLayout.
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

  /**
   * Found by id among the root's descendants, so it is a different view from rootView, although
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooHeavyFontTextView tvBack;

  @NonNull
  public final OoredooHeavyFontTextView tvDescription;

  /**
   * The field is camelCase, but bind looks it up as R.id.tv_otp_new.
   */
  @NonNull
  public final OoredooBoldFontTextView tvOtpNew;

  @NonNull
  public final OoredooRegularFontTextView tvResendCode;

  @NonNull
  public final OoredooRegularFontTextView tvTimer;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  private FragmentNetflixVerifyPinBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentNetflixVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetflixVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. When attachToParent
    // is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_netflix_verify_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetflixVerifyPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so if etVerifyPIN is missing, no later view is looked up and
      // etVerifyPIN is the one reported.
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
      // Cast on assignment: a view with this id that is not a ProgressBar throws
      // ClassCastException instead of breaking out.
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

      // This lookup uses the underscore spelling, so a missing view is reported as
      // ":id/tv_otp_new", not by the field name.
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

      // Reached only after all thirteen lookups succeed. The root must also be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new FragmentNetflixVerifyPinBinding((RelativeLayout) rootView, etVerifyPIN, ivLiveChat,
          ivNext, pinView, progressBar, rlPinView, rlTop, tvBack, tvDescription, tvOtpNew,
          tvResendCode, tvTimer, tvTitle);
    }
    // id holds the first id that failed. For example, if both tvTimer and tvTitle are absent, the
    // message ends in ":id/tvTimer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
