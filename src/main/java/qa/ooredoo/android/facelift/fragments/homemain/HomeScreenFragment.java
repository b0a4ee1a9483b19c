/*
 * Hosts the home screen. onCreateView inflates the layout, binds its views and click handlers, and
 * creates a HomeScreenPresenter that reports back through the HomeScreenContract.View callbacks.
 * It also starts observing NeedFulThingsViewModel. Configuration responses can come from that view
 * model or from the presenter's onNeedFullThingsLoaded, and both paths spread them into static
 * Utils flags, in-memory repositories, the host BaseScreenActivity and EventBus posts. Other code
 * refreshes or rebuilds the child fragment tagged "topFragment" in the topFragment container, and
 * those calls may push a one-time CleverTap/Firebase profile. getActivity() is cast to
 * BaseScreenActivity throughout, so the fragment must be hosted by that activity.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Customs.UpdateDialog;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.LiveChatHelper;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapUserProfileKt;
import qa.ooredoo.android.events.NeedFullThingsEvent;
import qa.ooredoo.android.events.PromotionEvent;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homemain.topfragment.LoggedinMSISDNTopFragment;
import qa.ooredoo.android.facelift.fragments.homemain.topfragment.MyNumbersTopFragments;
import qa.ooredoo.android.facelift.fragments.homemain.topfragment.TopFragmentBase;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.HomeScreenInteractor;
import qa.ooredoo.android.mvp.presenter.HomeScreenPresenter;
import qa.ooredoo.android.mvp.view.HomeScreenContract;
import qa.ooredoo.android.mvvm.viewmodel.NeedFulThingsViewModel;
import qa.ooredoo.selfcare.sdk.model.response.HomepageBalancesResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

/**
 * Implements the presenter's view contract, so results requested through presenter (Nojoom, total
 * amount, needful things) come back into the callbacks below.
 */
public class HomeScreenFragment extends RootFragment implements HomeScreenContract.View {

