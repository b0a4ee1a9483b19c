/*
 * Runs the splash step that decides where the app goes after launch. When the device is online,
 * onCreate starts two Firebase Remote Config fetches and three Realtime Database reads. The ESIM,
 * LiveChat and two Remote Config reads only copy values into in-memory repositories from
 * RepositoriesInjector. The Maintenance read either shows the maintenance banner or leads to
 * checkPreOrder, which opens the pre-order screen, the login home or the base screen, each
 * forwarding the launch extras under "deepLinking". A 5-second timer falls back to the login home
 * when no Maintenance value has arrived, and maintanceChange is the flag shared between that timer
 * and the Maintenance callback.
 */
package qa.ooredoo.android.facelift.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity;
import qa.ooredoo.android.facelift.models.PreOrderEvent;
import qa.ooredoo.android.injectors.RepositoriesInjector;

public class MainTainanceActivity extends BaseActivity {

/**
 * Values from the ESIM node, kept as strings; each keeps its initial value until the read in
 * enableEsim completes.
 */
private String logOut = "";
private String loginWithAccount = "";
    private String loginOTP = "";
    @BindView(R.id.ivLogo)
    AppCompatImageView ivLogo;
    @BindView(R.id.ivBanner)
    AppCompatImageView ivBanner;

    /**
     * Shared Remote Config instance, assigned by both fetch methods and read by their completion
     * callbacks.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Remote Config parameter names: the first two go to the app services repository, the two
     * Ramadan keys to the QND AR repository.
     */
    private static final String SERVICES_LIST_KEY = "Android_Services";
    private static final String FIBRE_OPTIONS_KEY = "Android_fiber";
    private static final String RAMADAN_SKIP_KEY = "RAMADAN_SKIP_AR";
    private static final String AR_ICON_KEY = "RAMADAN_AR_HOME";
    private static final String FIREBASE_DATABASE_URL = "https://app-database.example/";
    private static final String TAG = "MaintainanceActivity";

    /** The e-shop site ("" when none is set) and the base of its image links, a setting as the servers' addresses are. */
    public static String eshopURL = "";
    public static String eshopAppBaseUrl = System.getProperty("app.eshop.url", "http://127.0.0.1:18080/img/");
    /**
     * Single holder instance through which callers reach the two static e-shop values.
     */
    public static final Companion Companion = new Companion();

    /** The form Java callers read the two e-shop values in. */
    public static final class Companion {
        /**
         * Returns the static field's current value, so a later assignment to eshopURL is seen by
         * every caller.
         */
        public String getEshopURL() {
            return eshopURL;
        }

