/*
 * Gives callers typed access to the views of the fragment_voucher_type_usage_based layout through
 * eleven final fields, so they need no repeated id lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds each required child by id, casts the root to
 * ConstraintLayout and calls the private constructor. bind can also be called on a tree that was
 * inflated elsewhere. Because every field is set once in the constructor, a binding either holds
 * all eleven views or is never created.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentVoucherTypeUsageBasedBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooHeavyFontTextView tvPartnerName;

  @NonNull
  public final OoredooHeavyFontTextView tvPoints;

  @NonNull
  public final OoredooRegularFontTextView tvPointsLabel;

  @NonNull
  public final OoredooHeavyFontTextView tvShopNow;

  @NonNull
  public final OoredooRegularFontTextView tvStatus;

  @NonNull
  public final OoredooRegularFontTextView tvValid;

  @NonNull
  public final OoredooHeavyFontTextView tvValidityValue;

  @NonNull
  public final OoredooRegularFontTextView tvVoucherDesc;

  @NonNull
  public final OoredooBoldFontTextView tvVoucherValue;

  /**
   * A ConstraintLayout found by id below the root; it is a different view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout type1Top;

  @NonNull
  public final ImageView voucherPartnerLogo;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentVoucherTypeUsageBasedBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooHeavyFontTextView tvPartnerName, @NonNull OoredooHeavyFontTextView tvPoints,
      @NonNull OoredooRegularFontTextView tvPointsLabel, @NonNull OoredooHeavyFontTextView tvShopNow,
      @NonNull OoredooRegularFontTextView tvStatus, @NonNull OoredooRegularFontTextView tvValid,
      @NonNull OoredooHeavyFontTextView tvValidityValue,
      @NonNull OoredooRegularFontTextView tvVoucherDesc,
      @NonNull OoredooBoldFontTextView tvVoucherValue, @NonNull ConstraintLayout type1Top,
      @NonNull ImageView voucherPartnerLogo) {
    this.rootView = rootView;
    this.tvPartnerName = tvPartnerName;
    this.tvPoints = tvPoints;
    this.tvPointsLabel = tvPointsLabel;
    this.tvShopNow = tvShopNow;
    this.tvStatus = tvStatus;
    this.tvValid = tvValid;
    this.tvValidityValue = tvValidityValue;
    this.tvVoucherDesc = tvVoucherDesc;
    this.tvVoucherValue = tvVoucherValue;
    this.type1Top = type1Top;
    this.voucherPartnerLogo = voucherPartnerLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherTypeUsageBasedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherTypeUsageBasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent. The parent still supplies layout params when it is non-null. If
    // attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_voucher_type_usage_based, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherTypeUsageBasedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, and the lookups run in field order. For example,
    // if both tvPoints and tvStatus are absent, the error names tvPoints, because that lookup
    // fails first.
    missingId: {
      id = R.id.tvPartnerName;
      // The generic result is cast to the local's type on assignment. A view under this id with a
      // different class throws ClassCastException here instead of the missing-view error.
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

      id = R.id.tvShopNow;
      OoredooHeavyFontTextView tvShopNow = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNow == null) {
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

      id = R.id.tvVoucherValue;
      OoredooBoldFontTextView tvVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherValue == null) {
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

      // Reached only after all eleven lookups succeed. Casting a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentVoucherTypeUsageBasedBinding((ConstraintLayout) rootView, tvPartnerName,
          tvPoints, tvPointsLabel, tvShopNow, tvStatus, tvValid, tvValidityValue, tvVoucherDesc,
          tvVoucherValue, type1Top, voucherPartnerLogo);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tvValid produces
    // "Missing required view with ID: <package>:id/tvValid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
