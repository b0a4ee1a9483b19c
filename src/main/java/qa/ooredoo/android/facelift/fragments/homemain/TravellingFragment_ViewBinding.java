/*
 * Connects a TravellingFragment to its inflated layout. The constructor looks up each view in
 * source by resource id, casts it to the field's type and stores it in the fragment. It also
 * attaches debounced click listeners to four of those views, and each listener forwards to a
 * fragment method. Those four views are also kept in this object's own fields. That way unbind can
 * still reach them to remove the listeners after it has nulled the fragment's fields. unbind is
 * meant to be called once; a second call throws.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wefika.flowlayout.FlowLayout;

import qa.ooredoo.android.Customs.InstantAutoComplete;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooSpinnerSameIndex;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class TravellingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so null here marks the bindings as
   * already released and makes a repeated unbind fail.
   */
  private TravellingFragment target;

  /**
   * Kept apart from target.llShahry because unbind nulls the fragment fields before detaching
   * listeners, and needs this reference to reach the view afterwards.
   */
  private View llShahryView;

  /**
   * Same role as llShahryView, for the view whose clicks go to onHalaClicked.
   */
  private View llHalaView;

  /**
   * Same role as llShahryView, for the auto-complete view whose clicks go to
   * onACTVCountriesClicked.
   */
  private View actvCountriesView;

  /**
   * Same role as llShahryView, for the button whose clicks go to onSubscribeBtnClicked.
   */
  private View subscribeBtnView;

  /**
   * Every lookup here is required: if an id is missing from source, or the view found is not of
   * the requested class, Butter Knife throws. The fragment is then left with only the fields bound
   * before that point. The quoted strings serve only to name the field and method in that error
   * message.
   */
  public TravellingFragment_ViewBinding(final TravellingFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbarImage, "field 'toolbarImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.ivShahry = Utils.findRequiredViewAsType(source, R.id.ivShahry, "field 'ivShahry'", ImageView.class);
    target.tvShahry = Utils.findRequiredViewAsType(source, R.id.tvShahry, "field 'tvShahry'", OoredooBoldFontTextView.class);
    // Fetched as a plain View first so one reference can be cast into the fragment field, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.llShahry, "field 'llShahry' and method 'onShahryClicked'");
    target.llShahry = Utils.castView(view, R.id.llShahry, "field 'llShahry'", OoredooLinearLayout.class);
    llShahryView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, sharing that state
    // across all its instances, so a fast double tap calls onShahryClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShahryClicked();
      }
    });
    target.ivHala = Utils.findRequiredViewAsType(source, R.id.ivHala, "field 'ivHala'", ImageView.class);
    target.tvHala = Utils.findRequiredViewAsType(source, R.id.tvHala, "field 'tvHala'", OoredooBoldFontTextView.class);
    // Bound the same way as llShahry, with its clicks routed to onHalaClicked.
    view = Utils.findRequiredView(source, R.id.llHala, "field 'llHala' and method 'onHalaClicked'");
    target.llHala = Utils.castView(view, R.id.llHala, "field 'llHala'", OoredooLinearLayout.class);
    llHalaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHalaClicked();
      }
    });
    target.llHalaShahry = Utils.findRequiredViewAsType(source, R.id.llHalaShahry, "field 'llHalaShahry'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", OoredooLinearLayout.class);
    // The field spinCountry is read from the layout id simpleSpinner rather than an id matching
    // its name, so that id is what must stay in the layout.
    target.spinCountry = Utils.findRequiredViewAsType(source, R.id.simpleSpinner, "field 'spinCountry'", OoredooSpinnerSameIndex.class);
    // Only plain taps on the auto-complete view reach onACTVCountriesClicked through this
    // listener; text entry and suggestion picks are not routed here.
    view = Utils.findRequiredView(source, R.id.actvCountries, "field 'actvCountries' and method 'onACTVCountriesClicked'");
    target.actvCountries = Utils.castView(view, R.id.actvCountries, "field 'actvCountries'", InstantAutoComplete.class);
    actvCountriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onACTVCountriesClicked();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.rlCountrySpinner = Utils.findRequiredViewAsType(source, R.id.rlCountrySpinner, "field 'rlCountrySpinner'", OoredooRelativeLayout.class);
    target.callingInsideCountryTV = Utils.findRequiredViewAsType(source, R.id.callingInsideCountryTV, "field 'callingInsideCountryTV'", OoredooRegularFontTextView.class);
    target.rateInsideCountryTV = Utils.findRequiredViewAsType(source, R.id.rateInsideCountryTV, "field 'rateInsideCountryTV'", OoredooBoldFontTextView.class);
    target.callingInsideCountryLL = Utils.findRequiredViewAsType(source, R.id.callingInsideCountryLL, "field 'callingInsideCountryLL'", OoredooLinearLayout.class);
    target.callingQatarTV = Utils.findRequiredViewAsType(source, R.id.callingQatarTV, "field 'callingQatarTV'", OoredooRegularFontTextView.class);
    target.rateQatarTV = Utils.findRequiredViewAsType(source, R.id.rateQatarTV, "field 'rateQatarTV'", OoredooBoldFontTextView.class);
    target.callingQatarLL = Utils.findRequiredViewAsType(source, R.id.callingQatarLL, "field 'callingQatarLL'", OoredooLinearLayout.class);
    target.callingAnotherCountryTV = Utils.findRequiredViewAsType(source, R.id.callingAnotherCountryTV, "field 'callingAnotherCountryTV'", OoredooRegularFontTextView.class);
    target.rateAnotherCountryTV = Utils.findRequiredViewAsType(source, R.id.rateAnotherCountryTV, "field 'rateAnotherCountryTV'", OoredooBoldFontTextView.class);
    target.callingAnotherCountryLL = Utils.findRequiredViewAsType(source, R.id.callingAnotherCountryLL, "field 'callingAnotherCountryLL'", OoredooLinearLayout.class);
    target.receivingCallTV = Utils.findRequiredViewAsType(source, R.id.receivingCallTV, "field 'receivingCallTV'", OoredooRegularFontTextView.class);
    target.rateReceivingCallTV = Utils.findRequiredViewAsType(source, R.id.rateReceivingCallTV, "field 'rateReceivingCallTV'", OoredooBoldFontTextView.class);
    target.receivingCallLL = Utils.findRequiredViewAsType(source, R.id.receivingCallLL, "field 'receivingCallLL'", OoredooLinearLayout.class);
    target.sendingSMSTV = Utils.findRequiredViewAsType(source, R.id.sendingSMSTV, "field 'sendingSMSTV'", OoredooRegularFontTextView.class);
    target.rateSendingSMSTV = Utils.findRequiredViewAsType(source, R.id.rateSendingSMSTV, "field 'rateSendingSMSTV'", OoredooBoldFontTextView.class);
    target.sendingSMSLL = Utils.findRequiredViewAsType(source, R.id.sendingSMSLL, "field 'sendingSMSLL'", OoredooLinearLayout.class);
    target.internetTV = Utils.findRequiredViewAsType(source, R.id.internetTV, "field 'internetTV'", OoredooRegularFontTextView.class);
    target.rateInternetTV = Utils.findRequiredViewAsType(source, R.id.rateInternetTV, "field 'rateInternetTV'", OoredooBoldFontTextView.class);
    target.internetLL = Utils.findRequiredViewAsType(source, R.id.internetLL, "field 'internetLL'", OoredooLinearLayout.class);
    // Both network containers must be FlowLayout in the layout, or the typed lookup throws when
    // the fragment is bound.
    target.supoortedNetworkLL = Utils.findRequiredViewAsType(source, R.id.supoortedNetworkLL, "field 'supoortedNetworkLL'", FlowLayout.class);
    target.tvNotAvailable = Utils.findRequiredViewAsType(source, R.id.tvNotAvailable, "field 'tvNotAvailable'", OoredooBoldFontTextView.class);
    target.notSupoortedNetworkLL = Utils.findRequiredViewAsType(source, R.id.notSupoortedNetworkLL, "field 'notSupoortedNetworkLL'", FlowLayout.class);
    // The subscribe button is found, cast, kept and wired the same way as the three clickable
    // views above.
    view = Utils.findRequiredView(source, R.id.subscribeBtn, "field 'subscribeBtn' and method 'onSubscribeBtnClicked'");
    target.subscribeBtn = Utils.castView(view, R.id.subscribeBtn, "field 'subscribeBtn'", OoredooButton.class);
    subscribeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubscribeBtnClicked();
      }
    });
    // The remaining views are bound without listeners; their lookups still run after the listeners
    // above are attached, so a failure here leaves those listeners in place.
    target.llRates = Utils.findRequiredViewAsType(source, R.id.llRates, "field 'llRates'", OoredooLinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", OoredooLinearLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field before the null-outs means a second
    // unbind hits the null check and throws instead of clearing twice.
    TravellingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy; fragment
    // code that touches any of them after unbind gets null.
    target.toolbarImage = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.ivShahry = null;
    target.tvShahry = null;
    target.llShahry = null;
    target.ivHala = null;
    target.tvHala = null;
    target.llHala = null;
    target.llHalaShahry = null;
    target.llTop = null;
    target.spinCountry = null;
    target.actvCountries = null;
    target.ivArrow = null;
    target.rlCountrySpinner = null;
    target.callingInsideCountryTV = null;
    target.rateInsideCountryTV = null;
    target.callingInsideCountryLL = null;
    target.callingQatarTV = null;
    target.rateQatarTV = null;
    target.callingQatarLL = null;
    target.callingAnotherCountryTV = null;
    target.rateAnotherCountryTV = null;
    target.callingAnotherCountryLL = null;
    target.receivingCallTV = null;
    target.rateReceivingCallTV = null;
    target.receivingCallLL = null;
    target.sendingSMSTV = null;
    target.rateSendingSMSTV = null;
    target.sendingSMSLL = null;
    target.internetTV = null;
    target.rateInternetTV = null;
    target.internetLL = null;
    target.supoortedNetworkLL = null;
    target.tvNotAvailable = null;
    target.notSupoortedNetworkLL = null;
    target.subscribeBtn = null;
    target.llRates = null;
    target.llInfo = null;
    target.llParent = null;
    target.coordinator = null;

    // Listeners are removed through this object's saved views because the fragment fields are
    // already null. Each anonymous listener holds the fragment, so leaving them set would keep the
    // fragment reachable from the views.
    llShahryView.setOnClickListener(null);
    llShahryView = null;
    llHalaView.setOnClickListener(null);
    llHalaView = null;
    actvCountriesView.setOnClickListener(null);
    actvCountriesView = null;
    subscribeBtnView.setOnClickListener(null);
    subscribeBtnView = null;
  }
}
