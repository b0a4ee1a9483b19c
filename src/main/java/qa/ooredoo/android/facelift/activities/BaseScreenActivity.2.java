package qa.ooredoo.android.facelift.activities;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InboxMessageButtonListener;
import com.clevertap.android.sdk.InboxMessageListener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.homemore.HomeMoreFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.MbbHomeScreenFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.postpaid.PostPaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.PrepaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment;
import qa.ooredoo.android.facelift.newprofile.views.fragments.MoreFragment;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.android.react.ReactToNative;
import qa.ooredoo.android.ui.views.OoredooBottomNavigation;
import qa.ooredoo.selfcare.sdk.model.Service;

/**
 * Activity that hosts the bottom-navigation tabs and the home dashboard container. It also
 * receives React Native back and permission calls, CleverTap inbox and in-app button callbacks,
 * and EasyPermissions results.
 */
public class BaseScreenActivity extends BaseActivity implements LoginContract.View, SharedPreferences.OnSharedPreferenceChangeListener, OoredooBottomNavigation.BottomNavigationSizeChangeListener, InboxMessageListener, InAppNotificationButtonListener, InboxMessageButtonListener, EasyPermissions.PermissionCallbacks, DefaultHardwareBackBtnHandler, PermissionAwareActivity, CTInboxListener {

    SecurePreferences sharedPreferences;
    public OoredooBottomNavigation bottomNavigation;
    public OoredooRegularFontTextView tvTitle;
    public String accountNumber = null,serviceNumber;
    public DrawerLayout drawerLayout;
    public String currentNumber = "";
    private PermissionListener mPermissionListener;
    public boolean isFirstLogin = false;
    public boolean openNojoomSectionFromDashboardforVouchers = false;

    public OoredooRelativeLayout rlIcons;

    public static String cleverTapServiceNumber;

