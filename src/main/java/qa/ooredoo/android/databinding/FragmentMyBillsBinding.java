/*
 * Binds the views of the fragment_my_bills layout to typed, final fields so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout without attaching it,
 * optionally add the root to a parent, and then pass the root to bind. bind looks up 45 child
 * views by id in a fixed order. It either returns a binding that holds all of them or throws
 * NullPointerException naming the first id it could not find. Instances can come only from bind,
 * so every public field refers to a view inside the tree that getRoot returns.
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
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

/**
 * Holds the root and one final reference per required view and no other state, so two bindings
 * made from the same root point at the same view objects.
 */
public final class FragmentMyBillsBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type; getRoot is the
   * only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout billContainer;

  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final TextView btnPayNow2;

  @NonNull
  public final AppCompatTextView clickHereTV;

  @NonNull
  public final ConstraintLayout creditContainer;

  @NonNull
  public final ConstraintLayout currentPaymentContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBillGo;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgPaymentHistoryGo;

  @NonNull
  public final AppCompatTextView needMoreTimeTV;

  @NonNull
  public final AppCompatImageView payImage;

  @NonNull
  public final ConstraintLayout payOtherContainer;

  @NonNull
  public final ConstraintLayout paymentHistoryContiner;

  @NonNull
  public final ConstraintLayout promiseToPayLayout;

  @NonNull
  public final ConstraintLayout promiseToPayRemainingHoursLayout;

  @NonNull
  public final AppCompatTextView promiseToPayRemainingHoursTV;

  @NonNull
  public final AppCompatTextView promiseToPayWord;

  @NonNull
  public final TextView restrictedTV;

  @NonNull
  public final AppCompatTextView seperator;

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
  public final TextView tvCurrentSuspended;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvNoServices;

  @NonNull
  public final TextView tvPayOther;

  @NonNull
  public final TextView tvPayOtherDesc;

  @NonNull
  public final TextView tvPaymentHistory;

  @NonNull
  public final TextView tvPaymentHistoryDesc;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final TextView tvUnbilledBalance;

  @NonNull
  public final TextView tvUnbilledBalanceValue;

  @NonNull
  public final OoredooHeavyFontTextView tvViewBill;

  @NonNull
  public final AppCompatImageView warningImg;

  /**
   * Private so that bind is its only caller; it does no checks of its own and relies on bind
   * passing only non-null views.
   */
  private FragmentMyBillsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout billContainer, @NonNull TextView btnPayNow,
      @NonNull TextView btnPayNow2, @NonNull AppCompatTextView clickHereTV,
      @NonNull ConstraintLayout creditContainer,
      @NonNull ConstraintLayout currentPaymentContainer, @NonNull ImageView imgBack,
      @NonNull ImageView imgBillGo, @NonNull ImageView imgGo, @NonNull ImageView imgPaymentHistoryGo,
      @NonNull AppCompatTextView needMoreTimeTV, @NonNull AppCompatImageView payImage,
      @NonNull ConstraintLayout payOtherContainer,
      @NonNull ConstraintLayout paymentHistoryContiner,
      @NonNull ConstraintLayout promiseToPayLayout,
      @NonNull ConstraintLayout promiseToPayRemainingHoursLayout,
      @NonNull AppCompatTextView promiseToPayRemainingHoursTV,
      @NonNull AppCompatTextView promiseToPayWord, @NonNull TextView restrictedTV,
      @NonNull AppCompatTextView seperator, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvAccountNumberTitle, @NonNull TextView tvAvailableCreditLabel,
      @NonNull TextView tvAvailableCreditValue, @NonNull TextView tvBillAmountLabel,
      @NonNull TextView tvBillAmountValue, @NonNull TextView tvBillDueLabel,
      @NonNull TextView tvBillDueValue, @NonNull TextView tvBillIssueDateLabel,
      @NonNull TextView tvBillIssueDateValue, @NonNull TextView tvCreditLimitLabel,
      @NonNull TextView tvCreditLimitValue, @NonNull TextView tvCurrentDesc,
      @NonNull TextView tvCurrentSuspended, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvNoServices, @NonNull TextView tvPayOther,
      @NonNull TextView tvPayOtherDesc, @NonNull TextView tvPaymentHistory,
      @NonNull TextView tvPaymentHistoryDesc, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull TextView tvUnbilledBalance, @NonNull TextView tvUnbilledBalanceValue,
      @NonNull OoredooHeavyFontTextView tvViewBill, @NonNull AppCompatImageView warningImg) {
    this.rootView = rootView;
    this.billContainer = billContainer;
    this.btnPayNow = btnPayNow;
    this.btnPayNow2 = btnPayNow2;
    this.clickHereTV = clickHereTV;
    this.creditContainer = creditContainer;
    this.currentPaymentContainer = currentPaymentContainer;
    this.imgBack = imgBack;
    this.imgBillGo = imgBillGo;
    this.imgGo = imgGo;
    this.imgPaymentHistoryGo = imgPaymentHistoryGo;
    this.needMoreTimeTV = needMoreTimeTV;
    this.payImage = payImage;
    this.payOtherContainer = payOtherContainer;
    this.paymentHistoryContiner = paymentHistoryContiner;
    this.promiseToPayLayout = promiseToPayLayout;
    this.promiseToPayRemainingHoursLayout = promiseToPayRemainingHoursLayout;
    this.promiseToPayRemainingHoursTV = promiseToPayRemainingHoursTV;
    this.promiseToPayWord = promiseToPayWord;
    this.restrictedTV = restrictedTV;
    this.seperator = seperator;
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
    this.tvCurrentSuspended = tvCurrentSuspended;
    this.tvCurrentValue = tvCurrentValue;
    this.tvNoServices = tvNoServices;
    this.tvPayOther = tvPayOther;
    this.tvPayOtherDesc = tvPayOtherDesc;
    this.tvPaymentHistory = tvPaymentHistory;
    this.tvPaymentHistoryDesc = tvPaymentHistoryDesc;
    this.tvTitle = tvTitle;
    this.tvUnbilledBalance = tvUnbilledBalance;
    this.tvUnbilledBalanceValue = tvUnbilledBalanceValue;
    this.tvViewBill = tvViewBill;
    this.warningImg = warningImg;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind received, that is, the outermost view of the layout, not the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated standalone and attached nowhere; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A given parent
    // only supplies layout parameters for the root, and adding happens separately below, so bind
    // always receives the layout's own root rather than the parent that inflate would return on
    // attaching.
    View root = inflater.inflate(R.layout.fragment_my_bills, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent the addView
    // call throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on roots that come from inflate;
   * nothing is inflated or attached here.
   */
  @NonNull
  public static FragmentMyBillsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to search for before looking, so when a lookup returns
    // null the break leaves id naming exactly that view. For example, if the first two lookups
    // succeed and the third fails, id holds R.id.btnPayNow2 when the block is left.
    missingId: {
      id = R.id.billContainer;
      // findChildViewById searches the views below rootView, and the result type is taken from the
      // local variable, so no explicit cast is written here.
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

      id = R.id.clickHereTV;
      AppCompatTextView clickHereTV = ViewBindings.findChildViewById(rootView, id);
      if (clickHereTV == null) {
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

      id = R.id.imgBillGo;
      ImageView imgBillGo = ViewBindings.findChildViewById(rootView, id);
      if (imgBillGo == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgPaymentHistoryGo;
      ImageView imgPaymentHistoryGo = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentHistoryGo == null) {
        break missingId;
      }

      id = R.id.needMoreTimeTV;
      AppCompatTextView needMoreTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (needMoreTimeTV == null) {
        break missingId;
      }

      id = R.id.payImage;
      AppCompatImageView payImage = ViewBindings.findChildViewById(rootView, id);
      if (payImage == null) {
        break missingId;
      }

      id = R.id.payOtherContainer;
      ConstraintLayout payOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOtherContainer == null) {
        break missingId;
      }

      id = R.id.paymentHistoryContiner;
      ConstraintLayout paymentHistoryContiner = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryContiner == null) {
        break missingId;
      }

      id = R.id.promiseToPayLayout;
      ConstraintLayout promiseToPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayLayout == null) {
        break missingId;
      }

      id = R.id.promiseToPayRemainingHoursLayout;
      ConstraintLayout promiseToPayRemainingHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayRemainingHoursLayout == null) {
        break missingId;
      }

      id = R.id.promiseToPayRemainingHoursTV;
      AppCompatTextView promiseToPayRemainingHoursTV = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayRemainingHoursTV == null) {
        break missingId;
      }

      id = R.id.promiseToPayWord;
      AppCompatTextView promiseToPayWord = ViewBindings.findChildViewById(rootView, id);
      if (promiseToPayWord == null) {
        break missingId;
      }

      id = R.id.restrictedTV;
      TextView restrictedTV = ViewBindings.findChildViewById(rootView, id);
      if (restrictedTV == null) {
        break missingId;
      }

      // Because the ids are checked in this fixed order, only the first absent one is reported: if
      // both seperator and warningImg are absent, the exception names seperator.
      id = R.id.seperator;
      AppCompatTextView seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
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

      // A view counts as present whatever its visibility; only an id that does not exist in the
      // inflated tree triggers the break.
      id = R.id.tvCurrentSuspended;
      TextView tvCurrentSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSuspended == null) {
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

      id = R.id.tvPayOther;
      TextView tvPayOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOther == null) {
        break missingId;
      }

      id = R.id.tvPayOtherDesc;
      TextView tvPayOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOtherDesc == null) {
        break missingId;
      }

      id = R.id.tvPaymentHistory;
      TextView tvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHistory == null) {
        break missingId;
      }

      id = R.id.tvPaymentHistoryDesc;
      TextView tvPaymentHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHistoryDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Assigning the result to this TextView subclass casts the found view, so if the layout
      // holds a different view class under this id, the call fails with ClassCastException rather
      // than the missing-view error; the same holds for every typed lookup here.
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

      id = R.id.tvViewBill;
      OoredooHeavyFontTextView tvViewBill = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBill == null) {
        break missingId;
      }

      id = R.id.warningImg;
      AppCompatImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView to LinearLayout
      // is the one requirement not covered by the null tests and throws ClassCastException if the
      // root has another type.
      return new FragmentMyBillsBinding((LinearLayout) rootView, billContainer, btnPayNow,
          btnPayNow2, clickHereTV, creditContainer, currentPaymentContainer, imgBack, imgBillGo,
          imgGo, imgPaymentHistoryGo, needMoreTimeTV, payImage, payOtherContainer,
          paymentHistoryContiner, promiseToPayLayout, promiseToPayRemainingHoursLayout,
          promiseToPayRemainingHoursTV, promiseToPayWord, restrictedTV, seperator, tvAccountNumber,
          tvAccountNumberTitle, tvAvailableCreditLabel, tvAvailableCreditValue, tvBillAmountLabel,
          tvBillAmountValue, tvBillDueLabel, tvBillDueValue, tvBillIssueDateLabel,
          tvBillIssueDateValue, tvCreditLimitLabel, tvCreditLimitValue, tvCurrentDesc,
          tvCurrentSuspended, tvCurrentValue, tvNoServices, tvPayOther, tvPayOtherDesc,
          tvPaymentHistory, tvPaymentHistoryDesc, tvTitle, tvUnbilledBalance,
          tvUnbilledBalanceValue, tvViewBill, warningImg);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name of the
    // form package:type/entry, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no throws clause; it fires
    // whenever the layout lacks any id that bind looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
