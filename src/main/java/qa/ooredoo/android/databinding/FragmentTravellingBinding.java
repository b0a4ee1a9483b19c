/*
 * Binds the fragment_travelling layout, whose root is a ScrollView, to twenty-four typed view
 * fields. inflate with a parent and an attach flag does the inflation and then calls bind. The
 * one-argument inflate delegates to it without a parent, and bind also accepts a root that was
 * inflated elsewhere. bind checks each view in declaration order and constructs the binding only
 * after all are present; a single absent view aborts the whole bind with an exception. Nothing
 * here changes after construction, so a binding instance reflects exactly one inflated view tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FragmentTravellingBinding implements ViewBinding {
  /**
   * Exposed as a ScrollView through getRoot; bind casts the root to that type, so the layout must
   * start with a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every field below, set once in the private constructor and never null once bind returns.
   */
  @NonNull
  public final OoredooLinearLayout blockSMSLL;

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

  /**
   * Despite its name, typed as CardView: the lookup in bind casts to CardView, so a different
   * widget under this ID fails there.
   */
  @NonNull
  public final CardView llContainer;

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
   * Typed as plain View, so any widget under this ID is accepted without a type check beyond View.
   */
  @NonNull
  public final View separatorV2;

  /**
   * Held as the platform Spinner; any adapter or selection handling is left to the caller.
   */
  @NonNull
  public final Spinner simpleSpinner;

  @NonNull
  public final OoredooButton subscribeBtn;

  /**
   * Takes the root plus the twenty-four views in the same order bind finds them. Keeping argument
   * order aligned with the fields matters, since many adjacent parameters share a type and a swap
   * would still compile.
   */
  private FragmentTravellingBinding(@NonNull ScrollView rootView,
      @NonNull OoredooLinearLayout blockSMSLL, @NonNull OoredooLinearLayout callingAnotherCountryLL,
      @NonNull OoredooTextView callingAnotherCountryTV,
      @NonNull OoredooLinearLayout callingInsideCountryLL,
      @NonNull OoredooTextView callingInsideCountryTV, @NonNull OoredooLinearLayout callingQatarLL,
      @NonNull OoredooTextView callingQatarTV, @NonNull OoredooTextView countryNameTV,
      @NonNull OoredooLinearLayout internetLL, @NonNull OoredooTextView internetTV,
      @NonNull CardView llContainer, @NonNull OoredooTextView rateAnotherCountryTV,
      @NonNull OoredooTextView rateInsideCountryTV, @NonNull OoredooTextView rateInternetTV,
      @NonNull OoredooTextView rateQatarTV, @NonNull OoredooTextView rateReceivingCallTV,
      @NonNull OoredooTextView rateSendingSMSTV, @NonNull OoredooLinearLayout receivingCallLL,
      @NonNull OoredooTextView receivingCallTV, @NonNull OoredooLinearLayout sendingSMSLL,
      @NonNull OoredooTextView sendingSMSTV, @NonNull View separatorV2,
      @NonNull Spinner simpleSpinner, @NonNull OoredooButton subscribeBtn) {
    this.rootView = rootView;
    this.blockSMSLL = blockSMSLL;
    this.callingAnotherCountryLL = callingAnotherCountryLL;
    this.callingAnotherCountryTV = callingAnotherCountryTV;
    this.callingInsideCountryLL = callingInsideCountryLL;
    this.callingInsideCountryTV = callingInsideCountryTV;
    this.callingQatarLL = callingQatarLL;
    this.callingQatarTV = callingQatarTV;
    this.countryNameTV = countryNameTV;
    this.internetLL = internetLL;
    this.internetTV = internetTV;
    this.llContainer = llContainer;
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
    this.simpleSpinner = simpleSpinner;
    this.subscribeBtn = subscribeBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentTravellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; the parent still supplies layout params
    // when given.
    View root = inflater.inflate(R.layout.fragment_travelling, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any expected ID fails here, at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static FragmentTravellingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the view that was not found.
    int id;
    // All lookups share this block, so the first failure skips the remaining ones and the
    // constructor.
    missingId: {
      id = R.id.blockSMSLL;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment; a view of a different class under this ID throws ClassCastException rather
      // than being reported as missing.
      OoredooLinearLayout blockSMSLL = ViewBindings.findChildViewById(rootView, id);
      if (blockSMSLL == null) {
        // If this fails, id still holds R.id.blockSMSLL, which the message below resolves.
        break missingId;
      }

      id = R.id.callingAnotherCountryLL;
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

      id = R.id.llContainer;
      // The CardView cast happens here, on assignment of the generic lookup result.
      CardView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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
      // Any View subclass satisfies this lookup, so only absence can fail it.
      View separatorV2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorV2 == null) {
        break missingId;
      }

      id = R.id.simpleSpinner;
      // A view under this ID that is not a Spinner throws ClassCastException here instead of the
      // missing-view exception.
      Spinner simpleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (simpleSpinner == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      OoredooButton subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      // Reached only with all twenty-four views found. The ScrollView cast throws if the root is a
      // different type.
      return new FragmentTravellingBinding((ScrollView) rootView, blockSMSLL,
          callingAnotherCountryLL, callingAnotherCountryTV, callingInsideCountryLL,
          callingInsideCountryTV, callingQatarLL, callingQatarTV, countryNameTV, internetLL,
          internetTV, llContainer, rateAnotherCountryTV, rateInsideCountryTV, rateInternetTV,
          rateQatarTV, rateReceivingCallTV, rateSendingSMSTV, receivingCallLL, receivingCallTV,
          sendingSMSLL, sendingSMSTV, separatorV2, simpleSpinner, subscribeBtn);
    }
    // Order decides which ID is reported. For example, with both rateQatarTV and sendingSMSTV
    // absent, rateQatarTV is checked first, its lookup breaks out, and the message names
    // rateQatarTV only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
