package qa.ooredoo.android.facelift.activities;
import android.content.Intent;
import android.content.SharedPreferences;
import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InboxMessageButtonListener;
import com.clevertap.android.sdk.InboxMessageListener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.MbbHomeScreenFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.postpaid.PostPaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.PrepaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views.BuyHomePlusActivity;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity;
import qa.ooredoo.android.ui.views.OoredooBottomNavigation;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;

/**
 * Deep-link routing for the home screen. Parsed link values go into static fields, so they are
 * shared by every instance and are still there on the next call.
 */
public class BaseScreenActivity extends BaseActivity implements LoginContract.View,
        SharedPreferences.OnSharedPreferenceChangeListener, OoredooBottomNavigation.BottomNavigationSizeChangeListener, InboxMessageListener, InAppNotificationButtonListener, InboxMessageButtonListener, EasyPermissions.PermissionCallbacks,
        DefaultHardwareBackBtnHandler, PermissionAwareActivity, CTInboxListener {


    /**
     * Both start as "" and are only replaced by text cut from a link, so neither becomes null
     * through the code below.
     */
    public static String id = "";
    public static String itemId = "";
    /**
     * These boxed flags stay null until a route sets them. The code here only ever sets them to
     * true.
     */
    public static Boolean isContainIdentity;
    public static Boolean isOfferContainsIdentity;
    public static Boolean isBillsContainsIdentity;
    public static String offerID;
    /**
     * Reset to false at the start of every bills route before it is read, so unboxing it there
     * never sees null.
     */
    private static Boolean isInList;
    public AvailableOffersResponse offers = null;
    public String accountNumber = null;
    public List<AllowanceCardResponse> listAllowanceCards = null;
    public List<Product> listAddons = null;
    public String lineValidity = null;
    public String currentNumber = "";
    public String serviceNumber;
    public boolean isOffersOTPDeepLink = false;
    public String offresDeepLinkID = "";

    /**
     * Opens the new-plan purchase screen. A link carrying Identity is bought directly. Otherwise a
     * single number is used, or the user picks among OOREDOO_ONE_NUMBERS.
     */
    private void navigateToOoredooOneNewPlan(String dLinkUri) {

        String uri = dLinkUri;
        // With no '?', indexOf gives -1, so the whole link is searched. For "x?a=1&Identity=5"
        // this yields "a=1&Identity=5".
        String subString = uri.substring(uri.indexOf("?") + 1);
        if (subString.contains("Identity")) {
            String[] params = uri.split("&");
            // Exactly two parts must be item first, then Identity. With any other count only id is
            // read from params[0], and itemId keeps its earlier static value.
            if (params.length == 2) {
                String itemIdString = params[0];
                String idString = params[1];

                itemId = itemIdString.substring(itemIdString.indexOf("=") + 1);
                id = idString.substring(idString.indexOf("=") + 1);


            } else {
                String idString = params[0];
                id = idString.substring(idString.indexOf("=") + 1);

            }

            if (itemId != null) {
                Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                intent.putExtra("sim", "simNumber");
                intent.putExtra("id", "id");
                intent.putExtra("serviceNumber", serviceNumber);
                intent.putExtra("productId", itemId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                intent.putExtra("sim", "simNumber");
                intent.putExtra("id", "id");
                intent.putExtra("serviceNumber", serviceNumber);
                startActivity(intent);
            }

        } else if (subString.contains("item_id")) {
            // This branch never parses the link. productId is whatever itemId already holds. It
            // runs when a user is known by MSISDN or has exactly one account.
            if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                // Launches only if currentNumber resolves to a matching service. Otherwise nothing
                // opens.
                if (getServiceIdOfNumberOoredooOne(currentNumber) != null) {
                    Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                    intent.putExtra("sim", "simNumber");
                    intent.putExtra("id", "id");
                    intent.putExtra("serviceNumber", serviceNumber);
                    intent.putExtra("productId", itemId);
                    startActivity(intent);
                }
            } else {
                // The intent carries the serviceNumber field. The picked service is only checked
                // for null and for the "ooredoo_one" filter type.
                showPersonalisedNumberSelection(NumberFilterType.OOREDOO_ONE_NUMBERS, (accountNumber, service, filterType) -> {
                    if (service != null && "ooredoo_one".equals(filterType)) {
                        Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                        intent.putExtra("sim", "simNumber");
                        intent.putExtra("id", "id");
                        intent.putExtra("serviceNumber", serviceNumber);
                        intent.putExtra("productId", itemId);
                        startActivity(intent);
                    }
                }, "ooredooOneNewPlanIdSelection");
            }
        } else {
            // If a user is known by MSISDN but has several accounts, the inner check fails and
            // nothing opens. The picker is shown only when this outer check fails.
            if (Utils.getUserByMSISDN() != null && Utils.getUser() != null && Utils.getUser().getAccounts() != null) {
                if (Utils.getUser().getAccounts().length == 1) {
                    if (getServiceIdOfNumberOoredooOne(currentNumber) != null) {
                        Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                        intent.putExtra("sim", "simNumber");
                        intent.putExtra("id", "id");
                        intent.putExtra("serviceNumber", serviceNumber);
                        startActivity(intent);
                    }
                }
            } else {
                showPersonalisedNumberSelection(NumberFilterType.OOREDOO_ONE_NUMBERS, (accountNumber, service, filterType) -> {
                    if (service != null && "ooredoo_one".equals(filterType)) {
                        Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                        intent.putExtra("sim", "simNumber");
                        intent.putExtra("id", "id");
                        intent.putExtra("serviceNumber", serviceNumber);
                        startActivity(intent);
                    }
                }, "ooredooOneNewPlanSelection");
            }
        }
    }

    /**
     * Same parsing as the plan route above. The difference is that the picker offers
     * SHAHRY_AND_OOREDOO_ONE_NUMBERS and accepts any non-null selection whatever its filter type.
     */
    private void navigateToHomePlusOoredooOneNewPlan(String dLinkUri) {

        String uri = dLinkUri;
        String subString = uri.substring(uri.indexOf("?") + 1);
        if (subString.contains("Identity")) {
            String[] params = uri.split("&");
            if (params.length == 2) {
                String itemIdString = params[0];
                String idString = params[1];

                itemId = itemIdString.substring(itemIdString.indexOf("=") + 1);
                id = idString.substring(idString.indexOf("=") + 1);


            } else {
                String idString = params[0];
                id = idString.substring(idString.indexOf("=") + 1);

            }

            if (itemId != null) {
                Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                intent.putExtra("sim", "simNumber");
                intent.putExtra("id", "id");
                intent.putExtra("serviceNumber", serviceNumber);
                intent.putExtra("productId", itemId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                intent.putExtra("sim", "simNumber");
                intent.putExtra("id", "id");
                intent.putExtra("serviceNumber", serviceNumber);
                startActivity(intent);
            }

        } else if (subString.contains("item_id")) {
            if (Utils.getUserByMSISDN() != null || Utils.getUser().getAccounts().length == 1) {
                if (getServiceIdOfNumberOoredooOne(currentNumber) != null) {
                    Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                    intent.putExtra("sim", "simNumber");
                    intent.putExtra("id", "id");
                    intent.putExtra("serviceNumber", serviceNumber);
                    intent.putExtra("productId", itemId);
                    startActivity(intent);
                }
            } else {
                // No filter-type check here, so a picked number of either type opens the purchase
                // screen.
                showPersonalisedNumberSelection(NumberFilterType.SHAHRY_AND_OOREDOO_ONE_NUMBERS, (accountNumber, service, filterType) -> {
                    if (service != null) {
                        Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                        intent.putExtra("sim", "simNumber");
                        intent.putExtra("id", "id");
                        intent.putExtra("serviceNumber", serviceNumber);
                        intent.putExtra("productId", itemId);
                        startActivity(intent);
                    }
                }, "ooredooOneNewPlanIdSelection");
            }
        } else {
            if (Utils.getUserByMSISDN() != null && Utils.getUser() != null && Utils.getUser().getAccounts() != null) {
                if (Utils.getUser().getAccounts().length == 1) {
                    if (getServiceIdOfNumberOoredooOne(currentNumber) != null) {
                        Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                        intent.putExtra("sim", "simNumber");
                        intent.putExtra("id", "id");
                        intent.putExtra("serviceNumber", serviceNumber);
                        startActivity(intent);
                    }
                }
            } else {
                showPersonalisedNumberSelection(NumberFilterType.SHAHRY_AND_OOREDOO_ONE_NUMBERS, (accountNumber, service, filterType) -> {
                    if (service != null) {
                        Intent intent = new Intent(BaseScreenActivity.this, BuyHomePlusActivity.class);
                        intent.putExtra("sim", "simNumber");
                        intent.putExtra("id", "id");
                        intent.putExtra("serviceNumber", serviceNumber);
                        startActivity(intent);
                    }
                }, "ooredooOneNewPlanSelection");
            }
        }
    }

    /**
     * If the Identity number is one of the user's own services, its dashboard replaces the home
     * container. In every other case the pay-bill screen opens.
     */
    private void navigateToBillsScreen(String dLinkUri) {
        String uri = dLinkUri;
        String requiredString = uri.substring(uri.indexOf("?") + 1);

        if (requiredString.contains("Identity")) {
            // Read from the parsed query, falling back to "" when Identity is absent.
            id = getOrDefaultValue(getQueryParams(dLinkUri), "Identity", "");
            isInList = false;
            // Only full logins are matched against their accounts. An MSISDN user goes straight to
            // bills. When both users are null, nothing happens.
            if (Utils.getUser() != null && Utils.getUserByMSISDN() == null) {
                if (Utils.getUser().getAccounts() != null) {
                    for (Account account : Utils.getUser().getAccounts()) {
                        if (account.getServices() != null) {
                            for (Service service : account.getServices()) {
                                if (service.getServiceNumber().equals(id)) {
                                    isInList = true;
                                    MyNumber number = new MyNumber();
                                    Service service1 = getNumber(id);
                                    number.setNumber(id);
                                    number.setType(getServiceType(id));
                                    number.setServiceID(service1.getServiceId());
                                    // The service ID picks the dashboard. Any other type replaces
                                    // nothing, yet still counts as found, so bills is skipped.
                                    if (number.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                                        safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(getNumber(number), getAccountNumber(number)),"homeScreen");
                                    } else if (number.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                                        safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(getNumber(number), "mbb", getAccountNumber(number)),"homeScreen");

                                    } else if (number.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                                        safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(getNumber(number), getAccountNumber(number)), "homeScreen");

                                    }
                                    isBillsContainsIdentity = true;
                                    // This leaves only the services loop. The remaining accounts
                                    // are still scanned.
                                    break;
                                }

                            }
                        }
                    }
                }

                if (!isInList) {
                    navigateToBills();
                }
            } else if (Utils.getUserByMSISDN() != null) {
                navigateToBills();
            }
        } else {
            navigateToBills();
        }
    }

    private void navigateToOffers(String dLinkUri) {

        // id must already hold the linked number. The link text here is only used to check for
        // item_id.
        if (Utils.getUserByMSISDN() != null) {
            // Compares only the first service of the first account.
            if (Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber().equals(id)) {
                isOfferContainsIdentity = true;
            } else {
                if (getServiceIdOfNumberHala(currentNumber) != null) {
                    // Marks the offers flow as an OTP deep link. The offer ID is copied from the
                    // static offerID rather than parsed from this link.
                    isOffersOTPDeepLink = true;
                    // Requires a '?' after position 0. A link starting with '?' is ignored here.
                    if ((dLinkUri.indexOf("?") > 0)) {
                        String subString = dLinkUri.substring(dLinkUri.indexOf("?") + 1);
                        if (subString.contains("item_id")) {
                            offresDeepLinkID = offerID;
                        }
                    }
                }

            }
        } else {
            // A missing user or more than one account falls through to the number picker.
            if (Utils.getUser() != null && Utils.getUser().getAccounts().length == 1) {
                if (Utils.getUser().getAccounts()[0].getServices()[0].getServiceNumber().equals(id)) {
                    isOfferContainsIdentity = true;
                } else {
                    if (getServiceIdOfNumberHala(currentNumber) != null) {
                        isOffersOTPDeepLink = true;
                        if ((dLinkUri.indexOf("?") > 0)) {
                            String subString = dLinkUri.substring(dLinkUri.indexOf("?") + 1);
                            if (subString.contains("item_id")) {
                                offresDeepLinkID = offerID;
                            }
                        }
                    }
                }
            } else {
                showOffersSelectionNumbers();
            }
        }

    }

    /**
     * Opens the dashboard on its third-party tab. When the needed lists are not loaded yet, the
     * user picks a number instead.
     */
    public void goTo3rdParty() {
        Service service = getServiceIdOfNumber(serviceNumber);

        Intent intent = new Intent(BaseScreenActivity.this, DashboardRevampActivity.class);
        if (service == null) {
            // Falls back to a prepaid lookup when no service matches serviceNumber.
            service = getServiceIdOfNumberHala(serviceNumber);
            if (listAddons == null) {
                showPersonalisedNumberSelection(NumberFilterType.ALL_MOBILE_NUMBERS, (selectedNumber, originalService, filterType) -> {
                    if (originalService != null) {
                        if ("hala".equals(filterType)) {
                            Intent intent1 = new Intent(BaseScreenActivity.this, DashboardRevampActivity.class);
                            intent1.putExtra("selectedService", originalService);
                            intent1.putExtra("accountNumber", accountNumber);
                            intent1.putExtra("offersList", offers);
                            // The array is sized to the list, so toArray fills and returns it
                            // rather than allocating a new one.
                            AllowanceCardResponse[] arrAllowance = new AllowanceCardResponse[listAllowanceCards.size()];
                            listAllowanceCards.toArray(arrAllowance);
                            intent1.putExtra("allowanceList", arrAllowance);
                            intent1.putExtra("openThirdPartTab", true);

                            Product[] arrAddons = new Product[listAddons.size()];
                            listAddons.toArray(arrAddons);
                            intent1.putExtra("subscriptions", arrAddons);
                            intent1.putExtra("lineValidity", lineValidity);
                            startActivity(intent1);
                        }
                    }
                }, "goTo3rdPartyAddonsSelection");
                // Returning here means the intent built above is never started. Only a "hala"
                // selection opens a screen.
                return;
            } else {
                Product[] arrAddons = new Product[listAddons.size()];
                listAddons.toArray(arrAddons);
                intent.putExtra("subscriptions", arrAddons);
                intent.putExtra("lineValidity", lineValidity);
            }
        }
        // service may still be null at this point if neither lookup matched.
        intent.putExtra("selectedService", service);
        intent.putExtra("accountNumber", accountNumber);
        intent.putExtra("offersList", offers);


        // Without allowance cards the prepared intent is dropped. Only a "shahry" selection opens
        // a screen.
        if (listAllowanceCards == null) {
            showPersonalisedNumberSelection(NumberFilterType.ALL_MOBILE_NUMBERS, (selectedNumber, originalService, filterType) -> {
                if (originalService != null) {
                    if ("shahry".equals(filterType)) {
                        Intent intent1 = new Intent(BaseScreenActivity.this, DashboardRevampActivity.class);
                        intent1.putExtra("selectedService", originalService);
                        intent1.putExtra("accountNumber", accountNumber);
                        intent1.putExtra("offersList", offers);
                        AllowanceCardResponse[] arrAllowance = new AllowanceCardResponse[listAllowanceCards.size()];
                        listAllowanceCards.toArray(arrAllowance);
                        intent1.putExtra("allowanceList", arrAllowance);
                        intent1.putExtra("openThirdPartTab", true);
                        startActivity(intent1);
                    }
                }
            },"goTo3rdPartyAllowanceSelection");
        } else {
            AllowanceCardResponse[] arrAllowance = new AllowanceCardResponse[listAllowanceCards.size()];
            listAllowanceCards.toArray(arrAllowance);
            intent.putExtra("allowanceList", arrAllowance);
            intent.putExtra("openThirdPartTab", true);
            startActivity(intent);
        }
    }


    private void navigateToBills() {

        Intent intent = new Intent(this, RnPaybillReactActivity.class);
        // The service type comes from currentNumber, not from the link.
        intent.putExtra("serviceType", getServiceId(currentNumber));
        // Tells the pay-bill screen it was reached from a deep link.
        intent.putExtra("origin", "DEEPLINK");
        startActivity(intent);

    }

    /**
     * The serviceNumber parameter shadows the field of the same name. Every lookup in this method
     * uses the parameter.
     */
    private void navigateToChangePlan(String dLinkUri, String serviceNumber) {

        if (Utils.getUserByMSISDN() != null) {
            if (Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber().equals(serviceNumber)) {
                // itemId comes from earlier link parsing. When it is empty, the general plans
                // screen opens.
                if (!itemId.isEmpty()) {
                    openPlans(itemId);
                } else {
                    openPlans();
                }
            } else {
                openPlans();
            }

            // For a Baytna family plan the dashboard is started after the plans screen, so it
            // opens on top of it with the manage view requested.
            Service service = getServiceIdOfNumber(serviceNumber);
            if (service != null && service.isBaytnaFamilyPlan()) {
                Intent intent = new Intent(this, DashboardRevampActivity.class);
                intent.putExtra("openManageBaytna", true);
                intent.putExtra("selectedService", service);
                intent.putExtra("accountNumber", accountNumber);
                intent.putExtra("offersList", offers);
                AllowanceCardResponse[] arrAllowance = new AllowanceCardResponse[listAllowanceCards.size()];
                listAllowanceCards.toArray(arrAllowance);
                intent.putExtra("allowanceList", arrAllowance);

                String uri = dLinkUri;
                String[] params = uri.split("&");
                startActivity(intent);

            }
        } else {
            // getUser() must be non-null here. Zero or several accounts lead to the picker.
            if (Utils.getUser().getAccounts() != null && Utils.getUser().getAccounts().length == 1) {
                if (Utils.getUser().getAccounts()[0].getServices()[0].getServiceNumber().equals(serviceNumber)) {
                    if (!itemId.isEmpty()) {
                        openPlans(itemId);
                    } else {
                        openPlans();
                    }
                } else {
                    openPlans();
                }

                Service service = getServiceIdOfNumber(serviceNumber);
                if (service != null && service.isBaytnaFamilyPlan()) {
                    Intent intent = new Intent(this, DashboardRevampActivity.class);
                    intent.putExtra("openManageBaytna", true);
                    intent.putExtra("selectedService", service);
                    intent.putExtra("accountNumber", accountNumber);
                    intent.putExtra("offersList", offers);
                    AllowanceCardResponse[] arrAllowance = new AllowanceCardResponse[listAllowanceCards.size()];
                    listAllowanceCards.toArray(arrAllowance);
                    intent.putExtra("allowanceList", arrAllowance);

                    String uri = dLinkUri;
                    String[] params = uri.split("&");
                    startActivity(intent);

                }
            } else {
                // Only a postpaid selection is acted on. It shows that number's dashboard in place
                // of plans.
                showPersonalisedNumberSelection(NumberFilterType.SHAHRY_NUMBERS, (selectedNumber, originalService, filterType) -> {
                    if (originalService != null) {
                        if ("shahry".equals(filterType)) {
                            safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(originalService, selectedNumber), "homeScreen");
                            isContainIdentity = true;

                        }
                    }
                }, "navigateChangePlanSelection");
            }
        }
    }

    private void showOffersSelectionNumbers() {
        // The fragments receive the serviceNumber field, not selectedNumber. Filter types without
        // a case leave the screen unchanged.
        showPersonalisedNumberSelection(NumberFilterType.ALL_NUMBERS, (selectedNumber, originalService, filterType) -> {
            if (originalService != null) {
                switch (filterType) {
                    case "shahry":
                        safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(originalService, serviceNumber), "homeScreen");
                        isOfferContainsIdentity = true;
                        break;
                    case "ooredoo_one":
                        safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(originalService, serviceNumber), "homeScreen");
                        isOfferContainsIdentity = true;
                        break;
                    case "hala":
                        safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(originalService, serviceNumber), "homeScreen");
                        isOfferContainsIdentity = true;
                        break;

                }
            }
        },"offersNumberSelection");
    }

    // Show home screen selection based on the service type
   private void showHomeSelectionNumbers(){
       // Unlike the offers picker, this one sets no identity flag. Unknown filter types are
       // ignored.
       showPersonalisedNumberSelection(NumberFilterType.ALL_NUMBERS, (selectedNumber, originalService, filterType) ->{
           if (originalService != null) {
               switch (filterType) {
                   case "shahry":
                       safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(originalService, serviceNumber), "homeScreen");
                       break;
                   case "ooredoo_one":
                       safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(originalService, serviceNumber), "homeScreen");
                       break;
                   case "hala":
                       safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(originalService, serviceNumber), "homeScreen");
                       break;
               }
           }
       },"homeNumberSelection");
   }

    /**
     * Tells showPersonalisedNumberSelection which of the user's numbers to offer.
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
}
