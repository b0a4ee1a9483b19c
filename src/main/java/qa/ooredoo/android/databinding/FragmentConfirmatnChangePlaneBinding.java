/*
 * Binds the plan-change confirmation layout to typed Java fields. Callers use inflate to build the
 * layout, or bind to wrap a view tree that already exists; both routes end in bind. bind looks up
 * 23 child views by ID, then passes them with the root to the private constructor. If any view is
 * missing, bind throws instead of returning, so every instance it returns holds all 23 views.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * view tree for its whole life.
 */
public final class FragmentConfirmatnChangePlaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ConstraintLayout clOfferTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout llTermAndCondition;

  /**
   * Bound from the layout ID price_container, which the field name turns into camel case.
   */
  @NonNull
  public final ConstraintLayout priceContainer;

  /**
   * Only looked up here; this class attaches no adapter or layout manager, so the caller must set
   * them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvPlanBenefits;

  @NonNull
  public final RecyclerView rvSelectedNumber;

  @NonNull
  public final ConstraintLayout subscribeCard;

  @NonNull
  public final TextView tvAmount;

  /**
   * Bound from the layout ID tvAmount_ar. Every field ending in Ar below maps to an ID ending in
   * _ar in the same way.
   */
  @NonNull
  public final TextView tvAmountAr;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyAr;

  @NonNull
  public final TextView tvMonthlyCurrency;

  @NonNull
  public final TextView tvMonthlyCurrencyAr;

  @NonNull
  public final TextView tvMonthlyMoney;

  @NonNull
  public final TextView tvMonthlyMoneyAr;

  @NonNull
  public final TextView tvMonthlyTotalIncome;

  @NonNull
  public final TextView tvPlaneTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final OoredooBoldFontTextView tvTitles;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only non-null views.
   */
  private FragmentConfirmatnChangePlaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSubscribe,
      @NonNull ConstraintLayout clOfferTitle, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout llTermAndCondition,
      @NonNull ConstraintLayout priceContainer, @NonNull RecyclerView rvPlanBenefits,
      @NonNull RecyclerView rvSelectedNumber, @NonNull ConstraintLayout subscribeCard,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountAr, @NonNull TextView tvCurrency,
      @NonNull TextView tvCurrencyAr, @NonNull TextView tvMonthlyCurrency,
      @NonNull TextView tvMonthlyCurrencyAr, @NonNull TextView tvMonthlyMoney,
      @NonNull TextView tvMonthlyMoneyAr, @NonNull TextView tvMonthlyTotalIncome,
      @NonNull TextView tvPlaneTitle, @NonNull TextView tvSummary,
      @NonNull TextView tvTermAndCondition, @NonNull OoredooBoldFontTextView tvTitles) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubscribe = btnSubscribe;
    this.clOfferTitle = clOfferTitle;
    this.clTitle = clTitle;
    this.ivImage = ivImage;
    this.llTermAndCondition = llTermAndCondition;
    this.priceContainer = priceContainer;
    this.rvPlanBenefits = rvPlanBenefits;
    this.rvSelectedNumber = rvSelectedNumber;
    this.subscribeCard = subscribeCard;
    this.tvAmount = tvAmount;
    this.tvAmountAr = tvAmountAr;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyAr = tvCurrencyAr;
    this.tvMonthlyCurrency = tvMonthlyCurrency;
    this.tvMonthlyCurrencyAr = tvMonthlyCurrencyAr;
    this.tvMonthlyMoney = tvMonthlyMoney;
    this.tvMonthlyMoneyAr = tvMonthlyMoneyAr;
    this.tvMonthlyTotalIncome = tvMonthlyTotalIncome;
    this.tvPlaneTitle = tvPlaneTitle;
    this.tvSummary = tvSummary;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitles = tvTitles;
  }

  /**
   * Implements ViewBinding and returns the same root object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmatnChangePlaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmatnChangePlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because inflate with attach set to true returns the parent
    // rather than the layout root. Attaching is done by hand below, so root always stays the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fragment_confirmatn_change_plane, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout without one of the required views fails right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmatnChangePlaneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // A failed check breaks out of this labeled block and skips the constructor, which sends
    // control to the error path after the block. The checks run in field order, so the earliest
    // missing view is the one reported. For example, if both tvCurrency and tvSummary are absent,
    // the error names tvCurrency.
    missingId: {
      id = R.id.btnBack;
      // Returns null when no view with this ID exists under rootView. The generic result is cast
      // to the declared type, so a view with the right ID but the wrong class throws
      // ClassCastException instead of breaking to the error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.clOfferTitle;
      ConstraintLayout clOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (clOfferTitle == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llTermAndCondition;
      ConstraintLayout llTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermAndCondition == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.rvPlanBenefits;
      RecyclerView rvPlanBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanBenefits == null) {
        break missingId;
      }

      id = R.id.rvSelectedNumber;
      RecyclerView rvSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedNumber == null) {
        break missingId;
      }

      id = R.id.subscribeCard;
      ConstraintLayout subscribeCard = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCard == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount_ar;
      TextView tvAmountAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAr == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvCurrency_ar;
      TextView tvCurrencyAr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyAr == null) {
        break missingId;
      }

      id = R.id.tvMonthlyCurrency;
      TextView tvMonthlyCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCurrency == null) {
        break missingId;
      }

      id = R.id.tvMonthlyCurrency_ar;
      TextView tvMonthlyCurrencyAr = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCurrencyAr == null) {
        break missingId;
      }

      id = R.id.tvMonthlyMoney;
      TextView tvMonthlyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyMoney == null) {
        break missingId;
      }

      id = R.id.tvMonthlyMoney_ar;
      TextView tvMonthlyMoneyAr = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyMoneyAr == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTotalIncome;
      TextView tvMonthlyTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvPlaneTitle;
      TextView tvPlaneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneTitle == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      // The layout element with this ID must be an OoredooBoldFontTextView or a subclass of it; a
      // plain TextView fails the cast.
      OoredooBoldFontTextView tvTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitles == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed, so a wrong root type shows up
      // only when every child view is present.
      return new FragmentConfirmatnChangePlaneBinding((ConstraintLayout) rootView, btnBack,
          btnSubscribe, clOfferTitle, clTitle, ivImage, llTermAndCondition, priceContainer,
          rvPlanBenefits, rvSelectedNumber, subscribeCard, tvAmount, tvAmountAr, tvCurrency,
          tvCurrencyAr, tvMonthlyCurrency, tvMonthlyCurrencyAr, tvMonthlyMoney, tvMonthlyMoneyAr,
          tvMonthlyTotalIncome, tvPlaneTitle, tvSummary, tvTermAndCondition, tvTitles);
    }
    // Turns the numeric ID of the failed lookup into its full resource name, in package:type/entry
    // form, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch a different exception type will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
