/*
 * Binds the stepper_landing_fragment layout into eleven typed fields; the NestedScrollView root
 * holds a continue button, title and description texts, four image views and a terms text view.
 * The inflate overloads create the hierarchy and hand it to bind. bind resolves the eleven
 * children one at a time in field order and builds the binding only after all are found, so an
 * instance never has a null field. Three field names differ from their resource ids, so error
 * messages use the id spellings, not the field names.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooBoldPointTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class StepperLandingFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final OoredooRegularFontTextView enrollDescTxt1;

  @NonNull
  public final OoredooRegularFontTextView enrollDescTxt2;

  /**
   * enrollTitle and enrollTitleTxt are separate views with different classes and ids, and both are
   * required.
   */
  @NonNull
  public final OoredooBoldPointTextView enrollTitle;

  @NonNull
  public final OoredooBoldFontTextView enrollTitleTxt;

  @NonNull
  public final AppCompatImageView googlePlayIv;

  @NonNull
  public final AppCompatImageView ivBgBottom;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final OoredooRegularFontTextView stepperInstructionTxt;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so bind is the only way to obtain an instance, and every value it receives has
   * already been checked as non-null.
   */
  private StepperLandingFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnContinue, @NonNull OoredooRegularFontTextView enrollDescTxt1,
      @NonNull OoredooRegularFontTextView enrollDescTxt2,
      @NonNull OoredooBoldPointTextView enrollTitle,
      @NonNull OoredooBoldFontTextView enrollTitleTxt, @NonNull AppCompatImageView googlePlayIv,
      @NonNull AppCompatImageView ivBgBottom, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMain,
      @NonNull OoredooRegularFontTextView stepperInstructionTxt, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.enrollDescTxt1 = enrollDescTxt1;
    this.enrollDescTxt2 = enrollDescTxt2;
    this.enrollTitle = enrollTitle;
    this.enrollTitleTxt = enrollTitleTxt;
    this.googlePlayIv = googlePlayIv;
    this.ivBgBottom = ivBgBottom;
    this.ivClose = ivClose;
    this.ivMain = ivMain;
    this.stepperInstructionTxt = stepperInstructionTxt;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the NestedScrollView root that bind expects;
    // attaching happens afterwards only if requested.
    View root = inflater.inflate(R.layout.stepper_landing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperLandingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first failing check ends the search: if btnContinue is absent, none of the later ids are
    // searched and btnContinue is the one reported.
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.enrollDescTxt1;
      OoredooRegularFontTextView enrollDescTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (enrollDescTxt1 == null) {
        break missingId;
      }

      id = R.id.enrollDescTxt2;
      OoredooRegularFontTextView enrollDescTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (enrollDescTxt2 == null) {
        break missingId;
      }

      id = R.id.enrollTitle;
      OoredooBoldPointTextView enrollTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrollTitle == null) {
        break missingId;
      }

      id = R.id.enrollTitleTxt;
      OoredooBoldFontTextView enrollTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (enrollTitleTxt == null) {
        break missingId;
      }

      id = R.id.googlePlayIv;
      AppCompatImageView googlePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayIv == null) {
        break missingId;
      }

      // The resource id carries a trailing underscore while the field is ivBgBottom, so a missing
      // view is reported as id/ivBgBottom_.
      id = R.id.ivBgBottom_;
      AppCompatImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

      // The snake-case ids iv_close and iv_main feed the camel-case fields ivClose and ivMain.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_main;
      AppCompatImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.stepperInstructionTxt;
      OoredooRegularFontTextView stepperInstructionTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepperInstructionTxt == null) {
        break missingId;
      }

      // tvTerms is the last lookup, so it is checked only after all ten preceding views have been
      // found.
      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, so a swap would still compile.
      return new StepperLandingFragmentBinding((NestedScrollView) rootView, btnContinue, enrollDescTxt1,
          enrollDescTxt2, enrollTitle, enrollTitleTxt, googlePlayIv, ivBgBottom, ivClose, ivMain,
          stepperInstructionTxt, tvTerms);
    }
    // For example, if only iv_main is absent, the lookups up to iv_close succeed, id is left as
    // iv_main's id, and the message ends with id/iv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
