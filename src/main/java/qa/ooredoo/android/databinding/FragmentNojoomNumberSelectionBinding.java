/*
 * Wraps the view tree of the fragment_nojoom_number_selection layout, whose root is a
 * LinearLayout, and exposes fifteen of its descendant views as typed final fields. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated tree straight to bind. bind looks up every field's id below the root, in the
 * order the fields are declared. It constructs the object only when all fifteen are found, and
 * otherwise throws a NullPointerException naming the first missing id. Once built, the object
 * holds no other state and only returns the references it was given.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class FragmentNojoomNumberSelectionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that class; a root of any other
   * class fails that cast with ClassCastException instead of reaching the missing-id report.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnProceedNojoom;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final LinearLayout llPreferredNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvMobileNumber;

  @NonNull
  public final OoredooRegularFontTextView tvName;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore backed by
   * a view that was actually found.
   */
  private FragmentNojoomNumberSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnProceedNojoom, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBack, @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull LinearLayout llPreferredNumber,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTop,
      @NonNull OoredooRelativeLayout spinnerView,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvMobileNumber, @NonNull OoredooRegularFontTextView tvName,
      @NonNull AppCompatImageView typeNumberCircle) {
    this.rootView = rootView;
    this.btnProceedNojoom = btnProceedNojoom;
    this.circleView = circleView;
    this.contactView = contactView;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivNumberCircle = ivNumberCircle;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.llPreferredNumber = llPreferredNumber;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.spinnerView = spinnerView;
    this.tvDescription = tvDescription;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.typeNumberCircle = typeNumberCircle;
  }

  /**
   * Returns the root reference handed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the view is meant for a known ViewGroup.
   */
  @NonNull
  public static FragmentNojoomNumberSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs on it and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentNojoomNumberSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the root from the parent's type without adding it; the add, when asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_nojoom_number_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked example: if the tree has every id except tvName, the thirteen lookups before it
   * succeed, id is left at R.id.tvName, and the message ends with that resource's name, ending in
   * id/tvName. If ivArrow is also missing, only ivArrow is reported, because it comes earlier in
   * the lookup order.
   */
  @NonNull
  public static FragmentNojoomNumberSelectionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnProceedNojoom;
      // findChildViewById returns a generic type, so this assignment casts to OoredooButton; a
      // view with this id but another class throws ClassCastException here rather than breaking
      // out to the missing-id report.
      OoredooButton btnProceedNojoom = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedNojoom == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.contactView;
      FrameLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNumberCircle;
      OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.llPreferredNumber;
      LinearLayout llPreferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPreferredNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      OoredooBoldFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.typeNumberCircle;
      AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberCircle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast of rootView to
      // LinearLayout is the only check made on the root itself.
      return new FragmentNojoomNumberSelectionBinding((LinearLayout) rootView, btnProceedNojoom,
          circleView, contactView, ivArrow, ivBack, ivNumberCircle, ivNumberProfileImg,
          llPreferredNumber, progressBar, rlTop, spinnerView, tvDescription, tvMobileNumber, tvName,
          typeNumberCircle);
    }
    // The labelled block is left only through a break, so id here always holds the id that was not
    // found; getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure surfaces at inflate or bind time rather than later on first use of
    // a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
