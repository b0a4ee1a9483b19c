package qa.ooredoo.android.facelift.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.adjust.sdk.Adjust;
import com.airbnb.lottie.LottieAnimationView;
import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.InAppNotificationButtonListener;
import com.clevertap.android.sdk.InboxMessageButtonListener;
import com.clevertap.android.sdk.InboxMessageListener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.thefinestartist.finestwebview.FinestWebView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.custom.PassportTelecomRateWindow;
import qa.ooredoo.android.facelift.custom.PassportUsageWindow;
import qa.ooredoo.android.facelift.fragments.dashboard.DashboardFragment;
import qa.ooredoo.android.facelift.fragments.homemain.HomeMainContainer;
import qa.ooredoo.android.facelift.fragments.homemain.HomeScreenFragment;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.ooredooevents.OoredooEventsActivity;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.AppResourcesFetcher;
import qa.ooredoo.android.mvp.presenter.AppResourcesPressnter;
import qa.ooredoo.android.mvp.presenter.LoginPresenter;
import qa.ooredoo.android.mvp.view.AppLabelContract;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.android.mvvm.viewmodel.login.CustomerAccountsViewModel;
import qa.ooredoo.android.react.ReactNativeInstance;
import qa.ooredoo.android.ui.views.OoredooBottomNavigation;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.OoredooPassportTelecom;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.Label;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;

public class BaseScreenActivity extends BaseActivity implements LoginContract.View, SharedPreferences.OnSharedPreferenceChangeListener, OoredooBottomNavigation.BottomNavigationSizeChangeListener, InboxMessageListener, InAppNotificationButtonListener, InboxMessageButtonListener, EasyPermissions.PermissionCallbacks, DefaultHardwareBackBtnHandler, PermissionAwareActivity, CTInboxListener {
    public static String host = null;
    public OoredooBottomNavigation bottomNavigation;
    public OoredooPassportTelecom[] ooredooPassportTelecom;
    public OoredooRelativeLayout rlIcons;
    public Toolbar toolbar;
    public OoredooRegularFontTextView tvTitle;
    private CustomerAccountsViewModel viewModel;
    LoginPresenter presenter;
    public boolean isRoaming;
    public String currentCountry, ConnectedOperator;
    public OoredooPassportDetailedResponse passportAL;
    private AppResourcesPressnter appResourcesPressnter;

    public ImageView flagIV;

    public Button fab;
    public ImageView ivMenu;
    public LottieAnimationView ivFav;

    public ImageView ivShare;
    private PassportUsageWindow passportUsageWindow;
    private PassportTelecomRateWindow passportTelecomRateWindow;
    public AppCompatImageView ivNotification;
    Uri deepLink;
    public boolean passportIsVisible = false;

