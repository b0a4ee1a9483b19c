/*
 * Connects the fragment_dialog_payment_transaction layout to typed fields, so callers can reach
 * its child views without looking them up one at a time. Control starts in either inflate
 * overload, which builds the view tree and hands its root to bind. bind then fetches every
 * required child by ID and reaches the private constructor only when all of them exist. The
 * binding keeps no state beyond final references into that single view tree, so it stays valid
 * only for as long as that tree is in use.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentDialogPaymentTransactionBinding implements ViewBinding {
  /**
   * Holds the exact View passed to bind, cast to LinearLayout, so the layout's root element must
   * be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null, because bind returns an instance only after
   * each lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final OoredooBoldFontTextView accountNumber;

  @NonNull
  public final OoredooBoldFontTextView amountPaid;

  @NonNull
  public final OoredooButton btnSendEmail;

  /**
   * Each ...LL field has a ...TV field of the same prefix, but this class makes a separate lookup
   * for each and creates no link between them.
   */
  @NonNull
  public final OoredooLinearLayout callingAnotherCountryLL;

  @NonNull
  public final OoredooRegularFontTextView callingAnotherCountryTV;

  @NonNull
  public final OoredooLinearLayout callingInsideCountryLL;

  @NonNull
  public final OoredooRegularFontTextView callingInsideCountryTV;

  @NonNull
  public final OoredooLinearLayout callingQatarLL;

  @NonNull
  public final OoredooRegularFontTextView callingQatarTV;

  @NonNull
  public final OoredooBoldFontTextView date;

  @NonNull
  public final OoredooBoldFontTextView description;

  @NonNull
  public final OoredooLinearLayout internetLL;

  @NonNull
  public final OoredooRegularFontTextView internetTV;

  /**
   * llRates comes from its own ID lookup like the rest, so it is reachable directly, without going
   * through any other field.
   */
  @NonNull
  public final OoredooLinearLayout llRates;

  @NonNull
  public final OoredooBoldFontTextView paymentMethod;

  @NonNull
  public final OoredooLinearLayout receivingCallLL;

  @NonNull
  public final OoredooRegularFontTextView receivingCallTV;

  @NonNull
  public final OoredooBoldFontTextView referenceNumber;

  @NonNull
  public final OoredooLinearLayout sendingSMSLL;

  @NonNull
  public final OoredooRegularFontTextView sendingSMSTV;

  @NonNull
  public final OoredooBoldFontTextView txtooredooPassportPartner;

  /**
   * Private, so bind is the only path to an instance; the argument order here must match the order
   * of bind's final call, or views end up in the wrong fields with no error.
   */
  private FragmentDialogPaymentTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView accountNumber, @NonNull OoredooBoldFontTextView amountPaid,
      @NonNull OoredooButton btnSendEmail, @NonNull OoredooLinearLayout callingAnotherCountryLL,
      @NonNull OoredooRegularFontTextView callingAnotherCountryTV,
      @NonNull OoredooLinearLayout callingInsideCountryLL,
      @NonNull OoredooRegularFontTextView callingInsideCountryTV,
      @NonNull OoredooLinearLayout callingQatarLL,
      @NonNull OoredooRegularFontTextView callingQatarTV, @NonNull OoredooBoldFontTextView date,
      @NonNull OoredooBoldFontTextView description, @NonNull OoredooLinearLayout internetLL,
      @NonNull OoredooRegularFontTextView internetTV, @NonNull OoredooLinearLayout llRates,
      @NonNull OoredooBoldFontTextView paymentMethod, @NonNull OoredooLinearLayout receivingCallLL,
      @NonNull OoredooRegularFontTextView receivingCallTV,
      @NonNull OoredooBoldFontTextView referenceNumber, @NonNull OoredooLinearLayout sendingSMSLL,
      @NonNull OoredooRegularFontTextView sendingSMSTV,
      @NonNull OoredooBoldFontTextView txtooredooPassportPartner) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.amountPaid = amountPaid;
    this.btnSendEmail = btnSendEmail;
    this.callingAnotherCountryLL = callingAnotherCountryLL;
    this.callingAnotherCountryTV = callingAnotherCountryTV;
    this.callingInsideCountryLL = callingInsideCountryLL;
    this.callingInsideCountryTV = callingInsideCountryTV;
    this.callingQatarLL = callingQatarLL;
    this.callingQatarTV = callingQatarTV;
    this.date = date;
    this.description = description;
    this.internetLL = internetLL;
    this.internetTV = internetTV;
    this.llRates = llRates;
    this.paymentMethod = paymentMethod;
    this.receivingCallLL = receivingCallLL;
    this.receivingCallTV = receivingCallTV;
    this.referenceNumber = referenceNumber;
    this.sendingSMSLL = sendingSMSLL;
    this.sendingSMSTV = sendingSMSTV;
    this.txtooredooPassportPartner = txtooredooPassportPartner;
  }

  /**
   * Returns the root that was given to bind, which is the view a fragment or dialog should show or
   * attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_* attributes have no parent from which to build
   * LayoutParams, and the view is left unattached.
   */
  @NonNull
  public static FragmentDialogPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPaymentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply the root's LayoutParams, but attachToRoot stays false
    // so that inflate returns the layout's own root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_dialog_payment_transaction, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same lookups as a tree bound directly by a caller.
    return bind(root);
  }

  /**
   * Checks the required IDs in a fixed order and stops at the first that is missing.
   */
  @NonNull
  public static FragmentDialogPaymentTransactionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // The labeled block works as an early exit: each break skips the return and lands on the error
    // path with id still set.
    missingId: {
      id = R.id.accountNumber;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID; the result is assigned straight to the field's view type.
      OoredooBoldFontTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.amountPaid;
      OoredooBoldFontTextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      OoredooButton btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.callingAnotherCountryLL;
      OoredooLinearLayout callingAnotherCountryLL = ViewBindings.findChildViewById(rootView, id);
      if (callingAnotherCountryLL == null) {
        break missingId;
      }

      id = R.id.callingAnotherCountryTV;
      OoredooRegularFontTextView callingAnotherCountryTV = ViewBindings.findChildViewById(rootView, id);
      if (callingAnotherCountryTV == null) {
        break missingId;
      }

      id = R.id.callingInsideCountryLL;
      OoredooLinearLayout callingInsideCountryLL = ViewBindings.findChildViewById(rootView, id);
      if (callingInsideCountryLL == null) {
        break missingId;
      }

      id = R.id.callingInsideCountryTV;
      OoredooRegularFontTextView callingInsideCountryTV = ViewBindings.findChildViewById(rootView, id);
      if (callingInsideCountryTV == null) {
        break missingId;
      }

      id = R.id.callingQatarLL;
      OoredooLinearLayout callingQatarLL = ViewBindings.findChildViewById(rootView, id);
      if (callingQatarLL == null) {
        break missingId;
      }

      id = R.id.callingQatarTV;
      OoredooRegularFontTextView callingQatarTV = ViewBindings.findChildViewById(rootView, id);
      if (callingQatarTV == null) {
        break missingId;
      }

      id = R.id.date;
      // Lookup order decides which ID is reported: if date and description are both absent, the
      // error names date, because it is checked first.
      OoredooBoldFontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      OoredooBoldFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.internetLL;
      OoredooLinearLayout internetLL = ViewBindings.findChildViewById(rootView, id);
      if (internetLL == null) {
        break missingId;
      }

      id = R.id.internetTV;
      OoredooRegularFontTextView internetTV = ViewBindings.findChildViewById(rootView, id);
      if (internetTV == null) {
        break missingId;
      }

      id = R.id.llRates;
      OoredooLinearLayout llRates = ViewBindings.findChildViewById(rootView, id);
      if (llRates == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      OoredooBoldFontTextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.receivingCallLL;
      OoredooLinearLayout receivingCallLL = ViewBindings.findChildViewById(rootView, id);
      if (receivingCallLL == null) {
        break missingId;
      }

      id = R.id.receivingCallTV;
      OoredooRegularFontTextView receivingCallTV = ViewBindings.findChildViewById(rootView, id);
      if (receivingCallTV == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      OoredooBoldFontTextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.sendingSMSLL;
      OoredooLinearLayout sendingSMSLL = ViewBindings.findChildViewById(rootView, id);
      if (sendingSMSLL == null) {
        break missingId;
      }

      id = R.id.sendingSMSTV;
      OoredooRegularFontTextView sendingSMSTV = ViewBindings.findChildViewById(rootView, id);
      if (sendingSMSTV == null) {
        break missingId;
      }

      id = R.id.txtooredooPassportPartner;
      OoredooBoldFontTextView txtooredooPassportPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtooredooPassportPartner == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast relies on the layout root being a
      // LinearLayout.
      return new FragmentDialogPaymentTransactionBinding((LinearLayout) rootView, accountNumber,
          amountPaid, btnSendEmail, callingAnotherCountryLL, callingAnotherCountryTV,
          callingInsideCountryLL, callingInsideCountryTV, callingQatarLL, callingQatarTV, date,
          description, internetLL, internetTV, llRates, paymentMethod, receivingCallLL,
          receivingCallTV, referenceNumber, sendingSMSLL, sendingSMSTV, txtooredooPassportPartner);
    }
    // getResourceName gives the qualified name, so a missing amountPaid produces a message ending
    // in a form like package:id/amountPaid.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks a required view fails at bind time
    // and not later in the code that uses it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
