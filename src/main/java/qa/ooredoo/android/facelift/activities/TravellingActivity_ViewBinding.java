/*
 * Binds the travel screen's views from the given root view into the fields of a TravellingActivity
 * and routes clicks on seven of them to the activity's handler methods. The constructor does every
 * lookup and wires every listener in one pass. unbind later clears those fields and removes the
 * listeners. Each lookup goes through ButterKnife's Utils, which fails at bind time if an id is
 * missing from the layout or its view has another type. The instance keeps the activity and the
 * clickable views between the two calls, so unbind works only once per binding.
 */
package qa.ooredoo.android.facelift.activities;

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

public class TravellingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the binding as already cleared, which unbind
   * checks before doing anything.
   */
  private TravellingActivity target;

  /**
   * The seven views that get click listeners are kept here as well as in the activity, because
   * unbind nulls the activity's fields before it detaches the listeners and still needs these
   * references.
   */
  private View llShahryViewRef;
  private View llHalaViewRef;
  private View actvCountriesViewRef;
  private View ivArrowViewRef;
  private View subscribeBtnViewRef;
  private View btnPartnersViewRef;
  private View btnNonPartnersViewRef;

  /**
   * Uses the window's decor view as the search root, so it only finds the views once the activity
   * has set its content view.
   */
  public TravellingActivity_ViewBinding(TravellingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted string passed with each id names the field, and for clickable views the handler
   * method too; it is used only in the message raised when a lookup or cast fails.
   */
  public TravellingActivity_ViewBinding(final TravellingActivity target, View source) {
    this.target = target;

    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbarImage, "field 'toolbarImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.ivShahry = Utils.findRequiredViewAsType(source, R.id.ivShahry, "field 'ivShahry'", ImageView.class);
    target.tvShahry = Utils.findRequiredViewAsType(source, R.id.tvShahry, "field 'tvShahry'", OoredooBoldFontTextView.class);
    // Clickable views are fetched as a plain View first, then cast for the field. The untyped view
    // is what gets the listener and is saved for unbind.
    View llShahryView = Utils.findRequiredView(source, R.id.llShahry, "field 'llShahry' and method 'onShahryClicked'");
    target.llShahry = Utils.castView(llShahryView, R.id.llShahry, "field 'llShahry'", OoredooLinearLayout.class);
    llShahryViewRef = llShahryView;
    // The debouncing listener ignores a repeat click that comes in right after one it has just
    // handled. The handler calls the activity's method without the clicked view.
    llShahryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onShahryClicked();
      }
    });
    target.ivHala = Utils.findRequiredViewAsType(source, R.id.ivHala, "field 'ivHala'", ImageView.class);
    target.tvHala = Utils.findRequiredViewAsType(source, R.id.tvHala, "field 'tvHala'", OoredooBoldFontTextView.class);
    // Same pattern as the Shahry row: fetch, cast into the field, keep the reference, then attach
    // a click that calls onHalaClicked.
    View llHalaView = Utils.findRequiredView(source, R.id.llHala, "field 'llHala' and method 'onHalaClicked'");
    target.llHala = Utils.castView(llHalaView, R.id.llHala, "field 'llHala'", OoredooLinearLayout.class);
    llHalaViewRef = llHalaView;
    llHalaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHalaClicked();
      }
    });
    target.llHalaShahry = Utils.findRequiredViewAsType(source, R.id.llHalaShahry, "field 'llHalaShahry'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", OoredooLinearLayout.class);
    target.simpleSpinner = Utils.findRequiredViewAsType(source, R.id.simpleSpinner, "field 'simpleSpinner'", OoredooSpinnerSameIndex.class);
    // The country autocomplete field gets a click handler of its own, so tapping the field runs
    // onACTVCountriesClicked in addition to whatever the view does for typed input.
    View actvCountriesView = Utils.findRequiredView(source, R.id.actvCountries, "field 'actvCountries' and method 'onACTVCountriesClicked'");
    target.actvCountries = Utils.castView(actvCountriesView, R.id.actvCountries, "field 'actvCountries'", InstantAutoComplete.class);
    actvCountriesViewRef = actvCountriesView;
    actvCountriesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onACTVCountriesClicked();
      }
    });
    View ivArrowView = Utils.findRequiredView(source, R.id.ivArrow, "field 'ivArrow' and method 'onIvArrowClicked'");
    target.ivArrow = Utils.castView(ivArrowView, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    ivArrowViewRef = ivArrowView;
    ivArrowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIvArrowClicked();
      }
    });
    target.rlCountrySpinner = Utils.findRequiredViewAsType(source, R.id.rlCountrySpinner, "field 'rlCountrySpinner'", OoredooRelativeLayout.class);
    target.supoortedNetworkLL = Utils.findRequiredViewAsType(source, R.id.supoortedNetworkLL, "field 'supoortedNetworkLL'", FlowLayout.class);
    target.notSupoortedNetworkLL = Utils.findRequiredViewAsType(source, R.id.notSupoortedNetworkLL, "field 'notSupoortedNetworkLL'", FlowLayout.class);
    View subscribeBtnView = Utils.findRequiredView(source, R.id.subscribeBtn, "field 'subscribeBtn' and method 'onSubscribeBtnClicked'");
    target.subscribeBtn = Utils.castView(subscribeBtnView, R.id.subscribeBtn, "field 'subscribeBtn'", OoredooRelativeLayout.class);
    subscribeBtnViewRef = subscribeBtnView;
    subscribeBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSubscribeBtnClicked();
      }
    });
    target.llRates = Utils.findRequiredViewAsType(source, R.id.llRates, "field 'llRates'", OoredooLinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", OoredooLinearLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // Partner and non-partner buttons use the shared pattern. Their reference fields carry shorter
    // names than the view ids, and unbind has to use those names.
    View btnPartnersView = Utils.findRequiredView(source, R.id.btnViewPartnersOoredooPassport, "field 'btnViewPartnersOoredooPassport' and method 'onViewPartnersOoredooPassport'");
    target.btnViewPartnersOoredooPassport = Utils.castView(btnPartnersView, R.id.btnViewPartnersOoredooPassport, "field 'btnViewPartnersOoredooPassport'", OoredooBoldFontTextView.class);
    btnPartnersViewRef = btnPartnersView;
    btnPartnersView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewPartnersOoredooPassport();
      }
    });
    // Looked up without a type, so any view class is accepted for recommendedView and no cast
    // check happens.
    target.recommendedView = Utils.findRequiredView(source, R.id.recommendedView, "field 'recommendedView'");
    View btnNonPartnersView = Utils.findRequiredView(source, R.id.btnViewNonPartnersOoredooPassport, "field 'btnViewNonPartnersOoredooPassport' and method 'onViewNonPartnersOoredooPassport'");
    target.btnViewNonPartnersOoredooPassport = Utils.castView(btnNonPartnersView, R.id.btnViewNonPartnersOoredooPassport, "field 'btnViewNonPartnersOoredooPassport'", OoredooBoldFontTextView.class);
    btnNonPartnersViewRef = btnNonPartnersView;
    btnNonPartnersView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewNonPartnersOoredooPassport();
      }
    });
    target.roamingDetailsView = Utils.findRequiredViewAsType(source, R.id.roamingDetailsView, "field 'roamingDetailsView'", LinearLayout.class);
    target.passportTitle = Utils.findRequiredViewAsType(source, R.id.passportTitle, "field 'passportTitle'", OoredooBoldFontTextView.class);
  }

  /**
   * Calling unbind a second time throws instead of returning quietly, because target is already
   * null after the first call.
   */
  @Override
  public void unbind() {
    // Copies the activity to a local and nulls the field before clearing, so the binding counts as
    // cleared even while the remaining steps run.
    TravellingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds the view tree after unbind;
    // code that reads these fields afterwards gets null.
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
    target.simpleSpinner = null;
    target.actvCountries = null;
    target.ivArrow = null;
    target.rlCountrySpinner = null;
    target.supoortedNetworkLL = null;
    target.notSupoortedNetworkLL = null;
    target.subscribeBtn = null;
    target.llRates = null;
    target.llInfo = null;
    target.llParent = null;
    target.coordinator = null;
    target.btnViewPartnersOoredooPassport = null;
    target.recommendedView = null;
    target.btnViewNonPartnersOoredooPassport = null;
    target.roamingDetailsView = null;
    target.passportTitle = null;

    // Each listener is an anonymous class that captures the activity. Setting the listener to null
    // on the saved view cuts that link. The saved reference is then nulled so this binding
    // releases the view too.
    llShahryViewRef.setOnClickListener(null);
    llShahryViewRef = null;
    llHalaViewRef.setOnClickListener(null);
    llHalaViewRef = null;
    actvCountriesViewRef.setOnClickListener(null);
    actvCountriesViewRef = null;
    ivArrowViewRef.setOnClickListener(null);
    ivArrowViewRef = null;
    subscribeBtnViewRef.setOnClickListener(null);
    subscribeBtnViewRef = null;
    btnPartnersViewRef.setOnClickListener(null);
    btnPartnersViewRef = null;
    btnNonPartnersViewRef.setOnClickListener(null);
    btnNonPartnersViewRef = null;
  }
}
