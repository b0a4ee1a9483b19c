package qa.ooredoo.android.facelift.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InboxMessageButtonListener;
import com.clevertap.android.sdk.InboxMessageListener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.cpi.ChangePasswordActivity;
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.MbbHomeScreenFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.postpaid.PostPaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.PrepaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.HalaChangePlanActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.ui.BuyPlan;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.ooredooevents.OoredooEventsActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizLandingActivity;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity;
import qa.ooredoo.android.react.rndirectory.RnDirectoryActivity;
import qa.ooredoo.android.react.rnnotification.RNNotificationActivity;
import qa.ooredoo.android.react.travel.TravelActivity;
import qa.ooredoo.android.ui.views.OoredooBottomNavigation;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;

/**
 * Activity that hosts the home container and routes screen-name strings (deep links, inbox and
 * in-app buttons) to activities, fragments or number pickers. The static fields below belong to
 * the class, not to one instance, so every instance shares them and they keep their values across
 * activity recreation until the process ends.
 */
public class BaseScreenActivity extends BaseActivity implements LoginContract.View,
                                                                 SharedPreferences.OnSharedPreferenceChangeListener,
                                                                 OoredooBottomNavigation.BottomNavigationSizeChangeListener,
                                                                 InboxMessageListener,
                                                                 InAppNotificationButtonListener, InboxMessageButtonListener,
                                                                 EasyPermissions.PermissionCallbacks,
                                                                 DefaultHardwareBackBtnHandler,
                                                                 PermissionAwareActivity
    , CTInboxListener {

  /**
   * Overwritten with the "Identity" query value by each identity-aware branch of goToScreen. It is
   * "" when the parameter is absent.
   */
  public static String id = "";

  public static String itemId = "";

  public static Boolean isDashboardContainsIdentity;
  public static Boolean isHalaDashboard;
  public static Boolean isShahryDashboard;
  public static Boolean isOoredooOneDashboard;
  public static String itemDetailsId;
  public static Boolean isContainIdentity;
  public static Boolean isOfferContainsIdentity;
  public static Boolean isTopUpContainsIdentity;
  public static Boolean isAddonsContainsIdentity;
  public static Boolean isSubscriptionContainsIdentity;
  public static Boolean is3rdPartyContainsIdentity;
  public static Boolean isHalaSubscriptions;
  public static Boolean isShahrySubscriptions;
  public static String offerID;
  public static String cardID;
  /**
   * Only ever set to true in this file. It is tested after the account walk to decide whether the
   * fallback navigation still runs.
   */
  private static Boolean isInList;
  public OoredooRegularFontTextView tvTitle;
  public String serviceNumber;
  public AvailableOffersResponse offers = null;
  public String accountNumber = null;
  public List<AllowanceCardResponse> listAllowanceCards = null;
  public List<Product> listAddons = null;
  public String lineValidity = null;
  public String currentNumber = "";
  public String moreAddonProductId = "";
  public String moreAddonProductDetailedId = "";
  public boolean is3rdPartyOTPDeepLink = false;
  public boolean isSubscirptionsOTPDeepLink = false;
  public boolean isDashboardOTPDeepLink = false;
  /**
   * Cleared at the end of goToScreen, but only on paths that reach the end; the many early returns
   * leave it as it was.
   */
  Uri deepLink;

  /**
   * Passed to showPersonalisedNumberSelection to choose which of the user's numbers the picker
   * offers.
   */
  public enum NumberFilterType {
    ALL_NUMBERS,
    SHAHRY_NUMBERS,
    HALA_NUMBERS,
    SHAHRY_HALA_NUMBERS,
    OOREDOO_ONE_NUMBERS,
    SHAHRY_AND_OOREDOO_ONE_NUMBERS,
    HBB_NUMBERS,
    ALL_MOBILE_NUMBERS
  }


  /**
   * Routes a screen name by case-sensitive substring matching in one long if/else chain, so the
   * first key that matches wins. A more specific key must stay above any key it contains
   * ("NojoomCharity" above "Nojoom", "3rdpartyx" above "3rdparty", "O1ChangePlan" above
   * "ChangePlan"), or it will never be reached. Query parameters ride after a "?" in the same
   * string.
   */
  @Override

  public void goToScreen(String screenName) {

        // Runs before the null/empty guard, so it runs even when no navigation follows.
        registerSetAppEnv();

        // A null or empty name does nothing else: no title change, and deepLink is not cleared.
        if (screenName == null || screenName.isEmpty()) return;

        showTitleHideLogo(true);
        Log.d("BaseScreenActivity", "gotToScreen: " + screenName);

        // Checked before "topup", so a name containing both opens top-up without the card extra.
        if (screenName.contains("Recharge")) {
            startActivity(new Intent(this, TopUpActivity.class));
        } else if (screenName.contains("topup")) {
            Intent intent = new Intent(this, TopUpActivity.class);
            // Everything after the first "?". With no "?", indexOf gives -1, so the query is the
            // whole name. For example, "topup?Identity=55501&item_id=7" gives
            // "Identity=55501&item_id=7".
            String query = screenName.substring(screenName.indexOf("?") + 1);
            Map<String, String> queries = getQueryParams(screenName);
            // These static values are written before the Identity check, so they are refreshed
            // (possibly to "") on every topup link.
            id = getOrDefaultValue(queries, "Identity", "");
            cardID = getOrDefaultValue(queries, "item_id", "");
            if (query.contains("Identity")) {

                // The account walk runs only when a user is present and no MSISDN user is; the
                // MSISDN case is handled in the else-if below.
                if (Utils.getUser() != null && Utils.getUserByMSISDN() == null) {

                    if (Utils.getUser().getAccounts() != null) {
                        // The break further down leaves only the services loop. Other accounts are
                        // still scanned, so a number listed under two accounts replaces the
                        // dashboard twice.
                        for (Account account : Utils.getUser().getAccounts()) {

                            if (account.getServices() != null) {
                                Service[] services = account.getServices();
                                for (Service service : services) {
                                    // Exact, case-sensitive match against the Identity value.
                                    if (service.getServiceNumber().equals(id)) {

                                        isInList = true;
                                        MyNumber myNumber = new MyNumber();
                                        Service currentService = getNumber(id);
                                        myNumber.setNumber(id);
                                        myNumber.setType(getServiceType(id));

                                        myNumber.setServiceID(currentService.getServiceId());


                                        // Chooses the dashboard by CRM service id, ignoring case.
                                        // Ooredoo One, mobile broadband and shahry each get their
                                        // own fragment; every other id falls through to the
                                        // prepaid dashboard.
                                        if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                                        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(getNumber(myNumber), "mbb", getAccountNumber(myNumber)), "homeScreen");
                                        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                                        } else {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");

                                        }

                                        // Set after the dashboard is replaced and never cleared in
                                        // this method.
                                        isTopUpContainsIdentity = true;
                                        break;
                                    }
                                }


                            }
                        }
                    }

                    // If no account held the number, the plain top-up screen opens instead,
                    // carrying the card id only when the link named one.
                    if (!isInList) {
                        if (query.contains("item_id")) {
                            intent.putExtra("cardID", cardID);
                            startActivity(intent);
                        } else {
                            startActivity(intent);
                        }
                    }

                } else if (Utils.getUserByMSISDN() != null) {

                    if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                        // Only the first service of the first account is compared; a match sets
                        // the flag and opens nothing here.
                        if (Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber().equals(id)) {
                            isTopUpContainsIdentity = true;
                        } else {
                            if (query.contains("item_id")) {
                                intent.putExtra("cardID", cardID);
                                startActivity(intent);
                            } else {
                                startActivity(intent);
                            }
                        }
                    }

                }

            } else {
                // "cardID" is added only when the link carries item_id. Otherwise TopUpActivity
                // starts with no extras.
                if (query.contains("item_id")) {
                    intent.putExtra("cardID", cardID);
                    startActivity(intent);
                } else {
                    startActivity(intent);

                }
            }
        } else if (screenName.contains("moreAddon")) {
            // Same query handling as topup, but it also records item_id and detailproduct in
            // statics before routing.
            String query = screenName.substring(screenName.indexOf("?") + 1);
            Map<String, String> queries = getQueryParams(screenName);
            id = getOrDefaultValue(queries, "Identity", "");
            itemId = getOrDefaultValue(queries, "item_id", "");
            itemDetailsId = getOrDefaultValue(queries, "detailproduct", "");

            if (query.contains("Identity")) {

                if (Utils.getUser() != null && Utils.getUserByMSISDN() == null) {

                    if (Utils.getUser().getAccounts() != null) {
                        for (Account account : Utils.getUser().getAccounts()) {

                            if (account.getServices() != null) {
                                Service[] services = account.getServices();
                                for (Service service : services) {
                                    if (service.getServiceNumber().equals(id)) {
                                        isInList = true;

                                        MyNumber myNumber = new MyNumber();
                                        Service currentService = getNumber(id);
                                        myNumber.setNumber(id);
                                        myNumber.setType(getServiceType(id));

                                        myNumber.setServiceID(currentService.getServiceId());


                                        if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                                        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(getNumber(myNumber), "mbb", getAccountNumber(myNumber)), "homeScreen");
                                        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                                        } else {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");

                                        }

                                        isAddonsContainsIdentity = true;
                                        break;
                                    }
                                }


                            }
                        }
                    }


                    // Number not found among the user's accounts: fall back to the add-ons screen
                    // for the full screen name.
                    if (!isInList) {
                        navigateToAddons(screenName);
                    }


                } else if (Utils.getUserByMSISDN() != null) {


                    navigateToAddons(screenName);


                }
            } else {

                navigateToAddons(screenName);

            }
        } else if (screenName.contains("O1Purchase")) {
            // serviceNumber is this instance's field as it stands when the link arrives; it may
            // still be null.
            Intent intent=new Intent(this, BuyPlan.class);
            intent.putExtra("sim","simNumber");
            intent.putExtra("id","id");
            intent.putExtra("serviceNumber",serviceNumber);
            startActivity(intent);
        }  else if (screenName.contains("Paybill")) {
            navigateToBillsScreen(screenName);
        } else if (screenName.contains("NojoomCharity")) {
            // tvTitle must already be bound when any title-setting branch runs.
            tvTitle.setText(getResources().getString(R.string.nojoom_title));

            Fragment fragment = new NojoomMainContainerFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isForCharity", true);
            fragment.setArguments(bundle);

            // add plus addToBackStack keeps the current screen underneath, so Back returns to it.
            // commitAllowingStateLoss commits even after state has been saved, and the transaction
            // can then be lost if the activity is restored.
            getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer,
                    fragment, "going to nojoom screen").addToBackStack("going to nojoom screen").commitAllowingStateLoss();

        } else if (screenName.contains("NojoomBenefits")) {
            tvTitle.setText(getResources().getString(R.string.nojoom_title));

            Fragment fragment = new NojoomMainContainerFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isForNojoomBenefits", true);
            fragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer,
                    fragment, "going to nojoom screen").addToBackStack("going to nojoom screen").commitAllowingStateLoss();


        } else if (screenName.contains("Nojoom")) {
            String query = screenName.substring(screenName.indexOf("?") + 1);
            // With a category the fragment opens on that category; without one the generic Nojoom
            // screen is shown through Utils.goToScreen.
            if (query.contains("categoryId")) {
                Map<String, String> queries = getQueryParams(screenName);
                String categoryId = getOrDefaultValue(queries, "categoryId", "");

                Fragment fragment = new NojoomMainContainerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("categoryId", categoryId);
                fragment.setArguments(bundle);

                getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer,
                        fragment, "going to nojoom screen").addToBackStack("going to nojoom screen").commitAllowingStateLoss();


            } else {
                tvTitle.setText(getResources().getString(R.string.nojoom_title));
                Utils.goToScreen("1", getSupportFragmentManager());
            }
        } else if (screenName.contains("payotheraccounts")) {
            Intent intent = new Intent(this, RnPaybillReactActivity.class);


            startActivity(intent);
        } else if (screenName.contains("billHistory")) {
            Intent intent = new Intent(this, RnPaybillReactActivity.class);
            startActivity(intent);


        } else if (screenName.contains("allowances")) {
            String query = screenName.substring(screenName.indexOf("?") + 1);
            // Unlike topup, this path skips the account walk and resolves the Identity value
            // directly with getNumber.
            if (query.contains("Identity")) {
                Map<String, String> queries = getQueryParams(screenName);
                id = getOrDefaultValue(queries, "Identity", "");


                MyNumber myNumber = new MyNumber();
                Service currentService = getNumber(id);
                myNumber.setNumber(id);
                myNumber.setType(getServiceType(id));

                myNumber.setServiceID(currentService.getServiceId());


                if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(getNumber(myNumber), "mbb", getAccountNumber(myNumber)), "homeScreen");
                } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                } else {
                    safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");

                }


                isDashboardContainsIdentity = true;
            } else {

                // With a single line there is no picker, and the current number is resolved in a
                // fixed order: shahry first, then hala (only when prepaid), then Ooredoo One. The
                // first hit wins.
                if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                    Service myService = getServiceIdOfNumber(currentNumber);
                    if (myService != null) {

                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                PostPaidDashboardFragment.Companion.newInstance(myService, accountNumber),
                                "homeScreen");
                        isShahryDashboard = true;
                        // Returning here skips the closing showTitleHideLogo call and the deepLink
                        // reset.
                        return;
                    }
                    Service myService2 = getServiceIdOfNumberHala(currentNumber);
                    if (myService2 != null && myService2.getPrepaid()) {
                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                PrepaidDashboardFragment.Companion.newInstance(myService2, accountNumber),
                                "homeScreen");
                        isHalaDashboard = true;
                        return;
                    }

                    Service myService3 = getServiceIdOfNumberOoredooOne(currentNumber);
                    if (myService3 != null) {
                        // The Ooredoo One dashboard gets serviceNumber as its second argument,
                        // where the other dashboards get accountNumber.
                        safelyReplaceFragment(this,
                                R.id.homeMainContainer,
                                OoredooOneDashBoardFragment.Companion.newInstance(myService3,
                                        serviceNumber),
                                "homeScreen");
                        isOoredooOneDashboard = true;
                        return;
                    }
                    // If none of the three lookups match, nothing is shown and the method still
                    // returns early.
                    return;

                } else {

                    // The picker reports the chosen service and a branch string. A branch not
                    // listed in the switch is ignored. The returns inside the callback leave only
                    // the callback, not goToScreen.
                    showPersonalisedNumberSelection(
                            NumberFilterType.ALL_NUMBERS,
                            (number, selectedService, branch) -> {

                                if (selectedService != null) {

                                    switch (branch) {
                                        case "hala": {
                                            safelyReplaceFragment(this, R.id.homeMainContainer,
                                                    PrepaidDashboardFragment.Companion.newInstance(selectedService, accountNumber),
                                                    "homeScreen");

                                            isHalaDashboard = true;
                                            return;

                                        }
                                        case "shahry": {
                                            safelyReplaceFragment(this, R.id.homeMainContainer,
                                                    PostPaidDashboardFragment.Companion.newInstance(selectedService, accountNumber),
                                                    "homeScreen");
                                            isShahryDashboard = true;

                                            return;
                                        }
                                        case "ooredoo_one": {
                                            safelyReplaceFragment(this,
                                                    R.id.homeMainContainer,
                                                    OoredooOneDashBoardFragment.Companion.newInstance(selectedService,
                                                            serviceNumber),
                                                    "homeScreen");
                                            isOoredooOneDashboard = true;
                                            return;
                                        }
                                    }

                                }

                            },
                            "allowancesNumberSelection"
                    );

                }


            }
        } else if (screenName.contains("ETR")) {
            tvTitle.setText(getResources().getString(R.string.reserve_number_title));
            Utils.goToScreen("3", getSupportFragmentManager());
        } else if (screenName.contains("Directory")) {
            startActivity(new Intent(this, RnDirectoryActivity.class));
        } else if (screenName.contains("Promotions")) {
            tvTitle.setText(getResources().getString(R.string.promotion_title));
            Utils.goToScreen("5", getSupportFragmentManager());

        } else if (screenName.contains("SupportTicket")) {
            // The support page language follows the app locale.
            String url = "";
            if (Localization.isArabic()) {
                url = "https://www.telecom.example/mobilesupport/#/ar";
            } else {
                url = "https://www.telecom.example/mobilesupport/#/en";
            }
            // The base URL ends in a "#/" fragment, so these parameters become part of the
            // fragment and are not sent in the HTTP request.
            url = url + "?utm_source=app-webview&utm_medium=android-webview&utm_campaign=carrier-app";
            Utils.loadWeb(getApplicationContext(), url, true);

        } else if (screenName.contains("BookAVisit")) {

            tvTitle.setText(getResources().getString(R.string.book_visit_title));

            Utils.goToScreen("6", getSupportFragmentManager());
        } else if (screenName.contains("Traveling")) {
            if (Utils.isB2BUser()) {

                startActivity(new Intent(this, TravellingActivity.class));
            } else {

                startActivity(new Intent(this, TravelActivity.class));
            }
        } else if (screenName.contains("BlockSMS")) {

            tvTitle.setText(getResources().getString(R.string.block_sms_menu));

            Utils.goToScreen("9", getSupportFragmentManager());
        } else if (screenName.contains("Help")) {

            tvTitle.setText(getResources().getString(R.string.help_me));

            Utils.goToScreen("24", getSupportFragmentManager());
        } else if (screenName.contains("FindUs")) {

            tvTitle.setText(getResources().getString(R.string.find_us_menu));

            Utils.goToScreen("11", getSupportFragmentManager());
        } else if (screenName.contains("LiveChat")) {


            Utils.goToScreen("13", getSupportFragmentManager());
        } else if (screenName.equals("SocialMedia")) {


            // Exact match, unlike the substring checks around it.
            Utils.goToScreen("14", getSupportFragmentManager());
        } else if (screenName.contains("PUKRetrival")) {

            Utils.goToScreen("15", getSupportFragmentManager());
        } else if (screenName.contains("SIMmgt")) {

            Utils.goToScreen("18", getSupportFragmentManager());
        } else if (screenName.contains("eshop")) {
            // A non-empty e-shop URL from MaintenanceActivity takes precedence over the e-shop
            // navigation for the given name.
            if (!MaintenanceActivity.Companion.getEshopURL().isEmpty())
                Utils.loadeShop(this);
            else
                navigateToEshop(screenName);
        } else if (screenName.contains("ContactUs") || screenName.contains("CallUs")) {
            Utils.goToScreen("10", getSupportFragmentManager());
        } else {
            // Names that matched none of the keys above are tried here. Order still matters; for
            // example, "home" is checked last, so the names containing it that are handled earlier
            // keep their own routes.
            if (screenName.contains("Radio")) {
                Utils.goToScreen("12", getSupportFragmentManager());

            } else if (screenName.contains("EntertainmentHomePage")) {
                Utils.goToScreen("16", getSupportFragmentManager());

            } else if (screenName.contains("Promotions")) {
                Utils.goToScreen("5", getSupportFragmentManager());
            } else if (screenName.contains("Charity")) {
                Utils.goToScreen("22", getSupportFragmentManager());
            } else if (screenName.contains("profile")) {
                Utils.goToScreen("23", getSupportFragmentManager());
            } else if (screenName.contains("Goodies")) {
                startActivity(new Intent(this, OoredooEventsActivity.class));
            } else if (screenName.contains("FixedServices")) {
                Utils.goToScreen("19", getSupportFragmentManager());
            } else if (screenName.contains("QUIZ")) {
                startActivity(new Intent(this, IAAFQuizLandingActivity.class));
            } else if (screenName.contains("DashboardChangePlan")) {

                    // A single line goes straight to its dashboard, and only when it resolves as
                    // shahry; with several lines the user picks from all mobile numbers.
                    if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                        Service myService = getServiceIdOfNumber(currentNumber);
                        if (myService != null) {
                            goToDashboard(createMyNumber(myService), getInnerViewPagerContainer().getId());
                        }
                        return;
                    } else {
                        showPersonalisedNumberSelection(
                                NumberFilterType.ALL_MOBILE_NUMBERS,
                                (number, selectedService, branch) -> {

                                    if (selectedService != null) {
                                        goToDashboard(createMyNumber(selectedService), getInnerViewPagerContainer().getId());
                                    }

                                },
                                "dashboardChangePlanSelection"
                        );

                    }
                } else if (screenName.contains("3rdpartyx")) {

                    // Must stay above "3rdparty", which this name also contains. It resolves the
                    // shahry service of currentNumber and falls back to hala below.
                    Service myService = getServiceIdOfNumber(currentNumber);

                    Log.e("3rdparty currentNumber===",currentNumber);

                    Intent intent = new Intent(this, DashboardRevampActivity.class);
                    intent.putExtra("accountNumber", accountNumber);
                    intent.putExtra("offersList", offers);
                    // Precondition: listAllowanceCards must be non-null here. The array is sized
                    // to the list, so toArray fills it in place; for example, 3 cards give an
                    // array of length 3.
                    AllowanceCardResponse[] listAllowanceCard = new AllowanceCardResponse[listAllowanceCards.size()];
                    listAllowanceCards.toArray(listAllowanceCard);
                    intent.putExtra("allowanceList", listAllowanceCard);
                    intent.putExtra("openThirdPartTab", true);
                    // On the hala fallback the subscriptions and line validity also go along, so
                    // listAddons must be non-null as well.
                    if (myService == null) {
                        Service myService2 = getServiceIdOfNumberHala(currentNumber);
                        intent.putExtra("selectedService", myService2);
                        Product[] listAddon = new Product[listAddons.size()];
                        listAddons.toArray(listAddon);
                        intent.putExtra("subscriptions", listAddon);
                        intent.putExtra("lineValidity", lineValidity);


                    } else {
                        intent.putExtra("selectedService", myService);
                    }

                    startActivity(intent);
                }

                else if (screenName.contains("3rdparty")) {

                    String query = screenName.substring(screenName.indexOf("?") + 1);
                    if (query.contains("Identity")) {
                        Map<String, String> queries = getQueryParams(screenName);
                        id = getOrDefaultValue(queries, "Identity", "");

                        // With an Identity value this branch only records the flag, and only when
                        // the number resolves to a hala service; it does not navigate.
                        Service myServiceHala = getServiceIdOfNumberHala(id);
                        if (myServiceHala != null) {

                            is3rdPartyContainsIdentity = true;
                        }
                    } else {


                        // The shahry lookup uses serviceNumber, while the hala fallback below uses
                        // currentNumber.
                        Service myService = getServiceIdOfNumber(serviceNumber);


                        Intent intent = new Intent(this, DashboardRevampActivity.class);


                        if (myService == null) {


                            // No shahry service: fall back to the hala service of the current number
                            myService = getServiceIdOfNumberHala(currentNumber);

                            // Add-ons are not loaded yet. A single line only sets the OTP
                            // deep-link flag and returns; several lines open a picker limited to
                            // hala results.
                            if (listAddons == null) {

                                if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                                    if (myService != null) {

                                        // Returns before any activity starts, and also skips the
                                        // closing title call and deepLink reset.
                                        is3rdPartyOTPDeepLink = true;
                                        return;
                                    }
                                } else {
                                    showPersonalisedNumberSelection(
                                            NumberFilterType.ALL_MOBILE_NUMBERS,
                                            (number, selectedService, branch) -> {

                                                // The callback reads listAllowanceCards and
                                                // listAddons when it runs, not when the picker
                                                // opens, so both must be loaded by then.
                                                if (selectedService != null && "hala".equals(branch)) {
                                                    Intent intent22 = new Intent(this, DashboardRevampActivity.class);
                                                    intent22.putExtra("selectedService", selectedService);
                                                    intent22.putExtra("accountNumber", accountNumber);
                                                    intent22.putExtra("offersList", offers);
                                                    AllowanceCardResponse[] listAllowanceCard = new AllowanceCardResponse[listAllowanceCards.size()];
                                                    listAllowanceCards.toArray(listAllowanceCard);
                                                    intent22.putExtra("allowanceList", listAllowanceCard);
                                                    intent22.putExtra("openThirdPartTab", true);
                                                    Product[] listAddon = new Product[listAddons.size()];
                                                    listAddons.toArray(listAddon);
                                                    intent22.putExtra("subscriptions", listAddon);
                                                    intent22.putExtra("lineValidity", lineValidity);
                                                    startActivity(intent22);
                                                }

                                            },
                                            "thirdPartyAddonsSelection"
                                    );
                                }
                                return;

                            } else {
                                Product[] listAddon = new Product[listAddons.size()];
                                listAddons.toArray(listAddon);
                                intent.putExtra("subscriptions", listAddon);
                                intent.putExtra("lineValidity", lineValidity);

                            }
                        }


                        // Reached only by the shahry path or by the hala path with add-ons already
                        // loaded.
                        intent.putExtra("selectedService", myService);
                        intent.putExtra("accountNumber", accountNumber);
                        intent.putExtra("offersList", offers);

                        // Allowance cards not loaded yet: the same single-line/picker split as for
                        // add-ons, but the picker accepts only shahry results.
                        if (listAllowanceCards == null) {

                            if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {

                                if (myService != null) {
                                   is3rdPartyOTPDeepLink=true;
                                    return;
                                }
                            } else {

                                showPersonalisedNumberSelection(
                                        NumberFilterType.ALL_MOBILE_NUMBERS,
                                        (number, selectedService, branch) -> {

                                            if (selectedService != null && "shahry".equals(branch)) {
                                                Intent intent22 = new Intent(this, DashboardRevampActivity.class);
                                                intent22.putExtra("selectedService", selectedService);
                                                intent22.putExtra("accountNumber", accountNumber);
                                                intent22.putExtra("offersList", offers);
                                                AllowanceCardResponse[] listAllowanceCard = new AllowanceCardResponse[listAllowanceCards.size()];
                                                listAllowanceCards.toArray(listAllowanceCard);
                                                intent22.putExtra("allowanceList", listAllowanceCard);
                                                intent22.putExtra("openThirdPartTab", true);
                                                startActivity(intent22);
                                            }

                                        },
                                        "thirdPartyAllowanceSelection"
                                );

                            }
                            return;
                        } else {
                            AllowanceCardResponse[] listAllowanceCard = new AllowanceCardResponse[listAllowanceCards.size()];
                            listAllowanceCards.toArray(listAllowanceCard);
                            intent.putExtra("allowanceList", listAllowanceCard);
                            intent.putExtra("openThirdPartTab", true);
                            startActivity(intent);
                        }


                    }

                } else if (screenName.contains("DashboardHBBChangePlan")) {


                    // Must stay above "ChangePlan", which this name also contains.
                    if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                        Service myService = getServiceIdOfNumber(currentNumber);
                        if (myService != null) {
                            goToDashboard(createMyNumber(myService), getInnerViewPagerContainer().getId());
                        }
                        return;
                    } else {
                        showPersonalisedNumberSelection(
                                NumberFilterType.HBB_NUMBERS,
                                (number, selectedService, branch) -> {

                                    if (selectedService != null && "hbb".equals(branch)) {
                                        goToDashboard(createMyNumber(selectedService), getInnerViewPagerContainer().getId());
                                    }

                                },
                                "hbbDashboardChangePlanSelection"
                        );
                    }


                } else if (screenName.contains("O1ChangePlan") || screenName.contains("homepluschangeplan")) {


                    // Both keys contain "ChangePlan" or "home", so this check must precede those
                    // branches.
                    navigateToOoredooOneChangePlan(screenName);


                } else if (screenName.contains("myhomeplan")){
                    // Above "home", which this name also contains.
                    navigateToHomePlan(screenName);
                } else if (screenName.contains("fttr")) {
                   navigateToFiberToTheRoom(screenName);
               }else if (screenName.contains("ChangePlan")) {
                    // When the number is not among the user's accounts, a shahry-only picker
                    // opens; outside the account walk, navigateToChangePlan takes the Identity
                    // value as it is.
                    String query = screenName.substring(screenName.indexOf("?") + 1);
                    Map<String, String> queries = getQueryParams(screenName);
                    id = getOrDefaultValue(queries, "Identity", "");
                    itemId = getOrDefaultValue(queries, "item_id", "");
                    if (query.contains("Identity")) {
                        if (Utils.getUser() != null && Utils.getUserByMSISDN() == null) {

                            if (Utils.getUser().getAccounts() != null) {
                                for (Account account : Utils.getUser().getAccounts()) {

                                    if (account.getServices() != null) {
                                        Service[] services = account.getServices();
                                        for (Service service : services) {
                                            if (service.getServiceNumber().equals(id)) {
                                                isInList = true;
                                                MyNumber myNumber = new MyNumber();
                                                Service currentService = getNumber(id);
                                                myNumber.setNumber(id);
                                                myNumber.setType(getServiceType(id));

                                                myNumber.setServiceID(currentService.getServiceId());


                                                if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                                                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                                                } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                                                    safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(getNumber(myNumber), "mbb", getAccountNumber(myNumber)), "homeScreen");
                                                } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                                                    safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                                                } else {
                                                    safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");

                                                }
                                                isContainIdentity = true;
                                                break;
                                            }
                                        }


                                    }
                                }
                            }

                            if (!isInList) {

                                showPersonalisedNumberSelection(
                                        NumberFilterType.SHAHRY_NUMBERS,
                                        (number, selectedService, branch) -> {

                                            if (selectedService != null && "shahry".equals(branch)) {
                                                // Here the picked number, not accountNumber, is
                                                // passed as the dashboard's second argument.
                                                safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(selectedService, number), "homeScreen");
                                                isContainIdentity = true;
                                            }

                                        },
                                        "changePlanShahrySelection"
                                );

                            }


                        } else if (Utils.getUserByMSISDN() != null) {
                            navigateToChangePlan(screenName, id);
                        }

                    } else {


                        navigateToChangePlan(screenName, id);


                    }
                } else if (screenName.contains("AppInbox")) {
                    startActivity(new Intent(this, RNNotificationActivity.class));
                } else if (screenName.contains("Offers")) {
                    // The item_id value is kept in offerID for later use; routing follows the same
                    // account walk as topup.
                    String query = screenName.substring(screenName.indexOf("?") + 1);
                    Map<String, String> queries = getQueryParams(screenName);
                    id = getOrDefaultValue(queries, "Identity", "");
                    offerID = getOrDefaultValue(queries, "item_id", "");

                    if (query.contains("Identity")) {
                        if (Utils.getUser() != null && Utils.getUserByMSISDN() == null) {

                            if (Utils.getUser().getAccounts() != null) {
                                for (Account account : Utils.getUser().getAccounts()) {

                                    if (account.getServices() != null) {
                                        Service[] services = account.getServices();
                                        for (Service service : services) {
                                            if (service.getServiceNumber().equals(id)) {
                                                isInList = true;

                                                MyNumber myNumber = new MyNumber();
                                                Service currentService = getNumber(id);
                                                myNumber.setNumber(id);
                                                myNumber.setType(getServiceType(id));

                                                myNumber.setServiceID(currentService.getServiceId());


                                                if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                                                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                                                } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                                                    safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(getNumber(myNumber), "mbb", getAccountNumber(myNumber)), "homeScreen");
                                                } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                                                    safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                                                } else {
                                                    safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");

                                                }

                                                isOfferContainsIdentity = true;
                                                break;
                                            }
                                        }


                                    }
                                }
                            }
                            if (!isInList) {
                                // Number not found among the user's accounts: the offers number
                                // picker is shown instead.
                                showOffersSelectionNumbers();
                            }


                        } else if (Utils.getUserByMSISDN() != null) {
                            navigateToOffers(screenName);
                        }
                    } else {


                        navigateToOffers(screenName);


                    }
                } else if (screenName.contains("HBBOffers")) {
                    if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                        Service myServiceHbb = getServiceIdOfHbb(currentNumber);
                        if (myServiceHbb != null) {
                            goToDashboard(createMyNumber(myServiceHbb), getInnerViewPagerContainer().getId());
                        }
                        return;
                    } else {
                        showPersonalisedNumberSelection(
                                NumberFilterType.HBB_NUMBERS,
                                (number, selectedService, branch) -> {

                                    if (selectedService != null && "hbb".equals(branch)) {
                                        goToDashboard(createMyNumber(selectedService), getInnerViewPagerContainer().getId());
                                    }

                                },
                                "hbbOffersSelection"
                        );
                    }
                } else if (screenName.contains("Subscriptions")) {


                    // Above "Dashboard" so that subscription links are not taken as dashboard
                    // links.
                    String query = screenName.substring(screenName.indexOf("?") + 1);
                    Map<String, String> queries = getQueryParams(screenName);
                    id = getOrDefaultValue(queries, "Identity", "");
                    itemId = getOrDefaultValue(queries, "item_id", "");
                    itemDetailsId = getOrDefaultValue(queries, "detailproduct", "");
                    if (query.contains("Identity")) {
                        // Both item_id and detailproduct must be present before the add-on ids are
                        // recorded.
                        if (query.contains("item_id") && query.contains("detailproduct")) {
                            moreAddonProductId = itemId;
                            moreAddonProductDetailedId = itemDetailsId;
                        }
                        if (Utils.getUser() != null) {
                            MyNumber myNumber = new MyNumber();
                            Service currentService = getNumber(id);
                            myNumber.setNumber(id);
                            myNumber.setType(getServiceType(id));
                            myNumber.setServiceID(currentService.getServiceId());
                            if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                                safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                            } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                                safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(getNumber(myNumber), "mbb", getAccountNumber(myNumber)), "homeScreen");
                            } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                                safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                            } else {
                                safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");

                            }

                            isSubscriptionContainsIdentity = true;
                        } else if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                            // Only reached when there is no logged-in user; this records the flag
                            // and returns without navigating.
                            isSubscirptionsOTPDeepLink=true;
                            return;
                        }


                    } else {
                        if (query.contains("item_id") && query.contains("detailproduct")) {
                            moreAddonProductId = itemId;
                            moreAddonProductDetailedId = itemDetailsId;
                            // With a single line or an MSISDN user, recording the ids and the flag
                            // is enough; otherwise the picker below still opens.
                            if (Utils.getUserByMSISDN() != null || (Utils.getUser() != null && Utils.getUser().getAccounts().length == 1)) {
                                isSubscriptionContainsIdentity = true;
                                return;
                            }
                        }
                        showPersonalisedNumberSelection(
                                NumberFilterType.SHAHRY_HALA_NUMBERS,
                                (number, selectedService, branch) -> {

                                    if (selectedService != null) {

                                        if ("shahry".equals(branch)) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(selectedService, accountNumber), "homeScreen");
                                            isShahrySubscriptions = true;
                                            // This leaves only the callback; it keeps a shahry
                                            // pick from also reaching the hala check.
                                            return;
                                        }

                                        if ("hala".equals(branch)) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(selectedService, accountNumber), "homeScreen");
                                            isHalaSubscriptions = true;
                                        }

                                    }

                                },
                                "subscriptionsNumberSelection"
                        );
                    }


                } else if (screenName.contains("Dashboard")) {
                    // Dashboard links with an Identity value route by service id. Without one, a
                    // shahry/hala picker opens.
                    if (screenName.substring(screenName.indexOf("?") + 1).contains("Identity")) {
                        Map<String, String> queries = getQueryParams(screenName);
                        id = getOrDefaultValue(queries, "Identity", "");


                        if (Utils.getUser() != null && Utils.getUserByMSISDN() == null) {

                            MyNumber myNumber = new MyNumber();
                            Service currentService = getNumber(id);
                            myNumber.setNumber(id);
                            myNumber.setType(getServiceType(id));

                            myNumber.setServiceID(currentService.getServiceId());


                            if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                                safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                            } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                                safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(getNumber(myNumber), "mbb", getAccountNumber(myNumber)), "homeScreen");
                            } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                                safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
                            } else {
                                safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");

                            }


                            isDashboardContainsIdentity = true;
                        } else if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                            // Only a flag is recorded; the caller's flow is expected to continue
                            // after OTP.
                            isDashboardOTPDeepLink=true;
                            return;
                        }
                    } else {

                        showPersonalisedNumberSelection(
                                NumberFilterType.SHAHRY_HALA_NUMBERS,
                                (number, selectedService, branch) -> {

                                    if (selectedService != null) {

                                        if ("shahry".equals(branch)) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(selectedService, accountNumber), "homeScreen");
                                            isShahryDashboard = true;
                                            return;
                                        }

                                        if ("hala".equals(branch)) {
                                            safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(selectedService, accountNumber), "homeScreen");
                                            isHalaDashboard = true;
                                        }

                                    }

                                },
                                "dashboardNumberSelection"
                        );


                    }
                } else if (screenName.contains("HBBDashBoard")) {

                    // "HBBDashBoard" has a capital B, and contains is case-sensitive, so the
                    // "Dashboard" check above does not take this name.
                    if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                        Service myService = getServiceIdOfHbb(currentNumber);
                        if (myService != null) {
                            isSubscirptionsOTPDeepLink=true;
                            return;
                        }
                        return;
                    } else {
                        showPersonalisedNumberSelection(
                                NumberFilterType.HBB_NUMBERS,
                                (number, selectedService, branch) -> {

                                    if (selectedService != null && "hbb".equals(branch)) {
                                        goToDashboard(createMyNumber(selectedService), getInnerViewPagerContainer().getId());
                                    }

                                },
                                "hbbDashboardSelection"
                        );
                    }
                } else if (screenName.contains("20")) {

                    // Any remaining name that contains "20" lands here, so this check must stay
                    // below every key that can contain those characters.
                    if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                        Service myService = getServiceIdOfNumberHala(currentNumber);
                        if (myService != null) {
                            isSubscirptionsOTPDeepLink=true;
                            return;
                        }
                        return;
                    } else {

                        showPersonalisedNumberSelection(
                                NumberFilterType.ALL_NUMBERS,
                                (number, selectedService, branch) -> {

                                    if (selectedService != null && "hala".equals(branch)) {
                                        goToDashboard(createMyNumber(selectedService), getInnerViewPagerContainer().getId());
                                    }

                                },
                                "genericDashboard20Selection"
                        );
                    }




                } else if (screenName.contains("UpdatePassword")) {
                    Intent intent = new Intent(this, ChangePasswordActivity.class);
                    // The extra carries a drawable resource id, not a bitmap.
                    intent.putExtra("icon", R.drawable.ic_ooredoo_app_logo);
                    startActivity(intent);
                } else if (screenName.contains("h2s")) {


                    // A non-empty Utils.selectedNumber overrides this instance's serviceNumber,
                    // and the override persists on the field after this call.
                    if (Utils.selectedNumber != null && !Utils.selectedNumber.isEmpty())
                        serviceNumber = Utils.selectedNumber;

                    Intent intent = new Intent(this, HalaChangePlanActivity.class);
                    intent.putExtra("serviceNumber",serviceNumber);
                    startActivity(intent);
                } else if (screenName.contains("ShahryChangePlan")) {
                    openPlans();
                } else if (screenName.contains("O1NewPlan")) {
                    navigateToOoredooOneNewPlan(screenName);

                }else if(screenName.contains("buyhomeplus")){
                    navigateToHomePlusOoredooOneNewPlan(screenName);

                }else if (screenName.contains("home")){
                    // Checked last because several keys above also contain "home".
                    navigateToHomeScreen(screenName);
                }
            }

            // Reached only when no branch returned early; those paths keep the current deepLink.
            showTitleHideLogo(true);
            deepLink = null;
    }
}