        public String getEshopAppBaseUrl() {
            return eshopAppBaseUrl;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintainance);
        getIntent();
        // The two image views are looked up here because the Maintenance callback changes them.
        ivLogo = findViewById(R.id.ivLogo);
        ivBanner = findViewById(R.id.ivBanner);
        // Online starts every remote read; offline goes straight to the login home, which also
        // finishes this activity.
        if (Utils.isConnectingToInternet(MainTainanceActivity.this, false))
            getApiStatus();
        else
            callLoginBaseScreen();
        // Fallback after 5000 ms: if no Maintenance value has arrived (maintanceChange still
        // false), the app moves on to login. Once a value has arrived the timer does nothing, so a
        // maintenance banner stays on screen. The isFinishing check stops a second launch when a
        // screen was already opened, e.g. offline, where callLoginBaseScreen has already called
        // finish().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !maintanceChange)
                    callLoginBaseScreen();
            }
        }, 5000);
    }


    /**
     * Starts all reads at once without waiting for any; only the Maintenance read, started last,
     * drives navigation.
     */
    private void getApiStatus() {
        fetchQndArStatus();
        fetchServicesList();
        enableEsim();
        checkLiveChatStatus();
        final FirebaseDatabase database = FirebaseDatabase.getInstance(FIREBASE_DATABASE_URL);
        DatabaseReference myRef = database.getReference("Maintenance");
        // A persistent listener used as a one-shot read: it is removed after the first value so
        // later changes to the node do not re-run navigation.
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Set before the isFinishing check so the 5-second fallback stands down as soon as
                // any Maintenance value arrives, even when navigation comes later through
                // checkPreOrder.
                maintanceChange = true;
                // If the activity is already leaving, e.g. after the timer fired, the listener is
                // detached without touching views.
                if (isFinishing()) {
                    myRef.removeEventListener(this);
                    return;
                }

                String value = dataSnapshot.getValue(String.class);
                // Only the text "onn", in any case, turns maintenance on; null or any other text
                // continues to the pre-order check. No navigation is started in maintenance mode.
                if (value != null && value.equalsIgnoreCase("onn")) {
                    // maintenance mode: hide the logo and show the maintenance banner
                    ivLogo.setVisibility(View.GONE);
                    ivBanner.setImageResource(R.drawable.maintenance);

                } else {
                    checkPreOrder();
                }

                myRef.removeEventListener(this);
                Log.d(TAG, "Value is: " + value);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                if (isFinishing())
                    return;

                // A read error does not block the app: it detaches and goes on to the pre-order
                // check as if maintenance were off. When already finishing it returns before
                // detaching.
                myRef.removeEventListener(this);
                checkPreOrder();

            }
        });
    }

    /**
     * Reads the Event node once. A Mode of "on" (any case) builds a PreOrderEvent from the node's
     * children and opens PreOrderActivity, any other Mode opens the login home, and a read error
     * opens BaseScreenActivity.
     */
    private void checkPreOrder() {
        final FirebaseDatabase database = FirebaseDatabase.getInstance(FIREBASE_DATABASE_URL);
        DatabaseReference myRef = database.getReference("Event");
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (isFinishing())
                    return;

                // Mode must exist: getValue() returns null for a missing child, and toString on it
                // throws.
                String value = dataSnapshot.child("Mode").getValue().toString();
                if (value.equalsIgnoreCase("on")) {

                    // Every listed child must be present, and both button style values must parse
                    // as integers, or Integer.valueOf throws NumberFormatException.
                    PreOrderEvent model = new PreOrderEvent()
                            .withBackgroundColor(dataSnapshot.child("Background_color").getValue().toString())
                            .withButton1URL(dataSnapshot.child("Button_1_URL").getValue().toString())
                            .withButton1URLAR(dataSnapshot.child("Button_1_URL_AR").getValue().toString())
                            .withButton1Style(Integer.valueOf(dataSnapshot.child("Button_1_style").getValue().toString()))
                            .withButton2Style(Integer.valueOf(dataSnapshot.child("Button_2_style").getValue().toString()))
                            .withTitle(dataSnapshot.child("Title").getValue().toString())
                            .withTitleAR(dataSnapshot.child("Title_AR").getValue().toString())
                            .withTitleColor(dataSnapshot.child("Title_color").getValue().toString())
                            .withDescription(dataSnapshot.child("Description").getValue().toString())
                            .withDescriptionAR(dataSnapshot.child("Description_AR").getValue().toString())
                            .withDescriptionColor(dataSnapshot.child("Description_color").getValue().toString())
                            .withButton1Text(dataSnapshot.child("Button_1_text").getValue().toString())
                            .withButton1TextAR(dataSnapshot.child("Button_1_text_AR").getValue().toString())
                            .withButton2Text(dataSnapshot.child("Button_2_text").getValue().toString())
                            .withButton2TextAR(dataSnapshot.child("Button_2_text_AR").getValue().toString())
                            .withSubtitleColor(dataSnapshot.child("Subtitle_color").getValue().toString())
                            .withSubtitleText(dataSnapshot.child("Subtitle_text").getValue().toString())
                            .withSubtitleTextAR(dataSnapshot.child("Subtitle_text_AR").getValue().toString())
                            .withImage(dataSnapshot.child("image").getValue().toString())
                            .withEventBG(dataSnapshot.child("EventBG").getValue().toString())
                            .withEventBGAR(dataSnapshot.child("EventBG_AR").getValue().toString())
                            .withButton1Color(dataSnapshot.child("Button_1_color").getValue().toString())
                            .withButton1TextColor(dataSnapshot.child("Button_1_text_color").getValue().toString())
                            .withButton2Color(dataSnapshot.child("Button_2_color").getValue().toString())
                            .withButton2TextColor(dataSnapshot.child("Button_2_text_color").getValue().toString())
                            .withImageAR(dataSnapshot.child("image_AR").getValue().toString());

                    Intent preOrderIntent = new Intent(MainTainanceActivity.this, PreOrderActivity.class);
                    // The launch extras, possibly null, travel on as one Bundle under
                    // "deepLinking", the same key the other exit paths use.
                    preOrderIntent.putExtra("deepLinking", getIntent().getExtras());
                    preOrderIntent.putExtra("preorder", model);
                    startActivity(preOrderIntent);
                    // finish() removes the splash from the back stack and makes the timer's
                    // isFinishing check skip its own launch.
                    finish();

                } else {
                    callLoginBaseScreen();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (isFinishing())
                    return;
                callBaseScreen();
            }
        });

    }

    /**
     * Copies the LiveChat status and its English and Arabic texts into the in-memory live chat
     * repository. The listener is not removed, so each later change to the node is copied again; a
     * read error leaves the repository as it was.
     */
    private void checkLiveChatStatus() {
        final FirebaseDatabase database = FirebaseDatabase.getInstance(FIREBASE_DATABASE_URL);
        DatabaseReference myRef = database.getReference("LiveChat");
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Unboxing means LiveChatStatus must exist as a boolean, since a null Boolean
                // throws here; the eight text children below must exist for the same reason as in
                // checkPreOrder.
                boolean liveChatstatus = dataSnapshot.child("LiveChatStatus").getValue(Boolean.class);
                String offMessageAR = dataSnapshot.child("OffMessage_AR").getValue().toString();
                String offMessageEn = dataSnapshot.child("OffMessage_EN").getValue().toString();
                String subtitleAR = dataSnapshot.child("Subtitle_AR").getValue().toString();
                String subtitleEN = dataSnapshot.child("Subtitle_EN").getValue().toString();
                String timingEN = dataSnapshot.child("Timing_EN").getValue().toString();
                String timingAR = dataSnapshot.child("Timing_AR").getValue().toString();
                String whatsAppAR = dataSnapshot.child("Whatsapp_AR").getValue().toString();
                String whatsAppEN = dataSnapshot.child("Whatsapp_EN").getValue().toString();




                // All reads happen before any save, so a missing child stops the copy before the
                // repository is partly updated.
                RepositoriesInjector.inMemoryLiveChatRepository().saveLiveChatStatus(liveChatstatus);
                RepositoriesInjector.inMemoryLiveChatRepository().saveOffMessageAR(offMessageAR);
                RepositoriesInjector.inMemoryLiveChatRepository().saveOffMessageEN(offMessageEn);
                RepositoriesInjector.inMemoryLiveChatRepository().saveSubtitleEN(subtitleEN);
                RepositoriesInjector.inMemoryLiveChatRepository().saveSubtitleAR(subtitleAR);
                RepositoriesInjector.inMemoryLiveChatRepository().saveTimingEN(timingEN);
                RepositoriesInjector.inMemoryLiveChatRepository().saveTimingAR(timingAR);
                RepositoriesInjector.inMemoryLiveChatRepository().saveWhatsAppEN(whatsAppEN);
                RepositoriesInjector.inMemoryLiveChatRepository().saveWhatsAppAR(whatsAppAR);

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Used only when the Event read fails; like callLoginBaseScreen it forwards the launch extras
     * and finishes this screen.
     */
    private void callBaseScreen() {
        Intent baseScreenIntent = new Intent(this, BaseScreenActivity.class);
        baseScreenIntent.putExtra("deepLinking", getIntent().getExtras());
        startActivity(baseScreenIntent);
        finish();
    }

    /**
     * Reached when offline, from the timer, or when no pre-order event is on. Its finish() call is
     * what lets the timer's isFinishing guard skip a repeat launch.
     */
    private void callLoginBaseScreen() {
        Intent baseScreenIntent = new Intent(this, LoginHomeActivity.class);
        baseScreenIntent.putExtra("deepLinking", getIntent().getExtras());
        startActivity(baseScreenIntent);
        finish();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Splash";
    }

    /**
     * Any state other than CONNECTED ends this screen and opens the no-internet screen in a task
     * of its own, clearing activities above an existing instance of it. The Maintenance and Event
     * callbacks check isFinishing, so they do not navigate after this.
     */
    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        if (event.getState() != ConnectivityState.CONNECTED) {
            finish();
            Intent noInternetIntent = new Intent(this, NoInternetConnectionActivity.class);
            noInternetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            noInternetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(noInternetIntent);
        }
    }

    /**
     * Set by the first Maintenance callback and read by the 5-second timer in onCreate; both run
     * on the main thread.
     */
    boolean maintanceChange;

    /**
     * Fetches with a zero minimum fetch interval, so cached values are not reused. On success the
     * services and fibre strings are stored in the app services repository; on failure nothing is
     * stored.
     */
    private void fetchServicesList() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // fetch completes.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            String servicesRemoteConfig = mFirebaseRemoteConfig.getString(SERVICES_LIST_KEY);
                            String fibreRequestRemoteConfig = mFirebaseRemoteConfig.getString(FIBRE_OPTIONS_KEY);

                            Log.d(TAG, "onComplete: " + servicesRemoteConfig);

                            RepositoriesInjector.inMemoryAppServicesRepository().saveServices(servicesRemoteConfig);
                            RepositoriesInjector.inMemoryAppServicesRepository().saveFibreRequest(fibreRequestRemoteConfig);
                            Log.e("services List", servicesRemoteConfig);
                            Log.e("services List", fibreRequestRemoteConfig);
                    }
                    }
                });
    }

    /**
     * Same fetch on the shared instance as fetchServicesList, but with a zero fetch timeout; on
     * success the Ramadan skip and AR icon strings go to the QND AR repository.
     */
    private void fetchQndArStatus() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            // getResult() is true when fetched values were newly activated and
                            // false when the active ones were kept; it is only logged, and the
                            // keys are read either way.
                            boolean updated = task.getResult();
                            Log.d(TAG, "Config params updated: " + updated);
                            String skip_qnd_ok_status = mFirebaseRemoteConfig.getString(RAMADAN_SKIP_KEY);
                            String qnd_ar_status = mFirebaseRemoteConfig.getString(AR_ICON_KEY);

                            RepositoriesInjector.inMemoryQndArRepository().setArStatus(skip_qnd_ok_status);
                            RepositoriesInjector.inMemoryQndArRepository().setArIconStatus(qnd_ar_status);
                            Log.e("QND_AR_STATUS====", qnd_ar_status);
                        }


                    }
                });
    }
    /**
     * Reads the ESIM node once, keeps its three strings in this activity's fields and copies them
     * to the eSIM order repository; a read error changes nothing. All three children must exist,
     * as in the other reads.
     */
    private void enableEsim() {
        final FirebaseDatabase database = FirebaseDatabase.getInstance(FIREBASE_DATABASE_URL);
        DatabaseReference myRef = database.getReference("ESIM");
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                logOut = dataSnapshot.child("Logged_out").getValue().toString();
                loginWithAccount = dataSnapshot.child("Username").getValue().toString();
                loginOTP = dataSnapshot.child("OTP").getValue().toString();
                Log.e("logOut===", logOut);
                Log.e("loginWithAccount===", loginWithAccount);
                Log.e("loginOTP===", loginOTP);
                RepositoriesInjector.inMemoryEsimOrderRepository().setAccountLoginStatus(loginWithAccount);
                RepositoriesInjector.inMemoryEsimOrderRepository().setOTPLOginStatus(loginOTP);
                RepositoriesInjector.inMemoryEsimOrderRepository().setLoggedOutStatus(logOut);




            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }
}
