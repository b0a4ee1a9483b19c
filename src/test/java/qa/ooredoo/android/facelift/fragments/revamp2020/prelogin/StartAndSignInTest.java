package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.time.Duration;
import java.util.function.Supplier;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.firebase.database.FirebaseDatabase;

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest;
import qa.ooredoo.android.injectors.RepositoriesInjector;

/**
 * The start and sign-in jobs as a user meets them: the gate that opens the signed-out home, sign-in with
 * user name and password or with a PIN sent by SMS, forgot password, registration of a new line, and the
 * branches the gate and the forms check (maintenance, no connection, wrong or missing input). Screens are
 * named by class name so this compiles whatever part of the app is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    private static final String P = "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.";
    private static final String GATE = "qa.ooredoo.android.facelift.activities.MainTainanceActivity";
    private static final String HOME = "qa.ooredoo.android.facelift.activities.BaseScreenActivity";
    private static final String NO_INTERNET = "qa.ooredoo.android.facelift.activities.NoInternetConnectionActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        String base = StubServerRule.start();
        System.setProperty("app.api.url", base + "api/");
        java.net.HttpURLConnection reset = (java.net.HttpURLConnection) new java.net.URL(base + "_test/reset").openConnection();
        reset.setRequestMethod("POST");
        reset.getInputStream().close();
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void launchGateOpensTheSignedOutHome() throws Exception {
        Activity gate = start(launcher());
        assertEquals(GATE, gate.getClass().getName());
        Activity home = start(next(gate, P + "LoginHomeActivity"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.bLogin).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.bRegister).getVisibility());
        // on the screen, with room to tap
        assertTrue(home.findViewById(R.id.bLogin).getHeight() > 0);
        assertTrue(home.findViewById(R.id.bRegister).getHeight() > 0);
    }

    @Test
    public void anOlderVersionThanTheOldestAllowedMustBeUpdatedFromTheStore() throws Exception {
        versions("{\"latest\":\"99.0\",\"minimum\":\"99.0\"}");
        try {
            Activity home = start(next(start(launcher()), P + "LoginHomeActivity"));
            Dialog update = waitFor(() -> ShadowDialog.getLatestDialog() instanceof qa.ooredoo.android.Customs.UpdateDialog ? ShadowDialog.getLatestDialog() : null);
            assertNotNull("the update dialog", update);
            // forced: no way to put it off
            assertEquals(View.GONE, update.findViewById(R.id.cancelBtn).getVisibility());
            View store = update.findViewById(R.id.changePlaneBtn);
            click(store);
            Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("market://details?id=qa.ooredoo.android", market.getDataString());
        } finally {
            versions("{\"latest\":\"1.0\",\"minimum\":\"1.0\"}");
        }
    }

    @Test
    public void guestHomeShowsPromotionsAndRechargesATypedNumberByCard() throws Exception {
        // a fresh start: nobody signed in
        qa.ooredoo.android.Utils.Utils.setUser(null);
        qa.ooredoo.android.Utils.Utils.setUserByMSISDN(null);
        double before = balance("55100001");
        Activity guest = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "LoginHomeActivity"));
        ViewPager promos = (ViewPager) guest.findViewById(R.id.viewpager);
        assertNotNull(waitFor(() -> promos.getAdapter() != null && promos.getAdapter().getCount() > 0 ? "" : null));
        type(guest, R.id.edtMobileNumber, "55100001");
        click(guest.findViewById(R.id.ivProceed));
        Intent recharge = next(guest, P + "homefragments.LoadRechargePayBillActivity");
        assertTrue(recharge.getBooleanExtra("isRechargeOrBill", false));
        Activity load = start(recharge);
        Activity topUp = start(next(load, "qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity"));
        // the recharge screen shows the typed number and the cards for it
        assertEquals("55100001", ((TextView) topUp.findViewById(R.id.autoCompleteName)).getText().toString());
        assertNotNull("cards listed", waitFor(() -> findText(topUp, "QR 10 credit")));
        click(findText(topUp, "QR 10 credit"));
        click(waitFor(() -> findRow(topUp, "QR 10 credit")));
        click(topUp.findViewById(R.id.btnSelectPayment));
        // the first way to pay: a card, entered on the card page
        RecyclerView cards = waitFor(() -> {
            RecyclerView r = topUp.findViewById(R.id.rvCards);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        assertNotNull("payment methods listed", cards);
        click(cards.getChildAt(0).findViewById(R.id.llEnterCardManuallyButton));
        assertNotNull(waitFor(() -> findFragment(topUp, "RechargeItemInfoFragment")));
        click(topUp.findViewById(R.id.btnRecharge));
        assertNotNull("the card page opens", waitFor(() -> topUp.findViewById(R.id.topupWV)));
        payOnTheCardPage(topUp);
        assertNotNull("the success screen", waitFor(() -> findFragment(topUp, "RechargeSuccessFragment")));
        assertNotNull("the typed number's balance rises", waitFor(() -> balance("55100001") > before ? "" : null));
        assertEquals(before + 10, balance("55100001"), 0.001);
    }

    @Test
    public void signInWithUserNameAndPasswordOpensTheSignedInHome() throws Exception {
        Activity login = openLoginOptions();
        type(login, R.id.etUsername, "hala.user");
        type(login, R.id.etPassword, "Hala@1234");
        click(login.findViewById(R.id.bLogin));
        assertNotNull(next(login, HOME));
        assertEquals("55100001", qa.ooredoo.android.Utils.Utils.getUser().getPrimaryNumber());
    }

    @Test
    // the home's Services and Help tabs are React Native screens, whose native runtime the JVM can't load
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void signInWithAPinSentBySmsOpensTheSignedInHomeWithTheLinesDashboard() throws Exception {
        Activity login = openLoginOptions();
        click(((com.google.android.material.tabs.TabLayout) login.findViewById(R.id.login_tabs)).getTabAt(1).view);
        type(login, R.id.etMsisdn, "66200001");
        click(login.findViewById(R.id.btnGetOtp));
        Activity verify = start(next(login, P + "logins.VerifyOtpActivity"));
        // the phone's SMS retriever hands in the text message with the PIN
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your PIN is 1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        idle();
        assertEquals("1234", ((TextView) verify.findViewById(R.id.etVerifyPIN)).getText().toString());
        click(verify.findViewById(R.id.ivNext));
        Activity home = start(next(verify, HOME));
        // the dashboard of the line signed in with, and its number
        androidx.fragment.app.Fragment dashboard = waitFor(() -> ((androidx.fragment.app.FragmentActivity) home)
                .getSupportFragmentManager().findFragmentByTag("homeScreen"));
        assertNotNull("a dashboard is placed", dashboard);
        assertEquals("qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.PostPaidDashboardFragment", dashboard.getClass().getName());
        assertNotNull(waitFor(() -> home.findViewById(R.id.tvServiceNumber) instanceof TextView shown && "66200001".equals(shown.getText().toString()) ? "" : null));
    }

    @Test
    public void forgotPasswordSendsTheResetLink() throws Exception {
        Activity login = openLoginOptions();
        click(login.findViewById(R.id.tvForgotPassword));
        Activity forgot = start(next(login, P + "logins.ForgotPasswordActivity"));
        type(forgot, R.id.edtEmailAddressOrUsername, "hala.user");
        type(forgot, R.id.edtQidOrPassport, "29063400101");
        click(forgot.findViewById(R.id.bConfirm));
        String shown = waitFor(() -> {
            View root = forgot.getWindow().getDecorView();
            String all = texts(root) + dialogTexts();
            return all.contains("A link to reset your password") ? all : null;
        });
        assertNotNull(shown);
    }

    @Test
    public void registerANewLineWithMobileNumberPinEmailAndPassword() throws Exception {
        Activity home = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "LoginHomeActivity"));
        click(home.findViewById(R.id.bRegister));
        Activity options = start(next(home, P + "register.RegisterOptionsActivity"));
        ((TextView) near(options, R.id.btnNext, R.id.etMobileNUmber)).setText("55400004");
        ((TextView) near(options, R.id.btnNext, R.id.etValidID)).setText("29563400404");
        click(options.findViewById(R.id.btnNext));
        Activity verify = start(next(options, P + "register.RegisterVerifyActivity"));
        type(verify, R.id.etVerifyPIN, "1234");
        click(verify.findViewById(R.id.ivNext));
        Activity email = start(next(verify, P + "register.RegistrationEmailActivity"));
        type(email, R.id.edtEmailAddress_, "noor.saleh@example.com");
        click(email.findViewById(R.id.ivNext));
        Activity password = start(next(email, P + "register.RegistrationPasswordActivity"));
        type(password, R.id.etPassword, "Noor@12345");
        type(password, R.id.etConfirmPassword, "Noor@12345");
        click(password.findViewById(R.id.btNext));
        String state = waitFor(() -> {
            String s = serverState();
            return s != null && s.contains("noor.saleh@example.com") ? s : null;
        });
        assertNotNull("the stand-in keeps the new user", state);
    }

    @Test
    // the home's Services and Help tabs are React Native screens, whose native runtime the JVM can't load
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void launchAfterSigningInOpensTheSignedInHomeWithTheUsersLine() throws Exception {
        Activity login = openLoginOptions();
        type(login, R.id.etUsername, "hala.user");
        type(login, R.id.etPassword, "Hala@1234");
        click(login.findViewById(R.id.bLogin));
        next(login, HOME);
        qa.ooredoo.android.Utils.Utils.setUser(null); // the app is closed
        // and started again: the new process opens a new server session of its own
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        StubServerRule.awaitAppSession();
        grant(Manifest.permission.USE_FINGERPRINT);
        Activity gate = start(launcher());
        Activity guest = start(next(gate, P + "LoginHomeActivity"));
        Activity home = start(next(guest, HOME));
        assertNotNull(waitFor(() -> texts(home.getWindow().getDecorView()).contains("55100001") ? "" : null));
    }

    @Test
    public void theSplashSignsInAgainWithStoredCredentials() throws Exception {
        storeSignIn("hala.user", "Hala@1234");
        Activity splash = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "qa.ooredoo.android.SplashActivity"));
        assertNotNull(next(splash, HOME));
    }

    @Test
    public void theSplashTurnedWhileSigningInShowsOneSplash() throws Exception {
        storeSignIn("hala.user", "Hala@1234");
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activityClass("qa.ooredoo.android.SplashActivity")).setup();
        // the phone is turned: the splash is made again from its saved state
        controller.recreate();
        int splashes = 0;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) controller.get()).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("SplashFragment")) splashes++;
        }
        assertEquals("one splash on the screen", 1, splashes);
        assertNotNull(next(controller.get(), HOME));
    }

    @Test
    public void aSignInThatAnswersAfterTheSplashHasClosedIsTakenWithoutACrash() throws Exception {
        storeSignIn("hala.user", "Hala@1234");
        // a slow network: the sign-in's requests go out only once the splash has ended
        java.util.List<Runnable> slow = new java.util.ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(slow::add);
        org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activityClass("qa.ooredoo.android.SplashActivity")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("the splash ends on its own", controller.get().isFinishing());
        controller.pause().stop().destroy();
        ShadowPausedAsyncTask.overrideExecutor(null);
        for (Runnable request : slow) {
            Thread network = new Thread(request);
            network.start();
            network.join(30_000);
        }
        idle();
        StubServerRule.awaitReplies();
        assertFalse("the sign-in ran to its end", new SecurePreferences(RuntimeEnvironment.getApplication()).getBoolean(Constants.STILL_LOGIN_KEY, true));
    }

    @Test
    public void deepLinkToTheDirectoryOpensIt() throws Exception {
        storeSignIn("hala.user", "Hala@1234");
        grant(Manifest.permission.USE_FINGERPRINT);
        Activity guest = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "LoginHomeActivity")
                .putExtra("deeplinkHost", "Directory"));
        assertNotNull(waitFor(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) guest).getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals("DirectoryFragment") && f.isResumed()) return f;
            }
            return null;
        }));
    }

    @Test
    public void aDeepLinkToTheProfileIsHandedToTheSignedInHome() throws Exception {
        storeSignIn("hala.user", "Hala@1234");
        grant(Manifest.permission.USE_FINGERPRINT);
        Activity guest = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "LoginHomeActivity")
                .putExtra("deeplinkHost", "profile"));
        Intent home = next(guest, HOME);
        assertEquals("profile", home.getStringExtra("deeplinkHost"));
    }

    @Test
    public void backingOutOfTheSignInALinkAsksForStaysOnTheSignedOutHome() throws Exception {
        storeSignIn("hala.user", "Hala@1234");
        grant(Manifest.permission.USE_FINGERPRINT);
        Activity guest = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "LoginHomeActivity")
                .putExtra("deeplinkHost", "DashboardChangePlan"));
        Intent login = next(guest, P + "logins.LoginOptionsActivity");
        shadowOf(guest).receiveResult(login, Activity.RESULT_CANCELED, null);
        idle();
        assertNull("no signed-in home for a user who backed out", shadowOf(guest).getNextStartedActivity());
        assertTrue("the signed-out home stays", !guest.isFinishing());
    }

    @Test
    // the home's Services and Help tabs are React Native screens, whose native runtime the JVM can't load
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void pushMessageIsShownOnTheSignedInHome() throws Exception {
        Bundle data = new Bundle();
        data.putString("title", "Weekend offer");
        data.putString("body", "Double data this weekend");
        data.putString("click_action", "ooredoo://app/Offers");
        Class<?> messageClass = Class.forName("com.google.firebase.messaging.RemoteMessage");
        Object message = messageClass.getConstructor(Bundle.class).newInstance(data);
        Object service = Class.forName("qa.ooredoo.android.services.PushMessagingService").getConstructor().newInstance();
        service.getClass().getMethod("onMessageReceived", messageClass).invoke(service, message);
        Activity login = openLoginOptions();
        type(login, R.id.etUsername, "hala.user");
        type(login, R.id.etPassword, "Hala@1234");
        click(login.findViewById(R.id.bLogin));
        start(next(login, HOME));
        assertNotNull(waitFor(() -> dialogTexts().contains("Double data this weekend") ? "" : null));
    }

    @Test
    public void fingerprintSignInOfferedOnceThenUsed() throws Exception {
        storeSignIn("hala.user", "Hala@1234");
        new SecurePreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(Constants.HAS_FINGERPRINT, true).commit();
        RepositoriesInjector.inMemoryTouchIdRepository().isFirstTimeShowDialog(); // the offer comes from the second launch on
        // a phone with an enrolled finger and a keystore
        grant(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Security.addProvider(new DeviceKeyStore());
        Activity guest = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "LoginHomeActivity"));
        android.app.Fragment offer = waitFor(() -> guest.getFragmentManager().findFragmentByTag("myFragment"));
        assertNotNull("the fingerprint offer is shown", offer);
        click(offer.getView().findViewById(R.id.btnEnable));
        assertTrue(RepositoriesInjector.inMemoryTouchIdRepository().isEnabled());
        assertNotNull("the fingerprint prompt is shown", waitFor(() -> {
            android.app.Fragment f = guest.getFragmentManager().findFragmentByTag("myFragment");
            return f != null && f.getClass().getSimpleName().equals("FingerprintAuthenticationDialogFragment") && f.isResumed() ? f : null;
        }));
        sensor.authenticationSucceeds();
        assertNotNull(next(guest, HOME));
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void storedCredentialsThatNoLongerWorkLeaveTheUserSignedOut() throws Exception {
        storeSignIn("hala.user", "old-password");
        Activity splash = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "qa.ooredoo.android.SplashActivity"));
        assertNotNull(waitFor(() -> splash.isFinishing() ? "" : null));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withFingerprintOnTheLoginOptionsOfferIt() throws Exception {
        RepositoriesInjector.inMemoryTouchIdRepository().enable(true);
        try {
            Activity login = openLoginOptions();
            assertEquals(View.VISIBLE, login.findViewById(R.id.llBiometric).getVisibility());
            assertEquals(View.GONE, login.findViewById(R.id.llMain).getVisibility());
        } finally {
            RepositoriesInjector.inMemoryTouchIdRepository().enable(false);
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = openLoginOptions();
        type(login, R.id.etUsername, "hala.user");
        type(login, R.id.etPassword, "wrong");
        click(login.findViewById(R.id.bLogin));
        assertNotNull(waitFor(() -> dialogTexts().contains("The username or password you entered is incorrect.") ? "" : null));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void guestRechargeWithoutANumberAsksForOne() throws Exception {
        Activity guest = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "LoginHomeActivity"));
        click(guest.findViewById(R.id.ivProceed));
        assertTrue(dialogTexts().contains(guest.getString(R.string.validatePhoneNumber)));
        assertNull(shadowOf(guest).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsCaughtBeforeAnyCall() throws Exception {
        Activity login = openLoginOptions();
        type(login, R.id.etUsername, "hala.user");
        click(login.findViewById(R.id.bLogin));
        assertTrue(dialogTexts().contains(login.getString(R.string.enter_username_email)));
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        Activity login = openLoginOptions();
        click(((com.google.android.material.tabs.TabLayout) login.findViewById(R.id.login_tabs)).getTabAt(1).view);
        type(login, R.id.etMsisdn, "66200001");
        click(login.findViewById(R.id.btnGetOtp));
        Activity verify = start(next(login, P + "logins.VerifyOtpActivity"));
        type(verify, R.id.etVerifyPIN, "9999");
        click(verify.findViewById(R.id.ivNext));
        assertNotNull(waitFor(() -> dialogTexts().contains("The PIN you entered is incorrect.") ? "" : null));
    }

    @Test
    public void forgotPasswordWithAnotherIdNumberIsRefused() throws Exception {
        Activity login = openLoginOptions();
        click(login.findViewById(R.id.tvForgotPassword));
        Activity forgot = start(next(login, P + "logins.ForgotPasswordActivity"));
        type(forgot, R.id.edtEmailAddressOrUsername, "hala.user");
        type(forgot, R.id.edtQidOrPassport, "11111111111");
        click(forgot.findViewById(R.id.bConfirm));
        assertNotNull(waitFor(() -> dialogTexts().contains("The ID number does not match this account.") ? "" : null));
    }

    @Test
    public void registeringALineThatAlreadyHasAUserIsRefused() throws Exception {
        Activity home = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "LoginHomeActivity"));
        click(home.findViewById(R.id.bRegister));
        Activity options = start(next(home, P + "register.RegisterOptionsActivity"));
        ((TextView) near(options, R.id.btnNext, R.id.etMobileNUmber)).setText("55100001");
        ((TextView) near(options, R.id.btnNext, R.id.etValidID)).setText("29063400101");
        click(options.findViewById(R.id.btnNext));
        assertNotNull(waitFor(() -> dialogTexts().contains("This number is already registered. Please sign in.") ? "" : null));
        assertNull(shadowOf(options).getNextStartedActivity());
    }

    @Test
    public void maintenanceKeepsTheGateShut() throws Exception {
        database().put("Maintenance", "onn");
        try {
            Activity gate = start(launcher());
            assertNull(shadowOf(gate).getNextStartedActivity());
            assertEquals(View.GONE, gate.findViewById(R.id.ivLogo).getVisibility());
        } finally {
            database().put("Maintenance", "off");
        }
    }

    @Test
    public void aPreOrderEventOpensThePreOrderScreenBeforeTheApp() throws Exception {
        JSONObject event = new JSONObject();
        for (String key : new String[]{"Background_color", "Title_color", "Description_color", "Subtitle_color",
                "Button_1_color", "Button_1_text_color", "Button_2_color", "Button_2_text_color"}) {
            event.put(key, "#FFFFFF");
        }
        for (String key : new String[]{"Button_1_URL", "Button_1_URL_AR", "Title_AR", "Description", "Description_AR",
                "Button_1_text", "Button_1_text_AR", "Button_2_text_AR", "Subtitle_text", "Subtitle_text_AR", "image",
                "EventBG", "EventBG_AR", "image_AR"}) {
            event.put(key, "");
        }
        event.put("Mode", "on").put("Title", "Pre-order the new phone").put("Button_2_text", "Continue to the app")
                .put("Button_1_style", "1").put("Button_2_style", "2");
        Object before = database().get("Event");
        database().put("Event", event);
        try {
            Activity gate = start(launcher());
            Activity preOrder = start(next(gate, "qa.ooredoo.android.facelift.activities.PreOrderActivity"));
            assertEquals("Pre-order the new phone", ((TextView) preOrder.findViewById(R.id.title)).getText().toString());
            click(preOrder.findViewById(R.id.btnContinueOoredooApp));
            assertNotNull(next(preOrder, "qa.ooredoo.android.react.MainActivity"));
        } finally {
            database().put("Event", before);
        }
    }

    @Test
    public void withoutAConnectionTheGateGoesStraightToTheSignedOutHome() throws Exception {
        setConnected(false);
        try {
            Activity gate = Robolectric.buildActivity(activityClass(GATE), launcher()).setup().get();
            assertEquals(P + "LoginHomeActivity", shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        } finally {
            setConnected(true);
        }
    }

    @Test
    public void losingTheConnectionOpensTheNoInternetScreenAndRegainingItReturnsToTheGate() throws Exception {
        Activity gate = start(launcher());
        while (shadowOf(gate).getNextStartedActivity() != null) {
            // the gate has already gone on to the signed-out home; only what follows counts here
        }
        setConnected(false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        Activity offline = start(next(gate, NO_INTERNET));
        setConnected(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertNotNull(next(offline, GATE));
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The phone's keystore (Robolectric has none): keeps each key the app generates under its alias. */
    public static final class DeviceKeyStore extends Provider {
        static final Map<String, Key> KEYS = new HashMap<>();

        public DeviceKeyStore() {
            super("AndroidKeyStore", "1", "the phone's keystore");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;
            @Override protected void engineInit(SecureRandom random) { }
            @Override protected void engineInit(int keySize, SecureRandom random) { }
            @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
                alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            }
            @Override protected SecretKey engineGenerateKey() {
                SecretKey key = new SecretKeySpec(new byte[16], "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public void engineLoad(InputStream in, char[] password) { }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream out, char[] password) { }
        }
    }

    /** The server session the app opens as it starts (Application.onCreate), there before the screens call the server. */
    @After
    public void awaitReplies() throws Exception {
        StubServerRule.awaitReplies();
    }

    @Before
    public void openServerSession() throws Exception {
        StubServerRule.awaitAppSession();
        assertNotNull(waitFor(() -> qa.ooredoo.android.data.RestClient.getInstance().getApiSession()));
    }

    /** Sets the app versions the stand-in keeps (the latest, the oldest still allowed). */
    private static void versions(String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StubServerRule.start() + "_test/versions").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        c.getInputStream().close();
    }

    private static void storeSignIn(String user, String password) throws Exception {
        new SecurePreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true)
                .putString(Constants.LOGIN_USERNAME_KEY, user)
                .putString(Constants.LOGIN_PASSWORD_KEY, password).commit();
    }

    /** Grants what the user (or, for an install-time permission, the install) grants: only a permission the manifest declares. */
    private static void grant(String permission) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(permission + " is declared in the manifest", declared != null && java.util.Arrays.asList(declared).contains(permission));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    private static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The signed-out home's Login button opens the login options. */
    private static Activity openLoginOptions() throws Exception {
        // the login options ask for the contacts permission; the user has granted it
        grant(Manifest.permission.READ_CONTACTS);
        Activity home = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), P + "LoginHomeActivity"));
        click(home.findViewById(R.id.bLogin));
        return start(next(home, P + "logins.LoginOptionsActivity"));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    private static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(activityClass(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        return activity;
    }

    /** Waits (letting the main looper and the server calls run) until the activity starts one of the given class. */
    private static Intent next(Activity from, String className) throws Exception {
        Intent found = waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i;
        });
        assertNotNull("nothing was started from " + from.getClass().getSimpleName() + "; shown: " + dialogTexts(), found);
        ComponentName c = found.getComponent();
        assertEquals(className, c.getClassName());
        return found;
    }

    private static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = what.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /** The view with the given id in the same screen part (fragment) as the anchor view. */
    private static View near(Activity activity, int anchorId, int id) {
        View v = activity.findViewById(anchorId);
        while (v.getParent() instanceof View) {
            v = (View) v.getParent();
            View found = v.findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    private static View findText(Activity activity, String text) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The view with the text inside a list's row. */
    private static View findRow(Activity activity, String text) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        for (View v : found) {
            for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
                if (p instanceof RecyclerView) return v;
            }
        }
        return null;
    }

    private static void collect(View view, String text, java.util.List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** A resumed fragment of this class anywhere in the activity (and the fragments it holds). */
    private static androidx.fragment.app.Fragment findFragment(Activity activity, String simpleName) {
        java.util.List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            androidx.fragment.app.Fragment f = all.get(i);
            if (f.getClass().getSimpleName().equals(simpleName) && f.isResumed()) return f;
            if (f.isAdded()) all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Taps the view, or the clickable row or parent holding it. */
    private static void click(View view) {
        View v = view;
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) v = (View) v.getParent();
        qa.ooredoo.android.InWindow.bring(v);
        v.performClick();
        idle();
    }

    /** The user pays on the card page (the stand-in's gateway) and its redirect brings the web view back to the app. */
    private static void payOnTheCardPage(Activity activity) throws Exception {
        java.net.HttpURLConnection pay = (java.net.HttpURLConnection) new java.net.URL(StubServerRule.start() + "_test/pay").openConnection();
        pay.setRequestMethod("POST");
        pay.setDoOutput(true);
        pay.getOutputStream().write("{\"ref\":\"latest\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        pay.getInputStream().close();
        android.webkit.WebView web = activity.findViewById(R.id.topupWV);
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        String back = page.getHeaderField("Location");
        page.disconnect();
        assertNotNull("the card page sends the user back", back);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        idle();
    }

    /** The line's balance in the stand-in's state. */
    private static double balance(String number) {
        org.json.JSONArray subs;
        try {
            subs = new JSONObject(serverState()).getJSONArray("subscribers");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < subs.length(); i++) {
            org.json.JSONArray accounts = subs.optJSONObject(i).optJSONArray("accounts");
            for (int a = 0; accounts != null && a < accounts.length(); a++) {
                org.json.JSONArray services = accounts.optJSONObject(a).optJSONArray("services");
                for (int k = 0; services != null && k < services.length(); k++) {
                    if (number.equals(services.optJSONObject(k).optString("serviceNumber"))) return services.optJSONObject(k).optDouble("balance");
                }
            }
        }
        throw new AssertionError("no line " + number);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String dialogTexts() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) sb.append(texts(d.getWindow().getDecorView()));
        }
        return sb.toString();
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }

    private static void setConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** The remote database stand-in's tree (read from its data file), so a test can turn a switch. */
    private static JSONObject database() throws Exception {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        java.lang.reflect.Method snapshot = FirebaseDatabase.class.getDeclaredMethod("snapshot", String.class);
        snapshot.setAccessible(true);
        snapshot.invoke(db, "Maintenance");
        Field root = FirebaseDatabase.class.getDeclaredField("root");
        root.setAccessible(true);
        return (JSONObject) root.get(db);
    }

    private static String serverState() {
        try (java.io.InputStream in = new java.net.URL(StubServerRule.start() + "_test/state").openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
