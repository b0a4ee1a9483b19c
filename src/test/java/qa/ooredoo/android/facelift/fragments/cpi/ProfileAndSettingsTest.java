package qa.ooredoo.android.facelift.fragments.cpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.suke.widget.SwitchButton;

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest;
import qa.ooredoo.android.facelift.activities.NotificationsInboxActivity;
import qa.ooredoo.android.facelift.fragments.cpi.accountdeletion.AccountDeleteQuestionnaireActivity;
import qa.ooredoo.android.facelift.fragments.cpi.accountdeletion.AccountDeleteSuccessActivity;
import qa.ooredoo.android.facelift.fragments.cpi.accountdeletion.AccountDeleteTermsActivity;
import qa.ooredoo.android.facelift.fragments.homemore.PrivacySettingsFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.HomeServicesFragment;
import qa.ooredoo.android.facelift.grantauthorization.activities.GrantAuthorizationMainActivity;
import qa.ooredoo.android.facelift.fragments.homemore.ProfileFragment;
import qa.ooredoo.android.facelift.fragments.servicelistconfirmation.ServiceConfirmationNumbersActivity;
import qa.ooredoo.android.facelift.fragments.servicelistconfirmation.TermsAndConditionsActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

/**
 * The profile and settings jobs on the server stand-in: the profile page (the signed-in home's profile link),
 * changing the password (kept by the server: the new one signs in), deleting the account with its password (a wrong
 * one is refused; once deleted it can't sign in again), and the notification inbox
 * (a message read stays read); then the rules the screens and the server check.
 */
