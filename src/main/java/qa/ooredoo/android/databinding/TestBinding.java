/*
 * Binds the layout named test. Its NestedScrollView root holds an enroll button, two bold text
 * views, three images, an instruction text and a plain TextView for terms. Inflation creates the
 * tree, and bind finds all eight children in a fixed order, stopping at the first absent one.
 * Several field names differ from their resource IDs; for example, ivBgBottom is read from
 * R.id.ivBgBottom_ and ivClose from R.id.iv_close. A renamed ID in the layout therefore has to be
 * changed in bind, where the IDs are read.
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
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnEnroll;

  @NonNull
  public final OoredooBoldFontTextView enrollDescTxt1;

  @NonNull
  public final OoredooBoldFontTextView enrollTitleTxt;

  @NonNull
  public final AppCompatImageView ivBgBottom;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMain;

  @NonNull
  public final OoredooRegularFontTextView stepperInstructionTxt;

  /**
   * A plain framework TextView, unlike the other text fields, which use the app's font subclasses.
   */
  @NonNull
  public final TextView tvTerms;

  /**
   * Private; only bind calls it, and only after all eight lookups have succeeded.
   */
  private TestBinding(@NonNull NestedScrollView rootView, @NonNull OoredooButton btnEnroll,
      @NonNull OoredooBoldFontTextView enrollDescTxt1,
      @NonNull OoredooBoldFontTextView enrollTitleTxt,
      @NonNull AppCompatImageView ivBgBottom, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMain,
      @NonNull OoredooRegularFontTextView stepperInstructionTxt, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnEnroll = btnEnroll;
    this.enrollDescTxt1 = enrollDescTxt1;
    this.enrollTitleTxt = enrollTitleTxt;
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
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the tree; attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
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

      // The resource ID ends in an underscore but the field name does not, so a failure here
      // reports the underscored name.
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

      id = R.id.tvTerms;
      // The generic lookup result is cast to the declared type here. A layout element with this ID
      // whose type is incompatible would throw a ClassCastException instead of the missing-view
      // error.
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root cast needs the test layout to keep a NestedScrollView at its top.
      return new TestBinding((NestedScrollView) rootView, btnEnroll, enrollDescTxt1, enrollTitleTxt,
          ivBgBottom, ivClose, ivMain, stepperInstructionTxt, tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
