/*
 * Binds the fragment_hala_go_bill layout, rooted at a ScrollView, to nineteen child views: two
 * buttons, three LinearLayout rows, ten text views and four plain View references. Creation runs
 * inflate, then bind, then the private constructor. bind checks each id in a fixed order and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * Instances share no state, and nothing is checked again after construction, so each field keeps
 * pointing at the view found at bind time.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * This class is auto-generated. */


public final class FragmentHalaGoBillBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ScrollView type
   * rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton btnDownloadBill;

  @NonNull
  public final OoredooButton btnPay;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCreditLimit;

  @NonNull
  public final LinearLayout llDueDate;

  @NonNull
  public final OoredooFontTextView tvAccountNumber;

  /**
   * A separate view from tvAmountToPay, bound through its own id R.id.tvAmounToPayValue.
   */
  @NonNull
  public final OoredooFontTextView tvAmounToPayValue;

  @NonNull
  public final OoredooFontTextView tvAmountToPay;

  @NonNull
  public final OoredooFontTextView tvBillAmount;

  @NonNull
  public final OoredooFontTextView tvCreditBalance;

  @NonNull
  public final OoredooFontTextView tvCreditBalanceValue;

  @NonNull
  public final OoredooFontTextView tvCreditLimit;

  @NonNull
  public final OoredooFontTextView tvCreditLimitValue;

  @NonNull
  public final OoredooFontTextView tvDueDate;

  @NonNull
  public final OoredooFontTextView tvDueDateValue;

  /**
   * The four fields from here on are typed as plain View. bind therefore accepts whatever view
   * class carries these ids, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View vBalance;

  @NonNull
  public final View vExposure;

  @NonNull
  public final View vIssueDate;

  @NonNull
  public final View viewDueDate;

  /**
   * The twenty parameters come in the same order as the fields, and bind passes them by position.
   * Several share a type, so swapping two of the same type still compiles but binds the wrong
   * views.
   */
  private FragmentHalaGoBillBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton btnDownloadBill, @NonNull OoredooButton btnPay,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCreditLimit,
      @NonNull LinearLayout llDueDate, @NonNull OoredooFontTextView tvAccountNumber,
      @NonNull OoredooFontTextView tvAmounToPayValue, @NonNull OoredooFontTextView tvAmountToPay,
      @NonNull OoredooFontTextView tvBillAmount, @NonNull OoredooFontTextView tvCreditBalance,
      @NonNull OoredooFontTextView tvCreditBalanceValue,
      @NonNull OoredooFontTextView tvCreditLimit,
      @NonNull OoredooFontTextView tvCreditLimitValue, @NonNull OoredooFontTextView tvDueDate,
      @NonNull OoredooFontTextView tvDueDateValue, @NonNull View vBalance,
      @NonNull View vExposure, @NonNull View vIssueDate, @NonNull View viewDueDate) {
    this.rootView = rootView;
    this.btnDownloadBill = btnDownloadBill;
    this.btnPay = btnPay;
    this.llBalance = llBalance;
    this.llCreditLimit = llCreditLimit;
    this.llDueDate = llDueDate;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAmounToPayValue = tvAmounToPayValue;
    this.tvAmountToPay = tvAmountToPay;
    this.tvBillAmount = tvBillAmount;
    this.tvCreditBalance = tvCreditBalance;
    this.tvCreditBalanceValue = tvCreditBalanceValue;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCreditLimitValue = tvCreditLimitValue;
    this.tvDueDate = tvDueDate;
    this.tvDueDateValue = tvDueDateValue;
    this.vBalance = vBalance;
    this.vExposure = vExposure;
    this.vIssueDate = vIssueDate;
    this.viewDueDate = viewDueDate;
  }

  /**
   * Returns the same root instance on every call. The suppression covers the NonNull contract for
   * a field that is set only once, in the constructor.
   */
  @Override
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalaGoBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalaGoBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the inflater returns the layout root itself
    // rather than the parent. The root is then attached by hand if requested.
    View root = inflater.inflate(R.layout.fragment_hala_go_bill, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalaGoBillBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor call and falls through to the throw after the
    // block, with id holding the lookup that failed.
    missingId: {
      id = R.id.btnDownloadBill;
      // findChildViewById is generic, so its result is cast to the declared variable type on
      // assignment. A view with this id but of another class fails with a ClassCastException
      // rather than taking the break.
      OoredooButton btnDownloadBill = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadBill == null) {
        break missingId;
      }

      id = R.id.btnPay;
      OoredooButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llCreditLimit;
      LinearLayout llCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (llCreditLimit == null) {
        break missingId;
      }

      id = R.id.llDueDate;
      LinearLayout llDueDate = ViewBindings.findChildViewById(rootView, id);
      if (llDueDate == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      OoredooFontTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAmounToPayValue;
      OoredooFontTextView tvAmounToPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmounToPayValue == null) {
        break missingId;
      }

      id = R.id.tvAmountToPay;
      OoredooFontTextView tvAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToPay == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      OoredooFontTextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvCreditBalance;
      OoredooFontTextView tvCreditBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditBalance == null) {
        break missingId;
      }

      id = R.id.tvCreditBalanceValue;
      OoredooFontTextView tvCreditBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvCreditLimit;
      OoredooFontTextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tvCreditLimitValue;
      OoredooFontTextView tvCreditLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimitValue == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      OoredooFontTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvDueDateValue;
      OoredooFontTextView tvDueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateValue == null) {
        break missingId;
      }

      // Lookups run in field order. With both vBalance and viewDueDate absent, id is left at
      // R.id.vBalance, and that is the name reported.
      id = R.id.vBalance;
      View vBalance = ViewBindings.findChildViewById(rootView, id);
      if (vBalance == null) {
        break missingId;
      }

      id = R.id.vExposure;
      View vExposure = ViewBindings.findChildViewById(rootView, id);
      if (vExposure == null) {
        break missingId;
      }

      id = R.id.vIssueDate;
      View vIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (vIssueDate == null) {
        break missingId;
      }

      id = R.id.viewDueDate;
      View viewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDueDate == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast requires the root to be
      // a ScrollView.
      return new FragmentHalaGoBillBinding((ScrollView) rootView, btnDownloadBill, btnPay,
          llBalance, llCreditLimit, llDueDate, tvAccountNumber, tvAmounToPayValue, tvAmountToPay,
          tvBillAmount, tvCreditBalance, tvCreditBalanceValue, tvCreditLimit, tvCreditLimitValue,
          tvDueDate, tvDueDateValue, vBalance, vExposure, vIssueDate, viewDueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException. The message
    // carries the full resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
