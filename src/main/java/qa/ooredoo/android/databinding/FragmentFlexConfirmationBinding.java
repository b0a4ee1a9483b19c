/*
 * Binds the flex confirmation layout: three action buttons and eight text views that show balance,
 * days, description, price, type, mobile number, points and terms. inflate loads the layout and
 * passes its root to bind. bind looks up all eleven children in a fixed order and returns a
 * binding only when every one exists; otherwise it throws for the first one it cannot find. The
 * button and text view classes come from the ui.views package, not the facelift.custom classes
 * imported by other bindings here.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentFlexConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three payment or top-up buttons are each found by their own ID; having one no-ops the
   * binding of the others only if it is missing, since bind then throws.
   */
  @NonNull
  public final OoredooButton bPayBillTopUp;

  @NonNull
  public final OoredooButton btnDeductFromHalaBalance;

  @NonNull
  public final OoredooButton btnPayWithCreditCard;

  /**
   * All eight text fields share the OoredooFontTextView type, so the compiler cannot tell them
   * apart by type.
   */
  @NonNull
  public final OoredooFontTextView tvBalance;

  @NonNull
  public final OoredooFontTextView tvDays;

  @NonNull
  public final OoredooFontTextView tvDescription;

  @NonNull
  public final OoredooFontTextView tvFlexPrice;

  @NonNull
  public final OoredooFontTextView tvFlexType;

  @NonNull
  public final OoredooFontTextView tvMobileNumber;

  @NonNull
  public final OoredooFontTextView tvPoints;

  @NonNull
  public final OoredooFontTextView tvTermsCondition;

  /**
   * Argument order must match the call in bind exactly, because swapping two text views of the
   * same type still compiles and silently links fields to the wrong views.
   */
  private FragmentFlexConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bPayBillTopUp, @NonNull OoredooButton btnDeductFromHalaBalance,
      @NonNull OoredooButton btnPayWithCreditCard, @NonNull OoredooFontTextView tvBalance,
      @NonNull OoredooFontTextView tvDays, @NonNull OoredooFontTextView tvDescription,
      @NonNull OoredooFontTextView tvFlexPrice, @NonNull OoredooFontTextView tvFlexType,
      @NonNull OoredooFontTextView tvMobileNumber, @NonNull OoredooFontTextView tvPoints,
      @NonNull OoredooFontTextView tvTermsCondition) {
    this.rootView = rootView;
    this.bPayBillTopUp = bPayBillTopUp;
    this.btnDeductFromHalaBalance = btnDeductFromHalaBalance;
    this.btnPayWithCreditCard = btnPayWithCreditCard;
    this.tvBalance = tvBalance;
    this.tvDays = tvDays;
    this.tvDescription = tvDescription;
    this.tvFlexPrice = tvFlexPrice;
    this.tvFlexType = tvFlexType;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPoints = tvPoints;
    this.tvTermsCondition = tvTermsCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached by the
    // inflater; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flex_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexConfirmationBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup so the error after the block can report it.
    int id;
    missingId: {
      // Lookups run in field order; if, e.g., tvDays and tvPoints are both absent, the break at
      // tvDays ends the search and the exception names tvDays only.
      id = R.id.bPayBillTopUp;
      OoredooButton bPayBillTopUp = ViewBindings.findChildViewById(rootView, id);
      if (bPayBillTopUp == null) {
        break missingId;
      }

      id = R.id.btnDeductFromHalaBalance;
      OoredooButton btnDeductFromHalaBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnDeductFromHalaBalance == null) {
        break missingId;
      }

      id = R.id.btnPayWithCreditCard;
      OoredooButton btnPayWithCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithCreditCard == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      OoredooFontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDays;
      OoredooFontTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFlexPrice;
      OoredooFontTextView tvFlexPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexPrice == null) {
        break missingId;
      }

      id = R.id.tvFlexType;
      OoredooFontTextView tvFlexType = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexType == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      OoredooFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      OoredooFontTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the eleven children are passed in the same order the
      // constructor declares them.
      return new FragmentFlexConfirmationBinding((LinearLayout) rootView, bPayBillTopUp,
          btnDeductFromHalaBalance, btnPayWithCreditCard, tvBalance, tvDays, tvDescription,
          tvFlexPrice, tvFlexType, tvMobileNumber, tvPoints, tvTermsCondition);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
