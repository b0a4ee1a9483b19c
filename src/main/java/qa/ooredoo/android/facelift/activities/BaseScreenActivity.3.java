package qa.ooredoo.android.facelift.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InboxMessageButtonListener;
import com.clevertap.android.sdk.InboxMessageListener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;

import pub.devrel.easypermissions.EasyPermissions;
import qa.ooredoo.android.PromotionDetailsFragment;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.dashboard.DashboardFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.MyNumbersFragment;
import qa.ooredoo.android.facelift.fragments.homemain.HomeMainContainer;
import qa.ooredoo.android.facelift.fragments.homemain.HomeScreenFragment;
import qa.ooredoo.android.facelift.fragments.homemore.HomeMoreFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.ETRFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.HomeServicesFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.blocksms.BlockSMSFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.blocksms.BlockSMSNotLoggedInFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.MbbHomeScreenFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.postpaid.PostPaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.PrepaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.newprofile.views.fragments.MoreFragment;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.android.ui.views.OoredooBottomNavigation;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Promotion;
import qa.ooredoo.selfcare.sdk.model.Service;

public class BaseScreenActivity extends BaseActivity implements LoginContract.View,
        SharedPreferences.OnSharedPreferenceChangeListener,
        OoredooBottomNavigation.BottomNavigationSizeChangeListener,
        InboxMessageListener, InAppNotificationButtonListener, InboxMessageButtonListener, EasyPermissions.PermissionCallbacks, DefaultHardwareBackBtnHandler, PermissionAwareActivity, CTInboxListener {
    /**
     * Static, so it is shared by every instance; it holds the number last passed to
     * updateHomeFragments.
     */
    public static String cleverTapServiceNumber = null;
    public String accountNumber = null;
    public String currentNumber = "";

    public String serviceNumber;

    /**
     * Shows the dashboard for the chosen number under the tag "homeScreen", picked by its service
     * ID. If no branch matches, the fragment stays as it was, but the current, selected and
     * CleverTap numbers still change.
     */
    public void updateHomeFragments(MyNumber myNumber) {
        currentNumber = myNumber.getNumber();
        serviceNumber = myNumber.getNumber();
        Log.e("BaseScreenActivity", "updateHomeFragments: " + myNumber.getType());

        // This must run before the chain below, so a "Hala" type (any case) is matched by the
        // overridden ID "-999" and not by what it held before.
        if (myNumber.getType().equalsIgnoreCase("Hala")) {
            myNumber.setServiceID("-999");
        }

        Utils.selectedNumber = currentNumber;
        // getServiceID() must not be null here, or every comparison in this chain throws.
        if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
            safelyReplaceFragment(this, R.id.homeMainContainer,
                    PrepaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            // Uses the number's own account and service when present, and falls back to a lookup
            // by number and type only for the one that is null.
            String accountNumber = myNumber.getAccountNumber();
            Service service = myNumber.getService();

            if (service == null) {
                service = getNumber(myNumber);
            }

            if (accountNumber == null) {
                accountNumber = getAccountNumber(myNumber);
            }

            safelyReplaceFragment(this, R.id.homeMainContainer, PostPaidDashboardFragment.Companion.newInstance(service, accountNumber), "homeScreen");
        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            safelyReplaceFragment(this, R.id.homeMainContainer,
                    MbbHomeScreenFragment.Companion.newInstance(getNumber(myNumber), "mbb", getAccountNumber(myNumber)), "homeScreen");
        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
            safelyReplaceFragment(this, R.id.homeMainContainer,
                    OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            safelyReplaceFragment(this, R.id.homeMainContainer,
                    OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString())) {
            safelyReplaceFragment(this, R.id.homeMainContainer,
                    OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
        } else if (myNumber.getServiceID().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {

            safelyReplaceFragment(this, R.id.homeMainContainer,
                    OoredooOneDashBoardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
        } else if (myNumber.getServiceID().isEmpty()) {
            safelyReplaceFragment(this, R.id.homeMainContainer,
                    PrepaidDashboardFragment.Companion.newInstance(getNumber(myNumber), getAccountNumber(myNumber)), "homeScreen");
        }
        cleverTapServiceNumber = serviceNumber;

    }

    /**
     * Forwards only when the "homeScreen" fragment is a postpaid or MBB dashboard; for any other
     * fragment, or none, it does nothing.
     */
    public void openPlans() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("homeScreen");
        if (fragment instanceof PostPaidDashboardFragment) {
            ((PostPaidDashboardFragment) getSupportFragmentManager().findFragmentByTag("homeScreen"))
                    .openPlans();
        }
        if (fragment instanceof MbbHomeScreenFragment) {
            ((MbbHomeScreenFragment) getSupportFragmentManager().findFragmentByTag("homeScreen"))
                    .openPlans();
        }
    }

    public void openPlans(String planToCallAfterOpening) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("homeScreen");
        if (fragment instanceof PostPaidDashboardFragment) {
            ((PostPaidDashboardFragment) getSupportFragmentManager().findFragmentByTag("homeScreen"))
                    .openPlans(planToCallAfterOpening);
        }
        if (fragment instanceof MbbHomeScreenFragment) {
            ((MbbHomeScreenFragment) getSupportFragmentManager().findFragmentByTag("homeScreen"))
                    .openPlans(planToCallAfterOpening);
        }
    }

    /**
     * Returns the first service whose number and service name both match the number and type,
     * ignoring case, or null if none do. The signed-in user and each account's services must be
     * non-null, or the loop throws.
     */
    private Service getNumber(MyNumber number) {
        Account[] accounts = Utils.getUser().getAccounts();
        for (Account account : accounts) {
            for (Service service : account.getServices()) {
                if (service.getServiceNumber().equalsIgnoreCase(number.getNumber()) && service.getServiceName().equalsIgnoreCase(number.getType())) {
                    return service;
                }
            }
        }
        return null;
    }

    /**
     * Same match as getNumber(MyNumber), but returns the owning account's number.
     */
    private String getAccountNumber(MyNumber number) {
        Account[] accounts = Utils.getUser().getAccounts();
        for (Account account : accounts) {
            for (Service service : account.getServices()) {
                if (service.getServiceNumber().equalsIgnoreCase(number.getNumber()) && service.getServiceName().equalsIgnoreCase(number.getType())) {
                    return account.getAccountNumber();
                }
            }
        }
        return null;
    }

    /**
     * Returns the first service of the first account that has any, or null when all accounts are
     * empty.
     */
    private Service getFirstService() {
        Account[] accounts = Utils.getUser().getAccounts();
        for (Account account : accounts) {
            Service[] services = account.getServices();
            if (services.length > 0) {
                return services[0];

            }

        }
        return null;
    }


    /**
     * Matches by number only, so when the number has several services the first one found wins.
     */
    private Service getNumber(String number) {
        Account[] accounts = Utils.getUser().getAccounts();
        for (Account account : accounts) {
            for (Service service : account.getServices()) {
                if (service.getServiceNumber().equalsIgnoreCase(number)) {
                    return service;
                }
            }
        }
        return null;
    }

    private String getAccountNumber(String number) {
        Account[] accounts = Utils.getUser().getAccounts();
        for (Account account : accounts) {
            Service[] services = account.getServices();
            for (Service service : services) {
                if (service.getServiceNumber().equalsIgnoreCase(number)) {
                    return account.getAccountNumber();
                }
            }
        }
        return null;
    }


    /**
     * Falls back to "Ooredoo TV" both when no service matches and when the lookup throws, for
     * example with no signed-in user.
     */
    private String getServiceId(String number) {
        try {
            Account[] accounts = Utils.getUser().getAccounts();
            if (accounts != null && accounts.length > 0) {
                for (Account account : accounts) {
                    if(account.getServices()!=null && account.getServices().length>0){
                        for (Service service : account.getServices()) {
                            if (service.getServiceNumber().equalsIgnoreCase(number)) {
                                return service.getServiceId();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Ooredoo TV";
    }


    public void openDetails(Promotion promotion, int position) {
        PromotionDetailsFragment fragment = new PromotionDetailsFragment();
        Bundle bundle = new Bundle();
        // Clears the image on the passed-in promotion itself before it is serialized, so the
        // caller's object loses it too.
        promotion.setHomeImage(null);
        bundle.putSerializable(Constants.PROMOTION_KEY, promotion);
        bundle.putInt(Constants.POSITION_KEY, position);
        fragment.setArguments(bundle);
        safelyAddFragment(this, R.id.homeMainContainer, fragment, "go to promotion Details Screen");
    }

    /**
     * This method will be used to reload fragment
     */
    public void reloadFragment(Fragment fragment) {

        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.detach(fragment);
            ft.attach(fragment);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void loadOldScreens() {
        if (Utils.getUser() != null) {
            // Only a signed-in user with no accounts gets the B2B layout.
            if (Utils.getUser().getAccounts().length == 0) {
                HomeMainContainer.newInstance().showB2bLayout();
            }
        }

        HomeScreenFragment homeScreenFragment = (HomeScreenFragment) getFragmentByTag("homeScreen", getSupportFragmentManager().getFragments());
        if (homeScreenFragment != null) {
            homeScreenFragment.reloadTop();
            homeScreenFragment.getLoginData();
        }

        HomeServicesFragment homeServicesFragment = (HomeServicesFragment) getFragmentByTag("homeservices", getSupportFragmentManager().getFragments());
        if (homeServicesFragment != null) {
            homeServicesFragment.reloadFragment();

        }

        {
            MyNumbersFragment myNumbersFragment = (MyNumbersFragment) getSupportFragmentManager().findFragmentByTag("myNumbers");
            if (myNumbersFragment != null) {
                myNumbersFragment.createData();
            }
        }


        // B2B users have a HomeMoreFragment under "homeMoreFragment" and others have a
        // MoreFragment, so the cast must follow this check.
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


        ETRFragment etrFragment = (ETRFragment) getSupportFragmentManager().findFragmentByTag("etr");
        if (etrFragment != null) {
            etrFragment.getData();
        }

        BlockSMSNotLoggedInFragment blockSMSNotLoggedInFragment = (BlockSMSNotLoggedInFragment) getSupportFragmentManager().findFragmentByTag(BlockSMSNotLoggedInFragment.class.getName());
        if (blockSMSNotLoggedInFragment != null) {
            // Swaps to the logged-in screen once a user is found by either lookup.
            // commitAllowingStateLoss lets this run even after the activity's state is saved.
            if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
                getSupportFragmentManager().beginTransaction().detach(blockSMSNotLoggedInFragment);
                getSupportFragmentManager().beginTransaction().replace(R.id.servicesContent, new BlockSMSFragment(), "blockSMS").addToBackStack(null).commitAllowingStateLoss();
            }
        }


        // A failed lookup or cast is printed and only this refresh is skipped.
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:2131367425:0");
            if (fragment != null) {
                Log.d("BaseScreenActivity", "updateFragments: lololo");
                ((DashboardFragment) fragment).startGettingDashboard();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
