/*
 * Wraps one inflated copy of the fragment_pay_multiple_other_accounts layout and holds its
 * LinearLayout root plus thirty-four child views as final fields, so callers reach them without
 * repeated lookups. Control enters through either inflate overload, which inflates the layout and
 * passes the root to bind, or through bind directly on a view that is already inflated. bind looks
 * up each required child by resource ID in a fixed order and builds the object only when every
 * lookup succeeds; otherwise it throws, naming the first ID not found. The class keeps no state
 * other than these view references, which are never reassigned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

/**
 * Final, with a private constructor, so bind is the only way to get an instance, and every
 * instance has passed bind's null checks; implementing ViewBinding lets generic code reach the
 * root through getRoot.
 */
public final class FragmentPayMultipleOtherAccountsBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout because bind casts the given root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * billContainer, creditContainer and currentPaymentContainer hold whole ConstraintLayout groups,
   * so a change to one of them, such as its visibility, applies to every view inside it.
   */
  @NonNull
  public final ConstraintLayout billContainer;

  /**
   * Declared as TextView rather than a button class, so only TextView and View methods are
   * available here without a cast; the same holds for btnPayNow2.
   */
  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final TextView btnPayNow2;

  @NonNull
  public final ConstraintLayout creditContainer;

  @NonNull
  public final ConstraintLayout currentPaymentContainer;

  @NonNull
  public final ImageView imgBack;

  /**
   * The mbb-prefixed fields are looked up in bind under IDs spelled differently, e.g.
   * mbbClickHereTV under R.id.mbb_clickHereTV, so a text search for the field name will not find
   * the layout ID; mbbPromiseToPayLayout is the exception, with an ID that has no underscore.
   */
  @NonNull
  public final AppCompatTextView mbbClickHereTV;

  @NonNull
  public final AppCompatTextView mbbNeedMoreTimeTV;

  @NonNull
  public final AppCompatImageView mbbPayImage;

  @NonNull
  public final ConstraintLayout mbbPromiseToPayLayout;

  @NonNull
  public final ConstraintLayout mbbPromiseToPayRemainingHoursLayout;

  @NonNull
  public final AppCompatTextView mbbPromiseToPayRemainingHoursTV;

  @NonNull
  public final AppCompatTextView mbbPromiseToPayWord;

  /**
   * Typed AppCompatTextView, not a plain View, and found under the ID mbb_seperator with that
   * exact spelling.
   */
  @NonNull
  public final AppCompatTextView mbbSeperator;

  @NonNull
  public final AppCompatImageView mbbWarningImg;

  @NonNull
  public final TextView restrictedTV;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAvailableCreditLabel;

  @NonNull
  public final TextView tvAvailableCreditValue;

  @NonNull
  public final TextView tvBillAmountLabel;

  @NonNull
  public final TextView tvBillAmountValue;

  @NonNull
  public final TextView tvBillDueLabel;

  @NonNull
  public final TextView tvBillDueValue;

  @NonNull
  public final TextView tvBillIssueDateLabel;

  @NonNull
  public final TextView tvBillIssueDateValue;

  @NonNull
  public final TextView tvCreditLimitLabel;

  @NonNull
  public final TextView tvCreditLimitValue;

  @NonNull
  public final TextView tvCurrentDesc;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvNoServices;

  /**
   * The one field typed as a custom text view subclass; if the layout has a view of another class
   * at this ID, the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final TextView tvUnbilledBalance;

  @NonNull
  public final TextView tvUnbilledBalanceValue;

  /**
   * Stores the views that bind has already checked for null. The argument order must match the
   * call in bind: most parameters share the type TextView, so a swapped pair would still compile
   * but would bind the wrong views.
   */
  private FragmentPayMultipleOtherAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout billContainer, @NonNull TextView btnPayNow,
      @NonNull TextView btnPayNow2, @NonNull ConstraintLayout creditContainer,
      @NonNull ConstraintLayout currentPaymentContainer, @NonNull ImageView imgBack,
      @NonNull AppCompatTextView mbbClickHereTV, @NonNull AppCompatTextView mbbNeedMoreTimeTV,
      @NonNull AppCompatImageView mbbPayImage, @NonNull ConstraintLayout mbbPromiseToPayLayout,
      @NonNull ConstraintLayout mbbPromiseToPayRemainingHoursLayout,
      @NonNull AppCompatTextView mbbPromiseToPayRemainingHoursTV,
      @NonNull AppCompatTextView mbbPromiseToPayWord, @NonNull AppCompatTextView mbbSeperator,
      @NonNull AppCompatImageView mbbWarningImg, @NonNull TextView restrictedTV,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountNumberTitle,
      @NonNull TextView tvAvailableCreditLabel, @NonNull TextView tvAvailableCreditValue,
      @NonNull TextView tvBillAmountLabel, @NonNull TextView tvBillAmountValue,
      @NonNull TextView tvBillDueLabel, @NonNull TextView tvBillDueValue,
      @NonNull TextView tvBillIssueDateLabel, @NonNull TextView tvBillIssueDateValue,
      @NonNull TextView tvCreditLimitLabel, @NonNull TextView tvCreditLimitValue,
      @NonNull TextView tvCurrentDesc, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvNoServices, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull TextView tvUnbilledBalance, @NonNull TextView tvUnbilledBalanceValue) {
    this.rootView = rootView;
    this.billContainer = billContainer;
    this.btnPayNow = btnPayNow;
    this.btnPayNow2 = btnPayNow2;
    this.creditContainer = creditContainer;
    this.currentPaymentContainer = currentPaymentContainer;
    this.imgBack = imgBack;
    this.mbbClickHereTV = mbbClickHereTV;
    this.mbbNeedMoreTimeTV = mbbNeedMoreTimeTV;
    this.mbbPayImage = mbbPayImage;
    this.mbbPromiseToPayLayout = mbbPromiseToPayLayout;
    this.mbbPromiseToPayRemainingHoursLayout = mbbPromiseToPayRemainingHoursLayout;
    this.mbbPromiseToPayRemainingHoursTV = mbbPromiseToPayRemainingHoursTV;
    this.mbbPromiseToPayWord = mbbPromiseToPayWord;
    this.mbbSeperator = mbbSeperator;
    this.mbbWarningImg = mbbWarningImg;
    this.restrictedTV = restrictedTV;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAvailableCreditLabel = tvAvailableCreditLabel;
    this.tvAvailableCreditValue = tvAvailableCreditValue;
    this.tvBillAmountLabel = tvBillAmountLabel;
    this.tvBillAmountValue = tvBillAmountValue;
    this.tvBillDueLabel = tvBillDueLabel;
    this.tvBillDueValue = tvBillDueValue;
    this.tvBillIssueDateLabel = tvBillIssueDateLabel;
    this.tvBillIssueDateValue = tvBillIssueDateValue;
    this.tvCreditLimitLabel = tvCreditLimitLabel;
    this.tvCreditLimitValue = tvCreditLimitValue;
    this.tvCurrentDesc = tvCurrentDesc;
    this.tvCurrentValue = tvCurrentValue;
    this.tvNoServices = tvNoServices;
    this.tvTitle = tvTitle;
    this.tvUnbilledBalance = tvUnbilledBalance;
    this.tvUnbilledBalanceValue = tvUnbilledBalanceValue;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view inflate produced, so
   * callers can attach it or use it as the content of their view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes and sets no
   * LayoutParams on it until some container adds it.
   */
  @NonNull
  public static FragmentPayMultipleOtherAccountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
   * from that parent, yet still return the layout root rather than parent, which bind needs in
   * order to search and cast it. When attachToParent is true, parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static FragmentPayMultipleOtherAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_multiple_other_accounts, parent, false);
    // Attaching here, after inflation, keeps root as the returned view; if inflate itself attached
    // the root, it would return parent, and bind would receive the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every field non-null or throws; it never returns a partly filled
   * instance. rootView must be a LinearLayout that contains a view at each ID listed below, for
   * example the root of this same layout.
   */
  @NonNull
  public static FragmentPayMultipleOtherAccountsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found, which the
    // error path turns into a readable name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path with one break, so the throw is not repeated after each of the thirty-four checks.
    missingId: {
      // Lookups run in field order and stop at the first failure, so only one missing view is
      // reported: with both billContainer and tvTitle absent, the message names billContainer.
      id = R.id.billContainer;
      ConstraintLayout billContainer = ViewBindings.findChildViewById(rootView, id);
      if (billContainer == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      TextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnPayNow2;
      TextView btnPayNow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow2 == null) {
        break missingId;
      }

      id = R.id.creditContainer;
      ConstraintLayout creditContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      id = R.id.currentPaymentContainer;
      ConstraintLayout currentPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mbb_clickHereTV;
      AppCompatTextView mbbClickHereTV = ViewBindings.findChildViewById(rootView, id);
      if (mbbClickHereTV == null) {
        break missingId;
      }

      id = R.id.mbb_needMoreTimeTV;
      AppCompatTextView mbbNeedMoreTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (mbbNeedMoreTimeTV == null) {
        break missingId;
      }

      id = R.id.mbb_payImage;
      AppCompatImageView mbbPayImage = ViewBindings.findChildViewById(rootView, id);
      if (mbbPayImage == null) {
        break missingId;
      }

      // This ID has no underscore after the prefix, unlike the other mbb IDs around it.
      id = R.id.mbbPromiseToPayLayout;
      ConstraintLayout mbbPromiseToPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbbPromiseToPayLayout == null) {
        break missingId;
      }

      id = R.id.mbb_promiseToPayRemainingHoursLayout;
      ConstraintLayout mbbPromiseToPayRemainingHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbbPromiseToPayRemainingHoursLayout == null) {
        break missingId;
      }

      id = R.id.mbb_promiseToPayRemainingHoursTV;
      AppCompatTextView mbbPromiseToPayRemainingHoursTV = ViewBindings.findChildViewById(rootView, id);
      if (mbbPromiseToPayRemainingHoursTV == null) {
        break missingId;
      }

      id = R.id.mbb_promiseToPayWord;
      AppCompatTextView mbbPromiseToPayWord = ViewBindings.findChildViewById(rootView, id);
      if (mbbPromiseToPayWord == null) {
        break missingId;
      }

      id = R.id.mbb_seperator;
      AppCompatTextView mbbSeperator = ViewBindings.findChildViewById(rootView, id);
      if (mbbSeperator == null) {
        break missingId;
      }

      id = R.id.mbb_warningImg;
      AppCompatImageView mbbWarningImg = ViewBindings.findChildViewById(rootView, id);
      if (mbbWarningImg == null) {
        break missingId;
      }

      id = R.id.restrictedTV;
      TextView restrictedTV = ViewBindings.findChildViewById(rootView, id);
      if (restrictedTV == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberTitle;
      TextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreditLabel;
      TextView tvAvailableCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditLabel == null) {
        break missingId;
      }

      id = R.id.tvAvailableCreditValue;
      TextView tvAvailableCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCreditValue == null) {
        break missingId;
      }

      id = R.id.tvBillAmountLabel;
      TextView tvBillAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvBillAmountValue;
      TextView tvBillAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmountValue == null) {
        break missingId;
      }

      id = R.id.tvBillDueLabel;
      TextView tvBillDueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueLabel == null) {
        break missingId;
      }

      id = R.id.tvBillDueValue;
      TextView tvBillDueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueValue == null) {
        break missingId;
      }

      id = R.id.tvBillIssueDateLabel;
      TextView tvBillIssueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIssueDateLabel == null) {
        break missingId;
      }

      id = R.id.tvBillIssueDateValue;
      TextView tvBillIssueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillIssueDateValue == null) {
        break missingId;
      }

      id = R.id.tvCreditLimitLabel;
      TextView tvCreditLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimitLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditLimitValue;
      TextView tvCreditLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimitValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentDesc;
      TextView tvCurrentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDesc == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvNoServices;
      TextView tvNoServices = ViewBindings.findChildViewById(rootView, id);
      if (tvNoServices == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnbilledBalance;
      TextView tvUnbilledBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbilledBalance == null) {
        break missingId;
      }

      id = R.id.tvUnbilledBalanceValue;
      TextView tvUnbilledBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbilledBalanceValue == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null; the cast throws
      // ClassCastException if the root of the view passed in is not a LinearLayout.
      return new FragmentPayMultipleOtherAccountsBinding((LinearLayout) rootView, billContainer,
          btnPayNow, btnPayNow2, creditContainer, currentPaymentContainer, imgBack, mbbClickHereTV,
          mbbNeedMoreTimeTV, mbbPayImage, mbbPromiseToPayLayout, mbbPromiseToPayRemainingHoursLayout,
          mbbPromiseToPayRemainingHoursTV, mbbPromiseToPayWord, mbbSeperator, mbbWarningImg,
          restrictedTV, tvAccountNumber, tvAccountNumberTitle, tvAvailableCreditLabel,
          tvAvailableCreditValue, tvBillAmountLabel, tvBillAmountValue, tvBillDueLabel,
          tvBillDueValue, tvBillIssueDateLabel, tvBillIssueDateValue, tvCreditLimitLabel,
          tvCreditLimitValue, tvCurrentDesc, tvCurrentValue, tvNoServices, tvTitle,
          tvUnbilledBalance, tvUnbilledBalanceValue);
    }
    // getResourceName gives the full package:type/entry form of the ID, which is more useful in
    // the message than the raw integer; it throws Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing layout child as a NullPointerException whose message ends with the
    // resolved resource name, so the failure names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
