/*
 * Base screen behaviour shared by the app's activities: lifecycle hooks report the subclass's
 * screen name to analytics on every resume, keep an isResumed flag, register for EventBus and
 * connectivity events on start, and unregister them on stop and destroy. The subscriber's services
 * are gathered from whichever logged-in user exists, either a normal user or one held by MSISDN.
 * The number lists, lookups and MyNumber models are all derived from those services by filtering
 * on sets of service ids. Helpers cover screen navigation, back-stack popping, fragment lookup, a
 * single progress dialog and error dialogs. State shared between methods is the isResumed flag
 * (onResume and onPause feed popAllStack) and the progress dialog field (showProgress and
 * hideProgress).
 */
package qa.ooredoo.android.facelift.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.FragmentObserver;
import qa.ooredoo.android.facelift.ObservableGetter;
import qa.ooredoo.android.facelift.custom.DividerColorItemDecoration;
import qa.ooredoo.android.facelift.custom.SpaceItemDecorationAll;
import qa.ooredoo.android.facelift.fragments.cpi.ChangePasswordActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.ooredooevents.OoredooEventsActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizLandingActivity;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.ui.fragments.ProgressDialogFragment;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.Response;

/**
 * Implements ConnectivityChangeListener so that onStart can pass the activity itself to
 * ConnectionBuddy, and ObservableGetter so that getObservable can hand out the observer created in
 * the constructor.
 */
public abstract class BaseActivity extends AppCompatActivity implements ConnectivityChangeListener, ObservableGetter {

    private static final String TAG = "BaseActivity";

    /**
     * Assigned once in the constructor and returned by getObservable; nothing in this class
     * notifies it.
     */
    private Observable mObservers;

    /**
     * Non-null only between showProgress and hideProgress. Its null-ness is the only guard that
     * stops showProgress from stacking a second dialog.
     */
    private ProgressDialogFragment progressDialogFragment;


