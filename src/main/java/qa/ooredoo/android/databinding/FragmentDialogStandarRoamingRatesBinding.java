/*
 * Binds the fragment_dialog_standar_roaming_rates layout to typed fields, following the same
 * inflate-then-bind path as other bindings of its kind. inflate builds the view tree, bind finds
 * each required child by ID in a set order, and the private constructor then stores the results.
 * If any child is missing, bind throws and names the first missing ID, so a binding is never
 * partly filled. Every field refers into that single view tree, so a caller must not keep the
 * binding longer than the tree it came from.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentDialogStandarRoamingRatesBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot hands it back, and the cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and never null once the binding exists, since construction happens
   * only after every lookup returns a view.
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
  public final OoredooLinearLayout internetLL;

  @NonNull
  public final OoredooRegularFontTextView internetTV;

  @NonNull
  public final OoredooLinearLayout llRates;

  /**
   * Each rate...TV field is looked up by its own ID; this class does not relate these fields to
   * the ...LL and ...TV fields that share a name stem.
   */
  @NonNull
  public final OoredooBoldFontTextView rateAnotherCountryTV;

  @NonNull
  public final OoredooBoldFontTextView rateInsideCountryTV;

  @NonNull
  public final OoredooBoldFontTextView rateInternetTV;

  @NonNull
  public final OoredooBoldFontTextView rateQatarTV;

  @NonNull
  public final OoredooBoldFontTextView rateReceivingCallTV;

  @NonNull
  public final OoredooBoldFontTextView rateSendingSMSTV;

  @NonNull
  public final OoredooLinearLayout receivingCallLL;

  @NonNull
  public final OoredooRegularFontTextView receivingCallTV;

  @NonNull
  public final OoredooLinearLayout sendingSMSLL;

  @NonNull
  public final OoredooRegularFontTextView sendingSMSTV;

  @NonNull
  public final OoredooBoldFontTextView txtooredooPassportPartner;

  /**
   * Reachable only from bind; if a parameter is added or reordered, the call at the end of bind
   * must follow the same order, because several parameters share a type and a mismatch would still
   * compile.
   */
  private FragmentDialogStandarRoamingRatesBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooLinearLayout callingAnotherCountryLL,
      @NonNull OoredooRegularFontTextView callingAnotherCountryTV,
      @NonNull OoredooLinearLayout callingInsideCountryLL,
      @NonNull OoredooRegularFontTextView callingInsideCountryTV,
      @NonNull OoredooLinearLayout callingQatarLL,
      @NonNull OoredooRegularFontTextView callingQatarTV,
      @NonNull OoredooLinearLayout internetLL, @NonNull OoredooRegularFontTextView internetTV,
      @NonNull OoredooLinearLayout llRates,
      @NonNull OoredooBoldFontTextView rateAnotherCountryTV,
      @NonNull OoredooBoldFontTextView rateInsideCountryTV,
      @NonNull OoredooBoldFontTextView rateInternetTV, @NonNull OoredooBoldFontTextView rateQatarTV,
      @NonNull OoredooBoldFontTextView rateReceivingCallTV,
      @NonNull OoredooBoldFontTextView rateSendingSMSTV,
      @NonNull OoredooLinearLayout receivingCallLL,
      @NonNull OoredooRegularFontTextView receivingCallTV,
      @NonNull OoredooLinearLayout sendingSMSLL,
      @NonNull OoredooRegularFontTextView sendingSMSTV,
      @NonNull OoredooBoldFontTextView txtooredooPassportPartner) {
    this.rootView = rootView;
    this.callingAnotherCountryLL = callingAnotherCountryLL;
    this.callingAnotherCountryTV = callingAnotherCountryTV;
    this.callingInsideCountryLL = callingInsideCountryLL;
    this.callingInsideCountryTV = callingInsideCountryTV;
    this.callingQatarLL = callingQatarLL;
    this.callingQatarTV = callingQatarTV;
    this.internetLL = internetLL;
    this.internetTV = internetTV;
    this.llRates = llRates;
    this.rateAnotherCountryTV = rateAnotherCountryTV;
    this.rateInsideCountryTV = rateInsideCountryTV;
    this.rateInternetTV = rateInternetTV;
    this.rateQatarTV = rateQatarTV;
    this.rateReceivingCallTV = rateReceivingCallTV;
    this.rateSendingSMSTV = rateSendingSMSTV;
    this.receivingCallLL = receivingCallLL;
    this.receivingCallTV = receivingCallTV;
    this.sendingSMSLL = sendingSMSLL;
    this.sendingSMSTV = sendingSMSTV;
    this.txtooredooPassportPartner = txtooredooPassportPartner;
  }

  /**
   * Returns the root used to create this binding, for the caller to display or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root receives no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static FragmentDialogStandarRoamingRatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogStandarRoamingRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams only; attachToRoot is false so that the returned
    // view is this layout's root, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_dialog_standar_roaming_rates, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the freshly inflated tree through the same checks that direct callers of bind get.
    return bind(root);
  }

  /**
   * Looks up the twenty required children one after another and returns a binding only if all of
   * them are found.
   */
  @NonNull
  public static FragmentDialogStandarRoamingRatesBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, which is what the error path reports.
    int id;
    // A break from this block bypasses the return below, so control falls through to the exception
    // with id set to the failed lookup.
    missingId: {
      id = R.id.callingAnotherCountryLL;
      // Returns null if no descendant of rootView carries this ID, and the break that follows
      // turns that null into the reported error.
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

      id = R.id.rateAnotherCountryTV;
      // The rate...TV lookups run after llRates, so if llRates and a rate view are both absent,
      // the exception names llRates.
      OoredooBoldFontTextView rateAnotherCountryTV = ViewBindings.findChildViewById(rootView, id);
      if (rateAnotherCountryTV == null) {
        break missingId;
      }

      id = R.id.rateInsideCountryTV;
      OoredooBoldFontTextView rateInsideCountryTV = ViewBindings.findChildViewById(rootView, id);
      if (rateInsideCountryTV == null) {
        break missingId;
      }

      id = R.id.rateInternetTV;
      OoredooBoldFontTextView rateInternetTV = ViewBindings.findChildViewById(rootView, id);
      if (rateInternetTV == null) {
        break missingId;
      }

      id = R.id.rateQatarTV;
      OoredooBoldFontTextView rateQatarTV = ViewBindings.findChildViewById(rootView, id);
      if (rateQatarTV == null) {
        break missingId;
      }

      id = R.id.rateReceivingCallTV;
      OoredooBoldFontTextView rateReceivingCallTV = ViewBindings.findChildViewById(rootView, id);
      if (rateReceivingCallTV == null) {
        break missingId;
      }

      id = R.id.rateSendingSMSTV;
      OoredooBoldFontTextView rateSendingSMSTV = ViewBindings.findChildViewById(rootView, id);
      if (rateSendingSMSTV == null) {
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

      // Runs only after every check above has passed; the LinearLayout cast depends on the root
      // element of the layout XML.
      return new FragmentDialogStandarRoamingRatesBinding((LinearLayout) rootView,
          callingAnotherCountryLL, callingAnotherCountryTV, callingInsideCountryLL,
          callingInsideCountryTV, callingQatarLL, callingQatarTV, internetLL, internetTV, llRates,
          rateAnotherCountryTV, rateInsideCountryTV, rateInternetTV, rateQatarTV,
          rateReceivingCallTV, rateSendingSMSTV, receivingCallLL, receivingCallTV, sendingSMSLL,
          sendingSMSTV, txtooredooPassportPartner);
    }
    // Turns the saved numeric ID into its resource name, so the message names the view; for
    // example, a missing rateQatarTV is reported by a name ending in id/rateQatarTV.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required child, so changing an ID in
    // the XML without updating this lookup makes bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
