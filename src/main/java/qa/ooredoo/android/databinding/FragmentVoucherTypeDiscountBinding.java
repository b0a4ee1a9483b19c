/*
 * Gives typed, final access to every required child of the fragment_voucher_type_discount layout.
 * Callers get an instance either from an inflate overload, which inflates the layout and then
 * calls bind, or by passing an existing root straight to bind. bind walks the required ids in a
 * fixed order, stops at the first one with no matching view, and throws with its resource name.
 * Only a complete set of views reaches the private constructor. getRoot returns the layout's root
 * ConstraintLayout, and the object keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentVoucherTypeDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelContainer;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final OoredooRegularFontTextView tvCancel;

  @NonNull
  public final OoredooHeavyFontTextView tvSavings;

  @NonNull
  public final OoredooRegularFontTextView tvSavingsLabel;

  @NonNull
  public final OoredooRegularFontTextView tvShare;

  @NonNull
  public final OoredooRegularFontTextView tvValid;

  @NonNull
  public final OoredooHeavyFontTextView tvValidityValue;

  @NonNull
  public final OoredooRegularFontTextView tvVoucherDesc;

  /**
   * Plain TextView rather than a custom font class, so the layout may use any TextView under this
   * id.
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

  /**
   * Plain View for both separators, so the lookup places no constraint on their class.
   */
  @NonNull
  public final View voucherSeparator;

  @NonNull
  public final View voucherSeparator2;

  @NonNull
  public final ConstraintLayout voucherShareContainer;

  /**
   * Assigns each argument to its field and nothing more; the null checks live entirely in bind.
   */
  private FragmentVoucherTypeDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelContainer, @NonNull ImageView imgCancel,
      @NonNull ImageView imgShare, @NonNull ImageView imgVoucher,
      @NonNull OoredooRegularFontTextView tvCancel, @NonNull OoredooHeavyFontTextView tvSavings,
      @NonNull OoredooRegularFontTextView tvSavingsLabel,
      @NonNull OoredooRegularFontTextView tvShare, @NonNull OoredooRegularFontTextView tvValid,
      @NonNull OoredooHeavyFontTextView tvValidityValue,
      @NonNull OoredooRegularFontTextView tvVoucherDesc,
      @NonNull TextView tvVoucherExpriy,
      @NonNull OoredooRegularFontTextView tvVoucherNumber,
      @NonNull OoredooHeavyFontTextView tvVoucherNumberValue,
      @NonNull ConstraintLayout type1Top, @NonNull ImageView voucherPartnerLogo,
      @NonNull View voucherSeparator, @NonNull View voucherSeparator2,
      @NonNull ConstraintLayout voucherShareContainer) {
    this.rootView = rootView;
    this.cancelContainer = cancelContainer;
    this.imgCancel = imgCancel;
    this.imgShare = imgShare;
    this.imgVoucher = imgVoucher;
    this.tvCancel = tvCancel;
    this.tvSavings = tvSavings;
    this.tvSavingsLabel = tvSavingsLabel;
    this.tvShare = tvShare;
    this.tvValid = tvValid;
    this.tvValidityValue = tvValidityValue;
    this.tvVoucherDesc = tvVoucherDesc;
    this.tvVoucherExpriy = tvVoucherExpriy;
    this.tvVoucherNumber = tvVoucherNumber;
    this.tvVoucherNumberValue = tvVoucherNumberValue;
    this.type1Top = type1Top;
    this.voucherPartnerLogo = voucherPartnerLogo;
    this.voucherSeparator = voucherSeparator;
    this.voucherSeparator2 = voucherSeparator2;
    this.voucherShareContainer = voucherShareContainer;
  }

  /**
   * Part of the ViewBinding contract; returns the stored root unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static FragmentVoucherTypeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherTypeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent. A non-null
    // parent still shapes the root's LayoutParams, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_voucher_type_discount, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a missing view in bind throws after the root is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherTypeDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup leaves this block via break, bypassing the return. id then still holds
    // the id that was not found, and control reaches the throw below.
    missingId: {
      id = R.id.cancelContainer;
      // A null here means no descendant of rootView has this id. A descendant with the id but of
      // an incompatible class fails instead with ClassCastException on assignment.
      ConstraintLayout cancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgVoucher;
      ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      OoredooRegularFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSavings;
      OoredooHeavyFontTextView tvSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSavings == null) {
        break missingId;
      }

      id = R.id.tvSavingsLabel;
      OoredooRegularFontTextView tvSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsLabel == null) {
        break missingId;
      }

      id = R.id.tvShare;
      OoredooRegularFontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      id = R.id.voucherSeparator2;
      View voucherSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (voucherSeparator2 == null) {
        break missingId;
      }

      id = R.id.voucherShareContainer;
      ConstraintLayout voucherShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherShareContainer == null) {
        break missingId;
      }

      // rootView is cast on the assumption that the layout's root element is a ConstraintLayout.
      // Arguments follow the constructor's parameter order. tvSavingsLabel, tvShare and tvValid
      // are all OoredooRegularFontTextView, so swapping them would compile yet bind the wrong
      // views.
      return new FragmentVoucherTypeDiscountBinding((ConstraintLayout) rootView, cancelContainer,
          imgCancel, imgShare, imgVoucher, tvCancel, tvSavings, tvSavingsLabel, tvShare, tvValid,
          tvValidityValue, tvVoucherDesc, tvVoucherExpriy, tvVoucherNumber, tvVoucherNumberValue,
          type1Top, voucherPartnerLogo, voucherSeparator, voucherSeparator2, voucherShareContainer);
    }
    // The id is resolved to its resource name for a readable message. If tvSavings were the first
    // view missing, the message would carry that id's name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here stops a layout that no longer matches this class from yielding a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