    /**
     * Sets isFirstLogin to true only on the first call ever, then stores the flag so later calls
     * give false. Returns true and starts loading the subscriber when auto-login is stored or an
     * OTP token is held in memory. Returns false otherwise.
     */
    public boolean checkAutoLogin() {
        if(! sharedPreferences.getBoolean(Constants.LOGIN_FIRST_TIME_CLEVER_TAP, false)){isFirstLogin = true;
            sharedPreferences.edit().putBoolean(Constants.LOGIN_FIRST_TIME_CLEVER_TAP, true).commit();
        }else isFirstLogin=false;
        // The fingerprint flag is reset on every call, whatever the outcome.
        DataHolder.getInstance().setFingerprint(false);
        if (!sharedPreferences.getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false) && !RepositoriesInjector.inMemoryOTPTokenRepository().hasOTPToken()) {
         return false;
        } else {
            onLoadSubscriber();
            return true;
        }
    }

    /**
     * The React Native listener gets the result first and is dropped once it reports it handled
     * it, so it runs at most once. Exceptions are printed and swallowed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (mPermissionListener != null && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                mPermissionListener = null;
            }
            switch (requestCode) {
                // contacts permission: turn on contacts integration
                case 9383:
                    // The grant arrays can be empty when the request is interrupted, so the length
                    // is checked before reading index 0.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(true);
                    }
                    break;
                case 9385:
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Calling this again also reads the first-login flag that was already
                        // stored, so isFirstLogin comes out false here.
                        checkAutoLogin();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For indexes 1 to 3, the title text is set 300 ms later on a Handler tied to the calling
     * thread's Looper, so the calling thread needs one. Any non-zero index, including unknown
     * ones, hides the title and icons at once. The delayed text therefore lands on a view that is
     * GONE. Index 0 changes nothing.
     */
    private void setTitleText(int index) {
        switch (index) {
            case 0:
                break;
            case 1: {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText(R.string.services);
                    }
                }, 300);
            }
            break;
            case 2: {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText(R.string.need_support);
                    }
                }, 300);
            }
            break;

            case 3: {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText(R.string.more);
                    }
                }, 300);
            }
            break;
        }
        if (index != 0) {
            tvTitle.setVisibility(View.GONE);
            rlIcons.setVisibility(View.GONE);
        }
    }

    /**
     * The order matters here. On tabs 3 and 1, a non-empty back stack is popped first, even when
     * the drawer is open. Otherwise an open drawer takes the press. Tab 0 with an empty stack
     * finishes the whole task affinity.
     */
    @Override
    public void onBackPressed() {
        Log.e("getCurrentItem==",""+bottomNavigation.getViewPager().getCurrentItem());
        Log.e("getBackStackEntryCount==",""+getSupportFragmentManager().getBackStackEntryCount());
        Log.e("isOnRootDirectory==",""+ReactToNative.Companion.isOnRootDirectory());

        if (bottomNavigation.getViewPager().getCurrentItem() == 3 && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
        else if (bottomNavigation.getViewPager().getCurrentItem() == 1 && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }  else {


            try {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawers();
                    return;
                }
                if (bottomNavigation.getViewPager().getCurrentItem() == 0 && getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    finishAffinity();
                } else {
                    if (onHomePagesAndCountZero()) {
                        Log.e("getCurrentItem==","onHomePagesAndCountZero");
                        // With exactly one entry, the default back handling takes it. With more,
                        // the entry is popped here.
                        if(getSupportFragmentManager().getBackStackEntryCount()==1) {

                            super.onBackPressed();
                        }else{
                            // popBackStack is asynchronous, so the "homeScreen" lookup below runs
                            // before the pop has been applied.
                            getSupportFragmentManager().popBackStack();
                            // The flag is one-shot. It is cleared before the postpaid dashboard is
                            // asked to reopen, and nothing happens for other dashboard types.
                            if (openNojoomSectionFromDashboardforVouchers) {
                                openNojoomSectionFromDashboardforVouchers = false;
                                if (getSupportFragmentManager().findFragmentByTag("homeScreen") instanceof qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.postpaid.PostPaidDashboardFragment) {
                                    ((PostPaidDashboardFragment) getSupportFragmentManager().findFragmentByTag("homeScreen")).openDashboard();

                                }
                            }

                        }

                    } else {
                        // Non-home tab with an empty stack: both the navigation highlight and the
                        // pager return to tab 0.
                        bottomNavigation.changeCurrentItem(0);
                        bottomNavigation.getViewPager().setCurrentItem(0);


                    }
                }
                // After landing on the home root with no back stack, the home header icons come
                // back and the title is hidden.
                if (bottomNavigation.getViewPager().getCurrentItem() == 0 && getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    rlIcons.setVisibility(View.GONE);
                    showIcons();
                    tvTitle.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                super.onBackPressed();
            }
        }
    }

    /**
     * On tab 0 this always returns true, because a back stack count is never negative. On other
     * tabs it returns true only when the stack is non-empty. It returns false only for a non-zero
     * tab with an empty stack.
     */
    public boolean onHomePagesAndCountZero() {

        if(bottomNavigation.getViewPager().getCurrentItem() == 0
                && getSupportFragmentManager().getBackStackEntryCount() >= 0){
            return true;
        }else  if(bottomNavigation.getViewPager().getCurrentItem() != 0
                && getSupportFragmentManager().getBackStackEntryCount() > 0){
            return true;
        }

        return  false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The Firebase screen name is reported on every resume, not only on creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getGoogleAnalyticsScreenName(), null);
    }

    /**
     * Chooses the home dashboard for homeMainContainer, tagged "homeScreen". It tries the MSISDN
     * user with a theme template first, then the logged user's preferred number, then the user's
     * first service, and falls back to the old screens. Afterwards it reloads the More tab and
     * publishes serviceNumber for CleverTap.
     */
    public void updateFragments() {
        Log.e("BaseScreenActivity", "updateFragments: ");
        // runOnUiThread runs at once on the main thread and posts from any other thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        });

        if (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN().getAccounts() != null && Utils.getUserByMSISDN().getAccounts().length > 0 && getScreenTemplate(Utils.getUserByMSISDN().getUserCategoryForTheme()) != null) {
            // Takes the first service of the first account. A first account with no services
            // throws here.
            Service service = Utils.getUserByMSISDN().getAccounts()[0].getServices()[0];

            currentNumber = service.getServiceNumber();
            Utils.selectedNumber = currentNumber;
            // This local variable hides the accountNumber field, which stays unchanged.
            String accountNumber=Utils.getUserByMSISDN().getAccounts()[0].getAccountNumber();
            serviceNumber=service.getServiceNumber();

            // Themes are matched ignoring case. Any other theme replaces no fragment, but boxEvent
            // still fires.
            if (Utils.getUserByMSISDN().getUserCategoryForTheme().equalsIgnoreCase("MBB_THEME")) {
                safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(service,"mbb",accountNumber), "homeScreen");

            } else if (Utils.getUserByMSISDN().getUserCategoryForTheme().equalsIgnoreCase("SHAHRY_THEME")) {
                safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(service,accountNumber), "homeScreen");

            } else if (Utils.getUserByMSISDN().getUserCategoryForTheme().equalsIgnoreCase("HALA_THEME")) {
                safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(service,accountNumber), "homeScreen");
            }
            boxEvent(service);
        } else if (Utils.getUser() != null) {

            if(!Utils.getPreferredNumber(getApplicationContext()).isEmpty()){

                currentNumber = Utils.getPreferredNumber(getApplicationContext());
                serviceNumber = Utils.getPreferredNumber(getApplicationContext());
                Utils.selectedNumber = currentNumber;
                // The prepaid check runs before the service-id checks, so a prepaid number always
                // gets the prepaid dashboard. requireNonNull turns a missing number or account
                // into an exception instead of passing null on.
                if (isPrepaidNumber(Utils.getPreferredNumber(getApplicationContext()))) {

                    safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(
                            Objects.requireNonNull(getNumber(Utils.getPreferredNumber(getApplicationContext()))),
                            Objects.requireNonNull(getAccountNumber(Utils.getPreferredNumber(getApplicationContext())))), "homeScreen");

                } else if (getServiceId(Utils.getPreferredNumber(getApplicationContext())).equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(
                            Objects.requireNonNull(getNumber(Utils.getPreferredNumber(getApplicationContext()))),
                            Objects.requireNonNull(getAccountNumber(Utils.getPreferredNumber(getApplicationContext())))), "homeScreen");

                } else if (getServiceId(Utils.getPreferredNumber(getApplicationContext())).equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(
                            Objects.requireNonNull(getNumber(Utils.getPreferredNumber(getApplicationContext()))),
                            Objects.requireNonNull(getAccountNumber(Utils.getPreferredNumber(getApplicationContext())))), "homeScreen");

                }
                else if (getServiceId(Utils.getPreferredNumber(getApplicationContext())).equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(
                            Objects.requireNonNull(getNumber(Utils.getPreferredNumber(getApplicationContext()))),"mbb",
                            Objects.requireNonNull(getAccountNumber(Utils.getPreferredNumber(getApplicationContext())))), "homeScreen");

                } else if (getServiceId(Utils.getPreferredNumber(getApplicationContext())).equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(
                            Objects.requireNonNull(getNumber(Utils.getPreferredNumber(getApplicationContext()))),
                            Objects.requireNonNull(getAccountNumber(Utils.getPreferredNumber(getApplicationContext())))), "homeScreen");

                }
                else if (getServiceId(Utils.getPreferredNumber(getApplicationContext())).equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(
                            Objects.requireNonNull(getNumber(Utils.getPreferredNumber(getApplicationContext()))),
                            Objects.requireNonNull(getAccountNumber(Utils.getPreferredNumber(getApplicationContext())))), "homeScreen");

                }
                else if (getServiceId(Utils.getPreferredNumber(getApplicationContext())).equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(
                            Objects.requireNonNull(getNumber(Utils.getPreferredNumber(getApplicationContext()))),
                            Objects.requireNonNull(getAccountNumber(Utils.getPreferredNumber(getApplicationContext())))), "homeScreen");

                }
                else if (getServiceId(Utils.getPreferredNumber(getApplicationContext())).equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(
                            Objects.requireNonNull(getNumber(Utils.getPreferredNumber(getApplicationContext()))),
                            Objects.requireNonNull(getAccountNumber(Utils.getPreferredNumber(getApplicationContext())))), "homeScreen");

                }
                else if (getServiceId(Utils.getPreferredNumber(getApplicationContext())).isEmpty()) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(
                            Objects.requireNonNull(getNumber(Utils.getPreferredNumber(getApplicationContext()))),
                            Objects.requireNonNull(getAccountNumber(Utils.getPreferredNumber(getApplicationContext())))), "homeScreen");

                }
                // Fires even when no branch replaced the fragment.
                boxEvent(getNumber(Utils.getPreferredNumber(getApplicationContext())));

            }


            else if (Utils.getUser().getAccounts() != null && Utils.getUser().getAccounts().length > 0) {

                String accountNumber;
                Service service;
                String serviceId;
                // The first try sets serviceNumber before anything else. If a later step throws,
                // the retry below leaves serviceNumber as it was, so the account lookup there uses
                // that value.
                try {
                    serviceNumber = getFirstService().getServiceNumber();
                    serviceId = getServiceId(getFirstService().getServiceNumber());
                    service = getFirstService();
                    currentNumber = service.getServiceNumber();
                    Utils.selectedNumber = currentNumber;
                    accountNumber=getAccountNumber(serviceNumber);
                } catch (Exception e) {
                    try {
                        serviceId = getServiceId(getFirstService().getServiceNumber());
                        service = getFirstService();
                        currentNumber = service.getServiceNumber();
                        Utils.selectedNumber = currentNumber;
                        accountNumber=getAccountNumber(serviceNumber);
                    } catch (Exception e1) {
                        e1.getMessage();
                        loadOldScreens();
                        if (Utils.isB2BUser()) {
                            HomeMoreFragment homeMoreFragment = (HomeMoreFragment) getFragmentByTag("homeMoreFragment", getSupportFragmentManager().getFragments());
                            if (homeMoreFragment != null) {
                                homeMoreFragment.reloadFragment();
                            }

                        } else {
                            MoreFragment homeMoreFragment = (MoreFragment) getFragmentByTag("homeMoreFragment", getSupportFragmentManager().getFragments());
                            if (homeMoreFragment != null) {
                                homeMoreFragment.reloadFragment();
                            }


                        }
                        return;
                    }
                }
                // Uses the same order and fallbacks as the preferred-number branch above, but with
                // the resolved Service object.
                if (isPrepaidNumber(service.getServiceNumber())) {

                    safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(
                            service,accountNumber), "homeScreen");

                } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(
                            service,accountNumber), "homeScreen");

                } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(
                            service,accountNumber), "homeScreen");

                }  else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, MbbHomeScreenFragment.Companion.newInstance(
                            service,"mbb",accountNumber), "homeScreen");

                } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(
                            service,accountNumber), "homeScreen");

                } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(
                            service,accountNumber), "homeScreen");

                }else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(
                            service,accountNumber), "homeScreen");

                }else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, OoredooOneDashBoardFragment.Companion.newInstance(
                            service,accountNumber), "homeScreen");

                }else if (serviceId.isEmpty()) {
                    safelyReplaceFragment(this, R.id.homeMainContainer, PrepaidDashboardFragment.Companion.newInstance(
                            service,accountNumber), "homeScreen");

                }
                boxEvent(getFirstService());
            } else {
                loadOldScreens();
            }
        } else {
            loadOldScreens();
        }
        // Runs on every path except the early return above. B2B users get HomeMoreFragment,
        // everyone else gets MoreFragment, and both are looked up under the same tag.
        if (Utils.isB2BUser()) {
            HomeMoreFragment homeMoreFragment = (HomeMoreFragment) getFragmentByTag("homeMoreFragment", getSupportFragmentManager().getFragments());
            if (homeMoreFragment != null) {
                homeMoreFragment.reloadFragment();
            }

        } else {
          MoreFragment homeMoreFragment = (MoreFragment) getFragmentByTag("homeMoreFragment", getSupportFragmentManager().getFragments());
            if (homeMoreFragment != null) {
                homeMoreFragment.reloadFragment();
            }


        }

        // The value is static, so every instance shares it. When no path in this call assigned
        // serviceNumber, it carries the value left by an earlier call, or null.
        BaseScreenActivity.cleverTapServiceNumber = serviceNumber;
    }

}
