/*
 * Shared base for the app's screen fragments: it ties lifecycle callbacks to screen-view
 * analytics, turns the signed-in user's accounts into number lists and MyNumber display models,
 * maps service ids to icon and color resources, and drives fragment navigation to the dashboard,
 * home, offer details and a promotions screen. Number data comes from Utils.getUser(), or from
 * Utils.getUserByMSISDN() when that is null, passes through the service-id sets and filters, and
 * each kept service gets its icon and color from the lookup methods of this class. Subclasses
 * supply the error type, the analytics screen name and the event-logging step that the lifecycle
 * hooks call. The static Utils.adjustPan flag is shared beyond this class: onStart sets it and
 * onDestroy clears it.
 */
package qa.ooredoo.android.facelift.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.BackPressImpl;
import qa.ooredoo.android.facelift.OnBackPressListener;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.DividerColorItemDecoration;
import qa.ooredoo.android.facelift.custom.SpaceItemDecorationAll;
import qa.ooredoo.android.facelift.fragments.cpi.ChangePasswordActivity;
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment;
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersDetailsActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersDetailsBottomSheet;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersDetailsFragment;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.presenter.cpi.CpiPresenter;
import qa.ooredoo.android.react.cpi.RNCpiPopActivity;
import qa.ooredoo.android.react.cpi.RnCPIUpdateFragment;
import qa.ooredoo.android.ui.fragments.OoredooBaseFragment;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.ContactInfo;
import qa.ooredoo.selfcare.sdk.model.Promotion;
import qa.ooredoo.selfcare.sdk.model.ScreenTemplate;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoMsisdn;
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Back presses are handed to a BackPressImpl wrapping this fragment, and the three abstract
 * members feed analytics and error logging from the lifecycle and failure hooks below.
 */
public abstract class RootFragment extends OoredooBaseFragment implements OnBackPressListener {
    private static final String TAG = "RootFragment";
    /**
     * Request code passed to requestPermissions by checkContactsPermission, so a subclass's
     * permission-result handling can tell the contacts request apart from other requests by this
     * value.
     */
    protected static final int CONTACTS_REQUEST_CODE = 2234;
    /**
     * Set in onAttach only when the host context is an Activity; otherwise it keeps its previous
     * value, which starts as null. Nothing in this class clears it on detach.
     */
    protected Activity mActivity;
    /**
     * Starts true, takes each value passed to setUserVisibleHint, and is forced to false in
     * onDetach just before logVisibility reads it.
     */
    protected boolean isVisibleToUser = true;

