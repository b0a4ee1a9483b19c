/*
 * Binds the fragment_voucher_type_promocode layout's views to typed fields for direct access.
 * inflate creates the layout and passes its root to bind. bind resolves twenty-three required
 * children, including three separator views, a share container and a LinearLayout container, and
 * constructs the binding only when all of them exist. If any child is absent, bind throws a
 * NullPointerException naming the first missing id. The created instance keeps only final
 * references and does no further work.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances can only be obtained through bind or inflate, because the constructor is private; an
 * existing binding therefore guarantees that every public field is non-null.
 */
public final class FragmentVoucherTypePromocodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that inflate attaches to a parent when asked to.
   */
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

  /**
   * tvFaq, tvTermsConditions, tvValidityValue and tvVoucherDescription are plain TextViews, so
   * only TextView members are available through them, not those of the custom-font classes.
   */
  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final OoredooHeavyFontTextView tvOfferTitle;

  @NonNull
  public final OoredooRegularFontTextView tvShare;

  @NonNull
  public final OoredooRegularFontTextView tvStatus;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final OoredooRegularFontTextView tvValid;

  @NonNull
  public final TextView tvValidityValue;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherExpriy;

  @NonNull
  public final OoredooRegularFontTextView tvVoucherNumber;

  @NonNull
  public final OoredooHeavyFontTextView tvVoucherNumberValue;

  @NonNull
  public final ConstraintLayout type1Top;

  /**
   * The only LinearLayout in the binding; children added to it at runtime are not tracked by this
   * class.
   */
  @NonNull
  public final LinearLayout viewContainer;

  @NonNull
  public final ImageView voucherPartnerLogo;

  @NonNull
  public final View voucherSeparator;

  /**
   * voucherSeparator, voucherSeparator2 and voucherSeparator3 are typed as View, so any view class
   * in the layout satisfies them.
   */
  @NonNull
  public final View voucherSeparator2;

  @NonNull
  public final View voucherSeparator3;

  @NonNull
  public final ConstraintLayout voucherShareContainer;

  /**
   * Stores the arguments unchecked; bind has already rejected nulls before calling it.
   */
  private FragmentVoucherTypePromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelContainer, @NonNull ImageView imgCancel,
      @NonNull ImageView imgShare, @NonNull ImageView imgVoucher,
      @NonNull OoredooRegularFontTextView tvCancel, @NonNull TextView tvFaq,
      @NonNull OoredooHeavyFontTextView tvOfferTitle, @NonNull OoredooRegularFontTextView tvShare,
      @NonNull OoredooRegularFontTextView tvStatus, @NonNull TextView tvTermsConditions,
      @NonNull OoredooRegularFontTextView tvValid, @NonNull TextView tvValidityValue,
      @NonNull TextView tvVoucherDescription, @NonNull TextView tvVoucherExpriy,
      @NonNull OoredooRegularFontTextView tvVoucherNumber,
      @NonNull OoredooHeavyFontTextView tvVoucherNumberValue, @NonNull ConstraintLayout type1Top,
      @NonNull LinearLayout viewContainer, @NonNull ImageView voucherPartnerLogo,
      @NonNull View voucherSeparator, @NonNull View voucherSeparator2,
      @NonNull View voucherSeparator3, @NonNull ConstraintLayout voucherShareContainer) {
    this.rootView = rootView;
    this.cancelContainer = cancelContainer;
    this.imgCancel = imgCancel;
    this.imgShare = imgShare;
    this.imgVoucher = imgVoucher;
    this.tvCancel = tvCancel;
    this.tvFaq = tvFaq;
    this.tvOfferTitle = tvOfferTitle;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTermsConditions = tvTermsConditions;
    this.tvValid = tvValid;
    this.tvValidityValue = tvValidityValue;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherExpriy = tvVoucherExpriy;
    this.tvVoucherNumber = tvVoucherNumber;
    this.tvVoucherNumberValue = tvVoucherNumberValue;
    this.type1Top = type1Top;
    this.viewContainer = viewContainer;
    this.voucherPartnerLogo = voucherPartnerLogo;
    this.voucherSeparator = voucherSeparator;
    this.voucherSeparator2 = voucherSeparator2;
    this.voucherSeparator3 = voucherSeparator3;
    this.voucherShareContainer = voucherShareContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout_* attributes on the layout's root are ignored by
   * LayoutInflater, so the returned root has no parent-specific layout params.
   */
  @NonNull
  public static FragmentVoucherTypePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherTypePromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the new root rather than the parent,
    // while the parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.fragment_voucher_type_promocode, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent may be true only when a parent is supplied.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate either returns a complete binding or
    // propagates that exception.
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherTypePromocodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id set to the lookup that failed, skipping all later lookups.
    // Lookups follow alphabetical field order, so if tvFaq and viewContainer are both absent, only
    // R.id.tvFaq is reported, because tvFaq is checked sixth and viewContainer eighteenth.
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

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      // The lookup result is cast to the declared type here. A layout view of another class fails
      // with ClassCastException, not with the missing-view message.
      OoredooHeavyFontTextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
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

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvValid;
      OoredooRegularFontTextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tvValidityValue;
      TextView tvValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityValue == null) {
        break missingId;
      }

      id = R.id.tvVoucherDescription;
      TextView tvVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDescription == null) {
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

      id = R.id.viewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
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
      // voucherSeparator2 and voucherSeparator3 are separate required ids, so a layout with only
      // one separator fails at this check.
      View voucherSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (voucherSeparator2 == null) {
        break missingId;
      }

      id = R.id.voucherSeparator3;
      View voucherSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (voucherSeparator3 == null) {
        break missingId;
      }

      id = R.id.voucherShareContainer;
      ConstraintLayout voucherShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherShareContainer == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups have succeeded. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentVoucherTypePromocodeBinding((ConstraintLayout) rootView, cancelContainer,
          imgCancel, imgShare, imgVoucher, tvCancel, tvFaq, tvOfferTitle, tvShare, tvStatus,
          tvTermsConditions, tvValid, tvValidityValue, tvVoucherDescription, tvVoucherExpriy,
          tvVoucherNumber, tvVoucherNumberValue, type1Top, viewContainer, voucherPartnerLogo,
          voucherSeparator, voucherSeparator2, voucherSeparator3, voucherShareContainer);
    }
    // Converts the failed id into its package:type/entry name, so the exception text identifies
    // the view that is missing, for example one ending in id/tvFaq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