    static {
        // Runs once when the class is loaded and turns on AppCompat vector drawables from
        // resources for the whole process; onCreate repeats the same call.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Cached lazily by both setTitle overloads. It stays null when the layout has no R.id.tvTitle,
     * so every later setTitle call repeats the findViewById lookup.
     */
    TextView tvTitle;

    /**
     * True from the end of onResume until onPause. popAllStack pops only while it is true.
     */
    private boolean isResumed;

    @Override
    protected void onResume() {
        // The whole block, super.onResume included, is caught and the exception ignored. Because
        // isResumed is assigned last, a throw before it leaves the flag false, and popAllStack
        // then pops nothing.
        try {
            super.onResume();
            Log.d(TAG, "getGoogleAnalyticsScreenName: "+getGoogleAnalyticsScreenName());
            // The subclass's screen name is logged and sent through Utils.sendFirebaseAnalytics on
            // every resume, so coming back to a screen reports it again.
            Utils.sendFirebaseAnalytics(this, getGoogleAnalyticsScreenName());
            Log.d(TAG, "onResume: " + this.getClass().getSimpleName());
            isResumed = true;
        }catch (Exception ex){
            ex.getMessage();
        }
    }

    @Override
    protected void onPause() {
        // Cleared on every pause so that popAllStack skips popping while the activity is out of
        // the foreground.
        this.isResumed = false;
        super.onPause();
    }

    /**
     * Each subclass supplies the screen name that onResume logs and reports.
     */
    protected abstract String getGoogleAnalyticsScreenName();

    /**
     * Creating the observer here, before any lifecycle method runs, means getObservable never
     * returns null.
     */
    public BaseActivity() {
        this.mObservers = new FragmentObserver();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes null instead of savedInstanceState, so the framework restores no saved fragment
        // or view state. Subclasses rebuild their UI from scratch after recreation.
        super.onCreate(null);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Tags crash reports with the concrete subclass's simple name, so a report shows which
        // screen was created most recently.
        FirebaseCrashlytics.getInstance().setCustomKey("className",getClass().getSimpleName());
    }
    /**
     * This overload writes only to the tvTitle view and does not touch the activity's window
     * title. The text passes through Utils.capitalizeFirstLetter, and the call does nothing when
     * the layout has no tvTitle.
     */
    public void setTitle(String title) {


        if (tvTitle == null)
            tvTitle =  findViewById(R.id.tvTitle);

        if (tvTitle != null) {

            tvTitle.setText(Utils.capitalizeFirstLetter(getApplicationContext(), title));

        }
    }

    /**
     * Overrides Activity.setTitle(int) without calling super, so only tvTitle changes, not the
     * window title. The resource id is handed to Utils.capitalizeFirstLetter unresolved.
     */
    @Override
    public void setTitle(int title) {


        if (tvTitle == null)
            tvTitle =  findViewById(R.id.tvTitle);

        if (tvTitle != null)
            tvTitle.setText(Utils.capitalizeFirstLetter(getApplicationContext(), title));
    }

    /**
     * Collects device and session values from SecurePreferences and sends them as a positional
     * list through AsyncViewModel.setAppEnv2. If the response is a Success whose Response result
     * is true, FIRST_TIME_TOKE is stored as false. The context is used both for preferences and as
     * the LifecycleOwner of the observer.
     */
    public void setAppEnv(boolean isAllowNotification, Context context) {
        // The flag travels as the literal string "true" or "false", because every entry in the
        // list is a String.
        String isNotificationAllow = isAllowNotification ? "true" : "false";

        SecurePreferences securePreferences = new SecurePreferences(context);
        String mdn = securePreferences.getString(Constants.DEVICE_ID_KEY, "");
        String sid = FirebaseInstanceId.getInstance().getToken();
        String session_id = securePreferences.getString(Constants.SID, "");

        String isGooglePlayAvailable;
        // Chooses the push identifier: the Firebase instance token when Google Play services are
        // available, otherwise an id from a Utils helper.
        if (Utils.checkGooglePlayServicesAvailable(context)) {
            isGooglePlayAvailable = FirebaseInstanceId.getInstance().getToken();
        } else {

            isGooglePlayAvailable = Utils.getHuaweiRandomID();
        }

        String isRoaming = securePreferences.getString(Constants.IS_ROAMING_KEY, "");
        String currentNetoworkType = securePreferences.getString(Constants.CURRENT_NETWORK_KEY, "");
        String isMTN = "";
        String lat = String.valueOf(securePreferences.getString(Constants.LAT_KEY, ""));
        String lon = securePreferences.getString(Constants.LNG_KEY, "");


        String IMEI = "";

        String IMSI = "";

        // ViewModelProvider(this) scopes the view model to this activity, so repeated calls reuse
        // the same AsyncViewModel and its response LiveData.
        AsyncViewModel viewModel = new ViewModelProvider(this).get(AsyncViewModel.class);
        // The receiver reads these 16 entries by position, so their order is the contract. For
        // example, index 0 is the notification flag, and index 2 and index 9 both carry the same
        // push identifier. Inserting or removing an entry shifts every later field.
        List<String> data = new ArrayList<>();
        data.add(isNotificationAllow);
        data.add(mdn);//mdn
        data.add(isGooglePlayAvailable);//sid
        data.add(isRoaming);//isroaming
        data.add(Utils.getPreferredNumber(context));//msisdn
        data.add(currentNetoworkType);//current
        data.add(isMTN);//isMTN
        data.add(lat);//lat
        data.add(lon);//lon
        data.add(isGooglePlayAvailable);
        data.add(IMEI);//imei
        data.add(IMSI);//imsi
        // The language is sent as "ARABIC" or "ENGLISH", taken from Localization.isArabic at call
        // time.
        data.add(Localization.isArabic() ? "ARABIC" : "ENGLISH");//Language
        data.add("");//TD_User_Devices
        data.add("");//TD_DeviceCapability
        data.add("");//TD_DeviceCode

        viewModel.setAppEnv2(data, this);
        // The cast requires context to be a LifecycleOwner, such as an activity, or it throws
        // ClassCastException. Each call to setAppEnv adds one more observer to the same LiveData.
        viewModel.getResponse().observe((LifecycleOwner) context, o -> {
            // Only the Success state is handled; any other Resource state is ignored. The data is
            // cast to Response, so any other payload type would throw.
            if (o instanceof Resource.Success) {
                if (o != null) {
                    boolean result = ((Response) ((Resource.Success) o).getData()).getResult();
                    if (result) {
                        // Written only when the server result is true, so after a false result the
                        // flag keeps its previous value.
                        new SecurePreferences(context).edit().putBoolean(Constants.FIRST_TIME_TOKE, false).commit();
                    }
                }
            }
        });
    }

    /**
     * Returns the numbers of services whose id is in getServiceIds, in account and service order.
     * The list is empty when no user is logged in.
     */
    protected List<String> getNumbers() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + serviceIds.size());
        for (Service s : serviceIds) {

            Log.d(TAG, "getNumbers: " + s.getServiceId());
            if (isInServiceIds(s.getServiceId())){
                numbers.add(s.getServiceNumber());
            }


        }
        return numbers;
    }

    /**
     * Returns every service number with no filtering, as plain strings, in account and service
     * order.
     */
    protected List<String> createMyNumbers() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        for (Service s : serviceIds) {

            numbers.add(s.getServiceNumber());

        }
        return numbers;
    }

    /**
     * Same filter as getNumbers, plus any service whose id equals "-999" ignoring case. For
     * example, with services of ids shahrySubscription, "-999" and an id outside both sets, the
     * first two numbers are kept.
     */
    protected List<String> getAllNumbers() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + serviceIds.size());
        for (Service s : serviceIds) {

            Log.d(TAG, "getNumbers: " + s.getServiceId());
            if (isInServiceIds(s.getServiceId()))
                numbers.add(s.getServiceNumber());
            else if (
                    s.getServiceId().equalsIgnoreCase("-999")
            ) {
                numbers.add(s.getServiceNumber());

            }

        }
        return numbers;
    }

    /**
     * No filtering. The result matches createMyNumbers, with per-service logging added.
     */
    protected List<String> getAllNumbersWithoutCheckServiceID() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + serviceIds.size());
        for (Service s : serviceIds) {


            numbers.add(s.getServiceNumber());


            Log.d(TAG, "getNumbers: " + s.getServiceId());

        }
        return numbers;
    }


    /**
     * Keeps services with the shahrySubscription id (exact match) or the id "-999"
     * (case-insensitive).
     */
    protected List<String> getShahryHalaNumbers() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + serviceIds.size());
        for (Service s : serviceIds) {

            Log.d(TAG, "getNumbers: " + s.getServiceId());
            if (isInShahryServiceIds(s.getServiceId()))
                numbers.add(s.getServiceNumber());
            else if (
                    s.getServiceId().equalsIgnoreCase("-999")
            ) {
                numbers.add(s.getServiceNumber());

            }

        }
        return numbers;
    }

    /**
     * Keeps services whose id is in getHBBServiceId: homeBroadband, fibreVoice, ooredooTV or
     * "-222".
     */
    protected List<String> getHBBNumbers() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + serviceIds.size());
        for (Service s : serviceIds) {
            Log.d(TAG, "getNumbers: " + s.getServiceId());
                if (isInHbbServiceIds(s.getServiceId())) {
                    numbers.add(s.getServiceNumber());
                }


        }
        return numbers;
    }


    /**
     * Keeps only services with the shahrySubscription id.
     */
    protected List<String> getShahryNumbers() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + serviceIds.size());
        for (Service s : serviceIds) {
            Log.d(TAG, "getNumbers: " + s.getServiceId());
                if (isInShahryServiceIds(s.getServiceId())) {
                    numbers.add(s.getServiceNumber());
                }


        }
        return numbers;
    }
    /**
     * Selection here uses the prepaid flag alone, whatever the service id.
     */
    protected List<String> getHalaNumbers() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + serviceIds.size());
        for (Service s : serviceIds) {
            Log.d(TAG, "getNumbers: " + s.getServiceId());
                if (s.getPrepaid()){
                    numbers.add(s.getServiceNumber());
                }


        }
        return numbers;
    }

    /**
     * Keeps ooredooTV, fibreVoice and OoredooOne ids (compared ignoring case), plus
     * shahrySubscription ids (exact match). A service matching both tests is added once, because
     * the second test is an else-if.
     */
    protected List<String> getShahryOoredooOneNumbers() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + serviceIds.size());
        for (Service s : serviceIds) {
            Log.d(TAG, "getNumbers: " + s.getServiceId());
            if (s.getServiceId().equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString()) || s.getServiceId().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())
                    || s.getServiceId().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                numbers.add(s.getServiceNumber());
            } else if (
                    isInShahryServiceIds(s.getServiceId())
            ) {
                numbers.add(s.getServiceNumber());
            }

        }
        return numbers;
    }


    /**
     * Same three ids as getShahryOoredooOneNumbers, without the shahrySubscription branch.
     */
    protected List<String> getOoredooOneNumbers() {
        List<String> numbers = new ArrayList<>();
        List<Service> serviceIds = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + serviceIds.size());
        for (Service s : serviceIds) {
            Log.d(TAG, "getNumbers: " + s.getServiceId());
            if (s.getServiceId().equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString()) || s.getServiceId().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())
                    || s.getServiceId().equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())) {
                numbers.add(s.getServiceNumber());
            }

        }
        return numbers;
    }


    /**
     * Returns the first service whose number matches ignoring case and whose id is in
     * getServiceIds, or null. If one number appears under two ids, the first qualifying service in
     * list order wins.
     */
    protected Service getServiceIdOfNumber(String number) {
        List<Service> serviceIds = getAllServiceNumbers();

        for (Service s : serviceIds) {
            if (s.getServiceNumber().equalsIgnoreCase(number) && isInServiceIds(s.getServiceId()))
                return s;
        }
        return null;
    }

    /**
     * Matches on number alone, so the first service with that number is returned whatever its id.
     */
    protected Service getServiceIdOfNumberOoredooOne(String number) {
        List<Service> serviceIds = getAllServiceNumbers();

        for (Service s : serviceIds) {
            if (s.getServiceNumber().equalsIgnoreCase(number))
                return s;
        }
        return null;
    }


    /**
     * Number match restricted to ids in getHBBServiceId; null when none qualifies.
     */
    protected Service getServiceIdOfHbb(String number) {
        List<Service> serviceIds = getAllServiceNumbers();

        for (Service s : serviceIds) {
            if (s.getServiceNumber().equalsIgnoreCase(number) && isInHbbServiceIds(s.getServiceId()))
                return s;
        }
        return null;
    }


    /**
     * A service qualifies when its number matches and it either has a shahrySubscription or HBB id
     * or is prepaid.
     */
    protected Service getServiceIdOfNumberHala(String number) {
        List<Service> serviceIds = getAllServiceNumbers();

        for (Service s : serviceIds) {
            if ((s.getServiceNumber().equalsIgnoreCase(number) && (isInShahryServiceIds(s.getServiceId()) || isInHbbServiceIds(s.getServiceId()))
            ) || (s.getServiceNumber().equalsIgnoreCase(number) && s.getPrepaid()))
                return s;
        }
        return null;
    }


    /**
     * Matching is exact and case-sensitive, unlike the equalsIgnoreCase comparisons used
     * elsewhere; a null serviceId gives false. Because getServiceIds is protected, a subclass that
     * overrides it changes the set used by getNumbers, getAllNumbers and getServiceIdOfNumber.
     */
    protected boolean isInServiceIds(String serviceId) {
        String[] srvIds = getServiceIds();
        for (String val : srvIds) {
            if (val.equals(serviceId)) {
                return true;
            }
        }
        return false;
    }


    protected boolean isInHbbServiceIds(String serviceId) {
        String[] srvIds = getHBBServiceId();
        for (String val : srvIds) {
            if (val.equals(serviceId)) {
                return true;
            }
        }
        return false;
    }

    protected boolean isInShahryServiceIds(String serviceId) {
        String[] srvIds = getShahryServiceId();
        for (String val : srvIds) {
            if (val.equals(serviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new array is built on every call. String.valueOf gives each enum constant's toString, the
     * same form the other comparisons use.
     */
    protected String[] getServiceIds() {
        return new String[]{String.valueOf(Constants.CRMIDs.shahrySubscription), String.valueOf(Constants.CRMIDs.mobileBroadband),
                String.valueOf(Constants.CRMIDs.homeBroadband)};
    }

    private String[] getShahryServiceId() {
        return new String[]{String.valueOf(Constants.CRMIDs.shahrySubscription)};
    }

    /**
     * Mixes three enum ids with the literal "-222", so services carrying that raw id count as HBB.
     */
    private String[] getHBBServiceId() {
        return new String[]{String.valueOf(Constants.CRMIDs.homeBroadband), String.valueOf(Constants.CRMIDs.fibreVoice),
                String.valueOf(Constants.CRMIDs.ooredooTV),"-222"};
    }

    /**
     * The normal logged-in user takes precedence; the MSISDN user is consulted only when
     * Utils.getUser returns null. Any exception, or having no user at all, yields
     * Collections.emptyList, which is immutable, so callers must only read the result.
     */
    protected List<Service> getAllServiceNumbers() {
        try {
            if (Utils.getUser() != null) {
                return getServicesOfNormalLoggedInUser();
            } else if (Utils.getUserByMSISDN() != null) {
                return getServicesOfMSISDNUser();
            }
        } catch (Exception e) {
        }
        return Collections.emptyList();
    }

    /**
     * Flattens all accounts into one new mutable list, skipping null accounts, null service arrays
     * and null services.
     */
    protected List<Service> getServicesOfNormalLoggedInUser() {
        Subscriber subscriber = Utils.getUser();
        if (subscriber == null)
            return Collections.emptyList();
        List<Service> numberList = new ArrayList<>();
        if (subscriber.getAccounts() == null)
            return Collections.emptyList();
        for (Account acc : subscriber.getAccounts()) {
            if (acc != null && acc.getServices() != null) {
                for (Service s : acc.getServices()) {
                    if (s != null)
                        numberList.add(s);
                }
            }

        }
        return numberList;
    }

    /**
     * get numbers and other details of MSISDN user.
     */
    protected List<Service> getServicesOfMSISDNUser() {
        // Same flattening as getServicesOfNormalLoggedInUser, but over the MSISDN user's accounts.
        AuthenticatedSubscriber subscriber = Utils.getUserByMSISDN();
        if (subscriber == null)
            return Collections.emptyList();
        List<Service> numberList = new ArrayList<>();
        if (subscriber.getAccounts() == null)
            return Collections.emptyList();
        for (AuthenticatedSubscriberAccount acc : subscriber.getAccounts()) {
            if (acc != null && acc.getServices() != null) {
                for (Service s : acc.getServices()) {
                    if (s != null)
                        numberList.add(s);
                }

            }
        }
        return numberList;
    }

    /**
     * Maps a screen name to a destination. Names starting with "Recharge" (case-sensitive) open
     * TopUpActivity. Most other names are matched ignoring case and turned into a numeric code for
     * Utils.goToScreen; Help and ContactUs both give "10". Unknown names do nothing, and a null
     * name throws. For example, "RechargeNow" opens top-up, but "recharge" falls through every
     * branch.
     */
    public void goToScreen(String screenName) {
        Log.d(TAG, "gotToScreen: " + screenName);

        if (screenName.startsWith("Recharge")) {
            startActivity(new Intent(this, TopUpActivity.class));
        } else if (screenName.equalsIgnoreCase("Nojoom")) {
            Utils.goToScreen("1", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("PayBill")) {
            Utils.goToScreen("2", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("ETR")) {
            Utils.goToScreen("3", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("Directory")) {
            Utils.goToScreen("4", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("Promotions")) {
            Utils.goToScreen("5", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("BookAVisit")) {
            Utils.goToScreen("6", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("Traveling")) {
            Utils.goToScreen("8", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("BlockSMS")) {
            Utils.goToScreen("9", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("Help")) {
            Utils.goToScreen("10", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("FindUs")) {
            Utils.goToScreen("11", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("LiveChat")) {
            Utils.goToScreen("13", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("SocialMedia")) {
            Utils.goToScreen("14", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("PUKRetrival")) {
            Utils.goToScreen("15", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("SIMmgt")) {
            Utils.goToScreen("18", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("ContactUs")) {
            Utils.goToScreen("10", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("Radio")) {
            Utils.goToScreen("12", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("EntertainmentHomePage")) {
            Utils.goToScreen("16", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("Promotions")) {
            Utils.goToScreen("5", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("Goodies")) {
            startActivity(new Intent(this, OoredooEventsActivity.class));
        } else if (screenName.equalsIgnoreCase("FixedServices")) {
            Utils.goToScreen("19", getSupportFragmentManager());
        } else if (screenName.equalsIgnoreCase("QUIZ")) {
            startActivity(new Intent(this, IAAFQuizLandingActivity.class));
        } else if (screenName.equalsIgnoreCase("UpdatePassword")) {
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            // The icon travels as a drawable resource id under the key "icon".
            intent.putExtra("icon", R.drawable.ic_ooredoo_app_logo);
            startActivity(intent);
        }
    }

    /**
     * The count comes from the passed manager, but the pops go to this activity's support fragment
     * manager. popBackStack only enqueues, so with three entries and isResumed true, three pops
     * are queued and run afterwards. While paused, nothing is queued.
     */
    public void popAllStack(FragmentManager manager) {

        int stackCount = manager.getBackStackEntryCount();
        for (int i = 0; i < stackCount; i++) {
            if (this.isResumed) {
                try {
                    getSupportFragmentManager().popBackStack();
                } catch (Exception ex) {

                }
            }
        }
    }

    /**
     * Like popAllStack but without the isResumed check. An exception stops the remaining pops and
     * is only printed.
     */
    public void popAllStackForTopup(FragmentManager manager) {
        try {

            int stackCount = manager.getBackStackEntryCount();
            for (int i = 0; i < stackCount; i++) {

                getSupportFragmentManager().popBackStack();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides connectionNotificationView when the state is CONNECTED and shows it otherwise. It
     * returns early when the layout has no tvNoConnectionView. beginDelayedTransition animates the
     * visibility change inside that container.
     */
    @Override
    public void onConnectionChange(ConnectivityEvent event) {


        View view = findViewById(R.id.connectionNotificationView);
        LinearLayout mTvNoContent = (LinearLayout) findViewById(R.id.tvNoConnectionView);
        if (mTvNoContent == null)
            return;

        TransitionManager.beginDelayedTransition(mTvNoContent);
        view.setVisibility(event.getState() == ConnectivityState.CONNECTED
                ? View.GONE
                : View.VISIBLE);

    }

    @Override
    public void onStart() {
        // EventBus is registered only if not registered yet, because registering twice throws.
        // ConnectionBuddy is registered on every start and unregistered in onStop, while EventBus
        // stays registered until onDestroy, so events can arrive while the activity is stopped.
        try {
            super.onStart();
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Pairs with the registration in onStart. A failure is printed, not rethrown, so
            // onStop always completes.
            ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The isRegistered check keeps onDestroy from throwing when onStart never reached
        // registration.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        Log.d(TAG, "onMessageEvent: I have Recived");

    }

    protected RecyclerView.ItemDecoration getAllItemDecoration() {
        RecyclerView.ItemDecoration decoration;
        // Item spacing of 5 dp converted to pixels for the current screen; the int cast drops any
        // fractional pixel.
        decoration = new SpaceItemDecorationAll((int) Utils.convertDpToPixel(5.0F, getApplicationContext()));
        return decoration;
    }

    protected RecyclerView.ItemDecoration getDividerDecoration() {
        RecyclerView.ItemDecoration decoration;
        // Builds a new vertical divider decoration on each call, so each RecyclerView should get
        // its own.
        decoration = new DividerColorItemDecoration(getApplicationContext(),DividerItemDecoration.VERTICAL);
        return decoration;
    }

    /**
     * True only once the dialog fragment is attached. Right after showProgress it can still be
     * false, since DialogFragment.show commits its transaction asynchronously.
     */
    public boolean isProgressShwoing() {
        if (progressDialogFragment == null)
            return false;
        if (progressDialogFragment.isAdded())
            return true;
        else
            return false;
    }

    public void hideProgress() {
        try {
            if (progressDialogFragment != null) {
                // dismissAllowingStateLoss avoids the exception a normal dismiss raises after
                // state has been saved.
                progressDialogFragment.dismissAllowingStateLoss();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reset even when dismissal throws, so the next showProgress creates a fresh dialog.
        progressDialogFragment = null;
    }


    /**
     * Does nothing while a dialog is already held. If show throws after the instance is created,
     * the field keeps it, so later calls do nothing until hideProgress resets it.
     */
    public void showProgress() {
        try {
            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment.newInstance();
                progressDialogFragment.show(getSupportFragmentManager(), "nothing");
            }
        } catch (Exception e) {

        }
    }


    /**
     * Resolves a color resource id to an ARGB int through ContextCompat, using this activity's
     * theme.
     */
    public int getColors(int color) {
        return ContextCompat.getColor(this, color);
    }

    /**
     * Returns the icon drawable for a service id; prepaid numbers always get the data SIM icon.
     */
    public int  getIcon(String serviceId, boolean prepaid) {

        if (prepaid)
            return R.drawable.ic_data_sim;
        // Checks run in order and the first match wins. Ids are compared ignoring case, unknown
        // ids fall back to ic_launcher, and a null id throws unless prepaid is true. For example,
        // goToDashboard passes "" with prepaid true, which returns at the prepaid check before the
        // id is read.
        if (serviceId.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString()))
            return R.drawable.ic_data_sim;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
            return R.drawable.ic_postpaid_home;
        else if(serviceId.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.hala.toString()))
            return R.drawable.ic_data_sim;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()))
            return R.drawable.ic_phone_white;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString()))
            return R.drawable.ic_home_internet;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString()))
            return R.drawable.ic_ooredoo_one_tv;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString()))
            return R.drawable.hala_go_white;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString())
                || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString()))
            return R.drawable.wll_white;
        return R.drawable.ic_launcher;
    }
    /**
     * Depth-first search by container id: each fragment is checked before its children, and the
     * first match in list order is returned, or null.
     */
    protected Fragment getFragmentById(int viewId, List<Fragment> fragments) {

            for (Fragment f : fragments) {
                Log.d(TAG, "updateFragments: " + f.getTag() + " : " + f.getClass() + " : " + f.getId());
                if (f.getId() == viewId) {
                    return f;
                } else if (f.getChildFragmentManager().getFragments().size() > 0) {
                    Fragment child = getFragmentById(viewId, f.getChildFragmentManager().getFragments());
                    if (child != null)
                        return child;
                }

            }

        return null;
    }

    /**
     * Searches the given fragments and one level of their children, ignoring tag case. Null or
     * detached top-level fragments are skipped, but children are not checked for being added.
     * Deeper descendants are never reached.
     */
    public Fragment getFragmentByTag(String tagName, List<Fragment> fragments) {
        Log.d(TAG, "getFragmentByTag: " + tagName);

            for (Fragment fragment : fragments) {
                if(fragment!=null && fragment.isAdded()){
                    if (fragment.getTag() != null && fragment.getTag().equalsIgnoreCase(tagName)) {
                        return fragment;
                    } else {
                            List<Fragment> f=    fragment.getChildFragmentManager().getFragments();
                            for (Fragment ff :f){
                                if (ff.getTag() != null && ff.getTag().equalsIgnoreCase(tagName)) {
                                    return ff;
                                }
                            }
                    }

                }

            }

        return null;
    }

    /**
     * A null or empty message is replaced by the serviceError string. Nothing is shown while the
     * activity is finishing, so no dialog is attached to a closing window.
     */
    public void showFailureMessage(String message) {
        if (!isFinishing()) {
            Utils.showErrorDialog(BaseActivity.this, TextUtils.isEmpty(message) ? ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError) : message);
        }
    }

    /**
     * The extra argument is ignored; behaviour matches the one-argument overload.
     */
    public void showFailureMessage(String message, Object obj) {
        if (!isFinishing()) {
            Utils.showErrorDialog(BaseActivity.this, TextUtils.isEmpty(message) ? ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError) : message);
        }
    }

    /**
     * get Account number of selected currentNumber.
     */
    private String getAccountNumber(String myMsisdn) {

        // The normal user takes precedence. Returns the number of the first account holding a
        // service with that number, ignoring case, or null when there is no match or no user.
        if (Utils.getUser() != null) {
            for (Account account : Utils.getUser().getAccounts()) {
                Service[] services = account.getServices();
                if (services == null)
                    continue;
                for (Service service : services) {
                    if (service.getServiceNumber().equalsIgnoreCase(myMsisdn)) {
                        return account.getAccountNumber();
                    }
                }
            }
        } else if (Utils.getUserByMSISDN() != null) {
            for (AuthenticatedSubscriberAccount account : Utils.getUserByMSISDN().getAccounts()) {
                Service[] services = account.getServices();
                if (services == null)
                    continue;
                for (Service service : services) {
                    if (service.getServiceNumber().equalsIgnoreCase(myMsisdn)) {
                        return account.getAccountNumber();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the MyNumber shown for a service. eSIM services take their icon from geteSimIcon,
     * others from getIcon. The color comes from Utils.getColor rather than this class's getColor.
     * Roaming starts false, and the hala flag mirrors the prepaid flag.
     */
    protected MyNumber createMyNumber(Service serviceNumber) {
        MyNumber newNumber = new MyNumber();
        newNumber.setAccountNumber(getAccountNumber(serviceNumber.getServiceNumber()));
        String accNum = getAccountNumber(serviceNumber.getServiceNumber());
        newNumber.setNumber(serviceNumber.getServiceNumber());
        newNumber.setType(serviceNumber.getServiceName());
        newNumber.setServiceID(serviceNumber.getServiceId());
        if (serviceNumber.getIs_eSIM()){
            newNumber.setEsim(true);
            newNumber.setIcon(geteSimIcon(serviceNumber.getServiceId(), serviceNumber.getPrepaid()));
        }
        else {
            newNumber.setEsim(false);
            newNumber.setIcon(getIcon(serviceNumber.getServiceId(), serviceNumber.getPrepaid()));
        }
        newNumber.setColor(Utils.getColor(serviceNumber.getServiceId(), serviceNumber.getPrepaid()));
        newNumber.setRoaming(false);
        newNumber.setHala(serviceNumber.getPrepaid());
        newNumber.setEligibleForOffers(serviceNumber.getHasOffers());
        newNumber.setHasDynamicOffers(serviceNumber.getHasDynamicOffer());
        return newNumber;

    }
    /**
     * Pops the back stack synchronously down to its first entry; the loop starts at 1, so with
     * four entries three are popped. A null selection is replaced by a default built from the
     * preferred number, and a dashboard fragment tagged "dashboard" is then added to the
     * container.
     */
    protected void goToDashboard(MyNumber selectedMyNumber, int container) {
        int backstackEntries = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 1; i < backstackEntries; i++) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        try {
            if (selectedMyNumber == null) {
                selectedMyNumber = new MyNumber();
                selectedMyNumber.setNumber(Utils.getPreferredNumber(getApplicationContext()));
                selectedMyNumber.setHala(Utils.isPreferredNumberIsHala());
                // A preferred number marked hala gets service id "" and the prepaid icon;
                // otherwise the service id is "452" with prepaid false, and the icon is chosen by
                // that id.
                selectedMyNumber.setIcon(getIcon(Utils.isPreferredNumberIsHala() ? "" : "452", Utils.isPreferredNumberIsHala()));
                selectedMyNumber.setEligibleForOffers(true);
                selectedMyNumber.setServiceID(Utils.isPreferredNumberIsHala() ? "" : "452");
                selectedMyNumber.setType(Utils.isPreferredNumberIsHala() ? "Hala" : "Shahry Service");
            }
            // When a dashboard already exists, the new one is added over it without a back-stack
            // entry. Otherwise the add is recorded, so Back removes it.
            if (getSupportFragmentManager().findFragmentByTag("dashboard") != null) {
                getSupportFragmentManager().beginTransaction()
                        .add(container, ServiceDashboardContainerFragment.newInstance(selectedMyNumber, 2), "dashboard")
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .add(container, ServiceDashboardContainerFragment.newInstance(selectedMyNumber, 2), "dashboard")
                        .addToBackStack(null).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Follows the same order as getIcon but returns eSIM drawables. Hala numbers return first,
     * unknown ids fall back to the app logo, and a null id throws unless isHala is true.
     */
    public int geteSimIcon(String ServiceID, boolean isHala) {

        if (isHala)
            return R.drawable.ic_esim_hala;
        if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString()))
            return R.drawable.ic_esim_mobile_broadband;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
            return R.drawable.ic_esim_shahry;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.hala.toString()))
            return R.drawable.ic_esim_hala;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()))
            return R.drawable.phone_white;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString()))
            return R.drawable.home_internet;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString()))
            return R.drawable.ooredoo_tv;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString()))
            return R.drawable.ic_esim_hala_go;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString())
                || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString()))
            return R.drawable.wll_white;
        return R.drawable.ic_ooredoo_app_logo;
    }


    /**
     * Returns a color resource id, not a resolved color; pass it to getColors to get an ARGB
     * value. Hala, halaGO, the WLL ids and any unknown id all map to hala_number_bg.
     */
    public int getColor(String ServiceID, boolean isHala) {
        if (isHala)
            return R.color.hala_number_bg;
        if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString()))
            return R.color.mobile_broadband_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
            return R.color.shahry_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.hala.toString()))
            return R.color.hala_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()))
            return R.color.landline_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString()))
            return R.color.home_broadband_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString()))
            return R.color.ooredoo_tv_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString()))
            return R.color.hala_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString())
                || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString()))
            return R.color.hala_number_bg;
        return R.color.hala_number_bg;
    }

    /**
     * Returns the same instance created in the constructor for the whole life of the activity.
     */
    @Override
    public Observable getObservable() {
        return mObservers;
    }
}