@RunWith(RobolectricTestRunner.class)
// the home's Services, Help and More tabs are React Native screens, whose native runtime the JVM can't load
@Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
public class ProfileAndSettingsTest {

    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServerRule.start();
    }

    @After
    public void awaitReplies() throws Exception {
        StubServerRule.awaitReplies();
    }

    @Before
    public void resetServer() throws Exception {
        StubServerRule.awaitAppSession();
        post("_test/reset", "{}");
        Utils.setUser(null);
        Utils.setPreferredNumber(null);
        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        SessionFactory.init("test-app", new HttpTransporter(base + "faxess/", "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
        RepositoriesInjector.inMemoryUserRepository().saveESimData(null);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void profileLinkOpensTheProfilePageWithNameAndContactDetails() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        Activity profile = link("profile", ProfilePageActivity.class);
        assertNotNull(waitFor(() -> allTexts(profile).contains("Mariam Al Kuwari") ? "" : null));
        assertTrue(allTexts(profile).contains("mariam.kuwari@example.com"));
        assertTrue(allTexts(profile).contains("66200001"));
    }

    @Test
    public void changePasswordFromTheProfileKeepsTheNewOne() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        Activity change = openChangePassword();
        type(change, R.id.etOldPassword, "Shahry@1234");
        type(change, R.id.etNewPassWord, "Mariam#2027");
        type(change, R.id.etPasswordConfirm, "Mariam#2027");
        click(change.findViewById(R.id.btnUpdatePassword));
        expect("success", change, "Your password has been changed.");
        assertFalse(SessionFactory.factory().initializeSession().authenticate("shahry.user", "Shahry@1234").getResult());
        assertTrue(SessionFactory.factory().initializeSession().authenticate("shahry.user", "Mariam#2027").getResult());
    }

    @Test
    public void deleteTheAccountFromTheProfileLinkWithThePasswordAndItCannotSignInAgain() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        Activity profile = link("profile", ProfilePageActivity.class);
        click(profile.findViewById(R.id.delete_layout));
        Activity questions = start(next(profile, AccountDeleteQuestionnaireActivity.class));
        RecyclerView list = waitFor(() -> {
            RecyclerView r = questions.findViewById(R.id.rvQuestions);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        if (list == null) expect("the reasons are listed", questions, "I have another account");
        click(list.getChildAt(0).findViewById(R.id.radioBtn));
        click(questions.findViewById(R.id.btnProceed));
        Intent toTerms = next(questions, AccountDeleteTermsActivity.class);
        assertEquals("I have another account", toTerms.getStringExtra("answer"));
        FragmentActivity terms = start(toTerms);
        click(terms.findViewById(R.id.cbTermsAndConditions));
        click(terms.findViewById(R.id.btnContinue));
        View sheet = waitFor(() -> sheetView(terms));
        assertNotNull("password sheet", sheet);
        ((TextView) sheet.findViewById(R.id.actvPassword)).setText("Hala@0000");
        click(sheet.findViewById(R.id.bConfirm));
        expect("a wrong password is refused", terms, "The password you entered is incorrect.");
        assertEquals(null, shadowOf(terms).getNextStartedActivity());
        assertTrue(SessionFactory.factory().initializeSession().authenticate("hala.user", "Hala@1234").getResult());
        click(terms.findViewById(R.id.btnContinue));
        View again = waitFor(() -> sheetView(terms) != sheet ? sheetView(terms) : null);
        assertNotNull("the password sheet again", again);
        ((TextView) again.findViewById(R.id.actvPassword)).setText("Hala@1234");
        click(again.findViewById(R.id.bConfirm));
        assertNotNull("success screen", waitFor(() -> nextOrNull(terms, AccountDeleteSuccessActivity.class)));
        assertFalse(SessionFactory.factory().initializeSession().authenticate("hala.user", "Hala@1234").getResult());
    }

    @Test
    public void readAMessageInTheNotificationInbox() throws Exception {
        Activity home = signInFromTheStart("shahry.user", "Shahry@1234");
        // the bell in the home's header, shown with a size as a user taps it
        View bell = home.findViewById(R.id.ivNotification);
        assertTrue("the bell is shown", bell.isShown() && bell.getWidth() > 0 && bell.getHeight() > 0);
        click(bell);
        Activity inbox = start(started(home, NotificationsInboxActivity.class));
        View row = waitFor(() -> findText(inbox, "Your bill is ready"));
        assertNotNull("the message is listed", row);
        click(row);
        expect("its text opens", inbox, "Your December bill of QAR 180.75 is ready.");
        assertNotNull("it stays read", waitFor(() -> {
            try { return inboxItem("shahry.user").getBoolean("readStatus") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
    }

    @Test
    public void updateTheContactEmailFromTheProfile() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        Activity change = openContactChange();
        type(change, R.id.actvEmailAddress, "mariam.k@example.org");
        click(change.findViewById(R.id.btnUpdate));
        expect("success", change, "Your contact details have been updated.");
        assertEquals("mariam.k@example.org", subscriber("shahry.user").getJSONObject("contactInfo").getString("primaryEmail"));
    }

    @Test
    public void changeTheEmailOnTheMoreMenusProfile() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        FragmentActivity host = host(new ProfileFragment());
        click(host.findViewById(R.id.editEmailIV));
        type(host, R.id.emailET, "khalid.n@example.org");
        click(host.findViewById(R.id.doneIV));
        expect("updated", host, "Your profile has been updated.");
        assertEquals("khalid.n@example.org", subscriber("hala.user").getString("email"));
    }

    @Test
    public void resendTheEmailVerificationFromTheProfile() throws Exception {
        signInFromTheStart("family.user", "Family@1234");
        Activity profile = link("profile", ProfilePageActivity.class);
        click(profile.findViewById(R.id.tvResendEmail));
        expect("sent", profile, "A verification link was sent to omar.haddad@example.com.");
    }

    @Test
    public void turnOnDoNotDisturbForALine() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        FragmentActivity host = host(new PrivacySettingsFragment());
        type(host, R.id.autoCompleteName, "66200001");
        SwitchButton dnd = host.findViewById(R.id.swtBtn);
        assertNotNull("the switch opens for the user's line", waitFor(() -> dnd.isEnabled() ? "" : null));
        dnd.setChecked(true);
        assertNotNull("kept by the server", waitFor(() -> {
            try { return service("shahry.user", "66200001").optBoolean("dnd") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
    }

    @Test
    public void confirmTheLinesOnTheAccountAndTheTerms() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), ServiceConfirmationNumbersActivity.class));
        expect("the account's lines", list, "66200001");
        click(list.findViewById(R.id.agreeButton));
        Activity terms = start(next(list, TermsAndConditionsActivity.class));
        ((CheckBox) terms.findViewById(R.id.agreeCheckBox)).setChecked(true);
        click(terms.findViewById(R.id.agreeButton));
        assertNotNull("back to the home", waitFor(() -> nextOrNull(terms, BaseScreenActivity.class)));
        assertTrue(subscriber("shahry.user").getBoolean("serviceListConfirmed"));
    }

    @Test
    public void grantAuthorisationOpensFromTheServicesList() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        FragmentActivity services = servicesWithGrant();
        click(waitFor(() -> findText(services, services.getString(R.string.grant_title))));
        next(services, GrantAuthorizationMainActivity.class);
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void aMalformedEmailIsRefusedByTheServer() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        Activity change = openContactChange();
        type(change, R.id.actvEmailAddress, "mariam.example.org");
        click(change.findViewById(R.id.btnUpdate));
        expect("the server's refusal", change, "Please enter a valid e-mail address.");
        assertEquals("mariam.kuwari@example.com", subscriber("shahry.user").getJSONObject("contactInfo").getString("primaryEmail"));
    }

    @Test
    public void pickingAnotherOwnNumberSendsTheStoredOneAsTheOldPrimaryNumber() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        StringBuilder sent = new StringBuilder();
        OQService.client = OQService.client.newBuilder().client(OQService.httpClient().newBuilder().addInterceptor(chain -> {
            okio.Buffer body = new okio.Buffer();
            if (chain.request().url().encodedPath().endsWith("/UpdateMyContactDetails")) chain.request().body().writeTo(body);
            sent.append(body.readUtf8());
            return chain.proceed(chain.request());
        }).build()).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
        Activity change = openContactChange();
        StubServerRule.awaitReplies(); // the eligible numbers that fill the number list
        click(change.findViewById(R.id.ivArrow));
        View row = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.isShowing() ? findText(d.getWindow().getDecorView(), "66200002") : null;
                if (v != null) return v;
            }
            return null;
        });
        assertNotNull("the user's other number in the list", row);
        click(row);
        click(change.findViewById(R.id.btnUpdate));
        expect("success", change, "Your contact details have been updated.");
        JSONObject request = new JSONObject(sent.toString());
        assertEquals("66200002", request.getString("primaryContactNumber"));
        assertEquals("66200001", request.getString("oldPrimaryContactNumber"));
    }

    @Test
    public void aMalformedEmailOnTheMoreMenusProfileIsNotSent() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        FragmentActivity host = host(new ProfileFragment());
        click(host.findViewById(R.id.editEmailIV));
        type(host, R.id.emailET, "khalid.example.org");
        click(host.findViewById(R.id.doneIV));
        expect("the input rule", host, host.getString(R.string.checkInputs));
        assertFalse(get("_test/log").contains("UpdateSubscriber"));
    }

    @Test
    public void doNotDisturbStaysClosedForANumberNotOnTheAccount() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        FragmentActivity host = host(new PrivacySettingsFragment());
        type(host, R.id.autoCompleteName, "55100001");
        idle();
        assertFalse(((SwitchButton) host.findViewById(R.id.swtBtn)).isEnabled());
        assertFalse(get("_test/log").contains("DoNotDisturbStatus"));
    }


    @Test
    public void aNewPasswordBreakingTheRulesIsRefusedOnTheScreen() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        Activity change = openChangePassword();
        type(change, R.id.etOldPassword, "Shahry@1234");
        type(change, R.id.etNewPassWord, "password");
        type(change, R.id.etPasswordConfirm, "password");
        click(change.findViewById(R.id.btnUpdatePassword));
        expect("the rules", change, change.getString(R.string.newPasswordDescTV));
        assertEquals("Shahry@1234", subscriber("shahry.user").getString("password"));
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedByTheServer() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        Activity change = openChangePassword();
        type(change, R.id.etOldPassword, "Shahry@9999");
        type(change, R.id.etNewPassWord, "Mariam#2027");
        type(change, R.id.etPasswordConfirm, "Mariam#2027");
        click(change.findViewById(R.id.btnUpdatePassword));
        expect("the server's refusal", change, "Your current password is incorrect.");
        assertEquals("Shahry@1234", subscriber("shahry.user").getString("password"));
    }

    @Test
    public void theTermsAreNotSentUntilTheBoxIsTicked() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        Activity terms = start(new Intent(RuntimeEnvironment.getApplication(), TermsAndConditionsActivity.class)
                .putStringArrayListExtra("serviceList", new java.util.ArrayList<>()));
        click(terms.findViewById(R.id.agreeButton));
        assertFalse(get("_test/log").contains("ServiceListConfirmation"));
        assertEquals(null, shadowOf(terms).getNextStartedActivity());
    }

    @Test
    public void grantAuthorisationNeedsAnAccountSignIn() throws Exception {
        FragmentActivity services = servicesWithGrant();
        click(waitFor(() -> findText(services, services.getString(R.string.grant_title))));
        expect("the sign-in rule", services, services.getString(R.string.grant_app_otp_msg));
        assertEquals(null, shadowOf(services).getNextStartedActivity());
    }

    @Test
    public void payBillOpensTheBillScreenOnce() throws Exception {
        RepositoriesInjector.inMemoryAppServicesRepository().saveServices("[\"2\"]");
        FragmentActivity services = host(HomeServicesFragment.newInstance());
        click(waitFor(() -> findText(services, services.getString(R.string.pay_bill_title))));
        next(services, qa.ooredoo.android.react.paybill.RnPaybillReactActivity.class);
        assertEquals(null, shadowOf(services).getNextStartedActivity());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Signs in from the launcher through the login screens, as the user does; the signed-in home it opens. */
    private static Activity signInFromTheStart(String user, String password) throws Exception {
        RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        // a user who has let the app read contacts and know the phone's location: the home asks for no permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity guest = start(started(gate, LoginHomeActivity.class));
        click(guest.findViewById(R.id.bLogin));
        Activity login = start(started(guest, LoginOptionsActivity.class));
        ((TextView) login.findViewById(R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.bLogin));
        return start(started(login, BaseScreenActivity.class));
    }

    /**
     * The signed-in home opened at one of its links, as a push, a widget or the React side opens it, then the
     * screen of this type that the link starts.
     */
    private static <T extends Activity> T link(String host, Class<T> type) throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), BaseScreenActivity.class)
                .putExtra("deeplinkHost", host).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return start(started(home, type));
    }

    /** Waits until the activity (or the app, for a screen started from the app's context) starts one of this type. */
    private static Intent started(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent found = waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        assertNotNull("expected " + type.getSimpleName(), found);
        return found;
    }

    /** The services list with the grant entry, which the start-up settings (remote config id 13) enable. */
    private static FragmentActivity servicesWithGrant() {
        RepositoriesInjector.inMemoryAppServicesRepository().saveServices("[\"13\"]");
        return host(HomeServicesFragment.newInstance());
    }

    private static Activity openChangePassword() throws Exception {
        Activity profile = link("profile", ProfilePageActivity.class);
        click(profile.findViewById(R.id.btnChangePassword));
        return start(next(profile, ChangePasswordActivity.class));
    }

    /** Waits until the screen or a dialog on it shows the text; else fails with what is shown and the server's last answers. */
    private static void expect(String what, Activity activity, String text) throws Exception {
        if (waitFor(() -> (allTexts(activity) + dialogTexts()).contains(text) ? "" : null) != null) return;
        JSONArray log = new JSONArray(get("_test/log"));
        StringBuilder calls = new StringBuilder();
        for (int i = Math.max(0, log.length() - 6); i < log.length(); i++) calls.append(log.get(i)).append('\n');
        throw new AssertionError(what + ": \"" + text + "\" not shown.\nscreen: " + allTexts(activity).replace('\n', '|')
                + "\ndialogs: " + dialogTexts().replace('\n', '|') + "\nserver: " + calls);
    }

    private static Activity openContactChange() throws Exception {
        Activity profile = link("profile", ProfilePageActivity.class);
        click(profile.findViewById(R.id.btnChangeContactInfo));
        return start(next(profile, ContactChangeRequestActivity.class));
    }

    /** A screen of the More menu in a plain host. */
    private static FragmentActivity host(Fragment screen) {
        FragmentActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        idle();
        return host;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the screen started next, which must be of this type. */
    private static Intent next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent next = waitFor(() -> nextOrNull(from, type));
        assertNotNull("expected " + type.getSimpleName(), next);
        return next;
    }

    private static Intent nextOrNull(Activity from, Class<? extends Activity> type) {
        Intent i = shadowOf(from).peekNextStartedActivity();
        if (i == null) return null;
        shadowOf(from).getNextStartedActivity();
        return type.getName().equals(i.getComponent().getClassName()) ? i : null;
    }

    /** The content of a bottom sheet shown by one of the activity's fragments. */
    private static View sheetView(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && child.getView() != null) return child.getView();
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    private static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        qa.ooredoo.android.InWindow.bring(v);
        v.performClick();
        idle();
    }

    private static String dialogTexts() {
        StringBuilder all = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) texts(d.getWindow().getDecorView(), all);
        }
        return all.toString();
    }

    private static String allTexts(Activity activity) {
        StringBuilder all = new StringBuilder();
        texts(activity.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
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

    private static JSONObject subscriber(String userId) throws Exception {
        JSONArray subs = new JSONObject(get("_test/state")).getJSONArray("subscribers");
        for (int i = 0; i < subs.length(); i++) {
            if (userId.equals(subs.getJSONObject(i).optString("userId"))) return subs.getJSONObject(i);
        }
        throw new AssertionError("no subscriber " + userId);
    }

    private static JSONObject service(String userId, String number) throws Exception {
        JSONArray accounts = subscriber(userId).getJSONArray("accounts");
        for (int a = 0; a < accounts.length(); a++) {
            JSONArray services = accounts.getJSONObject(a).getJSONArray("services");
            for (int i = 0; i < services.length(); i++) {
                if (number.equals(services.getJSONObject(i).optString("serviceNumber"))) return services.getJSONObject(i);
            }
        }
        throw new AssertionError("no line " + number);
    }

    private static JSONObject inboxItem(String userId) throws Exception {
        return subscriber(userId).getJSONArray("inbox").getJSONObject(0);
    }

    private static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().close();
    }
}
