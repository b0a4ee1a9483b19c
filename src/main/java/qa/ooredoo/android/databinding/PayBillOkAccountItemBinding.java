/*
 * Binds the views of the pay_bill_ok_account_item layout to typed final fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by id, stops at the first one
 * absent and throws naming it. The resulting object holds the root, which doubles as llContainer,
 * plus the pay and cancel buttons, the expandable section, the breakdown container, the numbers
 * list and five text views.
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

public final class PayBillOkAccountItemBinding implements ViewBinding {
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
   * Same object as rootView; bind takes it from the root itself instead of by id, so it never
   * triggers the missing-view error.
   */
  @NonNull
  public final OoredooLinearLayout llContainer;

  /**
   * A RecyclerView, so it shows rows only after callers give it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView llNumbers;

  @NonNull
  public final OoredooBoldFontTextView tvAccountBalance;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNumber;

  @NonNull
  public final OoredooRegularFontTextView tvBillDue;

  @NonNull
  public final OoredooRegularFontTextView tvDiscountDescription;

  @NonNull
  public final OoredooRegularFontTextView tvDueDate;

  /**
   * Private, so each instance comes from bind after every child lookup has succeeded.
   */
  private PayBillOkAccountItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull OoredooButton bCancel, @NonNull OoredooButton bPay,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout llBreakDownValues,
      @NonNull OoredooLinearLayout llContainer, @NonNull RecyclerView llNumbers,
      @NonNull OoredooBoldFontTextView tvAccountBalance,
      @NonNull OoredooBoldFontTextView tvAccountNumber,
      @NonNull OoredooRegularFontTextView tvBillDue,
      @NonNull OoredooRegularFontTextView tvDiscountDescription,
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
    this.tvDiscountDescription = tvDiscountDescription;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBillOkAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBillOkAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent, if given, still supplies layout
    // params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.pay_bill_ok_account_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBillOkAccountItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out here with id still set to that view's id; reaching the
    // return means all ten lookups succeeded. For example, if bPay is absent, id equals R.id.bPay
    // at the break and the later views are never searched.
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

      // The container is the root itself, so id is not updated here; the cast throws
      // ClassCastException if the layout's root is another view type.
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

      id = R.id.tvDiscountDescription;
      OoredooRegularFontTextView tvDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDescription == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      OoredooRegularFontTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      return new PayBillOkAccountItemBinding((OoredooLinearLayout) rootView, bCancel, bPay,
          expandableLayout, llBreakDownValues, llContainer, llNumbers, tvAccountBalance,
          tvAccountNumber, tvBillDue, tvDiscountDescription, tvDueDate);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