    private void goToDashboard(String screen) {
        showInnerViewPagerContainer(true);
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        // Keep only the first back stack entry
        for (int i = 1; i < backStackCount; i++) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        try {
            if (getSupportFragmentManager().findFragmentByTag("dashboard") != null) {
                loadDashBoardPage(screen);
            } else {
                loadDashBoardPage(screen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Home";
    }


    public void openFromNotification() {
        if (getIntent() != null) {

            BaseScreenActivity.host = getIntent().getStringExtra("deeplinkHost");

            if(host != null && !host.isEmpty()) {
                goToScreen(host);
            }else {
                // Look for an ooredoo:// link in the notification payload
                Bundle dataBundle = getIntent().getBundleExtra("deepLinking");
                if (dataBundle != null) {
                    if (dataBundle.keySet() != null) {
                        for (String key : dataBundle.keySet()) {
                            String value = dataBundle.getString(key);
                            if (value == null)
                                continue;
                            try {
                                JSONObject jsonObject = new JSONObject(value);
                                Iterator<String> keys = jsonObject.keys();
                                while (keys.hasNext()) {
                                    String currentKey = keys.next();
                                    try {
                                        Object object = jsonObject.get(currentKey);
                                        if (object instanceof String) {
                                            String link = (String) object;
                                            if (link.startsWith("ooredoo://")) {
                                                deepLink = Uri.parse(link);
                                                if (deepLink != null) {
                                                    String loadedHost = deepLink.getHost();
                                                    goToScreen(loadedHost);
                                                }
                                                break;
                                            }

                                        }

                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }

                }

            }
        }
    }



    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.d("BaseScreenActivity", "onMessageEvent: I have Recived" + event.getEventType());
        if (event.getEventType().equalsIgnoreCase(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN)) {
            updateFragments();
        } else if (event.getEventType().equalsIgnoreCase(MessageEvent.BILL_REFRESH)) {

            getSubscriber(false);
            goHome();

        } else if (event.getEventType().equalsIgnoreCase(MessageEvent.UPDATE_DASH_BOARD)) {

            getSubscriber(false);
            try {
                Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + 0);
                if (currentFragment != null) {
                    Log.d("BaseScreenActivity", "updateFragments: lololo");
                    ((DashboardFragment) currentFragment).startGettingDashboard();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if (event.getEventType().equalsIgnoreCase(MessageEvent.NOJOOM_REDEEM)) {

            getSubscriber(false);
        }

    }

    public void getSubscriber(boolean openAfter) {
        initViewModel();
        if (Utils.getUser() != null) {
            viewModel.loadCustomerAccounts();
            observeCustomAccounts();
        }
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CustomerAccountsViewModel.class);
        viewModel.getUser().observe(this, response -> {

            if (response.getSubscriber() != null) {
                Utils.setUser(response.getSubscriber());
                setAppEnv(true, getApplicationContext());
                hideProgress();
                updateFragments();
                Log.d("BaseScreenActivity", "onSubscriberLoaded: ");

                try {
                    FirebaseAnalytics fbAnalytics = FirebaseAnalytics.getInstance(this);
                    fbAnalytics.setUserId(AeSimpleSHA1.AES256withSecret(response.getSubscriber().getUserID()));
                    Adjust.addSessionCallbackParameter("user_id", AeSimpleSHA1.AES256withSecret(response.getSubscriber().getUserID()));
                    if (response.getSubscriber().getAccounts() != null && response.getSubscriber().getAccounts().length > 0) {
                        boolean prepaid = response.getSubscriber().getAccounts()[0].getPrepaid();
                        Adjust.addSessionCallbackParameter("user_type", prepaid ? "Prepaid" : "Postpaid");

                        fbAnalytics.setUserId(AeSimpleSHA1.AES256withSecret(response.getSubscriber().getUserID()));
                        fbAnalytics.setUserProperty("primaryMSISDN", AeSimpleSHA1.SHA1(response.getSubscriber().getPrimaryNumber()));
                        fbAnalytics.setUserProperty("selectedMSISDN", "");
                        if (Utils.isB2BUser())
                            fbAnalytics.setUserProperty("user_type", "B2B");
                        else
                            fbAnalytics.setUserProperty("user_type", "B2C");

                        if (response.getSubscriber().getAccounts() != null) {
                            fbAnalytics.setUserProperty("destinationSubAccID", AeSimpleSHA1.SHA1(response.getSubscriber().getAccounts()[0].getAccountNumber()));
                            Adjust.addSessionCallbackParameter("user_type", response.getSubscriber().getAccounts()[0].getPrepaid()?"Prepaid":"Postpaid");
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadDeeplink();


                FirebaseAnalytics.getInstance(this);
            } else if (response.getAuthenticatedSubscriber() != null) {
                Utils.setUserByMSISDN(response.getAuthenticatedSubscriber());
                getPreferredNumber(response.getAuthenticatedSubscriber());
                try {
                    if (Utils.isB2BUser()) {
                        HomeMainContainer.newInstance().showB2bLayout();
                    } else {
                        HomeMainContainer.newInstance().hideB2bLayout();
                    }
                    updateFragments();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                loadDeeplink();

                FirebaseAnalytics.getInstance(this);
            }
        });
    }


    public void goHome() {
        bottomNavigation.returnHome();
    }

    @Override
    public void onOTPSubscriberLoaded(AuthenticatedSubscriber subscriber) {
        Utils.setUserByMSISDN(subscriber);

        getPreferredNumber(subscriber);
        try {
            if (Utils.isB2BUser()) {
                HomeMainContainer.newInstance().showB2bLayout();
            } else {
                HomeMainContainer.newInstance().hideB2bLayout();
            }
            updateFragments();
        } catch (Exception e) {

        }


        FirebaseAnalytics.getInstance(this);
        loadDeeplink();
    }

    public void getPreferredNumber(AuthenticatedSubscriber authenticatedSubscriber) {
        if (authenticatedSubscriber != null && authenticatedSubscriber.getAccounts() != null &&
                authenticatedSubscriber.getAccounts().length > 0) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (AuthenticatedSubscriberAccount authenticatedSubscriberAccount: authenticatedSubscriber.getAccounts()) {
                if (authenticatedSubscriberAccount.getServices() != null && authenticatedSubscriberAccount.getServices().length > 0 && arrayList.size() < 1) {
                    for (Service service: authenticatedSubscriberAccount.getServices()) {
                        Utils.setPreferredNumberServiceName(service.getServiceName());
                        arrayList.add(service.getServiceNumber());
                        break;
                    }
                }
            }
            arrayList.trimToSize();
        }

    }



    @Override
    public void onGenerateOTPTokenSuccess(String otpToken) {
        if (!otpToken.trim().isEmpty()) {
            RepositoriesInjector.inMemoryOTPTokenRepository().saveOTPToken(otpToken);
        }
    }

    @Override
    public void onAuthenticateToken(boolean success) {
        if (success) {
            presenter.getOTPSubscriber(this);
        }
    }

    @Override
    public void onLoadSubscriber() {
        Log.e("DATA RECEIVED", "onLoadSubscriber");
        initViewModel();
        viewModel.loadCustomerAccounts();
        try {
            observeCustomAccounts();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    void observeCustomAccounts() {
        viewModel.getMCloudException().observe(this, e -> {
            try {
                showProgress();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });


    }


    public void showTitleHideLogo(boolean showHideLogo) {
        if (showHideLogo) {
            rlIcons.setVisibility(View.GONE);
            hideIcons();
            tvTitle.setVisibility(View.GONE);
        } else {
            rlIcons.setVisibility(View.GONE);
            showIcons();

            tvTitle.setVisibility(View.GONE);
        }
    }

    private void showIcons() {
        if (passportIsVisible) {
            flagIV.setVisibility(View.VISIBLE);
        }
        ivShare.setVisibility(View.GONE);
        ivMenu.setVisibility(View.GONE);
    }

    public void hideIcons() {
        hideIcons(false);
    }

    public void hideIcons(boolean hidePassport) {
        if (hidePassport) {
            passportIsVisible = false;
        }
        flagIV.setVisibility(View.GONE);
    }

    /**
     * Menu Show / Hide
     */
    private void showMenu() {
        ivFav.setImageResource(R.drawable.ic_x);
        ivFav.setPadding(Utils.convertDiptoPix(this, 10), Utils.convertDiptoPix(this, 10),
                Utils.convertDiptoPix(this, 10), Utils.convertDiptoPix(this, 10));
    }

    private void hideMenu() {
        ivFav.setImageResource(R.drawable.ic_logo_oval);
        ivFav.setPadding(Utils.convertDiptoPix(this, 0), Utils.convertDiptoPix(this, 0),
                Utils.convertDiptoPix(this, 0), Utils.convertDiptoPix(this, 0));
    }

    private Animation createShowItemAnimator(View item) {
        float dx = fab.getX() - item.getX();
        float dy = fab.getY() - item.getY();

        Animation anim = new TranslateAnimation(dx, 0F, dy, 0F);
        anim.setFillAfter(true);
        anim.setInterpolator(new AnticipateInterpolator());
        anim.setDuration(400);

        return anim;
    }


    private void onFavClicked() {
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString("clicked_item", "box_of_joy");
        firebaseBundle.putString("environment", Utils.getEnvironment());
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, firebaseBundle);
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebasePromoParams("Box of Joy"));
        goodiesCleverTapEvent();
        startActivity(new Intent(this, OoredooEventsActivity.class));
    }

    private void onFlagClicked() {
        if ((!isRoaming && passportAL != null)) {
            if (passportUsageWindow == null) {
                passportUsageWindow = new PassportUsageWindow(this, passportAL);
            }
            if (!passportUsageWindow.isWindowShown()) {
                passportUsageWindow.showWindow(toolbar);
            }
        } else {
            if (passportTelecomRateWindow == null) {
                if (ooredooPassportTelecom != null && ooredooPassportTelecom.length > 0) {
                    passportTelecomRateWindow = new PassportTelecomRateWindow(this, ooredooPassportTelecom, currentCountry, ConnectedOperator, passportAL != null, false, Utils.getPreferredNumber(BaseScreenActivity.this), new ViewClick() {
                        @Override
                        public void OnClick(Object o) {

                        }

                        @Override
                        public void OnClick(int item) {
                            hideIcons();
                            Utils.goToScreen("0,4", getSupportFragmentManager());
                        }

                        @Override
                        public void OnClick(int position, View... views) {

                        }
                    });
                }
            }
            if (passportTelecomRateWindow != null && !passportTelecomRateWindow.isShowing()) {
                passportTelecomRateWindow.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("BaseScreenActivity", "onActivityResult: ");
        ReactNativeInstance.getReactHost().onActivityResult(this, requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {

            if (requestCode == 1234) {
                updateFragments();
                setAppEnv(true, getApplicationContext());
            } else if (requestCode == 8859) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        ivNotification.setImageResource(R.drawable.ic_notification_blank);
                        Uri deepLink = Uri.parse(data.getStringExtra("deeplinkHost"));
                        List<String> params = deepLink.getPathSegments();
                        String screenSlug = params.get(0);
                        if (params.get(0).equalsIgnoreCase("Webview")) {
                            String isweb = deepLink.getQueryParameter("isweb");
                            if (isweb.equalsIgnoreCase("0")) {
                                new FinestWebView.Builder(this).theme(R.style.RedTheme)
                                        .webViewBuiltInZoomControls(false)
                                        .webViewDisplayZoomControls(false)
                                        .showMenuCopyLink(false).showMenuOpenWith(false)
                                        .showMenuShareVia(false)
                                        .showSwipeRefreshLayout(false)
                                        .disableIconForward(true)
                                        .showIconForward(false)
                                        .urlSize(0)
                                        .swipeRefreshColorRes(R.color.colorPrimary)
                                        .progressBarColorRes(R.color.colorPrimary)
                                        .dividerHeight(0).gradientDivider(false)
                                        .webViewJavaScriptEnabled(true)
                                        .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                                        .show(deepLink.getQueryParameter("url"));
                            } else {
                                Uri webpage = Uri.parse(deepLink.getQueryParameter("url"));
                                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                startActivity(intent);
                            }
                        } else {
                            goToScreen(screenSlug);
                        }
                    }
                }

            } else if (requestCode == 111) {
                Log.d("TEST", "onActivityResultFromNojoom");
                HomeScreenFragment homeScreenFragment = (HomeScreenFragment) getFragmentByTag("homeScreen", getSupportFragmentManager().getFragments());
                if (homeScreenFragment != null) {
                    updateFragments();
                    homeScreenFragment.updateBenefitFragment();
                }
            }
        }
    }

    public void updateBenefitsHomeScreen(){
        HomeScreenFragment homeScreenFragment = (HomeScreenFragment) getFragmentByTag("homeScreen", getSupportFragmentManager().getFragments());
        if (homeScreenFragment != null) {
            homeScreenFragment.updateBenefitFragment();
        }
    }

    public void goServices() {
        bottomNavigation.changeCurrentItem(1);
        bottomNavigation.getViewPager().setCurrentItem(1);
    }

    private void registerSetAppEnv() {
        Log.d("BaseScreenActivity", "registerSetAppEnv: nothing");
        try {
            setAppEnv(false, this);
            appResourcesPressnter = new AppResourcesPressnter(new AppLabelContract.View() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgressDelay() {

                }

                @Override
                public void showFailureMessage(String message) {

                }

                @Override
                public void showFailureMessage(String message, Object object) {

                }

                @Override
                public void onLocalizationResLoaded(List<Label> resp) {
                    Localization.fillAppLocalizationRes(resp);
                }

                @Override
                public void hideProgress() {

                }
            }, AppResourcesFetcher.newInstance());
            appResourcesPressnter.loadAppLabels(this);
        } catch (Exception e) {
            Log.d("BaseScreenActivity", "registerSetAppEnv: " + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Log.d("BaseScreenActivity", "onSharedPreferenceChanged: " + key);
    }

    @Override
    public void onSizeChangeStart() {
        Log.d("BaseScreenActivity", "onSizeChangeStart: ");
        Utils.BOTTOM_NAVIGATION_SIZE_CHANGED_COMPLETE = false;
    }

}
