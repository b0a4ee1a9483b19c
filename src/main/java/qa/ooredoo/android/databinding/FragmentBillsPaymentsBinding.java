/*
 * Wraps the bills-payment layout as one object holding its root LinearLayout and nineteen child
 * views found by id. These include two separate lists, a text-input wrapper and many label and
 * value text views. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves every view in declaration order and builds the binding only if all are present. If any
 * is absent, bind throws a NullPointerException naming the first one that failed, so callers can
 * rely on every field being non-null. There is no mutable state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentBillsPaymentsBinding implements ViewBinding {
  /**
   * The root and llGpay are both LinearLayout. Only llGpay is found by id below the root, while
   * the root is the inflated view itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout billContainer;

  /**
   * This holds the TextInputLayout wrapper, not the text field inside it, so reading or setting
   * the typed text goes through the wrapper's getEditText().
   */
  @NonNull
  public final TextInputLayout editPay;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llGpay;

  /**
   * recyclerBillPayments and recyclerNojoom are independent lists, and each needs its own adapter
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerBillPayments;

  @NonNull
  public final RecyclerView recyclerNojoom;

  @NonNull
  public final TextView tvAccountNumberLabel;

  @NonNull
  public final TextView tvAccountNumberValue;

  @NonNull
  public final TextView tvBillAmountLabel;

  @NonNull
  public final TextView tvBillAmountValue;

  @NonNull
  public final TextView tvBillDetails;

  @NonNull
  public final TextView tvBillDueLabel;

  @NonNull
  public final TextView tvBillDueValue;

  @NonNull
  public final TextView tvByProceeding;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvNojoom;

  @NonNull
  public final TextView tvSelectPaymentTitle;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final TextView tvTrems;

  /**
   * The argument order must match the field list. Many parameters share the TextView type, so a
   * swapped pair would still compile and would quietly bind the wrong views.
   */
  private FragmentBillsPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout billContainer, @NonNull TextInputLayout editPay,
      @NonNull ImageView imgBack, @NonNull LinearLayout llGpay,
      @NonNull RecyclerView recyclerBillPayments, @NonNull RecyclerView recyclerNojoom,
      @NonNull TextView tvAccountNumberLabel, @NonNull TextView tvAccountNumberValue,
      @NonNull TextView tvBillAmountLabel, @NonNull TextView tvBillAmountValue,
      @NonNull TextView tvBillDetails, @NonNull TextView tvBillDueLabel,
      @NonNull TextView tvBillDueValue, @NonNull TextView tvByProceeding, @NonNull TextView tvCards,
      @NonNull TextView tvNojoom, @NonNull TextView tvSelectPaymentTitle,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull TextView tvTrems) {
    this.rootView = rootView;
    this.billContainer = billContainer;
    this.editPay = editPay;
    this.imgBack = imgBack;
    this.llGpay = llGpay;
    this.recyclerBillPayments = recyclerBillPayments;
    this.recyclerNojoom = recyclerNojoom;
    this.tvAccountNumberLabel = tvAccountNumberLabel;
    this.tvAccountNumberValue = tvAccountNumberValue;
    this.tvBillAmountLabel = tvBillAmountLabel;
    this.tvBillAmountValue = tvBillAmountValue;
    this.tvBillDetails = tvBillDetails;
    this.tvBillDueLabel = tvBillDueLabel;
    this.tvBillDueValue = tvBillDueValue;
    this.tvByProceeding = tvByProceeding;
    this.tvCards = tvCards;
    this.tvNojoom = tvNojoom;
    this.tvSelectPaymentTitle = tvSelectPaymentTitle;
    this.tvTitle = tvTitle;
    this.tvTrems = tvTrems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return gives callers a LinearLayout directly, while the ViewBinding contract
    // only promises a View.
    return rootView;
  }

  @NonNull
  public static FragmentBillsPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container, so the layout_* attributes on the XML root
    // are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent; any
    // attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_bills_payments, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsPaymentsBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the lookup and its id is reported.
    int id;
    // Each check breaks out with id still set to the view just looked up, and the remaining
    // lookups are skipped. For example, if editPay and tvTrems are both absent, the break leaves
    // id at R.id.editPay and the message names only editPay.
    missingId: {
      id = R.id.billContainer;
      ConstraintLayout billContainer = ViewBindings.findChildViewById(rootView, id);
      if (billContainer == null) {
        break missingId;
      }

      id = R.id.editPay;
      // The declared type fixes what class the id must refer to. A view of another class here
      // throws ClassCastException at this assignment, not the NullPointerException below.
      TextInputLayout editPay = ViewBindings.findChildViewById(rootView, id);
      if (editPay == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llGpay;
      LinearLayout llGpay = ViewBindings.findChildViewById(rootView, id);
      if (llGpay == null) {
        break missingId;
      }

      id = R.id.recyclerBillPayments;
      RecyclerView recyclerBillPayments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBillPayments == null) {
        break missingId;
      }

      id = R.id.recyclerNojoom;
      RecyclerView recyclerNojoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNojoom == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberLabel;
      TextView tvAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberValue;
      TextView tvAccountNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberValue == null) {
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

      id = R.id.tvBillDetails;
      TextView tvBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetails == null) {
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

      id = R.id.tvByProceeding;
      TextView tvByProceeding = ViewBindings.findChildViewById(rootView, id);
      if (tvByProceeding == null) {
        break missingId;
      }

      id = R.id.tvCards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tvNojoom;
      TextView tvNojoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNojoom == null) {
        break missingId;
      }

      id = R.id.tvSelectPaymentTitle;
      TextView tvSelectPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrems;
      TextView tvTrems = ViewBindings.findChildViewById(rootView, id);
      if (tvTrems == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups returned non-null views. The cast
      // requires the layout root to be a LinearLayout.
      return new FragmentBillsPaymentsBinding((LinearLayout) rootView, billContainer, editPay,
          imgBack, llGpay, recyclerBillPayments, recyclerNojoom, tvAccountNumberLabel,
          tvAccountNumberValue, tvBillAmountLabel, tvBillAmountValue, tvBillDetails,
          tvBillDueLabel, tvBillDueValue, tvByProceeding, tvCards, tvNojoom, tvSelectPaymentTitle,
          tvTitle, tvTrems);
    }
    // This runs only after a break. The label and this local variable share the name missingId,
    // which Java allows because labels and variables use separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
