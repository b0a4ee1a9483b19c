/*
 * Binds the views of the fragment_voucher_type_dynamic layout to typed fields, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind resolves seventeen required children by id and creates an instance only
 * when every one of them is found; otherwise it throws, naming the first id that is absent. After
 * construction the object only holds final view references and does no further work.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Every field is final and is set once by the private constructor, so an instance exists only
 * after bind has found all of its views.
 */
public final class FragmentVoucherTypeDynamicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same layout on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelContainer;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgVoucher;

  /**
   * The binding only finds this list; it sets no adapter or layout manager, so the caller must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvVoucherSteps;

  @NonNull
  public final OoredooRegularFontTextView tvCancel;

  @NonNull
  public final OoredooHeavyFontTextView tvPoints;

  @NonNull
  public final OoredooRegularFontTextView tvPointsLabel;

  @NonNull
  public final OoredooRegularFontTextView tvStatus;

  @NonNull
  public final OoredooRegularFontTextView tvValid;

  @NonNull
  public final OoredooHeavyFontTextView tvValidityValue;

  @NonNull
  public final OoredooRegularFontTextView tvVoucherDesc;

  /**
   * Declared as a plain TextView, unlike the custom-font views around it, so only TextView members
   * are reachable through it.
   */
  @NonNull
  public final TextView tvVoucherExpriy;

  @NonNull
  public final OoredooRegularFontTextView tvVoucherNumber;

  @NonNull
  public final OoredooHeavyFontTextView tvVoucherNumberValue;

  @NonNull
  public final ConstraintLayout type1Top;

  @NonNull
  public final ImageView voucherPartnerLogo;

  @NonNull
  public final View voucherSeparator;

  /**
   * Assigns the arguments without checking them, relying on bind's null checks to pass only found
   * views.
   */
  private FragmentVoucherTypeDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelContainer, @NonNull ImageView imgCancel,
      @NonNull ImageView imgVoucher, @NonNull RecyclerView rvVoucherSteps,
      @NonNull OoredooRegularFontTextView tvCancel, @NonNull OoredooHeavyFontTextView tvPoints,
      @NonNull OoredooRegularFontTextView tvPointsLabel,
      @NonNull OoredooRegularFontTextView tvStatus, @NonNull OoredooRegularFontTextView tvValid,
      @NonNull OoredooHeavyFontTextView tvValidityValue,
      @NonNull OoredooRegularFontTextView tvVoucherDesc, @NonNull TextView tvVoucherExpriy,
      @NonNull OoredooRegularFontTextView tvVoucherNumber,
      @NonNull OoredooHeavyFontTextView tvVoucherNumberValue,
      @NonNull ConstraintLayout type1Top, @NonNull ImageView voucherPartnerLogo,
      @NonNull View voucherSeparator) {
    this.rootView = rootView;
    this.cancelContainer = cancelContainer;
    this.imgCancel = imgCancel;
    this.imgVoucher = imgVoucher;
    this.rvVoucherSteps = rvVoucherSteps;
    this.tvCancel = tvCancel;
    this.tvPoints = tvPoints;
    this.tvPointsLabel = tvPointsLabel;
    this.tvStatus = tvStatus;
    this.tvValid = tvValid;
    this.tvValidityValue = tvValidityValue;
    this.tvVoucherDesc = tvVoucherDesc;
    this.tvVoucherExpriy = tvVoucherExpriy;
    this.tvVoucherNumber = tvVoucherNumber;
    this.tvVoucherNumberValue = tvVoucherNumberValue;
    this.type1Top = type1Top;
    this.voucherPartnerLogo = voucherPartnerLogo;
    this.voucherSeparator = voucherSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the layout's root, so the
   * caller is responsible for sizing the returned root.
   */
  @NonNull
  public static FragmentVoucherTypeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherTypeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated for it, but attach is false.
    // Passing true would make inflate return the parent rather than the new root, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_voucher_type_dynamic, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherTypeDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block with id still holding the id just tried. Lookups
    // run in alphabetical order of field name. For example, if cancelContainer is found but
    // imgCancel is not, id is R.id.imgCancel when control reaches the throw.
    missingId: {
      id = R.id.cancelContainer;
      ConstraintLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgVoucher;
      ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.rvVoucherSteps;
      RecyclerView rvVoucherSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherSteps == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // The generic lookup result is cast to the declared type at this assignment, so a layout
      // view of a different class fails here with a ClassCastException, not with the missing-view
      // error.
      OoredooRegularFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooHeavyFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsLabel;
      OoredooRegularFontTextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      OoredooRegularFontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvValid;
      OoredooRegularFontTextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tvValidityValue;
      OoredooHeavyFontTextView tvValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherDesc;
      OoredooRegularFontTextView tvVoucherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDesc == null) {
        break missingId;
      }

      id = R.id.tvVoucherExpriy;
      TextView tvVoucherExpriy = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherExpriy == null) {
        break missingId;
      }

      id = R.id.tvVoucherNumber;
      OoredooRegularFontTextView tvVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNumber == null) {
        break missingId;
      }

      id = R.id.tvVoucherNumberValue;
      OoredooHeavyFontTextView tvVoucherNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNumberValue == null) {
        break missingId;
      }

      id = R.id.type1Top;
      ConstraintLayout type1Top = ViewBindings.findChildViewById(rootView, id);
      if (type1Top == null) {
        break missingId;
      }

      id = R.id.voucherPartnerLogo;
      ImageView voucherPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (voucherPartnerLogo == null) {
        break missingId;
      }

      id = R.id.voucherSeparator;
      View voucherSeparator = ViewBindings.findChildViewById(rootView, id);
      if (voucherSeparator == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentVoucherTypeDynamicBinding((ConstraintLayout) rootView, cancelContainer,
          imgCancel, imgVoucher, rvVoucherSteps, tvCancel, tvPoints, tvPointsLabel, tvStatus,
          tvValid, tvValidityValue, tvVoucherDesc, tvVoucherExpriy, tvVoucherNumber,
          tvVoucherNumberValue, type1Top, voucherPartnerLogo, voucherSeparator);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like
    // "…:id/imgCancel" and points directly at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
