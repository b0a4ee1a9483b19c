/*
 * Binds the enrollment screen's layout, whose root is a RelativeLayout, to eleven typed fields.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up the
 * required children in a fixed order, stops at the first one it cannot find and throws. Otherwise
 * it hands all of them to the private constructor. Each instance only holds the root and its
 * children; it sets no text, listeners or adapters, so the code that owns the binding does all of
 * that.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNojoomEnrollmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the number input. As an AutoCompleteTextView it can offer suggestions only once an
   * adapter is attached, and this class attaches none.
   */
  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton enrollNojoomBtn;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Bound from the resource rl_terms. Underscore IDs become camel-case fields here, as
   * tv_mobile_number becomes tvMobileNumber and tv_select_number_msg becomes tvSelectNumberMsg.
   */
  @NonNull
  public final RelativeLayout rlTerms;

  /**
   * Despite its name, this field is typed as the project's custom relative layout, not as a
   * Spinner. Code that treats it as a Spinner will not compile.
   */
  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooRegularFontTextView tvEnrollTerms;

  @NonNull
  public final OoredooRegularFontTextView tvMobileNumber;

  @NonNull
  public final OoredooRegularFontTextView tvSelectNumberMsg;

  @NonNull
  public final OoredooRegularFontTextView tvmessage;

  /**
   * Only bind calls this, after every lookup succeeded. The argument order must match the return
   * statement in bind, because several arguments share a type and a swap would still compile.
   */
  private FragmentNojoomEnrollmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber,
      @NonNull OoredooButton enrollNojoomBtn, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull RelativeLayout rlTerms, @NonNull OoredooRelativeLayout spinnerView,
      @NonNull OoredooRegularFontTextView tvEnrollTerms,
      @NonNull OoredooRegularFontTextView tvMobileNumber,
      @NonNull OoredooRegularFontTextView tvSelectNumberMsg,
      @NonNull OoredooRegularFontTextView tvmessage) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.enrollNojoomBtn = enrollNojoomBtn;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rlTerms = rlTerms;
    this.spinnerView = spinnerView;
    this.tvEnrollTerms = tvEnrollTerms;
    this.tvMobileNumber = tvMobileNumber;
    this.tvSelectNumberMsg = tvSelectNumberMsg;
    this.tvmessage = tvmessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added to parent by hand only when attachToParent
   * is true. parent is still passed so the root gets layout params built from it. attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentNojoomEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nojoom_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomEnrollmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block to the throw at its end. Only the path where all
    // eleven views are found returns from inside it.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, R.id.actvEnterChooseNumber);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.enrollNojoomBtn;
      OoredooButton enrollNojoomBtn = ViewBindings.findChildViewById(rootView, R.id.enrollNojoomBtn);
      if (enrollNojoomBtn == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      // The XML ID and the field name differ here. Renaming the ID in the layout without updating
      // this reference breaks compilation, because R.id.rl_terms would no longer exist.
      id = R.id.rl_terms;
      RelativeLayout rlTerms = ViewBindings.findChildViewById(rootView, R.id.rl_terms);
      if (rlTerms == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, R.id.spinnerView);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvEnrollTerms;
      OoredooRegularFontTextView tvEnrollTerms = ViewBindings.findChildViewById(rootView, R.id.tvEnrollTerms);
      if (tvEnrollTerms == null) {
        break missingId;
      }

      // Like rl_terms, this ID and the next one use underscores while their fields are camel-case.
      id = R.id.tv_mobile_number;
      OoredooRegularFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, R.id.tv_mobile_number);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_number_msg;
      OoredooRegularFontTextView tvSelectNumberMsg = ViewBindings.findChildViewById(rootView, R.id.tv_select_number_msg);
      if (tvSelectNumberMsg == null) {
        break missingId;
      }

      id = R.id.tvmessage;
      OoredooRegularFontTextView tvmessage = ViewBindings.findChildViewById(rootView, R.id.tvmessage);
      if (tvmessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNojoomEnrollmentBinding((RelativeLayout) rootView, actvEnterChooseNumber,
          enrollNojoomBtn, ivArrow, ivClose, ivIcon, rlTerms, spinnerView, tvEnrollTerms,
          tvMobileNumber, tvSelectNumberMsg, tvmessage);
    }
    // Example: if tv_mobile_number is absent, which is the ninth lookup, the eight views found
    // before it are dropped. id still names tv_mobile_number, and tv_select_number_msg and
    // tvmessage are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
