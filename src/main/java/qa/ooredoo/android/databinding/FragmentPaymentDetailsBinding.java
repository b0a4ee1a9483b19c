/*
 * Wraps the fragment_payment_details layout so callers reach its sixteen child views through typed
 * fields instead of repeated lookups. Callers can inflate the layout through either inflate
 * method, which both end in bind, or pass an already inflated view straight to bind. bind resolves
 * every child by id in a fixed order and calls the private constructor only once all of them were
 * found, so a constructed instance never holds a null view. If any id is absent, binding fails
 * with a NullPointerException naming that id rather than returning a partial object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Implements ViewBinding, whose only member here is getRoot; the class is final and its
 * constructor private, so the static bind method is the single way to obtain an instance.
 */
public final class FragmentPaymentDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton bNext;

  @NonNull
  public final OoredooEditText etAmountToPay;

  @NonNull
  public final LinearLayout llAccountDetails;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llDueData;

  /**
   * Only the list widget is bound here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final OoredooRegularFontTextView tvAccountNo;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNoValue;

  @NonNull
  public final OoredooBoldFontTextView tvAmount;

  @NonNull
  public final OoredooRegularFontTextView tvAmountTitle;

  @NonNull
  public final OoredooRegularFontTextView tvBillDateAccountNumber;

  @NonNull
  public final OoredooBoldFontTextView tvBillDueDateValue;

  @NonNull
  public final OoredooRegularFontTextView tvPayment;

  @NonNull
  public final OoredooRegularFontTextView tvTermsCondition;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout declares for this
   * id.
   */
  @NonNull
  public final View viewSeperator;

  @NonNull
  public final View viewSeperator2;

  /**
   * Stores views that bind has already verified and performs no checks itself, which is why it
   * stays private behind bind.
   */
  private FragmentPaymentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton bNext, @NonNull OoredooEditText etAmountToPay,
      @NonNull LinearLayout llAccountDetails, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llDueData, @NonNull RecyclerView rvPaymentOptions,
      @NonNull OoredooRegularFontTextView tvAccountNo,
      @NonNull OoredooBoldFontTextView tvAccountNoValue,
      @NonNull OoredooBoldFontTextView tvAmount,
      @NonNull OoredooRegularFontTextView tvAmountTitle,
      @NonNull OoredooRegularFontTextView tvBillDateAccountNumber,
      @NonNull OoredooBoldFontTextView tvBillDueDateValue,
      @NonNull OoredooRegularFontTextView tvPayment,
      @NonNull OoredooRegularFontTextView tvTermsCondition, @NonNull View viewSeperator,
      @NonNull View viewSeperator2) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.etAmountToPay = etAmountToPay;
    this.llAccountDetails = llAccountDetails;
    this.llAmount = llAmount;
    this.llDueData = llDueData;
    this.rvPaymentOptions = rvPaymentOptions;
    this.tvAccountNo = tvAccountNo;
    this.tvAccountNoValue = tvAccountNoValue;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBillDateAccountNumber = tvBillDateAccountNumber;
    this.tvBillDueDateValue = tvBillDueDateValue;
    this.tvPayment = tvPayment;
    this.tvTermsCondition = tvTermsCondition;
    this.viewSeperator = viewSeperator;
    this.viewSeperator2 = viewSeperator2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a detached hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own top view, which bind needs; inflating with attachToRoot true would return parent
    // instead. Passing parent still lets the inflater build layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    // parent is dereferenced only on this branch, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search, so after a break it
    // names exactly the view that was not found.
    int id;
    // Labeled block used as one exit for every failed lookup; the return at its end is reached
    // only when all sixteen views resolved.
    missingId: {
      id = R.id.bNext;
      // findChildViewById searches the root's descendants, not the root view itself, and yields
      // null when no view has the id.
      OoredooButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.etAmountToPay;
      OoredooEditText etAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (etAmountToPay == null) {
        break missingId;
      }

      id = R.id.llAccountDetails;
      LinearLayout llAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetails == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llDueData;
      LinearLayout llDueData = ViewBindings.findChildViewById(rootView, id);
      if (llDueData == null) {
        break missingId;
      }

      id = R.id.rvPaymentOptions;
      RecyclerView rvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      OoredooRegularFontTextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAccountNoValue;
      OoredooBoldFontTextView tvAccountNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNoValue == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      OoredooBoldFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      OoredooRegularFontTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvBillDateAccountNumber;
      OoredooRegularFontTextView tvBillDateAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDateAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBillDueDateValue;
      OoredooBoldFontTextView tvBillDueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueDateValue == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      OoredooRegularFontTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      OoredooRegularFontTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      id = R.id.viewSeperator2;
      View viewSeperator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a NestedScrollView; a different root
      // type would fail here with ClassCastException instead of the missing-id error.
      return new FragmentPaymentDetailsBinding((NestedScrollView) rootView, bNext, etAmountToPay,
          llAccountDetails, llAmount, llDueData, rvPaymentOptions, tvAccountNo, tvAccountNoValue,
          tvAmount, tvAmountTitle, tvBillDateAccountNumber, tvBillDueDateValue, tvPayment,
          tvTermsCondition, viewSeperator, viewSeperator2);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. For example,
    // if bNext is found but etAmountToPay is not, id still holds R.id.etAmountToPay and the
    // message ends with id/etAmountToPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout out of step with this class is reported at bind time, not later
    // at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
