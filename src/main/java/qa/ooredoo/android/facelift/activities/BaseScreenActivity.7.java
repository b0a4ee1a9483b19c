package qa.ooredoo.android.facelift.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InboxMessageButtonListener;
import com.clevertap.android.sdk.InboxMessageListener;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.SingleShotLocationProvider;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.events.FireBaseEvent;
import qa.ooredoo.android.events.PersonalisedDeepLinkEvent;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.NetworkErrorMessageFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel;
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.EShopActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsActivity;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.android.ui.views.OoredooBottomNavigation;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.ScreenTemplate;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class BaseScreenActivity extends BaseActivity implements LoginContract.View,
        SharedPreferences.OnSharedPreferenceChangeListener, OoredooBottomNavigation.BottomNavigationSizeChangeListener, InboxMessageListener
        , InAppNotificationButtonListener, InboxMessageButtonListener, EasyPermissions.PermissionCallbacks,
        DefaultHardwareBackBtnHandler, PermissionAwareActivity, CTInboxListener {

    /**
     * Static and shared across instances, holding values from the last parsed link.
     */
    public static String id = "";
    public static String itemId = "";

    SecurePreferences sharedPreferences;
    CleverTapAPI clevertapDefaultInstance;

    private MyDialog myDialog;
    public String currentNumber = "";
    private AsyncViewModel asyncViewModel;

    /**
     * Passed to the number picker to limit which numbers are offered.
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
     * Defaults to false when the auto-login key was never stored.
     */
    private boolean checkLogin() {
        return this.sharedPreferences.getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false);
    }

    @Override
    public void onSizeChangeEnd() {
        // This flag is set before the connectivity check, so it is true on every path.
        Utils.BOTTOM_NAVIGATION_SIZE_CHANGED_COMPLETE = true;
        Log.d("BaseScreenActivity", "onSizeChangeEnd: ");
        // When offline, the error fragment replaces the home container and no login is attempted.
        if (!Utils.isConnectingToInternet()) {
            hideProgress();
            callNetWorkErrorMessageFragment(getResources().getString(R.string.internetMessage));
        } else {
            // Auto-login runs if the stored flag is set or an in-memory OTP token exists.
            // Otherwise fragments refresh directly.
            if (checkLogin() || checkToken()) {
                Log.e("DATA RECEIVED", "checkAutoLogin");
                checkAutoLogin();
            } else {
                hideProgress();
                updateFragments();
            }
        }
        // Runs in every branch, offline included.
        setAppEnv(true, this);
    }

    private void callNetWorkErrorMessageFragment(String message) {
        NetworkErrorMessageFragment networkErrorMessageFragment = new NetworkErrorMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        networkErrorMessageFragment.setArguments(bundle);
        safelyReplaceFragment(this, R.id.homeMainContainer,
                networkErrorMessageFragment, "homeScreen");
    }


    @Override
    public void setAppEnv(boolean flag, Context context) {

        String appEnv = flag ? "true" : "false";
        final Context c = context;
        final SecurePreferences sharedPref = new SecurePreferences(c);
        String deviceId = sharedPref.getString(Constants.DEVICE_ID_KEY, "");
        String fcm_id = FirebaseInstanceId.getInstance().getToken();
        String sid = sharedPref.getString(Constants.SID, "");
        String isRoaming = sharedPref.getString(Constants.IS_ROAMING_KEY, "");
        String networkType = sharedPref.getString(Constants.CURRENT_NETWORK_KEY, "");
        String latitude = String.valueOf(sharedPref.getString(Constants.LAT_KEY, ""));
        String longitude = sharedPref.getString(Constants.LNG_KEY, "");
        // ViewModelProvider scoped to this activity returns the same AsyncViewModel on repeated
        // calls.
        asyncViewModel = new ViewModelProvider(this).get(AsyncViewModel.class);

        // This is a positional list: empty strings hold slots, so order must not change.
        List<String> param = new ArrayList<>();
        param.add(appEnv);
        param.add(deviceId);
        param.add(FirebaseInstanceId.getInstance().getToken());
        param.add(isRoaming);
        param.add(Utils.getPreferredNumber(c));
        param.add(networkType);
        param.add("");
        param.add(latitude);
        param.add(longitude);
        param.add(fcm_id);
        param.add("");
        param.add("");
        param.add(Localization.isArabic() ? "ARABIC" : "ENGLISH");
        param.add("");
        param.add("");
        param.add("");

        // The observer is tied to this activity's lifecycle and stops when it is destroyed.
        asyncViewModel.getResponse().observe(this, responseResource -> {
            if (responseResource instanceof Resource.Success) {
                // The first-time flag is cleared only on a Success whose result is true. commit()
                // writes synchronously.
                if (responseResource != null && ((Response) ((Resource.Success) responseResource).getData()).getResult()) {
                    SecurePreferences editor = new SecurePreferences(c);
                    editor.edit().putBoolean(Constants.FIRST_TIME_TOKE, false).commit();

                }
            }
        });
    }


    private boolean checkToken() {
        return RepositoriesInjector.inMemoryOTPTokenRepository().hasOTPToken();
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // onStart runs on every return to the foreground, and EventBus throws if the same
            // subscriber registers twice. Sticky events posted while stopped are delivered here on
            // registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // Pairs with onStart so no events reach a stopped activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final FireBaseEvent event) {
        if (event == null) {
            return;
        }
        // Sticky events are redelivered on every register, and registration happens in each
        // onStart. Removing the event keeps it from reappearing after the next stop/start.
        EventBus.getDefault().removeStickyEvent(event);

        myDialog = Utils.deeplinkDialog(this, event.getTitle(), event.getBody(), event.getActionText(),
                event.getClick_action(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();

                        try {
                            // A link with no path makes get(0) throw. The catch then leaves the
                            // dialog closed with no navigation.
                            String screen = Uri.parse(event.getClick_action()).getPathSegments().get(0);
                            goToScreen(screen);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PersonalisedDeepLinkEvent event) {
        if (event == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        try {
            // The first path segment picks the screen. A null or path-less link is caught and
            // ignored.
            String screen = Uri.parse(event.getDeeplink()).getPathSegments().get(0);
            goToScreen(screen);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected ScreenTemplate getScreenTemplate(String category) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String currentDate = sdf.format(new Date());
        Date curDate = Utils.getDateFromString(currentDate);

        // Returns null until the home-screen data is loaded, so callers must handle null.
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get() == null) {
            return null;
        }

        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getAppHomeScreen() == null) {
            return null;
        }

        ScreenTemplate[] mScreenTemplateList = RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
                .getAppHomeScreen()
                .getScreenTemplateList();

        if (mScreenTemplateList != null) {
            for (ScreenTemplate screenTemplate : mScreenTemplateList) {
                // Only the time of day takes part: now is formatted as HH:mm:ss before parsing,
                // and template start and end strings are parsed by the same helper. Both bounds
                // are exclusive, so a template whose start equals the current second is skipped.
                // The first match in array order wins, and the category match ignores case.
                if (curDate.after(Utils.getDateFromString(screenTemplate.getStartTime()))
                        && curDate.before(Utils.getDateFromString(screenTemplate.getEndTime()))
                        && screenTemplate.getUserCategory().equalsIgnoreCase(category)) {
                    return screenTemplate;
                }
            }
        }

        return null;
    }

    /**
     * A case-insensitive number match. The first match returns its prepaid flag. A missing user,
     * null arrays or no match all yield false, the same as postpaid.
     */
    boolean isPrepaidNumber(String serviceNumber) {
        try {
            Account[] accounts = Utils.getUser().getAccounts();
            for (Account account : accounts) {
                for (Service service : account.getServices()) {
                    if (service.getServiceNumber().equalsIgnoreCase(serviceNumber)) {
                        return service.getPrepaid();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    @Override
    public void onInAppButtonClick(HashMap<String, String> hashMap) {
        if (hashMap != null) {
            // A map without "deeplink" passes null to goToScreen.
            goToScreen(hashMap.get("deeplink"));
        }
    }

    @Override
    public void onInboxButtonClick(HashMap<String, String> hashMap) {
        if (hashMap != null) {
            goToScreen(hashMap.get("deeplink"));
        }

    }

    public void navigateToEshop(String deeplink) {
        try {

            // With no '?', indexOf returns -1, so the query string becomes the whole link. For
            // "x?Identity=5" it is "Identity=5"; for "x" it is "x".
            String deeplinkQueryString = deeplink.substring(deeplink.indexOf("?") + 1);
            if (deeplinkQueryString.contains("Identity")) {
                if(!deeplinkQueryString.contains("screen_name")) {
                   if(deeplinkQueryString.contains("item_id")){
                       String[] strArray = deeplink.split("&");
                       Intent mIntent = new Intent(BaseScreenActivity.this, EShopActivity.class);
                       // The product id is whatever follows the first '=' in the first '&' piece
                       // of the full link. For "x?item_id=9&Identity=5" that piece is
                       // "x?item_id=9" and productId is "9", so item_id must come first.
                       mIntent.putExtra("productId", strArray[0].substring(strArray[0].indexOf("=") + 1).toString());
                       mIntent.putExtra("IS_DEEPLINK", true);
                       startActivity(mIntent);
                   }else{
                       Intent mIntent = new Intent(BaseScreenActivity.this, EShopActivity.class);
                       mIntent.putExtra("IS_DEEPLINK", true);
                       startActivity(mIntent);
                   }

                } else {

                    // Everything after the first '=' in the query string. contains() is used, so
                    // "screen_name=view_cart&a=b" still matches.
                    String screenName = deeplinkQueryString.substring(deeplinkQueryString.indexOf("=") + 1);
                    if (screenName.contains("view_cart")) {
                        Intent mIntent = new Intent(BaseScreenActivity.this, EShopActivity.class);
                        mIntent.putExtra("IS_CART_SCREEN", true);
                        mIntent.putExtra("IS_DEEPLINK", true);
                        startActivity(mIntent);
                    }

                }
            }else {
                //without params
                if(deeplink.indexOf("?")<=0){
                    // Reached when the link has no '?' or starts with it.
                    Intent mIntent = new Intent(BaseScreenActivity.this, EShopActivity.class);
                    mIntent.putExtra("IS_DEEPLINK", true);
                    startActivity(mIntent);
                }else {
                    if (deeplinkQueryString.contains("screen_name")) {
                        String screenName = deeplinkQueryString.substring(deeplinkQueryString.indexOf("=") + 1);
                        if (screenName.contains("view_cart")) {
                            Intent mIntent = new Intent(BaseScreenActivity.this, EShopActivity.class);
                            mIntent.putExtra("IS_CART_SCREEN", true);
                            mIntent.putExtra("IS_DEEPLINK", true);
                            startActivity(mIntent);
                        }
                    }
                    if (deeplinkQueryString.contains("item_id")) {
                        Intent mIntent = new Intent(BaseScreenActivity.this, EShopActivity.class);
                        // Takes everything after the first '=' in the whole link. For
                        // "x?item_id=9" this gives "9", but any later parameter stays attached,
                        // e.g. "9&a=b".
                        mIntent.putExtra("productId", deeplink.substring(deeplink.indexOf("=") + 1).toString());
                        mIntent.putExtra("IS_DEEPLINK", true);
                        startActivity(mIntent);

                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onInboxItemClicked(CTInboxMessage message, int contentPageIndex, int buttonIndex) {
        if (message != null) {
            List<String> segs = new ArrayList<>();
            // Only the first content item's action URL is read.
            Uri deeplink = Uri.parse(message.getInboxMessageContents().get(0).getActionUrl());
            segs.add(deeplink.getPath());

            String screen = "";
            if (segs.size() > 0) {
                screen = segs.get(0).replace("/", "");
            }
            final String deeplinkBase = deeplink.toString();
            Set<String> param = deeplink.getQueryParameterNames();

            if (!param.isEmpty()) {
                screen = deeplinkBase.substring(deeplinkBase.lastIndexOf("/") + 1);
            }

            goToScreen(screen);
        }
    }


    /**
     * A provider that throws counts as disabled. This returns true if either GPS or network
     * location is on.
     */
    private boolean checkGPSEnable() {
        LocationManager locationManager;
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled || network_enabled;

    }

    private void setLocationClevertap() {

        // A single location fix is pushed to CleverTap. clevertapDefaultInstance must be non-null
        // when the callback runs.
        if (EasyPermissions.hasPermissions(this) && checkGPSEnable()) {
            SingleShotLocationProvider.requestSingleUpdate(this,
                    new SingleShotLocationProvider.LocationCallback() {
                        @Override
                        public void ongetLocation(Location location) {
                            clevertapDefaultInstance.setLocation(location);
                        }

                        @Override
                        public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {

                        }

                    });
        }
    }

    // Checks whether the user has granted the location permissions
    private boolean hasLocationPermissions() {
        // EasyPermissions requires every listed permission, so both fine and coarse must be
        // granted.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        return EasyPermissions.hasPermissions(getContext(), perms);
    }

    private void navigateToOoredooOneChangePlan(String deepLink) {
        Map<String, String> queryParams;
        String deeplinkQueryString = deepLink.substring(deepLink.indexOf("?") + 1);
        queryParams = getQueryParams(deepLink);
        // These are static fields, so they keep the last parsed link's values across instances.
        // The pickers' lambdas read itemId when they run, not when they are created.
        id = getOrDefaultValue(queryParams, "Identity", "");
        itemId = getOrDefaultValue(queryParams, "item_id", "");
        // This is a substring test. Without a '?' the whole link is searched, so "Identity" in the
        // path also matches.
        if (deeplinkQueryString.contains("Identity")) {
            Service selectedService = getServiceIdOfNumberOoredooOne(id);

            if (itemId != null) {
                Intent mIntent = new Intent(this, OneDetailsActivity.class);
                mIntent.putExtra("openChangePlan", false);
                mIntent.putExtra("SERVICE", selectedService);
                mIntent.putExtra("ooredooOneChangePlanDeepLink", true);
                mIntent.putExtra("productId", itemId);
                startActivity(mIntent);
            } else {
                Intent mIntent = new Intent(this, OneDetailsActivity.class);
                mIntent.putExtra("openChangePlan", false);
                mIntent.putExtra("SERVICE", selectedService);
                mIntent.putExtra("ooredooOneChangePlanDeepLink", true);
                mIntent.putExtra("productId", "");
                startActivity(mIntent);
            }

        } else {
            if (deeplinkQueryString.contains("item_id")) {
                // The number picker is used only when no user is resolved by MSISDN and there is
                // not exactly one account. Otherwise currentNumber picks the service.
                if (Utils.getUserByMSISDN() == null && Utils.getUser().getAccounts().length != 1) {
                    showPersonalisedNumberSelection(
                            NumberFilterType.OOREDOO_ONE_NUMBERS,
                            (number, selectedService, successId) -> {
                                // Selections from other flows or a cancelled pick have a different
                                // id or a null service, and start nothing.
                                if (selectedService != null && "ooredoo_one".equals(successId)) {
                                    Intent mIntent = new Intent(this, OneDetailsActivity.class);
                                    mIntent.putExtra("openChangePlan", false);
                                    mIntent.putExtra("SERVICE", selectedService);
                                    mIntent.putExtra("ooredooOneChangePlanDeepLink", true);
                                    mIntent.putExtra("productId", itemId);
                                    startActivity(mIntent);
                                }
                            },
                            "ooredooOneChangePlanIdSelection"
                    );
                    // Navigation then continues only in the picker callback. That requires a
                    // non-null service and the exact success id, and the tag names the flow.
                    return;
                } else {
                    Service selectedService = getServiceIdOfNumberOoredooOne(currentNumber);
                    if (selectedService != null) {
                        Intent mIntent = new Intent(this, OneDetailsActivity.class);
                        mIntent.putExtra("openChangePlan", false);
                        mIntent.putExtra("SERVICE", selectedService);
                        mIntent.putExtra("ooredooOneChangePlanDeepLink", true);
                        mIntent.putExtra("productId", itemId);
                        startActivity(mIntent);
                        return;
                    }
                }
            } else {
                if (Utils.getUserByMSISDN() == null && Utils.getUser().getAccounts().length != 1) {
                    showPersonalisedNumberSelection(
                            NumberFilterType.OOREDOO_ONE_NUMBERS,
                            (number, selectedService, successId) -> {
                                if (selectedService != null && "ooredoo_one".equals(successId)) {
                                    Intent mIntent = new Intent(this, OneDetailsActivity.class);
                                    mIntent.putExtra("openChangePlan", false);
                                    mIntent.putExtra("SERVICE", selectedService);
                                    mIntent.putExtra("ooredooOneChangePlanDeepLink", true);
                                    mIntent.putExtra("productId", "");
                                    startActivity(mIntent);
                                }
                            },
                            "ooredooOneChangePlanSelection"
                    );
                    return;
                } else {
                    Service selectedService = getServiceIdOfNumberOoredooOne(currentNumber);
                    if (selectedService != null) {
                        Intent mIntent = new Intent(this, OneDetailsActivity.class);
                        mIntent.putExtra("openChangePlan", false);
                        mIntent.putExtra("SERVICE", selectedService);
                        mIntent.putExtra("ooredooOneChangePlanDeepLink", true);
                        mIntent.putExtra("productId", "");
                        startActivity(mIntent);
                    }
                }
            }
        }
    }

    private void navigateToHomePlan(String deepLink) {
        Map<String, String> queryParams;
        String deeplinkQueryString;

        try {
            // Any parse or lookup failure is swallowed, leaving the user on the current screen.
            deeplinkQueryString = deepLink.substring(deepLink.indexOf("?") + 1);
            if (deeplinkQueryString.contains("Identity")) {
                queryParams = getQueryParams(deepLink);
                id = getOrDefaultValue(queryParams, "Identity", "");
                Service selectedService = getServiceIdOfNumberOoredooOne(id);
                // If the identity matches no service, nothing opens.
                if (selectedService != null) {
                    Intent mIntent = new Intent(this, OneDetailsActivity.class);
                    mIntent.putExtra("SERVICE", selectedService);
                    mIntent.putExtra("productId", "");
                    startActivity(mIntent);
                }
            } else {
                if (Utils.getUserByMSISDN() == null && Utils.getUser().getAccounts().length != 1) {
                    showPersonalisedNumberSelection(
                            NumberFilterType.OOREDOO_ONE_NUMBERS,
                            (number, selectedService, successId) -> {
                                if (selectedService != null && "ooredoo_one".equals(successId)) {
                                    Intent mIntent = new Intent(this, OneDetailsActivity.class);
                                    mIntent.putExtra("SERVICE", selectedService);
                                    mIntent.putExtra("productId", "");
                                    startActivity(mIntent);
                                }
                            }, "myHomePlanSelection");

                } else {
                    Service selectedService = getServiceIdOfNumberOoredooOne(currentNumber);
                    if (selectedService != null) {
                        Intent mIntent = new Intent(this, OneDetailsActivity.class);
                        mIntent.putExtra("SERVICE", selectedService);
                        mIntent.putExtra("productId", "");
                        startActivity(mIntent);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void navigateToFiberToTheRoom(String deepLink) {
        Map<String, String> queryParams;
        String deeplinkQueryString;

        try {
            deeplinkQueryString = deepLink.substring(deepLink.indexOf("?") + 1);
            if (deeplinkQueryString.contains("Identity")) {
                queryParams = getQueryParams(deepLink);
                id = getOrDefaultValue(queryParams, "Identity", "");
                Service selectedService = getServiceIdOfNumberOoredooOne(id);
                if (selectedService != null) {
                    Intent mIntent = new Intent(this, OneDetailsActivity.class);
                    mIntent.putExtra("SERVICE", selectedService);
                    mIntent.putExtra("productId", "");
                    // This extra marks the launch as coming from a link. The home-plan flow omits
                    // it.
                    mIntent.putExtra("fromDeeplink", true);
                    startActivity(mIntent);
                }
            } else {
                if (Utils.getUserByMSISDN() == null && Utils.getUser().getAccounts().length != 1) {
                    showPersonalisedNumberSelection(
                            NumberFilterType.OOREDOO_ONE_NUMBERS,
                            (number, selectedService, successId) -> {
                                if (selectedService != null && "ooredoo_one".equals(successId)) {
                                    Intent mIntent = new Intent(this, OneDetailsActivity.class);
                                    mIntent.putExtra("SERVICE", selectedService);
                                    mIntent.putExtra("productId", "");
                                    mIntent.putExtra("fromDeeplink", true);
                                    startActivity(mIntent);
                                }
                            }, "fttrSelection");

                } else {
                    Service selectedService = getServiceIdOfNumberOoredooOne(currentNumber);
                    if (selectedService != null) {
                        Intent mIntent = new Intent(this, OneDetailsActivity.class);
                        mIntent.putExtra("SERVICE", selectedService);
                        mIntent.putExtra("productId", "");
                        mIntent.putExtra("fromDeeplink", true);
                        startActivity(mIntent);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
