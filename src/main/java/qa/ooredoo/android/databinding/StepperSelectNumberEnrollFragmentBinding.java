/*
 * Gives typed access to fourteen views of the stepper_select_number_enroll_fragment layout under
 * its NestedScrollView root, among them the number entry field, the enroll button, the error
 * layout and text, and several images. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind on a view they inflated
 * themselves. bind looks up every id in a fixed order and builds the object only when all are
 * present, so each public field is non-null once an instance exists; the first absent id ends the
 * lookup with a NullPointerException naming it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class StepperSelectNumberEnrollFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton btnEnroll;

  @NonNull
  public final OoredooBoldFontTextView enrollDescTxt1;

  @NonNull
  public final OoredooBoldFontTextView enrollTitleTxt;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgBottom;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooBoldFontTextView stepperDescTxt;

  @NonNull
  public final OoredooRegularFontTextView stepperInstructionTxt;

  @NonNull
  public final OoredooRegularFontTextView tvError;

  /**
   * Private, so bind is the only way to build an instance; it stores each view as given.
   */
  private StepperSelectNumberEnrollFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton btnEnroll,
      @NonNull OoredooBoldFontTextView enrollDescTxt1,
      @NonNull OoredooBoldFontTextView enrollTitleTxt, @NonNull LinearLayout errorLayout,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivBgBottom, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGetContact, @NonNull OoredooRelativeLayout spinnerView,
      @NonNull OoredooBoldFontTextView stepperDescTxt,
      @NonNull OoredooRegularFontTextView stepperInstructionTxt,
      @NonNull OoredooRegularFontTextView tvError) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnEnroll = btnEnroll;
    this.enrollDescTxt1 = enrollDescTxt1;
    this.enrollTitleTxt = enrollTitleTxt;
    this.errorLayout = errorLayout;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivBgBottom = ivBgBottom;
    this.ivClose = ivClose;
    this.ivGetContact = ivGetContact;
    this.spinnerView = spinnerView;
    this.stepperDescTxt = stepperDescTxt;
    this.stepperInstructionTxt = stepperInstructionTxt;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperSelectNumberEnrollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching: the root returned by getRoot has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperSelectNumberEnrollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind must receive; the parent, if any, only lends the root its layout
    // params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.stepper_select_number_enroll_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperSelectNumberEnrollFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup below sets id before searching, and a null result breaks out of this block to
    // the throw, skipping the constructor call; lookups run in the listed order, so when several
    // views are absent only the first in this order is reported.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnEnroll;
      OoredooButton btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.enrollDescTxt1;
      OoredooBoldFontTextView enrollDescTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (enrollDescTxt1 == null) {
        break missingId;
      }

      id = R.id.enrollTitleTxt;
      OoredooBoldFontTextView enrollTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (enrollTitleTxt == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The id is ivBgBottom_ with a trailing underscore while the field is ivBgBottom; renaming
      // that id in the layout means changing this reference too.
      id = R.id.ivBgBottom_;
      AppCompatImageView ivBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.stepperDescTxt;
      OoredooBoldFontTextView stepperDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepperDescTxt == null) {
        break missingId;
      }

      id = R.id.stepperInstructionTxt;
      OoredooRegularFontTextView stepperInstructionTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepperInstructionTxt == null) {
        break missingId;
      }

      id = R.id.tv_error;
      OoredooRegularFontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs the view given to bind to
      // be a NestedScrollView, or a ClassCastException is thrown.
      return new StepperSelectNumberEnrollFragmentBinding((NestedScrollView) rootView,
          actvEnterChooseNumber, btnEnroll, enrollDescTxt1, enrollTitleTxt, errorLayout, ivArrow,
          ivBg, ivBgBottom, ivClose, ivGetContact, spinnerView, stepperDescTxt,
          stepperInstructionTxt, tvError);
    }
    // Here id still holds the value that failed. For example, if actvEnterChooseNumber is found
    // but btnEnroll is not, the break leaves id as R.id.btnEnroll and the message ends with that
    // id's full resource name in package:type/entry form, ending in id/btnEnroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
