package qa.ooredoo.android.facelift.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import com.airbnb.lottie.LottieAnimationView;
import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.CTInboxStyleConfig;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InboxMessageButtonListener;
import com.clevertap.android.sdk.InboxMessageListener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs;
import qa.ooredoo.android.Utils.gifterlogger.GifterLogger;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalisedNumberSelectionFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.notification.EmptyCleverTapInbox;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.android.mvvm.viewmodel.login.CustomerAccountsViewModel;
import qa.ooredoo.android.ui.views.OoredooBottomNavigation;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class BaseScreenActivity extends BaseActivity implements LoginContract.View, SharedPreferences.OnSharedPreferenceChangeListener, OoredooBottomNavigation.BottomNavigationSizeChangeListener, InboxMessageListener, InAppNotificationButtonListener, InboxMessageButtonListener, EasyPermissions.PermissionCallbacks, DefaultHardwareBackBtnHandler, PermissionAwareActivity, CTInboxListener {
    private CustomerAccountsViewModel viewModel;
    public Toolbar toolbar;
    public OoredooBottomNavigation bottomNavigation;
    public ImageView ivLogo, ivSettings, ivDirectoryFilter;
    public ImageView ivShare;
    public ImageView flagIV;
    public AppCompatImageView ivNotification,ivLiveChat;
    public OoredooRegularFontTextView tvTitle;
    public OoredooRelativeLayout rlIcons;
    public ImageView ivMenu;
    public FrameLayout leftDrawer;
    public DrawerLayout drawerLayout;
    public Button fab;
    public LottieAnimationView ivFav;
    CleverTapAPI clevertapDefaultInstance;
    /**
     * Starts true for every new instance; setNewInstant changes it.
     */
    public boolean isNewInstant = true;
    public boolean openNojoomSectionFromDashboardforVouchers = false;
    /**
     * Static, so the value is shared by every instance of this activity; the services click event
     * reads this one, while the gamification event reads the instance field serviceNumber.
     */
    public static String cleverTapServiceNumber;
    public String serviceNumber;

    /**
     * Static nested class with a WeakReference, so a pending update check holds no strong link to
     * this activity and cannot keep it alive after it is destroyed.
     */
    HuaweiCallback huaweiCallback = new HuaweiCallback(this);

    /**
     * Returns the service name of the first service, across all accounts, whose number matches
     * case-insensitively; when nothing matches, the fixed fallback name below is returned.
     */
    private String getServiceType(String serviceNumber) {
        for (Account account : Utils.getUser().getAccounts()) {
            for (Service service : account.getServices()) {
                if (service.getServiceNumber().equalsIgnoreCase(serviceNumber))
                    return service.getServiceName();
            }
        }
        return "Ooredoo TV";
    }

    public void checkUpdate() {
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, huaweiCallback);
    }

    private PermissionListener mPermissionListener;

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        this.mPermissionListener = listener;
        // Calls the framework's two-argument overload, not this method again; the listener is
        // stored first, and a second request replaces the earlier listener.
        requestPermissions(permissions, requestCode);
    }

    private void boxEvent(Service serviceDetailsResponse) {
        GifterLogger.getInstance().logGiffterEvent(serviceDetailsResponse, "NEW_LOGIN", "", getContext());
    }

    /**
     * Must run after the content view is set. ivFav and flagIV are dereferenced right away, so the
     * layout must contain both ids or this throws NullPointerException.
     */
    private void bindView() {
        ivLogo = findViewById(R.id.ivLogo);
        ivShare = findViewById(R.id.ivShare);
        ivSettings = findViewById(R.id.ivSettings);
        ivDirectoryFilter = findViewById(R.id.ivDirectoryFilter);
        toolbar = findViewById(R.id.toolbar);
        flagIV = findViewById(R.id.flagIV);
        ivNotification = findViewById(R.id.ivNotification);
        bottomNavigation = findViewById(R.id.bottomNavigation);
        tvTitle = findViewById(R.id.tvTitle);
        rlIcons = findViewById(R.id.rlIcons);
        ivMenu = findViewById(R.id.ivMenu);
        leftDrawer = findViewById(R.id.left_drawer);
        drawerLayout = findViewById(R.id.drawer_layout);
        fab = findViewById(R.id.fab);
        ivFav = findViewById(R.id.ivFav);
        ivLiveChat = findViewById(R.id.ivLiveChat);

        ivFav.setOnClickListener(v -> {
            onFavClicked();
        });

        flagIV.setOnClickListener(v -> {
            onFlagClicked();
        });
    }

    @Override
    public void inboxDidInitialize() {

        CTInboxStyleConfig inboxStyleConfig = new CTInboxStyleConfig();
        inboxStyleConfig.setBackButtonColor("#000000");
        inboxStyleConfig.setNavBarTitleColor("#000000");
        inboxStyleConfig.setNavBarTitle("Notifications");
        inboxStyleConfig.setNavBarColor("#FFFFFF");
        inboxStyleConfig.setInboxBackgroundColor("#E0E0E0");

        // An empty inbox opens its own screen instead of the styled inbox, so the style config is
        // only used when there is at least one message.
        if (clevertapDefaultInstance.getInboxMessageCount() == 0) {
            Intent in = new Intent(BaseScreenActivity.this, EmptyCleverTapInbox.class);
            startActivity(in);
        } else
            clevertapDefaultInstance.showAppInbox(inboxStyleConfig);

    }

    @Override
    public void inboxMessagesDidUpdate() {
    }

    @Override
    public void onForgotPasswordSubmitted(ResetPasswordResponse response) {

    }

    @Override
    public void onPINGenerated(GeneratePinResponse response) {

    }

    @Override
    public void onPINVerified(VerifyPinResponse response) {

    }

    @Override
    public void onAuthenticationSuccessful() {
    }

    @Override
    public void hideProgressDelay() {
    }

    private void goodiesCleverTapEvent() {
        // service_number comes from the instance field, so it is null until serviceNumber is set.
        HashMap<String, Object> logEvent = new HashMap<>();
        logEvent.put("journey_name", "Gamification");
        logEvent.put("service_number", serviceNumber);
        logEvent.put("object_location", "Home Page");
        logEvent.put("object", "Button");
        logEvent.put("object_name", "Gamification Button");
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.Click.getValue(), logEvent);
    }

    private void servicesCleverTapClickEvent(String category, String subCategory) {
        HashMap<String, Object> logEvent = new HashMap<>();
        logEvent.put("journey_name", "Services");
        logEvent.put("sub_journey", category);
        logEvent.put("product", subCategory);
        logEvent.put("service_number", cleverTapServiceNumber);
        logEvent.put("object_location", "Home Page");
        logEvent.put("object", "Button");
        logEvent.put("object_name", "Services Button");
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.Click.getValue(), logEvent);
    }

    //set OpenNojoomSectionFromDashboard flag.
    public void setOpenNojoomFromDashboardSection(boolean Lowbalancestatus) {
        // Same as assigning Lowbalancestatus directly; false clears the flag.
        if (Lowbalancestatus)
            this.openNojoomSectionFromDashboardforVouchers = true;
        else
            this.openNojoomSectionFromDashboardforVouchers = false;
    }

    @Override
    public void invokeDefaultOnBackPressed() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public boolean isNewInstant() {
        return isNewInstant;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    public void setNewInstant(Boolean newInstant) {
        this.isNewInstant = newInstant;
    }

    // ================== PERSONALISED NUMBER SELECTION DIALOG ==================

    /**
     * Callback interface for service selection
     */
    public interface ServiceSelectionCallback {
        void onServiceSelected(String selectedNumber, Service service, String serviceType);

        /**
         * Default no-op so implementers may ignore it. Every failure path in the selection flow
         * ends here, never in onServiceSelected.
         */
        default void onSelectionCancelled() {
            // Optional callback
        }
    }

    /**
     * Show personalized number selection dialog with full callback support
     * @param filterType Type of numbers to filter
     * @param callback Callback to handle the selected service
     * @param tag Fragment tag of the dialog; a generated one is used when null or empty
     */
    public void showPersonalisedNumberSelection(
            NumberFilterType filterType,
            ServiceSelectionCallback callback,
            String tag) {

        // Every later outcome is reported through the callback, so without one there is nothing to
        // report to.
        if (callback == null) {
            Log.e("BaseScreenActivity", "showPersonalisedNumberSelection: callback is null, aborting");
            return;
        }

        if (tag == null || tag.isEmpty()) {
            // A generated tag differs on each call, so the already-visible check in
            // showNumberSelectionDialog only blocks duplicates when callers pass a fixed tag.
            tag = "personalisedNumberSelection_" + System.currentTimeMillis();
        }

        List<String> numbersList = getNumbersListByFilterType(filterType);

        if (numbersList != null && !numbersList.isEmpty()) {
            // newInstance takes an ArrayList; the copy also keeps the dialog's list apart from the
            // source list.
            showNumberSelectionDialog(new ArrayList<>(numbersList), callback, tag);
        } else {
            Log.e("BaseScreenActivity", "showPersonalisedNumberSelection: Numbers list is empty, refreshing user data");
            // Null and empty lists both fall back to reloading the accounts before giving up.
            loadUserDataAndShowDialog(filterType, callback, tag);
        }
    }


    private void loadUserDataAndShowDialog(
            NumberFilterType filterType,
            ServiceSelectionCallback callback,
            String tag) {

        try {
            showProgress();
            initViewModel();

            if (Utils.getUser() != null) {
                // The response comes back through the getUser() LiveData, which also hands its
                // latest value to the observer registered below.
                viewModel.loadCustomerAccounts();

                // Use a flag to prevent multiple dialog shows
                final boolean[] dialogShown = {false};

                // Holds the observer so it can refer to itself when unregistering.
                final Observer<CustomerAccountsResponse>[] observerArray = new Observer[1];

                observerArray[0] = new Observer<CustomerAccountsResponse>() {
                    @Override
                    public void onChanged(CustomerAccountsResponse customerAccountsResponse) {
                        // Check if dialog already shown
                        if (dialogShown[0]) {
                            Log.d("BaseScreenActivity", "loadUserDataAndShowDialog: Dialog already shown, skipping");
                            return;
                        }

                        try {
                            hideProgress();

                            if (customerAccountsResponse != null && customerAccountsResponse.getSubscriber() != null) {
                                // Stored before the list is rebuilt below, so the rebuild runs
                                // after this response has been applied.
                                Utils.setUser(customerAccountsResponse.getSubscriber());

                                if (viewModel != null && viewModel.getUser() != null) {
                                    // Removed only on a valid response. After an invalid one the
                                    // observer stays attached, and the flag mutes later values.
                                    viewModel.getUser().removeObserver(observerArray[0]);
                                }

                                List<String> updatedNumbersList = getNumbersListByFilterType(filterType);

                                if (updatedNumbersList != null && !updatedNumbersList.isEmpty()) {
                                    dialogShown[0] = true;
                                    showNumberSelectionDialog(
                                            new ArrayList<>(updatedNumbersList),
                                            callback,
                                            tag
                                    );
                                } else {
                                    dialogShown[0] = true;
                                    Log.e("BaseScreenActivity", "loadUserDataAndShowDialog: Still no numbers after refresh");
                                    callback.onSelectionCancelled();
                                }
                            } else {
                                dialogShown[0] = true;
                                Log.e("BaseScreenActivity", "loadUserDataAndShowDialog: Invalid response");
                                callback.onSelectionCancelled();
                            }
                        } catch (Exception e) {
                            Log.e("BaseScreenActivity", "loadUserDataAndShowDialog: Error in observer", e);
                            dialogShown[0] = true;
                            hideProgress();
                            callback.onSelectionCancelled();
                        }
                    }
                };

                if (viewModel != null && viewModel.getUser() != null) {
                    // Bound to this activity's lifecycle, so LiveData drops the observer when the
                    // activity is destroyed.
                    viewModel.getUser().observe(this, observerArray[0]);
                } else {
                    hideProgress();
                    Log.e("BaseScreenActivity", "loadUserDataAndShowDialog: ViewModel or User LiveData is null");
                    callback.onSelectionCancelled();
                }
            } else {
                hideProgress();
                Log.e("BaseScreenActivity", "loadUserDataAndShowDialog: User is null, cannot load data");
                callback.onSelectionCancelled();
            }
        } catch (Exception e) {
            Log.e("BaseScreenActivity", "loadUserDataAndShowDialog: Exception occurred", e);
            hideProgress();
            callback.onSelectionCancelled();
        }
    }


    private void showNumberSelectionDialog(
            ArrayList<String> numbersList,
            ServiceSelectionCallback callback,
            String tag) {

        try {
            // A fragment with this tag that exists but is not yet visible does not block a second
            // show.
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (existingFragment != null && existingFragment.isVisible()) {
                Log.d("BaseScreenActivity", "showNumberSelectionDialog: Dialog already visible with tag: " + tag);
                return;
            }

            // Guards direct callers; both current callers already pass a non-empty list.
            if (numbersList == null || numbersList.isEmpty()) {
                Log.e("BaseScreenActivity", "showNumberSelectionDialog: Numbers list is null or empty");
                callback.onSelectionCancelled();
                return;
            }

            PersonalisedNumberSelectionFragment dialog =
                    PersonalisedNumberSelectionFragment.newInstance(numbersList);

            dialog.setCallbackListener(new PersonalisedNumberSelectionFragment.DialogCloseListener() {
                @Override
                public void onViewClose(String selectedNumber) {

                    if (selectedNumber != null && !selectedNumber.trim().isEmpty()) {
                        // Get the service for the selected number
                        ServiceInfo serviceInfo = getServiceInfoForNumber(selectedNumber);
                        callback.onServiceSelected(
                                selectedNumber,
                                serviceInfo.service,
                                serviceInfo.serviceType
                        );
                    } else {
                        Log.e("BaseScreenActivity", "showNumberSelectionDialog: Selected number is null or empty");
                        callback.onSelectionCancelled();
                    }
                }
            });

            // show() commits a fragment transaction. Any other commit failure is caught below and
            // also ends as a cancellation.
            if (!isFinishing() && !isDestroyed()) {
                dialog.show(getSupportFragmentManager(), tag);
            } else {
                Log.e("BaseScreenActivity", "showNumberSelectionDialog: Activity is finishing or destroyed");
                callback.onSelectionCancelled();
            }
        } catch (Exception e) {
            Log.e("BaseScreenActivity", "showNumberSelectionDialog: Exception occurred", e);
            callback.onSelectionCancelled();
        }
    }




    private List<String> getNumbersListByFilterType(NumberFilterType filterType) {
        try {
            // A null filterType makes the switch throw NullPointerException, which is caught and
            // becomes an empty list. showPersonalisedNumberSelection then reloads the accounts
            // and, still finding no numbers, cancels.
            switch (filterType) {
                case ALL_NUMBERS:
                    return getAllNumbersWithoutCheckServiceID();

                case SHAHRY_NUMBERS:
                    return getShahryNumbers();

                case HALA_NUMBERS:
                    return getHalaNumbers();

                case SHAHRY_HALA_NUMBERS:
                    return getShahryHalaNumbers();

                case OOREDOO_ONE_NUMBERS:
                    return getOoredooOneNumbers();

                case SHAHRY_AND_OOREDOO_ONE_NUMBERS:
                    return getShahryOoredooOneNumbers();

                case HBB_NUMBERS:
                    return getHBBNumbers();

                case ALL_MOBILE_NUMBERS:
                    return getNumbers();

                default:
                    Log.e("BaseScreenActivity", "getNumbersListByFilterType: Unknown filter type: " + filterType);
                    return new ArrayList<>();
            }
        } catch (Exception e) {
            Log.e("BaseScreenActivity", "getNumbersListByFilterType: Exception occurred", e);
            return new ArrayList<>();
        }
    }


    /**
     * Lookup order decides the type. A number that several lookups would match is reported as the
     * first hit: shahry, then hala, ooredoo_one, hbb.
     */
    private ServiceInfo getServiceInfoForNumber(String selectedNumber) {
        try {
            Service service = getServiceIdOfNumber(selectedNumber);
            if (service != null) {
                return new ServiceInfo(service, "shahry");
            }

            service = getServiceIdOfNumberHala(selectedNumber);
            if (service != null) {
                return new ServiceInfo(service, "hala");
            }

            service = getServiceIdOfNumberOoredooOne(selectedNumber);
            if (service != null) {
                return new ServiceInfo(service, "ooredoo_one");
            }

            service = getServiceIdOfHbb(selectedNumber);
            if (service != null) {
                return new ServiceInfo(service, "hbb");
            }

            Log.w("BaseScreenActivity", "getServiceInfoForNumber: No service found for number: " + selectedNumber);
            return new ServiceInfo(null, "unknown");
        } catch (Exception e) {
            Log.e("BaseScreenActivity", "getServiceInfoForNumber: Exception occurred", e);
            return new ServiceInfo(null, "unknown");
        }
    }

    /**
     * Helper class to return service and its type
     */
    private static class ServiceInfo {
        Service service;
        String serviceType;

        ServiceInfo(Service service, String serviceType) {
            this.service = service;
            this.serviceType = serviceType;
        }
    }

    /**
     * Enum to define filter types for number selection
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
     * Returns this activity, used where a Context is needed for logging.
     */
    private Context getContext() {
        return this;
    }

    private static class HuaweiCallback implements CheckUpdateCallBack {
        private WeakReference<Context> mContextWeakReference;

        public HuaweiCallback(Context context) {
            this.mContextWeakReference = new WeakReference<Context>(context);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                // -99 is the fallback returned when the extra is absent, so it separates "not
                // sent" from any real status or fail cause.
                int status = intent.getIntExtra("status", -99);
                Log.i("onUpdateInfo", "check update status is:" + status);
                int rtnCode = intent.getIntExtra("failcause", -99);
                String rtnMessage = intent.getStringExtra("failreason");
                boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                Log.i("onUpdateInfo", "rtnCode = " + rtnCode + "rtnMessage = " + rtnMessage);
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                // Only an ApkUpgradeInfo payload means an update exists. The dialog is skipped if
                // the activity has already been collected, but the log line below still runs.
                if (info instanceof ApkUpgradeInfo) {
                    Context context = this.mContextWeakReference.get();
                    if (context != null) {
                        JosApps.getAppUpdateClient(context).showUpdateDialog(context, (ApkUpgradeInfo) info, false);
                    }
                    Log.i("onUpdateInfo", "check update success and there is a new update");
                }
                Log.i("onUpdateInfo", "check update isExit=" + isExit);
                // A cancelled compulsory update ends the whole process, and this runs whether or
                // not a dialog was shown in this call.
                if (isExit) {
                    System.exit(0);
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {

        }

        @Override
        public void onMarketStoreError(int i) {

        }

        @Override
        public void onUpdateStoreError(int i) {

        }
    }
}