    private static final String TAG = "HomeScreenFragment";
    /**
     * Builds the fragment with an empty argument Bundle; no method in this class reads arguments
     * back.
     */
    public static HomeScreenFragment newInstance() {

        Bundle args = new Bundle();

        HomeScreenFragment fragment = new HomeScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These public view references are assigned in bindView and stay null until onCreateView has
     * run.
     */
    public ImageView ivClose;
    public ImageView ivError;
    public ImageView b2bLiveChat;
    public OoredooRegularFontTextView tvMessage;
    public RelativeLayout rlInfo;
    public FrameLayout topFragment;
    public FrameLayout passportFragment;
    public NestedScrollView nestedScroll;
    public LinearLayout alertNotificationView;
    public AppCompatImageView imgAlert;
    public OoredooBoldFontTextView tvAlertTitle;
    public OoredooRegularFontTextView tvAlertDesc;
    public OoredooRegularFontTextView tvAlertReadMore;
    public RelativeLayout rlBar;
    private View mBtnLiveChat;
    /**
     * Saved in onAttach and read only by onNeedFullThingsLoaded to decide whether the alert dialog
     * can be shown; onDetach does not reset it.
     */
    private Context context;
    /**
     * Created anew in every onCreateView, so getLoginData, which dereferences it, must not be
     * called before the view is created.
     */
    HomeScreenPresenter presenter;
    private CleverTapAPI cleverTapDefaultInstance = null;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View later = inflater.inflate(R.layout.fragment_home_screen_logout, container, false);
        // Binding comes first so that every view field is set before the presenter or the
        // view-model observer can touch the UI.
        bindView(later);
        presenter = new HomeScreenPresenter(this, HomeScreenInteractor.newInstance());
        Log.e(TAG, "onViewCreated: " );
        // The view model is scoped to this fragment through ViewModelProvider(this), so it is only
        // requested while the fragment is attached.
        if(isAdded()) {
            initViewModel();
        }

        return later;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Picks the toolbar logo in three cases. A B2B user sends a CleverTap customer-info event
        // with an empty value and gets the business logo. An MSISDN login whose theme category is
        // empty also forces the toolbar visible before setting the launcher logo. Everyone else
        // gets only the launcher logo.
        if (  Utils.isB2BUser()) {
            CleverTapUserProfileKt.customerInfoCleverTapEvent(CleverTapAPI.getDefaultInstance(ApplicationContextInjector.getApplicationContext()) , "");

            ((BaseScreenActivity) getActivity()).ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ooredoo_business));

        } else if (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN().getUserCategoryForTheme().isEmpty()) {
            ((BaseScreenActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
            ((BaseScreenActivity) getActivity()).ivLogo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ooredoo_launcher_nw_));

        }else{
            ((BaseScreenActivity) getActivity()).ivLogo.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ooredoo_launcher_nw_));

        }

    }
    /**
     * Pushes the login profile to CleverTap and Firebase at most once while the activity reports
     * isNewInstant. The flag is cleared through setNewInstant(false) before the push, so later
     * calls from refreshTop or reloadTop skip it. It returns early when neither login kind exists.
     * An account user from Utils.getUser() wins over the MSISDN login and also sends the service
     * id of the activity's serviceNumber.
     */
    private void cleverTapProfile() {

        if((Utils.getUser() == null) && (Utils.getUserByMSISDN() == null)){
            Log.d("notLoadedLogin", "not Loaded ");
            return ;
        }
        Log.d("notLoadedLogin", " Loaded ");

        BaseScreenActivity activity = (BaseScreenActivity) requireActivity();
        if (activity.isNewInstant()){
            activity.setNewInstant(false);
            String dunningStage = activity.dunningStage;
            // A missing dunning stage is sent as an empty string so the profile calls never
            // receive null.
            if(dunningStage == null) dunningStage = "";
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
            if (Utils.getUser() != null) {
                CleverTapUserProfileKt.loadUserLoginProfileCT(
                        Utils.getUser(),
                        CleverTapAPI.getDefaultInstance(requireContext()),
                        firebaseAnalytics,
                        dunningStage,
                        "",
                        "",
                        "",
                        "",
                        getServiceIdOfNumber(activity.serviceNumber));
            } else {
                CleverTapUserProfileKt.loadOtpLoginProfileCT(
                        Utils.getUserByMSISDN(),
                        CleverTapAPI.getDefaultInstance(requireContext()),
                        firebaseAnalytics,
                        dunningStage,
                        "",
                        "",
                        "",
                        ""
                );
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Ramadan flag triggers one refresh of the top fragment, and only when a preferred
        // number is stored. Resetting it afterwards means the next resume does not refresh again.
        boolean isRamadan = DataHolder.getInstance().isRamadan();
        if (isRamadan && !Utils.getPreferredNumber(getActivity()).isEmpty()) {
            refreshTop();
            DataHolder.getInstance().setRamadan(false);
        }

        // The host activity decides whether the logo should come back when this screen resumes.
        if (((BaseScreenActivity) getActivity()).shouldShowLogo())
            showLogo();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {}

    @Override
    protected String getErrorType() {
        // Fixed error-type label this screen reports for its failures.
        return "Home Screen Failed";
    }


    @Override
    public void onPromotionLoaded(PromotionsResponse promotionResponse) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "onDetach: ");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Posts the work with zero delay to the Handler of the calling thread's looper, so it runs
     * after the current message finishes rather than inline. It finds the child tagged topFragment
     * and calls refresh on it. Any exception inside, including a failed cast when the tagged child
     * is not a TopFragmentBase, is caught and dropped.
     */
    public void refreshTop() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                try {

                    // A lookup by exact tag is tried first; the loop below is a fallback that also
                    // matches tags differing only in case.
                    TopFragmentBase topFragmentBase = (TopFragmentBase) getChildFragmentManager().findFragmentByTag("topFragment");
                    if (topFragmentBase == null) {
                        // When the child is found here, cleverTapProfile runs once inside the loop
                        // and once more after it. The first call clears the activity flag that the
                        // second call checks, so only one push happens.
                        for (Fragment fragment1 : getChildFragmentManager().getFragments()) {
                            if (!TextUtils.isEmpty(fragment1.getTag()) && fragment1.getTag().equalsIgnoreCase("topFragment")) {
                                topFragmentBase = (TopFragmentBase) fragment1;
                                cleverTapProfile();
                            }
                        }
                    }


                    if (topFragmentBase != null) {
                        topFragmentBase.refresh();
                        cleverTapProfile();

                    }
                } catch (Exception e) {

                }
            }
        }, 0);
    }

    /**
     * Rebuilds the top area rather than refreshing it. Any existing child tagged topFragment,
     * found by exact tag or a case-insensitive scan, is removed, and a new getTopFragment() is
     * placed in the topFragment container under the same tag. The profile push runs whether or not
     * an old child existed.
     */
    public void reloadTop() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("topFragment");

        if (fragment == null) {
            for (Fragment fragment1 : getChildFragmentManager().getFragments()) {
                if (!TextUtils.isEmpty(fragment1.getTag()) && fragment1.getTag().equalsIgnoreCase("topFragment")) {
                    fragment = fragment1;
                }
            }
        }
            cleverTapProfile();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (fragment != null) transaction.remove(fragment);
            transaction.replace(R.id.topFragment, getTopFragment(), "topFragment");
            // The synchronous commit makes the new child findable by tag as soon as this returns,
            // and allowing state loss lets it run even after the activity has saved its state.
            transaction.commitNowAllowingStateLoss();

    }

    /**
     * Listens for the local AFTER_LOGIN_KEY broadcast and swaps in a fresh top fragment. The swap
     * goes through the activity's fragment manager and carries no tag, so refreshTop and
     * reloadTop, which search this fragment's child manager by tag, do not see that instance.
     */
    private void registerOTPLogin() {
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast can arrive after the fragment has left its activity, in which case
                // there is no manager to commit to.
                if (getActivity() == null) return;
                getActivity().getSupportFragmentManager().beginTransaction().replace(topFragment.getId(), getTopFragment()).commit();

            }
        }, new IntentFilter(Constants.AFTER_LOGIN_KEY));
    }

    /**
     * Asks every child tagged benefit (any case) to rebuild its list, so new Nojoom data shows up.
     * Each such child is cast to BenefitFragment. The early return covers callbacks arriving after
     * detach.
     */
    public void updateBenefitFragment() {
        if (getActivity() == null) return;
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            Log.d(TAG, "updateBenefitFragment: " + fragment.getTag() + " : " + fragment.getClass() + " : " + fragment.getId());
            if (!TextUtils.isEmpty(fragment.getTag()) && fragment.getTag().equalsIgnoreCase("benefit")) {
                BenefitFragment benefitFragment = (BenefitFragment) fragment;
                benefitFragment.setRecyclerAndAdapter();
            }
        }
    }

    /**
     * Requests the data that depends on the login kind; results come back in onTotalAmountLoaded
     * and onNojoomLoaded.
     */
    public void getLoginData() {
        if (!isAdded()) {
            return;
        }
        // The pay-all amount is only requested for an account user holding a Shahry account,
        // unless bill inquiry is disabled in the stored needful-things data. It uses the user's id
        // and the first account's number, so the account array must not be empty.
        if (Utils.getUser() != null && Utils.checkIfContainShahryAccount()) {
            if(!RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getBillInquryDisabled()) {
                presenter.getPayAllAmount(Utils.getUser().getIdNumber(), Utils.getUser().getAccounts()[0].getAccountNumber(), requireContext());
            }
        }

        // The return after this request keeps the MSISDN check below from sending a second Nojoom
        // request, so at most one is made per call.
        if (Utils.getUser() != null) {
            Log.d("TEST", "getNojoom if user is not null");
            presenter.getNojoom(requireActivity());
            return;
        }

        if (Utils.getUserByMSISDN() != null)
            presenter.getNojoom(requireActivity());
    }

    /**
     * Always returns a LoggedinMSISDNTopFragment, whichever login kind is active; reloadTop and
     * the login broadcast both use it.
     */
    public Fragment getTopFragment() {
        return new LoggedinMSISDNTopFragment();
    }

    /**
     * Chooses the top fragment by login kind: an MSISDN login gets LoggedinMSISDNTopFragment, any
     * other state gets MyNumbersTopFragments.
     */
    private Fragment getTopLoggedInFragment() {
        Fragment fragment;
        if (Utils.getUserByMSISDN() != null) {
            fragment = new LoggedinMSISDNTopFragment();
        } else
            fragment = new MyNumbersTopFragments();
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onNojoomLoaded(LmsMemberProfileResponse nojoomInfoResponse) {
        // A null response is ignored. Otherwise the profile is stored globally, BROADCAST_NOJOOM
        // is sent, and benefit children are refreshed. The catch keeps a callback that arrives
        // while detached from crashing.
        if (nojoomInfoResponse != null) {
            try {
                Utils.setNojoomInfoResponse(nojoomInfoResponse);
                Utils.sendBroadcast(getActivity(), Constants.BROADCAST_NOJOOM);
                updateBenefitFragment();
                getActivity();

            } catch (Exception e) {
                String stackTrace = e.getMessage();
            }

        }
    }

    @Override
    public void onTotalAmountLoaded(HomepageBalancesResponse totalAmountResponse) {
        // Uses the same account check as the request in getLoginData, and in that case reads the
        // response without a null check. The response is then posted non-sticky, so only
        // subscribers registered at this moment receive it.
        if (Utils.getUser() != null && Utils.checkIfContainShahryAccount()) {
            Utils.getUser().setAllAccountsBill(totalAmountResponse.getAllAccountsBill());
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(totalAmountResponse);
    }

    public void showPassportFragment(OoredooPassportDetailedResponse response){
        // The visibility check makes repeated calls while the passport area is shown do nothing.
        // After hidePassportFragment the next call replaces the old PassportHomeFragment with one
        // built from the new response.
        if(passportFragment.getVisibility() == View.VISIBLE){
            return;
        }
        passportFragment.setVisibility(View.VISIBLE);
        getActivity().getSupportFragmentManager().beginTransaction().replace(passportFragment.getId(), PassportHomeFragment.newInstance(response)).commit();

    }

    public void hidePassportFragment(){
        // Only hides the container; the PassportHomeFragment stays in the activity's fragment
        // manager until the next show replaces it.
        passportFragment.setVisibility(View.GONE);

    }



    /**
     * Hides the info banner and writes false under SHOW_FIRST_TIME_TERMINATED in
     * SecurePreferences, so the choice persists past this screen.
     */
    private void hideInfo() {
        rlInfo.setVisibility(View.GONE);
        new SecurePreferences(getActivity()).edit().putBoolean(Constants.SHOW_FIRST_TIME_TERMINATED, false).apply();
    }

    /**
     * Makes the info banner visible with the given text; ivClose hides it again through hideInfo.
     */
    public void showInfo(String message) {
        rlInfo.setVisibility(View.VISIBLE);
        tvMessage.setText(message);
    }

    /**
     * Presenter path for the needful-things response, processed the same way as the view-model
     * observer in initViewModel. The alert handling differs: here the alert dialog only appears
     * when the result failed and a context is held. A sticky PromotionEvent is posted at the end
     * in every case, even for a null response.
     */
    @Override
    public void onNeedFullThingsLoaded(NeedfulThingsResponse needfulThingsResponse) {
        if (needfulThingsResponse != null) {
            if (needfulThingsResponse.getResult()) {
                if (needfulThingsResponse.getCacheRegisters() != null)
                    Utils.fillCacheOpeartions(needfulThingsResponse.getCacheRegisters());

                // The update dialog appears when a new version is reported and either the update
                // is forced or the stored build_number differs from 903. Example: build_number
                // absent reads as 0, so the dialog shows. Stored 903 with no forced update means
                // no dialog.
                if (needfulThingsResponse.getNewVersionAvailable()) {

                    SecurePreferences preferences = new SecurePreferences(getActivity());
                    int versionCode = preferences.getInt("build_number", 0);
                    if (versionCode != 903 || needfulThingsResponse.getForceUpdate()) {
                        UpdateDialog updateDialog = new UpdateDialog(getActivity(), needfulThingsResponse);
                        updateDialog.show();
                    }
                }
                // Static flag, so the live-chat setting is shared by every screen reading Utils.
                Utils.LIVE_CHAT_SHOW = needfulThingsResponse.getLiveChat();

                try {
                    // The deeplink SMS flag is consumed once: the title shows and the logo hides
                    // on this response, then the flag is reset so later responses show the logo
                    // again. Errors in this activity work are ignored so the saves below still
                    // run.
                    if (getActivity() != null) {
                        Utils.saveRamadanOffers(getActivity(), needfulThingsResponse);
                        ((BaseScreenActivity) getActivity()).setNeedfulThingsResponse(needfulThingsResponse);
                        if (DataHolder.getInstance().isDeeplinkSMS()) {
                            ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);
                            DataHolder.getInstance().setDeeplinkSMS(false);
                        } else
                            ((BaseScreenActivity) getActivity()).showTitleHideLogo(false);
                    }
                } catch (Exception ignore) {
                }
                // Stores the terms URL and the three MIA values in in-memory repositories for
                // other screens to read.
                RepositoriesInjector.inMemoryServiceListRepository().saveURL(needfulThingsResponse.getTermsAndConditionsURL());

                RepositoriesInjector.inMemorySportDayRepository().saveDiameterMIA(needfulThingsResponse.getDiameterMIA());
                RepositoriesInjector.inMemorySportDayRepository().saveXCoordinateMIA(needfulThingsResponse.getXCoordinateMIA());
                RepositoriesInjector.inMemorySportDayRepository().saveYCoordinateMIA(needfulThingsResponse.getYCoordinateMIA());

                // Non-sticky, so only subscribers registered now receive the configuration event.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NeedFullThingsEvent(needfulThingsResponse));

            }
            // An alert only becomes an error dialog when the request also reported a failed
            // result.
            if (needfulThingsResponse.getHasAlert()) {
                if (!needfulThingsResponse.getResult() && context!=null){
                    Utils.showErrorDialog(context, needfulThingsResponse.getAlertMessage());
                }
            }

        }
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new PromotionEvent());
    }

    /**
     * Resets the passport state when the preferred number changes. The container is hidden, and
     * the activity's passportIsVisible flag and flag icon are cleared, which lets
     * showPassportFragment display the passport for the new number.
     */
    public void changePreferredNumber(){
        hidePassportFragment();
        ((BaseScreenActivity) getActivity()).passportIsVisible = false;
        ((BaseScreenActivity) getActivity()).flagIV.setVisibility(View.GONE);
    }

    /**
     * Shared click handler for the close icon and the live-chat button, dispatched by view id.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivClose) {
            hideInfo();
        } else if (id == R.id.btnLiveChat) {
            openLiveChatSdk();
        }

    }


    /**
     * Requests a chat token using the stored access token (an empty string when none is saved)
     * together with the Arabic-locale and B2B flags. Both callbacks hide the progress indicator.
     * On failure an error message is shown unless showOnlyError is set.
     */
    public void openLiveChatSdk() {

        LiveChatHelper.INSTANCE.getTokenForChat(new SecurePreferences(getContext()).getString(Constants.ACCESS_TOKEN, ""), Localization.isArabic(getContext()), Utils.isB2BUser(), getActivity(), new LiveChatHelper.ChatTokenCallback() {
            @Override
            public void onSuccess(String token) {
                hideProgress();
            }

            @Override
            public void onFailure(String error, boolean showOnlyError) {
                hideProgress();
                if(!showOnlyError){
                    showFailureMessage(error);
                }
            }
        });
    }
    /**
     * Assigned in initViewModel; it lives as long as the fragment, not its view.
     */
    private NeedFulThingsViewModel needFulThingsViewModel;

    /**
     * The view model survives view recreation because it is scoped to the fragment, while the
     * observer below is tied to the view's lifecycle.
     */
    private void initViewModel() {
        needFulThingsViewModel = new ViewModelProvider(this).get(NeedFulThingsViewModel.class);
        needFulThingsViewModel.getNeedFulThings();

        // The fragment's view is the lifecycle owner here, so the observer stays registered only
        // for this fragment's view lifetime.
        needFulThingsViewModel.getNeedFulThings().observe(getViewLifecycleOwner(), needfulThingsResponse1 -> {
            // Same processing as onNeedFullThingsLoaded: cache registers, update dialog, live-chat
            // flag, activity updates, repository saves and a NeedFullThingsEvent, all only for a
            // successful result.
            if (needfulThingsResponse1 != null) {
                if (needfulThingsResponse1.getResult()) {
                    if (needfulThingsResponse1.getCacheRegisters() != null)
                        Utils.fillCacheOpeartions(needfulThingsResponse1.getCacheRegisters());

                    if (needfulThingsResponse1.getNewVersionAvailable()) {

                        SecurePreferences preferences = new SecurePreferences(getActivity());
                        int versionCode = preferences.getInt("build_number", 0);
                        // Same rule as the presenter path: forced update, or a stored build_number
                        // other than 903 (0 when absent), shows the dialog.
                        if (versionCode != 903 || needfulThingsResponse1.getForceUpdate()) {
                            UpdateDialog updateDialog = new UpdateDialog(getActivity(), needfulThingsResponse1);
                            updateDialog.show();
                        }
                    }
                    Utils.LIVE_CHAT_SHOW = needfulThingsResponse1.getLiveChat();

                    try {
                        if (getActivity() != null) {
                            Utils.saveRamadanOffers(getActivity(), needfulThingsResponse1);
                            ((BaseScreenActivity) getActivity()).setNeedfulThingsResponse(needfulThingsResponse1);
                            if (DataHolder.getInstance().isDeeplinkSMS()) {
                                ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);
                                DataHolder.getInstance().setDeeplinkSMS(false);
                            } else
                                ((BaseScreenActivity) getActivity()).showTitleHideLogo(false);
                        }
                    } catch (Exception ignore) {
                    }
                    RepositoriesInjector.inMemoryServiceListRepository().saveURL(needfulThingsResponse1.getTermsAndConditionsURL());

                    RepositoriesInjector.inMemorySportDayRepository().saveDiameterMIA(needfulThingsResponse1.getDiameterMIA());
                    RepositoriesInjector.inMemorySportDayRepository().saveXCoordinateMIA(needfulThingsResponse1.getXCoordinateMIA());
                    RepositoriesInjector.inMemorySportDayRepository().saveYCoordinateMIA(needfulThingsResponse1.getYCoordinateMIA());

                    org.greenrobot.eventbus.EventBus.getDefault().post(new NeedFullThingsEvent(needfulThingsResponse1));

                }

                // Unlike the presenter path, the alert shows whenever hasAlert is set, whether the
                // result succeeded or not.
                if (needfulThingsResponse1.getHasAlert()) {
                        Utils.showErrorDialog(getActivity(), needfulThingsResponse1.getAlertMessage());
                }

            }
            // Posted sticky on every emission, including a null one, so PromotionEvent subscribers
            // that register later still receive the last one.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new PromotionEvent());
        });



    }

    /**
     * Looks up every view from the inflated layout and wires the clicks: b2bLiveChat opens chat
     * directly, ivClose and btnLiveChat go through onViewClicked. The layout must contain all
     * three ids, or the setOnClickListener calls fail on null.
     */
    private void bindView(View later) {

        topFragment = later.findViewById(R.id.topFragment);
        passportFragment = later.findViewById(R.id.passportFragment);
        ivClose = later.findViewById(R.id.ivClose);
        ivError = later.findViewById(R.id.ivError);
        b2bLiveChat = later.findViewById(R.id.b2bLiveChat);
        b2bLiveChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLiveChatSdk();
            }
        });
        tvMessage = later.findViewById(R.id.tvMessage);
        rlInfo = later.findViewById(R.id.rlInfo);
        nestedScroll = later.findViewById(R.id.nestedScroll);
        alertNotificationView = later.findViewById(R.id.alertNotificationView);
        imgAlert = later.findViewById(R.id.imgAlert);
        tvAlertTitle = later.findViewById(R.id.tvAlertTitle);
        tvAlertDesc = later.findViewById(R.id.tvAlertDesc);
        tvAlertReadMore = later.findViewById(R.id.tvAlertReadMore);
        mBtnLiveChat = later.findViewById(R.id.btnLiveChat);

        ivClose.setOnClickListener(HomeScreenFragment.this::onViewClicked);
        mBtnLiveChat.setOnClickListener(HomeScreenFragment.this::onViewClicked);
        Utils.isB2BUser();
    }

}