    /**
     * Registered in a field initializer so that registration happens while the fragment is being
     * constructed, before it is created, which the Activity Result API requires.
     * displayOfferRevamp2022FromHome launches the offer details activity through it.
     */
    protected ActivityResultLauncher<Intent> offersLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        // The callback takes no action, so returning from the launched offer
                        // details activity leaves this fragment as it was.
                        @Override
                        public void onActivityResult(ActivityResult result) {

                        }
                    });

    /**
     * Because super is not called, any state a superclass would write into outState is skipped as
     * well, so a recreated fragment gets nothing from this class chain in savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is intentionally not saved
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // By the time this runs, offersLauncher has already been registered by its field
        // initializer; nothing else is added here.
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onStart() {
        // Set before super.onStart so the shared flag is already true when the base class starts.
        // onDestroy of any RootFragment sets it back to false.
        Utils.adjustPan = true;
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Registers the host Activity for later use through mActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        // The app language is applied to the context before super.onAttach, so the base class and
        // anything it builds from the context see the updated localization.
        Localization.updateUIWithLanguage(context);
        super.onAttach(context);
        // A non-Activity context is ignored here and mActivity is left unchanged.
        if (context instanceof Activity){
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
            super.onDetach();
            // Cleared after the base class has detached, so the log in logVisibility reflects that
            // the fragment is no longer shown.
            isVisibleToUser = false;
            logVisibility();
    }



    /**
     * Reported as the error type of the app_errors analytics event that showFailureMessage logs
     * for every failure message this fragment shows.
     */
    protected abstract String getErrorType();

    /**
     * Builds a fresh HashSet on each call, holding six CRM ids converted to text with
     * String.valueOf, so membership is tested by string equality against a service's id. Unlike
     * allServiceIds it includes CRMIDs.hala and leaves out the home-service ids. getNumbers and
     * getRechargeNumbers select numbers through isInServiceIds, which reads this set.
     */
    protected Set<String> serviceIds() {
        Set<String> set = new HashSet<>();
        set.add(String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID));
        set.add(String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID));
        set.add(String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID));
        set.add(String.valueOf(Constants.CRMIDs.shahrySubscription));
        set.add(String.valueOf(Constants.CRMIDs.mobileBroadband));
        set.add(String.valueOf(Constants.CRMIDs.hala));
        return set;
    }
    /**
     * Rebuilt on each call; used through isInAllServiceIds by getAllNumbers and
     * getServiceIdOfNumber. It adds the home-service ids to the five shared mobile ids but does
     * not contain CRMIDs.hala, so a service carrying that id only passes the checks that test it
     * separately.
     */
    protected Set<String> allServiceIds() {
        Set<String> set = new HashSet<>();
        set.add(String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID));
        set.add(String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID));
        set.add(String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID));
        set.add(String.valueOf(Constants.CRMIDs.shahrySubscription));
        set.add(String.valueOf(Constants.CRMIDs.mobileBroadband));
        //Home services
        set.add(String.valueOf(Constants.CRMIDs.homeBroadband));
        set.add(String.valueOf(Constants.CRMIDs.fibreVoice));
        set.add(String.valueOf(Constants.CRMIDs.ooredooTV));
        set.add(String.valueOf(Constants.CRMIDs.OoredooOne));
        return set;
    }

    /**
     * Returns true only when READ_CONTACTS is already granted. Otherwise it starts the system
     * request and returns false at once; the user's answer arrives later through the
     * permission-result callback under CONTACTS_REQUEST_CODE, so callers must act on that callback
     * rather than on this return value. getActivity() must be non-null, so call it only while
     * attached.
     */
    protected boolean checkContactsPermission() {
        boolean isGranted = false;
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            //ask for permission
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS_REQUEST_CODE);
            isGranted = false;

        } else {
            //permission is granted
            isGranted = true;
        }

        return isGranted;
    }

    /**
     * Scans getRechargeNumbers in order and returns the first entry whose number equals the
     * argument ignoring case. If none matches, the fresh MyNumber created up front is returned, so
     * the result is not null but may hold only default fields. The argument must be non-null
     * because equalsIgnoreCase is called on it.
     */
    protected MyNumber getMyPrimaryType(String number){
        MyNumber numberType = new MyNumber();
        for (MyNumber myNumber: getRechargeNumbers()) {
            if (number.equalsIgnoreCase(myNumber.getNumber())) {
                numberType = myNumber;
                break;
            }
        }
        return numberType;
    }

    /**
     * Keeps the service number of each entry from getAllServiceNumbers whose id is in serviceIds,
     * plus each prepaid entry with a null or empty id. For example, a service with id "" and
     * prepaid true is kept, while the same service with prepaid false is dropped. Order follows
     * the source list, and duplicate numbers are not removed.
     */
    protected List<String> getNumbers() {
        List<String> supportedServiceNumbers = new ArrayList<>();

        List<Service> myNumbers = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: "+ myNumbers.size());
        for (Service numberType: myNumbers) {
            Log.d(TAG, "getNumbers: "+ numberType.getServiceId());
            if (isInServiceIds(numberType.getServiceId())) {
                supportedServiceNumbers.add(numberType.getServiceNumber());
            } else if ((numberType.getServiceId() == null || numberType.getServiceId().isEmpty())&& numberType.getPrepaid()) {
                supportedServiceNumbers.add(numberType.getServiceNumber());
            }
        }
        return supportedServiceNumbers;
    }


    /**
     * HashSet.contains accepts null, so a null service id simply returns false. The set is rebuilt
     * on every call.
     */
    protected boolean isInServiceIds(String serviceId) {
        return serviceIds().contains(serviceId);
    }

    /**
     * Same membership test against the larger allServiceIds set; a null id returns false.
     */
    protected boolean isInAllServiceIds(String serviceId) {
        return allServiceIds().contains(serviceId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Passed to Utils.sendFirebaseAnalytics on every resume and written to the debug log when
     * publishScreenViewEvent fires.
     */
    protected abstract String getGoogleAnalyticsScreenName();

    /**
     * Called by publishScreenViewEvent when the fragment is both visible and resumed, and directly
     * by setUserVisibleHint on each hint change.
     */
    protected abstract void logFirebaseEvent();

    @Override
    public void onResume() {
        // super.onResume runs first so that isResumed() is already true when
        // publishScreenViewEvent checks it; the screen-name analytics call follows on every
        // resume.
        super.onResume();
        publishScreenViewEvent();
        Utils.sendFirebaseAnalytics(getActivity(), getGoogleAnalyticsScreenName());
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so that getUserVisibleHint() already returns the new value when
        // publishScreenViewEvent checks it.
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: "+ this.getClass().getSimpleName());
        publishScreenViewEvent();
        this.isVisibleToUser = isVisibleToUser;
        // logFirebaseEvent runs here whatever the hint is, in addition to the call inside
        // publishScreenViewEvent when the fragment is visible and resumed.
        logFirebaseEvent();
    }

    private void logVisibility() {
        Log.d(TAG, "Fragment ${javaClass.simpleName} becomes visible = $isVisibleToUser");
    }

    /**
     * Logs only when the visibility hint is true and the fragment is resumed. A hint arriving
     * before onResume is therefore skipped by this check, and the onResume call covers it once the
     * fragment resumes.
     */
    private void publishScreenViewEvent (){
        if (getUserVisibleHint() && isResumed()) {
            Log.d(TAG, "getGoogleAnalyticsScreenName: "+ getGoogleAnalyticsScreenName());
            logFirebaseEvent();
        }
    }

    /**
     * Formats the current time of day as HH:mm:ss and parses it back through
     * Utils.getDateFromString, so it is compared with each template's start and end strings parsed
     * the same way. The first template in list order whose window contains the current time is
     * returned, with both ends exclusive: for a window from 06:00:00 to 12:00:00, 09:15:00 matches
     * and 06:00:00 does not. It returns null when the list is null, when no window matches, or
     * when any step throws, since the catch absorbs every exception.
     */
    protected ScreenTemplate getScreenTemplate() {
        ScreenTemplate screenTemplate = null;

        try {
            String currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            Date currentTimeDate = Utils.getDateFromString(currentTime);
            if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getAppHomeScreen().getScreenTemplateList() != null) {
                for (ScreenTemplate screenTemplate1 : RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getAppHomeScreen().getScreenTemplateList()) {
                    if (currentTimeDate.after(Utils.getDateFromString(screenTemplate1.getStartTime()))
                            && currentTimeDate.before(Utils.getDateFromString(screenTemplate1.getEndTime()))) {
                        screenTemplate = screenTemplate1;
                        return screenTemplate1;
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return screenTemplate;
    }

    /**
     * The BackPressImpl result is returned unchanged, so whether the press counts as handled is
     * decided there.
     */
    @Override
    public boolean onBackPressed() {
        Log.d(TAG, "onBackPressed: "+ getHeaderTitle());

        return new BackPressImpl(this).onBackPressed();

    }

    /**
     * Five dp converted to pixels for the current screen. The int cast truncates, so a converted
     * value of 7.5 becomes 7.
     */
    protected RecyclerView.ItemDecoration getAllItemDecoration(){
        return new SpaceItemDecorationAll((int)(Utils.convertDpToPixel(5, getActivity())));
    }
    /**
     * Same spacing decoration with the caller's dp value; the pixel value is truncated by the cast
     * in the same way.
     */
    protected RecyclerView.ItemDecoration getAllItemDecoration(int space){
        return new SpaceItemDecorationAll((int)(Utils.convertDpToPixel(space, getActivity())));
    }

    /**
     * Vertical list divider built with the host activity as context, so it needs the fragment to
     * be attached.
     */
    protected RecyclerView.ItemDecoration getDividerDecoration(){
        return new DividerColorItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    }

    /**
     * True only when the preferred-number key exists and its stored value is non-empty; a key
     * stored with "" gives false. Two separate SecurePreferences instances are created, one for
     * each check.
     */
    public boolean getPreferredNumberVisibility() {
        return ((new SecurePreferences(getActivity()).contains(Constants.PREFERRED_NUMBER_KEY)) && (!TextUtils.isEmpty(new SecurePreferences(getActivity()).getString(Constants.PREFERRED_NUMBER_KEY, ""))));
    }

    /**
     * A null serviceId skips every check and returns the app logo. Otherwise isPrepaid is tested
     * before any id, so every prepaid service gets ic_data_sim whatever its id; the remaining ids
     * are compared ignoring case with the text of the CRMIDs constants, and an unmatched id also
     * falls through to the app logo. For example, (null, true) returns the logo, while ("", true)
     * returns ic_data_sim.
     */
    public int getIcon(String serviceId, boolean isPrepaid) {

        int id = R.drawable.ic_ooredoo_app_logo;

        if (serviceId!= null) {
            if (isPrepaid) {
                id = R.drawable.ic_data_sim;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                id = R.drawable.ic_data_sim;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                id = R.drawable.ic_postpaid_home;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
                id = R.drawable.ic_data_sim;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
                id = R.drawable.ic_phone_white;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())) {
                id = R.drawable.ic_home_internet;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
                id = R.drawable.ic_ooredoo_one_tv;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
                id = R.drawable.hala_go_white;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                id = R.drawable.ic_ooredoo_one_tv;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString())) {
                id = R.drawable.wll_white;
                return id;
            }
        }


        return id;
    }

    /**
     * Same mapping as getIcon but without the null guard. serviceId must be non-null unless
     * isPrepaid is true, because the first id comparison calls equalsIgnoreCase on it. An
     * unmatched id returns the app logo.
     */
    public int getHomeIcon(String serviceId, boolean isPrepaid) {

        int id = R.drawable.ic_ooredoo_app_logo;

        if (isPrepaid) {
            id = R.drawable.ic_data_sim;
            return id;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            id = R.drawable.ic_data_sim;
            return id;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            id = R.drawable.ic_postpaid_home;
            return id;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
            id = R.drawable.ic_data_sim;
            return id;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            id = R.drawable.ic_phone_white;
            return id;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())) {
            id = R.drawable.ic_home_internet;
            return id;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
            id = R.drawable.ic_ooredoo_one_tv;
            return id;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            id = R.drawable.hala_go_white;
            return id;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
            id = R.drawable.ic_ooredoo_one_tv;
            return id;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString())) {
            id = R.drawable.wll_white;
            return id;
        }
        return id;
    }

    /**
     * Same order of checks as getHomeIcon, but an id that matches nothing returns
     * ic_home_hala_white instead of the app logo. serviceId must be non-null unless isPrepaid is
     * true.
     */
    public int getHomeDashIcon(String serviceId, boolean isPrepaid) {

        int id = R.drawable.ic_ooredoo_app_logo;

            if (isPrepaid) {
                id = R.drawable.ic_data_sim;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
                id = R.drawable.ic_data_sim;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                id = R.drawable.ic_postpaid_home;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
                id = R.drawable.ic_data_sim;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
                id = R.drawable.ic_phone_white;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())) {
                id = R.drawable.ic_home_internet;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
                id = R.drawable.ic_ooredoo_one_tv;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
                id = R.drawable.hala_go_white;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                id = R.drawable.ic_ooredoo_one_tv;
                return id;
            } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString())) {
                id = R.drawable.wll_white;
                return id;
            } else {
                return R.drawable.ic_home_hala_white;
            }

    }


    /**
     * Returns a color resource id, not a resolved color; pass it to getColor(int) to get the ARGB
     * value. Only the home broadband ids give home_broadband_bg and the TV id gives
     * ooredoo_tv_number_bg; every other branch, and any id not listed (CRMIDs.OoredooOne, for
     * example), gives landline_number_bg. serviceId must be non-null unless isPrepaid is true.
     */
    public int getColor(String serviceId, boolean isPrepaid) {
        int color = R.color.landline_number_bg;

        if (isPrepaid) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())) {
            color = R.color.home_broadband_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
            color = R.color.ooredoo_tv_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString())) {
            color = R.color.landline_number_bg;
            return color;
        }

        return color;
    }

    /**
     * Gives the same result as getColor(String, boolean) for every input, branch by branch,
     * including the landline_number_bg default and the non-null requirement on serviceId when
     * isPrepaid is false.
     */
    public int getHomeColor(String serviceId, boolean isPrepaid) {
        int color = R.color.landline_number_bg;

        if (isPrepaid) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())) {
            color = R.color.home_broadband_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
            color = R.color.ooredoo_tv_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            color = R.color.landline_number_bg;
            return color;
        } else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString())) {
            color = R.color.landline_number_bg;
            return color;
        }

        return color;
    }


    /**
     * Resolves a color resource id, such as one returned by getColor(String, boolean), into an
     * ARGB int for the host activity's theme. The fragment must be attached.
     */
    protected int getColor(int resourceId) {
        return ContextCompat.getColor(getActivity(), resourceId);
    }

    /**
     * The host must be a BaseScreenActivity; the cast comes before the try, so any other host
     * throws to the caller. The back stack is popped down to one entry: with four entries the loop
     * pops three, and with zero or one it pops none. popBackStackImmediate runs each pop at once,
     * so the count read before the loop stays valid while popping. A dashboard fragment is then
     * added on the inner container under the tag "dashboard".
     */
    protected void goToDashboard(MyNumber number, boolean isPinRequired) {
        ((BaseScreenActivity) getActivity()).showInnerViewPagerContainer(true);
        int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 1; i < count; i++) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }


        try {
            // With no fragment tagged "dashboard", the new one is added with a back-stack entry
            // and committed even after state saving. If one already exists, another is added on
            // top without a back-stack entry using a plain commit. Any exception is printed and
            // swallowed.
            if (!(getActivity().getSupportFragmentManager().findFragmentByTag("dashboard") != null)) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(((BaseScreenActivity) getActivity()).getInnerViewPagerContainer().getId(),
                                ServiceDashboardContainerFragment.newInstance(number, isPinRequired), "dashboard")
                        .addToBackStack(null).commitAllowingStateLoss();
            } else {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(((BaseScreenActivity) getActivity()).getInnerViewPagerContainer().getId(),
                                ServiceDashboardContainerFragment.newInstance(number, isPinRequired), "dashboard")
                        .commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null number goes straight to goToDashboard. Otherwise a MyNumber is built from the
     * stored preferred number: if Utils.isPreferredNumberIsHala() is true, the service id and the
     * id given to getIcon are empty and getIcon("", true) yields ic_data_sim; if it is false, the
     * literal "452" is used as both. The type label takes the matching string resource, and offers
     * eligibility is set to true.
     */
    protected void goToPreferredDashboard(MyNumber number, boolean isPinRequired) {
        if(number!= null) {
            goToDashboard(number, isPinRequired);
        }else {
            MyNumber fNumber = new MyNumber();
            fNumber.setNumber(Utils.getPreferredNumber(getActivity()));
            fNumber.setHala(Utils.isPreferredNumberIsHala());
            fNumber.setIcon(getIcon(Utils.isPreferredNumberIsHala() ? "" : "452", Utils.isPreferredNumberIsHala()));
            fNumber.setEligibleForOffers(true);
            fNumber.setServiceID(Utils.isPreferredNumberIsHala() ? "" : "452");
            fNumber.setType(getString(Utils.isPreferredNumberIsHala() ? R.string.hala : R.string.shahry));
            goToDashboard(fNumber, isPinRequired);
        }
    }

    /**
     * EventBus calls this on the main thread for each posted MessageEvent while this object is
     * registered with EventBus; it only writes a debug log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.d(TAG, "onMessageEvent: I have Recived  EventBus Reguster");
    }

    protected void goToHome() {
        // Goes home without placing any fragment on the home container.
        goToHome(null);
    }

    protected void gotoRoot() {
        // popBackStack is asynchronous: the inclusive pop runs when the fragment manager next
        // executes its pending operations, not before this method returns.
        getActivity().getSupportFragmentManager().popBackStack(R.id.homeMainContainer, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Does nothing unless the host is a BaseScreenActivity. It hides the inner pager container and
     * switches the activity home, then, when a fragment is given, adds it on homeMainContainer
     * with a back-stack entry, committed even after state saving. Exceptions are caught and
     * dropped.
     */
    protected void goToHome(final Fragment fragment) {
        try {

            if (getActivity() instanceof BaseScreenActivity) {
                ((BaseScreenActivity) getActivity()).showInnerViewPagerContainer(false);
                ((BaseScreenActivity) getActivity()).goHome();
                if (fragment != null) {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.homeMainContainer, fragment)
                            .addToBackStack(null).commitAllowingStateLoss();
                }

            }
        }catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Empty hook; subclasses that show offers on the home screen override it to react to the given
     * intent.
     */
    public void refreshOffersInHomeScreen(Intent intent){}
    /**
     * A null activity is ignored; otherwise the given activity, which need not be this fragment's
     * host, is finished.
     */
    public void finishActivity(Activity activity) {
        if(activity != null) {
            activity.finish();
        }
    }


    @Override
    public void onDestroy() {
        // getActivity() is used before super.onDestroy, while the fragment is normally still
        // attached. Because adjustPan is static and shared, destroying any RootFragment sets it to
        // false for all of them.
        getActivity().getWindow().setSoftInputMode(32);
        Utils.adjustPan= false;
        super.onDestroy();
    }

    /**
     * The base class shows the message first; the app_errors analytics event then records the
     * subclass's getErrorType() together with the same message.
     */
    @Override
    public void showFailureMessage(String errMsg){
        super.showFailureMessage(errMsg);
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.app_errors, Utils.getFirebaseAppErrorParams(getErrorType(), errMsg));
    }

    /** Shows a rejected input's message the way a failed request's message is shown. */
    public void showError(String message) {
        // Going through this class's showFailureMessage means the rejected input is also logged as
        // an app_errors analytics event.
        showFailureMessage(message);
    }


    /**
     * Reads accounts from Utils.getUser(), or from Utils.getUserByMSISDN() only when the first is
     * null, and keeps each service whose id is in serviceIds or whose id is null or empty while it
     * is prepaid. Each kept service becomes a MyNumber whose icon comes from Utils.geteSimIcon for
     * eSIM services and getIcon otherwise, with color from getColor, roaming false and hala set
     * from the prepaid flag. For example, a non-eSIM prepaid service with id "" gets ic_data_sim
     * and landline_number_bg. Results keep account order, then service order.
     */
    protected ArrayList<MyNumber> getRechargeNumbers() {
        ArrayList<MyNumber> myNumbers = new ArrayList<>();
        if (Utils.getUser() != null) {
            Account[] accounts = Utils.getUser().getAccounts();
            // Null or empty account arrays yield an empty list for this user source, without
            // trying the MSISDN source.
            if (accounts != null && accounts.length > 0) {
                for (Account account : accounts) {
                    Service[] services = account.getServices();
                    if (services.length > 0) {
                        for (Service service : services) {
                            MyNumber number = new MyNumber();
                            // The explicit null check comes before isInServiceIds, so a null id
                            // falls through to the prepaid test in the else branch.
                            if (service.getServiceId() != null && isInServiceIds(service.getServiceId())) {
                                number.setNumber(service.getServiceNumber());
                                number.setType(service.getServiceName());
                                number.setServiceID(service.getServiceId());
                                if (service.getIs_eSIM()) {
                                    number.setEsim(true);
                                    number.setIcon(Utils.geteSimIcon(service.getServiceId(), service.getPrepaid()));
                                } else {
                                    number.setEsim(false);
                                    number.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                                }
                                number.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                                number.setRoaming(false);
                                number.setHala(service.getPrepaid());
                                number.setEligibleForOffers(service.getHasOffers());
                                number.setHasDynamicOffers(service.getHasDynamicOffer());
                                myNumbers.add(number);
                            } else if ((service.getServiceId() == null || service.getServiceId().isEmpty()) && service.getPrepaid() ) {
                                number.setNumber(service.getServiceNumber());
                                number.setType(service.getServiceName());
                                number.setServiceID(service.getServiceId());
                                if (service.getIs_eSIM()) {
                                    number.setEsim(true);
                                    number.setIcon(Utils.geteSimIcon(service.getServiceId(), service.getPrepaid()));
                                } else {
                                    number.setEsim(false);
                                    number.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                                }
                                number.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                                number.setRoaming(false);
                                number.setHala(service.getPrepaid());
                                number.setEligibleForOffers(service.getHasOffers());
                                number.setHasDynamicOffers(service.getHasDynamicOffer());
                                myNumbers.add(number);
                            }
                        }

                    }
                }
            }
        } else if (Utils.getUserByMSISDN() != null) {
            // In this source, null accounts and accounts with null services are skipped one by one
            // rather than ending the scan.
            for (AuthenticatedSubscriberAccount account : Utils.getUserByMSISDN().getAccounts()) {
                if (account != null && account.getServices() != null) {
                    for (Service service : account.getServices()) {
                        MyNumber number = new MyNumber();
                        if (isInServiceIds(service.getServiceId())) {
                            number.setNumber(service.getServiceNumber());
                            number.setType(service.getServiceName());
                            number.setServiceID(service.getServiceId());
                            if (service.getIs_eSIM()) {
                                number.setEsim(true);
                                number.setIcon(Utils.geteSimIcon(service.getServiceId(), service.getPrepaid()));
                            } else {
                                number.setEsim(false);
                                number.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                            }
                            number.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                            number.setRoaming(false);
                            number.setHala(service.getPrepaid());
                            number.setEligibleForOffers(service.getHasOffers());
                            number.setHasDynamicOffers(service.getHasDynamicOffer());
                            myNumbers.add(number);
                        } else if ((service.getServiceId() == null || service.getServiceId().isEmpty()) && service.getPrepaid()) {
                            number.setNumber(service.getServiceNumber());
                            number.setType(service.getServiceName());
                            number.setServiceID(service.getServiceId());
                            if (service.getIs_eSIM()) {
                                number.setEsim(true);
                                number.setIcon(Utils.geteSimIcon(service.getServiceId(), service.getPrepaid()));
                            } else {
                                number.setEsim(false);
                                number.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                            }
                            number.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                            number.setRoaming(false);
                            number.setHala(service.getPrepaid());
                            number.setEligibleForOffers(service.getHasOffers());
                            number.setHasDynamicOffers(service.getHasDynamicOffer());
                            myNumbers.add(number);
                        }
                    }
                }
            }
        }
        return myNumbers;
    }

    /*Netflix*/
    protected ArrayList<MyNumber> getNEtflixEligibleNumbers(List<NetflixPromoMsisdn> myNumbers) {
        // For each eligible entry, in list order, every number from getAllNumbers with a matching
        // MSISDN (ignoring case) is added. getAllNumbers is rebuilt once per entry, and an MSISDN
        // listed twice adds its number twice. Each entry's MSISDN must be non-null.
        ArrayList<MyNumber> myNumbersList = new ArrayList<>();
        for (NetflixPromoMsisdn myNumber: myNumbers) {
            for (MyNumber number: getAllNumbers()) {
                if (myNumber.getMsisdn().equalsIgnoreCase(number.getNumber())) {
                    myNumbersList.add(number);
                }
            }
        }
        return myNumbersList;
    }

    /**
     * Built like getRechargeNumbers, but membership is tested against allServiceIds, and the only
     * other services admitted are prepaid ones whose id equals the literal "-999". Services with a
     * null or empty id are not admitted, and those with the CRMIDs.hala id are admitted only
     * through that literal rule. The getUser branch reads the accounts and services arrays
     * directly, while the MSISDN branch skips null accounts and null services.
     */
    protected ArrayList<MyNumber> getAllNumbers() {
        ArrayList<MyNumber> myNumbers = new ArrayList<>();
        if (Utils.getUser() != null) {
            Account[] accounts = Utils.getUser().getAccounts();
            for (Account account : accounts) {
                Service[] services = account.getServices();
                for (Service service : services) {
                    MyNumber number = new MyNumber();
                    if(isInAllServiceIds(service.getServiceId())) {
                        number.setNumber(service.getServiceNumber());
                        number.setType(service.getServiceName());
                        number.setServiceID(service.getServiceId());
                        if (service.getIs_eSIM()) {
                            number.setEsim(true);
                            number.setIcon(Utils.geteSimIcon(service.getServiceId(), service.getPrepaid()));
                        } else {
                            number.setEsim(false);
                            number.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                        }
                        number.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                        number.setRoaming(false);
                        number.setHala(service.getPrepaid());
                        number.setEligibleForOffers(service.getHasOffers());
                        number.setHasDynamicOffers(service.getHasDynamicOffer());
                        myNumbers.add(number);
                    } else if ("-999".equalsIgnoreCase(service.getServiceId()) && service.getPrepaid()) {
                        number.setNumber(service.getServiceNumber());
                        number.setType(service.getServiceName());
                        number.setServiceID(service.getServiceId());
                        if (service.getIs_eSIM()) {
                            number.setEsim(true);
                            number.setIcon(Utils.geteSimIcon(service.getServiceId(), service.getPrepaid()));
                        } else {
                            number.setEsim(false);
                            number.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                        }
                        number.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                        number.setRoaming(false);
                        number.setHala(service.getPrepaid());
                        number.setEligibleForOffers(service.getHasOffers());
                        number.setHasDynamicOffers(service.getHasDynamicOffer());
                        myNumbers.add(number);
                    }
                }
            }
        } else if (Utils.getUserByMSISDN() != null) {
            for (AuthenticatedSubscriberAccount account : Utils.getUserByMSISDN().getAccounts()) {
                if (account != null && account.getServices() != null) {
                    for (Service service : account.getServices()) {
                        MyNumber number = new MyNumber();
                        if (isInAllServiceIds(service.getServiceId())) {
                            number.setNumber(service.getServiceNumber());
                            number.setType(service.getServiceName());
                            number.setServiceID(service.getServiceId());
                            if (service.getIs_eSIM()) {
                                number.setEsim(true);
                                number.setIcon(Utils.geteSimIcon(service.getServiceId(), service.getPrepaid()));
                            } else {
                                number.setEsim(false);
                                number.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                            }
                            number.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                            number.setRoaming(false);
                            number.setHala(service.getPrepaid());
                            number.setEligibleForOffers(service.getHasOffers());
                            number.setHasDynamicOffers(service.getHasDynamicOffer());
                            myNumbers.add(number);
                        } else if ("-999".equalsIgnoreCase(service.getServiceId()) && service.getPrepaid()) {
                            number.setNumber(service.getServiceNumber());
                            number.setType(service.getServiceName());
                            number.setServiceID(service.getServiceId());
                            if (service.getIs_eSIM()) {
                                number.setEsim(true);
                                number.setIcon(Utils.geteSimIcon(service.getServiceId(), service.getPrepaid()));
                            } else {
                                number.setEsim(false);
                                number.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                            }
                            number.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                            number.setRoaming(false);
                            number.setHala(service.getPrepaid());
                            number.setEligibleForOffers(service.getHasOffers());
                            number.setHasDynamicOffers(service.getHasDynamicOffer());
                            myNumbers.add(number);
                        }
                    }
                }
            }
        }
        return myNumbers;
    }

    /**
     * Same selection as getNumbers, except that the id test accepts only the shahrySubscription
     * id; prepaid services with a null or empty id are still kept. Order follows
     * getAllServiceNumbers, and duplicates are not removed.
     */
    protected List<String> getShahryHalaNumbers() {
        List<String> supportedServiceNumbers = new ArrayList<>();
        List<Service> myNumbers = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: "+ myNumbers.size());
        for (Service numberType: myNumbers) {
            Log.d(TAG, "getNumbers: "+ numberType.getServiceId());
            if (isInShahryServiceIds(numberType.getServiceId())) {
                supportedServiceNumbers.add(numberType.getServiceNumber());
            } else if ((numberType.getServiceId() == null || numberType.getServiceId().isEmpty())&& numberType.getPrepaid()) {
                supportedServiceNumbers.add(numberType.getServiceNumber());
            }
        }
        return supportedServiceNumbers;
    }

    /**
     * Builds a one-element array on each call for isInShahryServiceIds.
     */
    private String[] getShahryServiceId(){
        return new String[]{
                String.valueOf(Constants.CRMIDs.shahrySubscription)
        };
    }

    /**
     * The constant is the receiver of equals, so a null serviceId returns false without throwing.
     */
    protected boolean isInShahryServiceIds(String serviceId) {
        String[] shahryServiceId = getShahryServiceId();
        for (String id : shahryServiceId) {
            if (id.equals(serviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only numbers whose service id is one of the three ids from getHBBServiceId. There is
     * no prepaid or empty-id fallback, so services with a null id are never included.
     */
    protected List<String> getHBBNumbers() {
        List<String> myNumbers = new ArrayList<>();
        List<Service> allServiceNumbers = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: "+ allServiceNumbers.size());
        for (Service numberType: allServiceNumbers) {
            Log.d(TAG, "getNumbers: "+ numberType.getServiceId());
            if (isInHbbServiceIds(numberType.getServiceId())) {
                myNumbers.add(numberType.getServiceNumber());
            }
        }
        return myNumbers;
    }

    /**
     * Linear scan with the constant as receiver, so a null id returns false.
     */
    protected boolean isInHbbServiceIds(String serviceId) {
        String[] hbbServiceId = getHBBServiceId();
        for (String id : hbbServiceId) {
            if (id.equals(serviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Three ids only: homeBroadbandMozaic is not in this list, although getIcon and getColor
     * handle it together with homeBroadband.
     */
    private String[] getHBBServiceId() {
        return new String[]{
                String.valueOf(Constants.CRMIDs.homeBroadband),
                String.valueOf(Constants.CRMIDs.fibreVoice),
                String.valueOf(Constants.CRMIDs.ooredooTV)
        };
    }

    /**
     * A non-empty lock text makes the offer locked: if it also has a non-empty deep link, the URI
     * path with every "/" removed is passed to goToScreen, so a path "/offers/detail" becomes
     * "offersdetail". Either way the method returns without showing details. Unlocked offers with
     * template "1" open the details activity, those with a null template or "2" open a bottom
     * sheet, and any other template ignores the arguments and loads the promotions screen instead.
     * previousNumber and currentNumber must be non-null on the template "1" path, because isEmpty
     * is called on them.
     */
    protected void displayOfferRevamp2022FromHome(OfferRevampItem offer, MyNumber myType, String previousNumber, String currentNumber, Bundle firebaseBundleOffer) {
        if (offer.getLockText() != null && !offer.getLockText().isEmpty()) {
            if (offer.getCtaDeepLink() != null && !offer.getCtaDeepLink().isEmpty()) {
                Uri uri = Uri.parse(offer.getCtaDeepLink());
                if (requireActivity() instanceof BaseScreenActivity) {
                    ((BaseScreenActivity) requireActivity()).goToScreen(uri.getPath().replace("/", ""));
                }
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("offer", offer);
        bundle.putSerializable("number", myType);
        if (offer.getTemplateID() != null && offer.getTemplateID().equalsIgnoreCase("1")) {
            OffersDetailsFragment fragment = new OffersDetailsFragment();
            fragment.setArguments(bundle);
            Intent intent = new Intent(getActivity(), OffersDetailsActivity.class);
            intent.putExtra("firebaseBundleOffer", firebaseBundleOffer);
            intent.putExtra("offer", offer);
            intent.putExtra("number", myType);
            intent.putExtra("from", "rootFragment");
            //For Offer Subscribe button
            if (!previousNumber.isEmpty() && !currentNumber.isEmpty() && previousNumber.equals(currentNumber)) {
                // Reached only when both numbers are non-empty and equal: "5551" and "5551"
                // disable subscribing, while two empty strings, or "5551" and "5552", take the
                // else branch and allow it.
                intent.putExtra("availableSubscribe", false);
            } else {
                intent.putExtra("availableSubscribe", true);
            }
            // Launched through the launcher registered at construction, so launching does not
            // register anything new in the middle of the lifecycle.
            offersLauncher.launch(intent);

        } else if (offer.getTemplateID() == null || offer.getTemplateID().equalsIgnoreCase("2")) {
            OffersDetailsBottomSheet fragment = new OffersDetailsBottomSheet();
            // The same bundle is stored under two keys, so the bottom sheet finds it under either
            // name.
            bundle.putBundle("firebaseBundleOffer", firebaseBundleOffer);
            bundle.putBundle("firebaseBundle", firebaseBundleOffer);
            fragment.setArguments(bundle);
            // The bottom sheet is shown through the activity's fragment manager, not this
            // fragment's child manager, so its lifetime is not tied to this fragment.
            fragment.show(requireActivity().getSupportFragmentManager(), "offers details bottom sheet");

        } else {
            openNojoomOffersFromBaytna();
        }
    }


    /**
     * Sends an asynchronous promotions request built from Constants.ALL_KEY and the literal "174".
     * A null response body, or a failure, shows nothing. On a usable response, the full response
     * is saved to the in-memory user repository, promotions are filtered by their text, and the
     * container fragment is added on homeMainContainer, tagged "nojoom" with a back-stack entry,
     * only if the member profile reports enrollment. An unenrolled user gets the saved data but no
     * screen.
     */
    private void openNojoomOffersFromBaytna() {
        AsyncReop.INSTANCE.promotions(
                new PromotionsRequest(Constants.ALL_KEY, "174")
        ).enqueue(new Callback<PromotionsResponse>() {
            @Override
            public void onResponse(Call<PromotionsResponse> call, Response<PromotionsResponse> response) {
                PromotionsResponse promotionsResponse = response.body();
                if (promotionsResponse != null) {
                    try {
                        // Operation codes "1000" through "1003" each only dismiss the loading
                        // dialog and stop; "1004" also re-runs the Application's init before
                        // stopping. Each comparison ignores case.
                        if ("1000".equalsIgnoreCase(promotionsResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            return;
                        } else if ("1001".equalsIgnoreCase(promotionsResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            return;
                        } else if ("1002".equalsIgnoreCase(promotionsResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            return;
                        } else if ("1003".equalsIgnoreCase(promotionsResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            return;
                        } else if ("1004".equalsIgnoreCase(promotionsResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            ((Application) getActivity().getApplication()).init();
                            return;
                        }
                        // An "UnAuthorized-Android" code returns without dismissing the loading
                        // dialog; any other code dismisses it and processing continues.
                        if (!"UnAuthorized-Android".equals(promotionsResponse.operationCode)) {
                            Utils.dismissLoadingDialog();
                        } else {
                            return;
                        }
                        Promotion[] promotions = promotionsResponse.getPromotions();
                        // Saved before filtering, so the repository keeps every promotion from the
                        // response, not only the ones passed to the screen.
                        RepositoriesInjector.inMemoryUserRepository().savePromotionsData(promotionsResponse);
                        ArrayList<Promotion> promotionArrayList = new ArrayList<>();
                        // The first two names must match exactly, while the last two are compared
                        // ignoring case. Any exception in this block, including one from
                        // requireActivity() when the fragment has been detached by the time the
                        // response arrives, is caught below and printed.
                        for (Promotion promotion : promotions) {
                            if (promotion.getText().equals("LMS_CollectPoints")) {
                                promotionArrayList.add(promotion);
                            } else if (promotion.getText().equals("LMS_RedeemPoints")) {
                                promotionArrayList.add(promotion);
                            } else if (promotion.getText().equalsIgnoreCase("LMS_ALMAHHA") || promotion.getText().equalsIgnoreCase("LMS_VALET")) {
                                promotionArrayList.add(promotion);
                            }
                        }
                        Fragment fragment = new NojoomMainContainerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("promotions", promotionArrayList);
                        fragment.setArguments(bundle);
                        if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().getLmsMemberProfileInfo() != null && Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getIsEnrolled())
                            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer, fragment, "nojoom").addToBackStack(null).commitAllowingStateLoss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<PromotionsResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Returns the Service object itself, not its id: the first service from getAllServiceNumbers
     * whose number equals the argument ignoring case and whose id is in allServiceIds or which is
     * prepaid. It returns null when none qualifies. Each service's number must be non-null,
     * because equalsIgnoreCase is called on it.
     */
    protected Service getServiceIdOfNumber(String number){
        List<Service> myNumbers = getAllServiceNumbers();
        for (Service service: myNumbers) {
            if (service.getServiceNumber().equalsIgnoreCase(number)
                    && (isInAllServiceIds(service.getServiceId()) || service.getPrepaid())) {
                return service;
            }

        }
        return null;
    }

    /**
     * Returns without doing anything when the activity or fragment is null or the activity is
     * finishing or destroyed; that check runs at call time only. If the container view is not
     * found, nothing happens. Otherwise the replace is posted to the container view's message
     * queue, so it runs later on the main thread rather than inside the caller. An empty tag means
     * no tag, and an empty back-stack name becomes a null name, so a back-stack entry is added in
     * both cases.
     */
    public static void safelyReplaceFragment( FragmentActivity activity, int containerId, Fragment fragment, String tag, String backStackName)
    {
        if (activity == null || fragment == null || activity.isFinishing() || activity.isDestroyed())
        {
            return;
        }
        View containerView = activity.findViewById(containerId);
        if(containerView !=null) {
            containerView.post(() -> {
                try {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    if (tag != null && !tag.isEmpty()){
                        transaction.replace(containerId, fragment, tag);
                    } else {
                        transaction.replace(containerId, fragment);
                    }
                    if (backStackName != null && !backStackName.isEmpty()){
                        transaction.addToBackStack(backStackName);
                    } else {
                        transaction.addToBackStack(null);
                    }
                    // Committing even after state has been saved, with IllegalStateException
                    // caught, lets a late posted transaction proceed without the usual state check
                    // throwing out of the posted runnable.
                    transaction.commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Same guards, posting and back-stack rules as safelyReplaceFragment, but it adds rather than
     * replaces, so the fragment already in the container stays below the new one.
     */
    public static void safelyAddFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag, String backStackName){
        if (activity == null || fragment == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View containerView = activity.findViewById(containerId);
        if(containerView !=null) {
            containerView.post(() -> {
                try {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    if (tag != null && !tag.isEmpty()){
                        transaction.add(containerId, fragment, tag);
                    } else {
                        transaction.add(containerId, fragment);
                    }
                    if (backStackName != null && !backStackName.isEmpty()){
                        transaction.addToBackStack(backStackName);
                    } else {
                        transaction.addToBackStack(null);
                    }
                    transaction.commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            });
        }
    }


    /**
     * Utils.getUser() must be non-null here. The user's contact info is stored in the in-memory
     * repository and read back. The update-required flag is checked before the change-password
     * flag, so when both are set only the update dialog appears. Either dialog is shown only if
     * the first popup option exists and is enabled.
     */
    public void showCpiDialog(CpiPresenter cpiPresenter) {
        if(Utils.getUser().getContactInfo()!= null) {
            RepositoriesInjector.inMemoryContcatInfoRespository().saveContactInfo(Utils.getUser().getContactInfo());
            ContactInfo contactInfo = RepositoriesInjector.inMemoryContcatInfoRespository().getContactInfo();
            if (contactInfo.getIsUpdateRequired()) {
                NeedfulThingsResponse needfulThingsResponse = RepositoriesInjector.inMemoryNeedfulThingsRepository().get();
                if (needfulThingsResponse != null && needfulThingsResponse.getPopupOptions() != null &&
                        needfulThingsResponse.getPopupOptions().length > 0 && needfulThingsResponse.getPopupOptions()[0] != null) {
                    if (needfulThingsResponse.getPopupOptions()[0].getIsEnabled()) {
                        // Dialog in update mode: update sends the primary contact number, email
                        // and blank fields to the presenter, skip opens the React Native contact
                        // popup activity, and changePassword takes no action.
                        CpiDialogFragment cpiDialogFragment = CpiDialogFragment.Companion.newInstance(false);
                        cpiDialogFragment.setCallback(new CpiDialogFragment.Callback() {
                            @Override
                            public void onUpdate() {
                                cpiDialogFragment.dismiss();
                                // The primary contact number is passed twice, with empty strings
                                // for the remaining fields.
                                cpiPresenter.updateMyContactDetails(contactInfo.getPrimaryContactNumber(), contactInfo.getPrimaryEmail(), "", "", contactInfo.getPrimaryContactNumber(), "", requireContext());
                            }

                            @Override
                            public void skip() {
                                cpiDialogFragment.dismiss();
                                startActivity(new Intent(requireActivity(), RNCpiPopActivity.class));
                            }

                            @Override
                            public void changePassword() {

                            }
                        });
                        // Shown through the child fragment manager with an empty tag, so the
                        // dialog belongs to this fragment and goes away with it.
                        cpiDialogFragment.show(getChildFragmentManager(), "");
                    }
                }
            } else if (contactInfo.isRequiredChangePassword()) {
                NeedfulThingsResponse needfulThingsResponse = RepositoriesInjector.inMemoryNeedfulThingsRepository().get();
                if (needfulThingsResponse != null && needfulThingsResponse.getPopupOptions() != null &&
                        needfulThingsResponse.getPopupOptions().length > 0 && needfulThingsResponse.getPopupOptions()[0]!= null) {
                    if (needfulThingsResponse.getPopupOptions()[0].getIsEnabled()) {
                        // Dialog in change-password mode: update swaps homeMainContainer for the
                        // React Native "UpdateContacts" screen, changePassword opens
                        // ChangePasswordActivity, and skip only dismisses the dialog.
                        CpiDialogFragment cpiDialogFragment = CpiDialogFragment.Companion.newInstance(true);
                        cpiDialogFragment.setCallback(new CpiDialogFragment.Callback() {
                            @Override
                            public void onUpdate() {
                                cpiDialogFragment.dismiss();
                                // A plain commit with no back-stack entry, so back navigation does
                                // not return to the fragment being replaced.
                                requireActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.homeMainContainer, new RnCPIUpdateFragment.Builder().setComponentName("UpdateContacts").build(), "")
                                        .commit();

                            }

                            @Override
                            public void changePassword() {
                                cpiDialogFragment.dismiss();
                                // If the user's primary number is not among the recharge numbers,
                                // getMyPrimaryType returns a new MyNumber, and getIcon then maps
                                // that object's default service id and hala flag; a null id gives
                                // the app logo.
                                MyNumber myPrimaryType = getMyPrimaryType(Utils.getUser().getPrimaryNumber());
                                int icon = getIcon(myPrimaryType.getServiceID(), myPrimaryType.isHala());
                                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                                intent.putExtra("icon", icon);
                                startActivity(intent);
                            }

                            @Override
                            public void skip() {
                             cpiDialogFragment.dismiss();
                            }
                        });
                        // Shown under this fragment's child fragment manager with an empty tag,
                        // the same way as the update-required dialog.
                        cpiDialogFragment.show(getChildFragmentManager(), "");

                    }
                }
            }
        }
    }
}
