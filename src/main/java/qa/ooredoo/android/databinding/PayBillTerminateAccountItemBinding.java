/*
 * Binds the pay_bill_terminate_account_item layout's views to typed fields. inflate builds the
 * tree and passes the root to bind, which finds each required child by id and throws naming the
 * first one missing. Compared with the ok-account item, it has an account-status text instead of
 * the bill, discount and due-date texts. Its numbers holder is also a plain LinearLayout rather
 * than a list.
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

import com.zallanex.expandablelayout.ExpandableLayout;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class PayBillTerminateAccountItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final OoredooButton bCancel;

  @NonNull
  public final OoredooButton bPay;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout llBreakDownValues;

  /**
   * Refers to the root view, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  /**
   * A plain LinearLayout, so any rows it shows are its own child views; there is no adapter.
   */
  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final OoredooBoldFontTextView tvAccountBalance;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNumber;

  @NonNull
  public final OoredooBoldFontTextView tvAccountStatus;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PayBillTerminateAccountItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooButton bCancel, @NonNull OoredooButton bPay,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout llBreakDownValues,
      @NonNull OoredooLinearLayout llContainer, @NonNull LinearLayout llNumbers,
      @NonNull OoredooBoldFontTextView tvAccountBalance,
      @NonNull OoredooBoldFontTextView tvAccountNumber,
      @NonNull OoredooBoldFontTextView tvAccountStatus) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bPay = bPay;
    this.expandableLayout = expandableLayout;
    this.llBreakDownValues = llBreakDownValues;
    this.llContainer = llContainer;
    this.llNumbers = llNumbers;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountStatus = tvAccountStatus;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBillTerminateAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBillTerminateAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only provides layout params until the attach branch
    // below.
    View root = inflater.inflate(R.layout.pay_bill_terminate_account_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBillTerminateAccountItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Eight lookups run in fixed order; the first that returns null breaks out with id holding its
    // id. If tvAccountStatus alone is missing, for instance, seven lookups succeed and the error
    // names tvAccountStatus.
    missingId: {
      id = R.id.bCancel;
      OoredooButton bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.bPay;
      OoredooButton bPay = ViewBindings.findChildViewById(rootView, id);
      if (bPay == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.llBreakDownValues;
      LinearLayout llBreakDownValues = ViewBindings.findChildViewById(rootView, id);
      if (llBreakDownValues == null) {
        break missingId;
      }

      // No lookup and no id update: the container is the root, and the cast throws
      // ClassCastException if the root is another view type.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

      id = R.id.llNumbers;
      // Typed as LinearLayout; findChildViewById returns the declared type, so a different view
      // class at this id would throw ClassCastException on assignment.
      LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      OoredooBoldFontTextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      OoredooBoldFontTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      OoredooBoldFontTextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      return new PayBillTerminateAccountItemBinding((OoredooLinearLayout) rootView, bCancel, bPay,
          expandableLayout, llBreakDownValues, llContainer, llNumbers, tvAccountBalance,
          tvAccountNumber, tvAccountStatus);
    }
    // Converts the failing id to its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
