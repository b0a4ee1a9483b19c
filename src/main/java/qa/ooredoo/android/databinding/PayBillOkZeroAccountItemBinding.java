/*
 * Holds typed references to the views of the pay_bill_ok_zero_account_item layout, which has the
 * same views as the ok-account item except the discount description. inflate builds the tree from
 * that layout and hands the root to bind. bind looks up each required child by id in a fixed order
 * and throws NullPointerException naming the first one absent. Callers then use the fields
 * directly, with llContainer being the root view itself.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallanex.expandablelayout.ExpandableLayout;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PayBillOkZeroAccountItemBinding implements ViewBinding {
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
   * Not a separate child: bind assigns the root here, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final RecyclerView llNumbers;

  @NonNull
  public final OoredooBoldFontTextView tvAccountBalance;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNumber;

  @NonNull
  public final OoredooRegularFontTextView tvBillDue;

  @NonNull
  public final OoredooRegularFontTextView tvDueDate;

  /**
   * Only bind calls this, and only once every child has been found, which keeps the NonNull
   * annotations on the fields accurate.
   */
  private PayBillOkZeroAccountItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooButton bCancel, @NonNull OoredooButton bPay,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout llBreakDownValues,
      @NonNull OoredooLinearLayout llContainer, @NonNull RecyclerView llNumbers,
      @NonNull OoredooBoldFontTextView tvAccountBalance,
      @NonNull OoredooBoldFontTextView tvAccountNumber,
      @NonNull OoredooRegularFontTextView tvBillDue,
      @NonNull OoredooRegularFontTextView tvDueDate) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bPay = bPay;
    this.expandableLayout = expandableLayout;
    this.llBreakDownValues = llBreakDownValues;
    this.llContainer = llContainer;
    this.llNumbers = llNumbers;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBillDue = tvBillDue;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBillOkZeroAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBillOkZeroAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional parent only shapes the root's layout params,
    // and the branch below adds it when asked.
    View root = inflater.inflate(R.layout.pay_bill_ok_zero_account_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBillOkZeroAccountItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Nine lookups run in order; the first null breaks out with id naming that view, so only the
    // first missing one is reported. If all are found, control returns before the error path.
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

      // Taken from the root by cast, not by id; a root of any other view type throws
      // ClassCastException here.
      OoredooLinearLayout llContainer = (OoredooLinearLayout) rootView;

      id = R.id.llNumbers;
      RecyclerView llNumbers = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvBillDue;
      OoredooRegularFontTextView tvBillDue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDue == null) {
        break missingId;
      }

      // Last lookup; unlike the ok-account item there is no tvDiscountDescription check before it.
      id = R.id.tvDueDate;
      OoredooRegularFontTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      return new PayBillOkZeroAccountItemBinding((OoredooLinearLayout) rootView, bCancel, bPay,
          expandableLayout, llBreakDownValues, llContainer, llNumbers, tvAccountBalance,
          tvAccountNumber, tvBillDue, tvDueDate);
    }
    // Reached only via a break; getResourceName turns id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
