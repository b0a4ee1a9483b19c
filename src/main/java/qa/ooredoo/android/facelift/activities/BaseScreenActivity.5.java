package qa.ooredoo.android.facelift.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InboxMessageButtonListener;
import com.clevertap.android.sdk.InboxMessageListener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;
import qa.ooredoo.android.Customs.OoredooDisabledViewPager;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.revamp2020.MbbHomeScreenFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.postpaid.PostPaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.PrepaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.android.react.MainActivity;
import qa.ooredoo.android.ui.views.OoredooBottomNavigation;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;

/**
 * Hosts the home dashboard and its bottom navigation. It also routes deep links and addon links to
 * the dashboard for the chosen number.
 */
public class BaseScreenActivity extends BaseActivity implements LoginContract.View, SharedPreferences.OnSharedPreferenceChangeListener, OoredooBottomNavigation.BottomNavigationSizeChangeListener,
        InboxMessageListener, InAppNotificationButtonListener, InboxMessageButtonListener, EasyPermissions.PermissionCallbacks, DefaultHardwareBackBtnHandler, PermissionAwareActivity, CTInboxListener {


    public ImageView ivMenu;
    public DrawerLayout drawerLayout;



    public OoredooBottomNavigation bottomNavigation;



    @Override
    public void showFailureMessage(String message) {
        Utils.showErrorDialog(this, message);
    }

    /**
     * The extra object is ignored; only the message is shown.
     */
    @Override
    public void showFailureMessage(String message, Object object) {
        showFailureMessage(message);
    }

    public OoredooRegularFontTextView tvTitle;
    public OoredooRelativeLayout rlIcons;
    public List<AllowanceCardResponse> listAllowanceCards = null;
    public AvailableOffersResponse offers = null;
    public String accountNumber = null, nextBillCycleDate = "";
    public boolean isPrepaid = false;

    /**
     * Static fields are shared by all instances and survive activity recreation within the
     * process. Deep-link state set here persists until overwritten.
     */
    public static String id = "";
    public static String itemId = "";
    public static String itemDetailsId;

    public static Boolean isHalaAddons;
    public static Boolean isOredooAddons;

    public static String addonsProductId;
    public static String addonsProductDetailedId;
    public String serviceNumber;

    /**
     * Static Boolean, null until a matching service is found.
     */
    private static Boolean isInList;


    @Override
    public void onSubscriberLoaded(Subscriber user) {

        Utils.setUser(user);

        // Errors from updateFragments are swallowed so that the deep link below is still
        // scheduled. The user is stored first because the fragments read it.
        try {

            updateFragments();

        } catch (Exception ignored) {

        }

        Log.d("BaseScreenActivity", "onSubscriberLoaded: ");
        FirebaseAnalytics.getInstance(this);

        loadDeeplink();

    }



    private void loadDeeplink() {

        // The no-argument Handler binds to the calling thread's Looper, so onSubscriberLoaded must
        // run on a Looper thread. The one-second delay is fixed.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // A launch intent carrying data is treated as a deep link. It is handed to
                // MainActivity in a fresh task, and this activity then finishes. Without data,
                // notification handling runs instead.
                if (getIntent() != null && getIntent().getData() != null) {
                    Intent intent = new Intent(BaseScreenActivity.this, MainActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(getIntent().getData());
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task before
                    // MainActivity starts, so Back cannot return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    openFromNotification();
                }
            }
        }, 1000);

    }


    /**
     * Filters that can be passed to showPersonalisedNumberSelection. The addon pickers here always
     * use ALL_NUMBERS.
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

    public void loadDashBoardPage(MyNumber number) {

        Intent intent = new Intent(this, DashboardRevampActivity.class);
        // The number is resolved to its service object through getServiceIdOfNumber.
        intent.putExtra("selectedService", getServiceIdOfNumber(number.getNumber()));
        intent.putExtra("accountNumber", accountNumber);
        intent.putExtra("offersList", offers);
        // listAllowanceCards starts as null and must be assigned before this call. toArray fills
        // the presized array, so 3 cards give an array of length 3.
        AllowanceCardResponse[] cardResponses = new AllowanceCardResponse[listAllowanceCards.size()];
        AllowanceCardResponse[] responseArray = listAllowanceCards.toArray(cardResponses);
        intent.putExtra("allowanceList", responseArray);
        intent.putExtra("nextBillCycleDate", nextBillCycleDate);
        startActivity(intent);
    }

    public void loadDashBoardPage(String msisdn) {

        Intent intent = new Intent(this, DashboardRevampActivity.class);
        Service number = new Service();
        number.setServiceNumber(msisdn);
        // The Service is built locally from the MSISDN. Its prepaid flag comes from this
        // activity's isPrepaid field, not from a lookup.
        number.setPrepaid(isPrepaid);
        intent.putExtra("selectedService", number);
        intent.putExtra("accountNumber", accountNumber);
        intent.putExtra("offersList", offers);
        AllowanceCardResponse[] cardResponses = new AllowanceCardResponse[listAllowanceCards.size()];
        AllowanceCardResponse[] responseArray = listAllowanceCards.toArray(cardResponses);
        intent.putExtra("allowanceList", responseArray);
        intent.putExtra("nextBillCycleDate", nextBillCycleDate);
        startActivity(intent);
    }

    @Override
    protected void goToDashboard(MyNumber number, int position) {
        showInnerViewPagerContainer(true);
        // Pops count minus one entries and keeps the bottom one. Example: 4 entries give 3 pops,
        // leaving 1.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // Pop everything above the first back stack entry
        for (int i = 1; i < backStackEntryCount; i++) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        try {
            if (getSupportFragmentManager().findFragmentByTag("dashboard") != null) {
                loadDashBoardPage(number);
                return;
            }
            loadDashBoardPage(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isMoreAddonsOTPDeepLink = false;
    public String moreAddonProductId = "";
    public String moreAddonProductDetailedId = "";


    private void navigateToHomeScreen(String urlPath) {

        // With no '?', indexOf returns -1, so the substring starts at 0 and the whole path is
        // searched. contains() also matches "Identity" inside a value. In that case id falls back
        // to "".
        String queryPart = urlPath.substring(urlPath.indexOf("?") + 1); // Extract the query part of the URL

        if (queryPart.contains("Identity")) {

            id = getOrDefaultValue(getQueryParams(urlPath),
                    "Identity", "");

            // Routing only happens when a full user is loaded and no single-number login is
            // active.
            if (Utils.getUser() != null
                    && Utils.getUserByMSISDN() == null) {

                if (Utils.getUser().getAccounts() != null) {
                    for (Account account : Utils.getUser().getAccounts()) {
                        if (account.getServices() != null) {
                            for (Service service : account.getServices()) {
                                // getServiceNumber() must be non-null for every service, or
                                // equals() throws.
                                if (service.getServiceNumber().equals(id)) {
                                    isInList = true;
                                    MyNumber number = new MyNumber();
                                    Service selectService = getNumber(id);
                                    number.setNumber(id);
                                    number.setType(getServiceType(id));
                                    number.setServiceID(selectService.getServiceId());

                                    // The service ID picks the home fragment: OoredooOne, mobile
                                    // broadband, Shahry subscription, and anything else falls to
                                    // the prepaid dashboard. All of them replace the main
                                    // container under the tag "homeScreen".
                                    if (number.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                                OoredooOneDashBoardFragment.Companion.newInstance(
                                                        getNumber(number),
                                                        getAccountNumber(number)),
                                                "homeScreen");

                                    } else if (number.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                                MbbHomeScreenFragment.Companion
                                                        .newInstance(getNumber(number),
                                                                "mbb",
                                                                getAccountNumber(number)),
                                                "homeScreen");

                                    } else if (number.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {

                                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                                PostPaidDashboardFragment.Companion
                                                        .newInstance(getNumber(number),
                                                                getAccountNumber(number)),
                                                "homeScreen");

                                    } else {
                                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                                PrepaidDashboardFragment.Companion
                                                        .newInstance(getNumber(number),
                                                                getAccountNumber(number)),
                                                "homeScreen");
                                    }

                                    Utils.selectedNumber = id;
                                    // break leaves only the services loop, so the remaining
                                    // accounts are still scanned.
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!isInList) {
                    showHomeSelectionNumbers();
                }
            }
        }
    }

    /**
     * Only the text after the first '?' is parsed. Pairs are split on '&' and '='. A pair without
     * '=', or with more than one, is dropped, and with duplicate keys the last one wins. Values
     * are not URL-decoded. Example: "x?Identity=5&flag&k=v" gives {Identity=5, k=v}.
     */
    private Map<String, String> getQueryParams(String urlPath) {
        Map<String, String> queryParams = new HashMap<>();
        if (urlPath.contains("?")) {
            String queryPart = urlPath.substring(urlPath.indexOf("?") + 1);
            String[] queryPairs = queryPart.split("&");
            for (String queryPair : queryPairs) {
                String[] keyValue = queryPair.split("=");
                if (keyValue.length == 2) {
                    queryParams.put(keyValue[0], keyValue[1]);
                }
            }
        }
        return queryParams;
    }

    private String getOrDefaultValue(Map<String, String> params, String key, String defaultValue) {
        return params.containsKey(key) ? params.get(key) : defaultValue;
    }


    /**
     * The branch is chosen by substring: item_id plus detailproduct, then item_id alone, then
     * neither. Any exception ends the routing silently.
     */
    private void navigateToAddons(String url){

        try {

            String queryPath = url.substring(url.indexOf("?") + 1); // Extract the query part of the URL

            if (queryPath.contains("item_id")
                    && queryPath.contains("detailproduct")){

                // A single-number login, or a user with exactly one account, skips the number
                // picker. It only sets the flag and copies product IDs. Utils.getUser() must be
                // non-null when no MSISDN user is set, or the catch below swallows the exception.
                if (Utils.getUserByMSISDN() != null
                        || Utils.getUser().getAccounts().length == 1){

                    isMoreAddonsOTPDeepLink = true;
                    url.split("&");
                    // itemId and itemDetailsId are static and are not parsed from url here. They
                    // must already be set before this call.
                    moreAddonProductId = itemId;
                    moreAddonProductDetailedId = itemDetailsId;


                } else {
                    openAddonsWithProductDetails();
                }

            } else if (queryPath.contains("item_id")){

                if (Utils.getUserByMSISDN() != null
                        || Utils.getUser().getAccounts().length == 1){

                    isMoreAddonsOTPDeepLink = true;
                    moreAddonProductId = itemId;

                } else {
                    openAddonsWithProductID();

                }

            } else {
                if (Utils.getUserByMSISDN() != null
                        || Utils.getUser().getAccounts().length == 1){

                    isMoreAddonsOTPDeepLink = true;

                } else {
                    //open number selection screen with more addons
                    openAddons();

                }
            }

        }catch (Exception exception ){
            exception.getMessage();
        }

    }


    private void openAddonsWithProductDetails() {
        // Shahry numbers get their home fragment replaced and then DashboardRevampActivity opened
        // with the product IDs. Ooredoo One and Hala numbers get the IDs and a flag through static
        // fields. Any other serviceType does nothing.
        showPersonalisedNumberSelection(NumberFilterType.ALL_NUMBERS, (selectedNumbers, selectedNumber, serviceType) -> {
            if (selectedNumber != null) {

                switch (serviceType) {
                    case "shahry":

                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                PostPaidDashboardFragment.Companion
                                        .newInstance(selectedNumber,
                                                serviceNumber),
                                "homeScreen");

                        Intent intentShahry = new Intent(this, DashboardRevampActivity.class);

                        intentShahry.putExtra("openMoreAddons", true);
                        intentShahry.putExtra("selectedService", selectedNumber);
                        intentShahry.putExtra("accountNumber", accountNumber);
                        intentShahry.putExtra("offersList", offers);
                        AllowanceCardResponse[] cardResponsesShahry = new AllowanceCardResponse[listAllowanceCards.size()];

                        AllowanceCardResponse[] newResponseArrayShahry = listAllowanceCards.toArray(cardResponsesShahry);
                        intentShahry.putExtra("allowanceList", newResponseArrayShahry);
                        intentShahry.putExtra("productId", itemId);
                        intentShahry.putExtra("productDetails", itemDetailsId);
                        startActivity(intentShahry);
                        break;

                    case "ooredoo_one":

                        // These statics outlive this activity instance and are not reset here.
                        addonsProductId = itemId;
                        addonsProductDetailedId = itemDetailsId;

                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                OoredooOneDashBoardFragment.Companion.newInstance(selectedNumber, serviceNumber),
                                "homeScreen");

                        isOredooAddons = true;

                        break;

                    case "hala":

                        addonsProductId = itemId;
                        addonsProductDetailedId = itemDetailsId;

                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                PrepaidDashboardFragment.Companion
                                        .newInstance(selectedNumber,
                                                serviceNumber),
                                "homeScreen");

                        isHalaAddons = true;
                        break;
                }


            }
        }, "moreAddonsProductDetailsSelection");
    }

    private void openAddonsWithProductID() {
        // Same routing as openAddonsWithProductDetails, but only the product ID is passed on.
        showPersonalisedNumberSelection(NumberFilterType.ALL_NUMBERS, (selectedNumbers, selectedNumber, serviceType) -> {
            if (selectedNumber != null) {

                switch (serviceType) {
                    case "shahry":

                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                PostPaidDashboardFragment.Companion
                                        .newInstance(selectedNumber,
                                                serviceNumber),
                                "homeScreen");


                        Intent intentShahry = new Intent(this, DashboardRevampActivity.class);
                        intentShahry.putExtra("openMoreAddons", true);
                        intentShahry.putExtra("selectedService", selectedNumber);
                        intentShahry.putExtra("accountNumber", accountNumber);
                        intentShahry.putExtra("offersList", offers);
                        AllowanceCardResponse[] cardResponsesShahry = new AllowanceCardResponse[listAllowanceCards.size()];

                        AllowanceCardResponse[] newResponseArrayShahry = listAllowanceCards.toArray(cardResponsesShahry);
                        intentShahry.putExtra("allowanceList", newResponseArrayShahry);
                        intentShahry.putExtra("productId", itemId);
                        startActivity(intentShahry);
                        break;

                    case "ooredoo_one":

                        addonsProductId = itemId;


                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                OoredooOneDashBoardFragment.Companion.newInstance(selectedNumber, serviceNumber),
                                "homeScreen");

                        isOredooAddons = true;

                        break;

                    case "hala":

                        addonsProductId = itemId;

                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                PrepaidDashboardFragment.Companion
                                        .newInstance(selectedNumber,
                                                serviceNumber),
                                "homeScreen");

                        isHalaAddons = true;
                        break;
                }


            }
        }, "moreAddonsProductIdSelection");
    }

    private void openAddons() {
        // Same routing as the other addon pickers, with no product IDs passed on.
        showPersonalisedNumberSelection(NumberFilterType.ALL_NUMBERS, (selectedNumbers, selectedNumber, serviceType) -> {
            if (selectedNumber != null) {
                switch (serviceType) {
                    case "shahry":

                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                PostPaidDashboardFragment.Companion
                                        .newInstance(selectedNumber,
                                                serviceNumber),
                                "homeScreen");

                        Intent intentShahry = new Intent(this, DashboardRevampActivity.class);
                        intentShahry.putExtra("openMoreAddons", true);
                        intentShahry.putExtra("selectedService", selectedNumber);
                        intentShahry.putExtra("accountNumber", accountNumber);
                        intentShahry.putExtra("offersList", offers);
                        AllowanceCardResponse[] cardResponsesShahry = new AllowanceCardResponse[listAllowanceCards.size()];

                        AllowanceCardResponse[] newResponseArrayShahry = listAllowanceCards.toArray(cardResponsesShahry);
                        intentShahry.putExtra("allowanceList", newResponseArrayShahry);
                        startActivity(intentShahry);
                        break;

                    case "ooredoo_one":

                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                OoredooOneDashBoardFragment.Companion.newInstance(selectedNumber, serviceNumber),
                                "homeScreen");

                        isOredooAddons = true;

                        break;

                    case "hala":

                        safelyReplaceFragment(this, R.id.homeMainContainer,
                                PrepaidDashboardFragment.Companion
                                        .newInstance(selectedNumber,
                                                serviceNumber),
                                "homeScreen");

                        isHalaAddons = true;
                        break;
                }


            }
        }, "moreAddonsSelection");
    }


    @Override
    protected void onDestroy() {
        // When the activity was opened with a non-empty deeplinkHost extra, the cached user state
        // is kept. Otherwise the cached user and the MSISDN user are cleared. The same clearing
        // happens when there is no intent.
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (intent.getStringExtra("deeplinkHost") != null && !intent.getStringExtra("deeplinkHost").isEmpty()) {
            } else {
                Utils.clear(false);
                Utils.clear(false);
                Utils.userByMSISDN = null;
                Utils.setUser(null);
                Utils.setUserByMSISDN(null);
            }
        } else {
            Utils.clear(false);
            Utils.userByMSISDN = null;
            Utils.setUser(null);
            Utils.setUserByMSISDN(null);
        }
        super.onDestroy();
    }


    public void reloadAdapter() {
        // bottomNavigation must be initialised before any of these accessors is called.
        bottomNavigation.getAdapter().notifyDataSetChanged();
    }

    public OoredooDisabledViewPager getViewPager() {
        return bottomNavigation.getViewPager();
    }

    public FrameLayout getInnerViewPagerContainer() {
        return bottomNavigation.getinnerViewPagerContainer();
    }

    /**
     * show=true switches to the inner container and unlocks the drawer. show=false returns to the
     * pager, locks the drawer closed, and pops one back stack entry synchronously. The title and
     * icons change only when tab 0 is current.
     */
    public void showInnerViewPagerContainer(boolean show) {

        if (show) {
            bottomNavigation.getinnerViewPagerContainer().setVisibility(View.VISIBLE);
            bottomNavigation.getViewPager().setVisibility(View.GONE);
            tvTitle.setGravity(Gravity.START);
            tvTitle.setVisibility(View.GONE);
            ivMenu.setVisibility(View.VISIBLE);
            setTitle(R.string.my_numbers);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerLayout.closeDrawer(GravityCompat.START);
            hideIcons();
        } else {
            bottomNavigation.getinnerViewPagerContainer().setVisibility(View.GONE);
            bottomNavigation.getViewPager().setVisibility(View.VISIBLE);
            tvTitle.setGravity(Gravity.CENTER);
            if (bottomNavigation.getViewPager().getCurrentItem() == 0) {
                tvTitle.setVisibility(View.GONE);
                ivMenu.setVisibility(View.GONE);
                rlIcons.setVisibility(View.GONE);
                showIcons();
            }
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // popBackStackImmediate does nothing and returns false when the back stack is empty.
            getSupportFragmentManager().popBackStackImmediate();

        }

    }


    public static void safelyReplaceFragment(
            FragmentActivity activity,
            int containerId,
            Fragment fragment,
            String tag
    ) {
        // A null activity or fragment returns before anything is posted.
        if (activity == null || fragment == null) return;

        // Every check and the commit run inside runOnUiThread, so this can be called from any
        // thread. Each failed check drops the fragment silently and the caller gets no signal. On
        // the main thread the block runs at once; from other threads it is posted.
        activity.runOnUiThread(() -> {
            try {
                // 0️⃣ Basic lifecycle safety
                if (activity.isFinishing() || activity.isDestroyed()) return;

                // 1️⃣ Check container exists and is attached
                View container = activity.findViewById(containerId);
                // A null window token means the container is not attached to a window yet, or no
                // longer is. The replace is skipped instead of targeting a detached view.
                if (container == null || container.getWindowToken() == null) return;

                // Committing after onSaveInstanceState makes the FragmentManager throw
                // IllegalStateException. The isStateSaved check below drops the transaction in
                // that case rather than losing it later or crashing.
                FragmentManager fm = activity.getSupportFragmentManager();

                // 2️⃣ Check fragment manager state
                if (fm.isStateSaved()) return;

                // 3️⃣ Check activity is in STARTED or higher
                Lifecycle.State state = activity.getLifecycle().getCurrentState();
                // Below STARTED the activity is not visible, so the replace is skipped. No retry
                // happens when the activity starts again.
                if (!state.isAtLeast(Lifecycle.State.STARTED)) return;

                // 4️⃣ Perform safe fragment replacement
                fm.beginTransaction()
                        .replace(containerId, fragment, tag)
                        .commitNow();

            } catch (IllegalArgumentException e) {
                Log.w("FragmentUtils", "Failed to replace fragment: " + e.getMessage());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs the same guards as safelyReplaceFragment. The tag is used both as the fragment tag and
     * as the back stack name.
     */
    public static void safelyAddFragment(
            FragmentActivity activity,
            int containerId,
            Fragment fragment,
            String tag
    ) {
        if (activity == null || fragment == null) return;

        activity.runOnUiThread(() -> {
            try {
                // 0️⃣ Basic lifecycle safety
                if (activity.isFinishing() || activity.isDestroyed()) return;

                // 1️⃣ Check container exists and is attached
                View container = activity.findViewById(containerId);
                if (container == null || container.getWindowToken() == null) return;

                FragmentManager fm = activity.getSupportFragmentManager();

                // 2️⃣ Check fragment manager state
                if (fm.isStateSaved()) return;

                // 3️⃣ Check activity is in STARTED or higher
                Lifecycle.State state = activity.getLifecycle().getCurrentState();
                if (!state.isAtLeast(Lifecycle.State.STARTED)) return;

                // 4️⃣ Perform safe fragment add onto the back stack
                fm.beginTransaction()
                        .add(containerId, fragment, tag)
                        .addToBackStack(tag)
                        .commitNow();

            } catch (IllegalArgumentException e) {
                Log.w("FragmentUtils", "Failed to replace fragment: " + e.getMessage());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The FROM_DASHBOARD flag is written into the fragment's existing arguments when present, so
     * earlier extras are kept. setArguments must run before the fragment is added.
     */
    public void navigateToFragmentFromDashboard(Fragment fragment) {
        bottomNavigation.getinnerViewPagerContainer().setVisibility(View.GONE);
        bottomNavigation.getViewPager().setVisibility(View.VISIBLE);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_xlarge));
        ivMenu.setVisibility(View.GONE);
        Bundle extras;
        if (fragment.getArguments() != null) {
            extras = fragment.getArguments();
        } else {
            extras = new Bundle();
        }
        extras.putBoolean(Constants.FROM_DASHBOARD, true);
        fragment.setArguments(extras);
        // An empty tag means findFragmentByTag cannot single out this fragment later.
        safelyAddFragment(this, R.id.homeMainContainer, fragment, "");
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * The logo shows only on the first tab with an empty back stack. If the lookup throws, for
     * example before bottomNavigation is set, the default is true.
     */
    public boolean shouldShowLogo() {
        boolean showLogo = true;
        try {
            showLogo = bottomNavigation.getViewPager().getCurrentItem() == 0 && getSupportFragmentManager().getBackStackEntryCount() == 0;
        } catch (Exception ignored) {

        }
        return showLogo;
    }

}
