/*
 * Binds the views of the travel_passport_info layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * Callers that already hold an inflated tree can call bind directly. bind looks up every required
 * child by id in a fixed order and passes them all to the private constructor. A binding exists
 * only when every lookup succeeded, so each public field is non-null for its whole life. The first
 * id that cannot be found ends the lookup with a NullPointerException naming that resource.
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

import com.wefika.flowlayout.FlowLayout;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Instances cannot change: all fields are final and set once by the constructor, which only bind
 * calls.
 */
public final class TravelPassportInfoBinding implements ViewBinding {
  /**
   * The top of the tree. bind casts the view it receives to LinearLayout, so the layout's root
   * must be one, and getRoot is the only way to reach it from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every other public field holds the view bind found under the id of the same name. The
   * lookup result is assigned to the field's class, so a view of another class under that id fails
   * there with a ClassCastException rather than being reported as missing.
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
   * Typed as FlowLayout rather than OoredooLinearLayout despite the LL ending; supoortedNetworkLL
   * is the same.
   */
  @NonNull
  public final FlowLayout notSupoortedNetworkLL;

  /**
   * The rate...TV fields are OoredooBoldFontTextView, while the calling..., internet...,
   * receiving... and sending... TV fields are OoredooRegularFontTextView.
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
  public final OoredooButton subscribeBtn;

  @NonNull
  public final FlowLayout supoortedNetworkLL;

  @NonNull
  public final OoredooBoldFontTextView tvAvailable;

  @NonNull
  public final OoredooBoldFontTextView tvNotAvailable;

  /**
   * Takes the root plus 24 views in field declaration order. Swapping two arguments of the same
   * type, such as two OoredooBoldFontTextView, would still compile but bind the wrong views.
   */
  private TravelPassportInfoBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooLinearLayout callingAnotherCountryLL,
      @NonNull OoredooRegularFontTextView callingAnotherCountryTV,
      @NonNull OoredooLinearLayout callingInsideCountryLL,
      @NonNull OoredooRegularFontTextView callingInsideCountryTV,
      @NonNull OoredooLinearLayout callingQatarLL,
      @NonNull OoredooRegularFontTextView callingQatarTV,
      @NonNull OoredooLinearLayout internetLL,
      @NonNull OoredooRegularFontTextView internetTV, @NonNull OoredooLinearLayout llRates,
      @NonNull FlowLayout notSupoortedNetworkLL,
      @NonNull OoredooBoldFontTextView rateAnotherCountryTV,
      @NonNull OoredooBoldFontTextView rateInsideCountryTV,
      @NonNull OoredooBoldFontTextView rateInternetTV,
      @NonNull OoredooBoldFontTextView rateQatarTV,
      @NonNull OoredooBoldFontTextView rateReceivingCallTV,
      @NonNull OoredooBoldFontTextView rateSendingSMSTV,
      @NonNull OoredooLinearLayout receivingCallLL,
      @NonNull OoredooRegularFontTextView receivingCallTV,
      @NonNull OoredooLinearLayout sendingSMSLL,
      @NonNull OoredooRegularFontTextView sendingSMSTV,
      @NonNull OoredooButton subscribeBtn, @NonNull FlowLayout supoortedNetworkLL,
      @NonNull OoredooBoldFontTextView tvAvailable,
      @NonNull OoredooBoldFontTextView tvNotAvailable) {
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
    this.notSupoortedNetworkLL = notSupoortedNetworkLL;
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
    this.subscribeBtn = subscribeBtn;
    this.supoortedNetworkLL = supoortedNetworkLL;
    this.tvAvailable = tvAvailable;
    this.tvNotAvailable = tvNotAvailable;
  }

  /**
   * Returns the very LinearLayout that bind received, which is the view a caller adds to the
   * screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. Without a parent,
   * LayoutInflater builds no layout params from the root's layout_ attributes, so the caller
   * supplies them when adding the view.
   */
  @NonNull
  public static TravelPassportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelPassportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so LayoutInflater can create matching layout params. The returned view is then
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.travel_passport_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before any binding
    // is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 24 ids in field declaration order and stops at the first miss. For example, if both
   * subscribeBtn and tvAvailable are absent, the message names only subscribeBtn's resource,
   * because it is checked earlier. Views in the layout whose ids are not listed here are ignored.
   */
  @NonNull
  public static TravelPassportInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById looks for the id among the views under rootView; a null result is the
      // only signal that the view is absent.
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

      // Assigned to FlowLayout, so another view class under this id throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.notSupoortedNetworkLL;
      FlowLayout notSupoortedNetworkLL = ViewBindings.findChildViewById(rootView, id);
      if (notSupoortedNetworkLL == null) {
        break missingId;
      }

      id = R.id.rateAnotherCountryTV;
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

      id = R.id.subscribeBtn;
      OoredooButton subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.supoortedNetworkLL;
      FlowLayout supoortedNetworkLL = ViewBindings.findChildViewById(rootView, id);
      if (supoortedNetworkLL == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      OoredooBoldFontTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      OoredooBoldFontTextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast still throws
      // ClassCastException if the layout's root is not a LinearLayout, even though every child was
      // found.
      return new TravelPassportInfoBinding((LinearLayout) rootView, callingAnotherCountryLL,
          callingAnotherCountryTV, callingInsideCountryLL, callingInsideCountryTV, callingQatarLL,
          callingQatarTV, internetLL, internetTV, llRates, notSupoortedNetworkLL,
          rateAnotherCountryTV, rateInsideCountryTV, rateInternetTV, rateQatarTV, rateReceivingCallTV,
          rateSendingSMSTV, receivingCallLL, receivingCallTV, sendingSMSLL, sendingSMSTV, subscribeBtn,
          supoortedNetworkLL, tvAvailable, tvNotAvailable);
    }
    // Runs only after a break. It turns the numeric id left by the failed lookup into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException. For example, a missing
    // tvNotAvailable yields the fixed prefix followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
