/*
 * Binds the passport_dialog_fragment layout, whose root is a ScrollView, to twenty-one typed child
 * fields plus that root. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks each child up by id in a fixed order and breaks out at the first one absent, so its
 * resource name can be reported in a NullPointerException; otherwise it passes all views to the
 * private constructor. Fields are final and set once there, so a binding never points at a
 * different view later.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class PassportDialogFragmentBinding implements ViewBinding {
  /**
   * Held as ScrollView. bind casts the given root to it only after all twenty-one lookups succeed,
   * so a root of another type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Six name stems (callingAnotherCountry, callingInsideCountry, callingQatar, internet,
   * receivingCall, sendingSMS) each have an LL field, a TV field and a rate...TV field. The
   * binding keeps no link between them beyond the names.
   */
  @NonNull
  public final OoredooLinearLayout callingAnotherCountryLL;

  @NonNull
  public final OoredooTextView callingAnotherCountryTV;

  @NonNull
  public final OoredooLinearLayout callingInsideCountryLL;

  @NonNull
  public final OoredooTextView callingInsideCountryTV;

  @NonNull
  public final OoredooLinearLayout callingQatarLL;

  @NonNull
  public final OoredooTextView callingQatarTV;

  @NonNull
  public final OoredooTextView countryNameTV;

  @NonNull
  public final OoredooLinearLayout internetLL;

  @NonNull
  public final OoredooTextView internetTV;

  @NonNull
  public final OoredooTextView rateAnotherCountryTV;

  @NonNull
  public final OoredooTextView rateInsideCountryTV;

  @NonNull
  public final OoredooTextView rateInternetTV;

  @NonNull
  public final OoredooTextView rateQatarTV;

  @NonNull
  public final OoredooTextView rateReceivingCallTV;

  @NonNull
  public final OoredooTextView rateSendingSMSTV;

  @NonNull
  public final OoredooLinearLayout receivingCallLL;

  @NonNull
  public final OoredooTextView receivingCallTV;

  @NonNull
  public final OoredooLinearLayout sendingSMSLL;

  @NonNull
  public final OoredooTextView sendingSMSTV;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup, unlike the other
   * fields whose class must match.
   */
  @NonNull
  public final View separatorV2;

  @NonNull
  public final OoredooButton subscribeBtn;

  /**
   * All twenty-two arguments are positional and many share a type. Swapping two in bind's call
   * therefore still compiles but binds the wrong view to a field.
   */
  private PassportDialogFragmentBinding(@NonNull ScrollView rootView,
      @NonNull OoredooLinearLayout callingAnotherCountryLL,
      @NonNull OoredooTextView callingAnotherCountryTV,
      @NonNull OoredooLinearLayout callingInsideCountryLL,
      @NonNull OoredooTextView callingInsideCountryTV,
      @NonNull OoredooLinearLayout callingQatarLL, @NonNull OoredooTextView callingQatarTV,
      @NonNull OoredooTextView countryNameTV, @NonNull OoredooLinearLayout internetLL,
      @NonNull OoredooTextView internetTV, @NonNull OoredooTextView rateAnotherCountryTV,
      @NonNull OoredooTextView rateInsideCountryTV, @NonNull OoredooTextView rateInternetTV,
      @NonNull OoredooTextView rateQatarTV, @NonNull OoredooTextView rateReceivingCallTV,
      @NonNull OoredooTextView rateSendingSMSTV, @NonNull OoredooLinearLayout receivingCallLL,
      @NonNull OoredooTextView receivingCallTV, @NonNull OoredooLinearLayout sendingSMSLL,
      @NonNull OoredooTextView sendingSMSTV, @NonNull View separatorV2,
      @NonNull OoredooButton subscribeBtn) {
    // These are plain assignments with no null checks. The @NonNull guarantee rests on bind having
    // rejected every null lookup first.
    this.rootView = rootView;
    this.callingAnotherCountryLL = callingAnotherCountryLL;
    this.callingAnotherCountryTV = callingAnotherCountryTV;
    this.callingInsideCountryLL = callingInsideCountryLL;
    this.callingInsideCountryTV = callingInsideCountryTV;
    this.callingQatarLL = callingQatarLL;
    this.callingQatarTV = callingQatarTV;
    this.countryNameTV = countryNameTV;
    this.internetLL = internetLL;
    this.internetTV = internetTV;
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
    this.separatorV2 = separatorV2;
    this.subscribeBtn = subscribeBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent LayoutParams, so its layout_ attributes that
   * need one are not applied, and it is attached to nothing.
   */
  @NonNull
  public static PassportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated ScrollView itself rather than
    // parent, which bind needs. The parent, if given, still provides LayoutParams.
    View root = inflater.inflate(R.layout.passport_dialog_fragment, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suppose callingAnotherCountryLL through internetTV are found but rateAnotherCountryTV is not.
   * Then id is left as R.id.rateAnotherCountryTV, the remaining eleven lookups are skipped, and
   * the exception names that id.
   */
  @NonNull
  public static PassportDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.callingAnotherCountryLL;
      // findChildViewById searches the root's descendants and returns null on no match. A view
      // with the id but of another class throws ClassCastException at this assignment.
      OoredooLinearLayout callingAnotherCountryLL = ViewBindings.findChildViewById(rootView, id);
      if (callingAnotherCountryLL == null) {
        break missingId;
      }

      id = R.id.callingAnotherCountryTV;
      OoredooTextView callingAnotherCountryTV = ViewBindings.findChildViewById(rootView, id);
      if (callingAnotherCountryTV == null) {
        break missingId;
      }

      id = R.id.callingInsideCountryLL;
      OoredooLinearLayout callingInsideCountryLL = ViewBindings.findChildViewById(rootView, id);
      if (callingInsideCountryLL == null) {
        break missingId;
      }

      id = R.id.callingInsideCountryTV;
      OoredooTextView callingInsideCountryTV = ViewBindings.findChildViewById(rootView, id);
      if (callingInsideCountryTV == null) {
        break missingId;
      }

      id = R.id.callingQatarLL;
      OoredooLinearLayout callingQatarLL = ViewBindings.findChildViewById(rootView, id);
      if (callingQatarLL == null) {
        break missingId;
      }

      id = R.id.callingQatarTV;
      OoredooTextView callingQatarTV = ViewBindings.findChildViewById(rootView, id);
      if (callingQatarTV == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      OoredooTextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.internetLL;
      OoredooLinearLayout internetLL = ViewBindings.findChildViewById(rootView, id);
      if (internetLL == null) {
        break missingId;
      }

      id = R.id.internetTV;
      OoredooTextView internetTV = ViewBindings.findChildViewById(rootView, id);
      if (internetTV == null) {
        break missingId;
      }

      id = R.id.rateAnotherCountryTV;
      OoredooTextView rateAnotherCountryTV = ViewBindings.findChildViewById(rootView, id);
      if (rateAnotherCountryTV == null) {
        break missingId;
      }

      id = R.id.rateInsideCountryTV;
      OoredooTextView rateInsideCountryTV = ViewBindings.findChildViewById(rootView, id);
      if (rateInsideCountryTV == null) {
        break missingId;
      }

      id = R.id.rateInternetTV;
      OoredooTextView rateInternetTV = ViewBindings.findChildViewById(rootView, id);
      if (rateInternetTV == null) {
        break missingId;
      }

      id = R.id.rateQatarTV;
      OoredooTextView rateQatarTV = ViewBindings.findChildViewById(rootView, id);
      if (rateQatarTV == null) {
        break missingId;
      }

      id = R.id.rateReceivingCallTV;
      OoredooTextView rateReceivingCallTV = ViewBindings.findChildViewById(rootView, id);
      if (rateReceivingCallTV == null) {
        break missingId;
      }

      id = R.id.rateSendingSMSTV;
      OoredooTextView rateSendingSMSTV = ViewBindings.findChildViewById(rootView, id);
      if (rateSendingSMSTV == null) {
        break missingId;
      }

      id = R.id.receivingCallLL;
      OoredooLinearLayout receivingCallLL = ViewBindings.findChildViewById(rootView, id);
      if (receivingCallLL == null) {
        break missingId;
      }

      id = R.id.receivingCallTV;
      OoredooTextView receivingCallTV = ViewBindings.findChildViewById(rootView, id);
      if (receivingCallTV == null) {
        break missingId;
      }

      id = R.id.sendingSMSLL;
      OoredooLinearLayout sendingSMSLL = ViewBindings.findChildViewById(rootView, id);
      if (sendingSMSLL == null) {
        break missingId;
      }

      id = R.id.sendingSMSTV;
      OoredooTextView sendingSMSTV = ViewBindings.findChildViewById(rootView, id);
      if (sendingSMSTV == null) {
        break missingId;
      }

      id = R.id.separatorV2;
      View separatorV2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorV2 == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      OoredooButton subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      return new PassportDialogFragmentBinding((ScrollView) rootView, callingAnotherCountryLL,
          callingAnotherCountryTV, callingInsideCountryLL, callingInsideCountryTV, callingQatarLL,
          callingQatarTV, countryNameTV, internetLL, internetTV, rateAnotherCountryTV,
          rateInsideCountryTV, rateInternetTV, rateQatarTV, rateReceivingCallTV, rateSendingSMSTV,
          receivingCallLL, receivingCallTV, sendingSMSLL, sendingSMSTV, separatorV2, subscribeBtn);
    }
    // This runs only after a break, with id holding the first missing view's id. getResourceName
    // turns it into the package:type/entry form, for instance "<package>:id/rateAnotherCountryTV",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
