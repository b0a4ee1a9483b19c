/*
 * Binds the views of the fragment_voucher_type_amount layout to typed final fields, so callers
 * reach each child without doing their own id lookups. Both inflate overloads create the view tree
 * and then call bind, and bind also accepts a root inflated elsewhere. bind looks up every
 * required child by resource id in a fixed order and builds the object only when all lookups
 * succeed. Otherwise it throws, naming the first id that came back null. Instances hold nothing
 * beyond these view references, and getRoot hands back the layout's root ConstraintLayout.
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

/**
 * All fields are final and set once by the private constructor. bind calls that constructor only
 * after every lookup has returned a view, so each field is non-null for the life of the object.
 */
public final class FragmentVoucherTypeAmountBinding implements ViewBinding {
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
  public final OoredooHeavyFontTextView tvPartnerName;

  @NonNull
  public final OoredooHeavyFontTextView tvPoints;

  @NonNull
  public final OoredooRegularFontTextView tvPointsLabel;

  @NonNull
  public final OoredooRegularFontTextView tvShare;

  @NonNull
  public final OoredooRegularFontTextView tvStatus;

  @NonNull
  public final OoredooRegularFontTextView tvValid;

  @NonNull
  public final OoredooHeavyFontTextView tvValidityValue;

  @NonNull
  public final OoredooRegularFontTextView tvVoucherDesc;

  /**
   * Declared as plain TextView, so bind accepts any TextView subclass under this id, unlike the
   * fields typed with the custom font classes.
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
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup in bind; the
   * same holds for voucherSeparator2.
   */
  @NonNull
  public final View voucherSeparator;

  @NonNull
  public final View voucherSeparator2;

  @NonNull
  public final ConstraintLayout voucherShareContainer;

  /**
   * Only stores references and performs no checks of its own; it relies on bind having rejected
   * every null beforehand.
   */
  private FragmentVoucherTypeAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelContainer, @NonNull ImageView imgCancel,
      @NonNull ImageView imgShare, @NonNull ImageView imgVoucher,
      @NonNull OoredooRegularFontTextView tvCancel, @NonNull OoredooHeavyFontTextView tvPartnerName,
      @NonNull OoredooHeavyFontTextView tvPoints,
      @NonNull OoredooRegularFontTextView tvPointsLabel, @NonNull OoredooRegularFontTextView tvShare,
      @NonNull OoredooRegularFontTextView tvStatus, @NonNull OoredooRegularFontTextView tvValid,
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
    this.tvPartnerName = tvPartnerName;
    this.tvPoints = tvPoints;
    this.tvPointsLabel = tvPointsLabel;
    this.tvShare = tvShare;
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
    this.voucherSeparator2 = voucherSeparator2;
    this.voucherShareContainer = voucherShareContainer;
  }

  /**
   * Returns exactly the view that was passed to bind, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherTypeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container generates LayoutParams for
    // the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherTypeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent. A parent, if given, still supplies LayoutParams for that root, and attachment is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_voucher_type_amount, parent, false);
    // When attachToParent is true, parent must be non-null because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherTypeAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception with id still holding the failing resource id.
    missingId: {
      id = R.id.cancelContainer;
      // findChildViewById returns null when no view under rootView carries the id, and that is the
      // only failure checked for. The generic return type is inferred from the variable, so a view
      // of another class surfaces as a ClassCastException, not a null.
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

      id = R.id.tvPartnerName;
      OoredooHeavyFontTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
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

      id = R.id.tvShare;
      OoredooRegularFontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout. Arguments must match the
      // constructor's parameter order exactly. Many share a type, such as the two separators or
      // the regular-font text views, so a swap would still compile and bind the wrong view.
      return new FragmentVoucherTypeAmountBinding((ConstraintLayout) rootView, cancelContainer,
          imgCancel, imgShare, imgVoucher, tvCancel, tvPartnerName, tvPoints, tvPointsLabel,
          tvShare, tvStatus, tvValid, tvValidityValue, tvVoucherDesc, tvVoucherExpriy,
          tvVoucherNumber, tvVoucherNumberValue, type1Top, voucherPartnerLogo, voucherSeparator,
          voucherSeparator2, voucherShareContainer);
    }
    // getResourceName converts the numeric id into its full package:type/entry form for the
    // message. For example, if imgShare were the first lookup to fail, the message names that id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
