package qa.ooredoo.android.facelift.fragments.homehelp;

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
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.EsimQRCodeActivity;
import qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest;
import qa.ooredoo.android.facelift.fragments.fixedline.BookAppointmentFragment;
import qa.ooredoo.android.facelift.fragments.fixedline.ChooseDeviceFragment;
import qa.ooredoo.android.facelift.fragments.fixedline.ChooseNumberFragment;
import qa.ooredoo.android.facelift.fragments.fixedline.FibreFeasibilityCheckFragment;
import qa.ooredoo.android.facelift.fragments.fixedline.FibrePlanSelectedFragment;
import qa.ooredoo.android.facelift.fragments.fixedline.FibreSubmitOrderFragment;
import qa.ooredoo.android.facelift.fragments.fixedline.FixedLineAccountSelectionFragment;
import qa.ooredoo.android.facelift.fragments.fixedline.FibreHomePlansFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.esims.EsimSwapFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.esims.EsimsListFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

/**
 * The SIM and fibre jobs on the server stand-in: the eSIM's activation code, swapping a SIM for an eSIM (the
 * line becomes an eSIM and the fee goes on the bill), the PUK codes of a line, and a fibre order from the
 * feasibility check to the plans; then the rules the screens and the server check.
 */
@RunWith(RobolectricTestRunner.class)
// the home's Services, Help and More tabs are React Native screens, whose native runtime the JVM can't load
@Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
public class SimAndFibreTest {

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
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void eSimDetailsShowTheActivationCode() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        FragmentActivity host = link("SIMmgt");
        tapText(host, host.getString(R.string.eSIM));
        assertNotNull("the eSIM list", waitFor(() -> shown(host, EsimsListFragment.class)));
        assertNotNull("its QR code", waitFor(() -> host.findViewById(R.id.barcodeView).getVisibility() == View.VISIBLE ? "" : null));
        assertEquals("66200001", ((TextView) host.findViewById(R.id.txtServiceQRNumber)).getText().toString());
    }

    @Test
    public void simManagementLinkSwapsTheSimOfALineWithoutAnESimForOne() throws Exception {
        signInFromTheStart("family.user", "Family@1234");
        double unbilled = account("3000001").getDouble("unbilled");
        FragmentActivity host = link("SIMmgt");
        tapText(host, host.getString(R.string.sim_swap));
        assertNotNull("the swap screen", waitFor(() -> shown(host, EsimSwapFragment.class)));
        pick(host.findViewById(R.id.editServiceNumber), "44300001");
        expect("the swap price", host, "44300001");
        click(host.findViewById(R.id.btnproceed));
        tapInDialog(host.getString(R.string.yes));
        assertNotNull("the line is an eSIM now", waitFor(() -> {
            try { return service("family.user", "44300001").optBoolean("eSim") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
        assertEquals(unbilled + 50, account("3000001").getDouble("unbilled"), 0.001);
        android.content.Intent qr = waitFor(() -> {
            android.content.Intent i = shadowOf(host).getNextStartedActivity();
            return i == null || i.getComponent() != null && i.getComponent().getClassName().equals(EsimQRCodeActivity.class.getName()) ? i : null;
        });
        assertNotNull("the eSIM's QR code screen", qr);
        Activity code = Robolectric.buildActivity(EsimQRCodeActivity.class, qr).setup().get();
        assertEquals("44300001", ((TextView) code.findViewById(R.id.txtServiceQRNumber)).getText().toString());
    }

    @Test
    public void retrieveThePukCodesOfALine() throws Exception {
        FragmentActivity host = openPuk();
        type(host, R.id.editServiceNumber, "55100001");
        type(host, R.id.editQidNumber, "29063400101");
        click(host.findViewById(R.id.btnRetrievePuk));
        expect("the PUK codes", host, "10000011");
        assertTrue(dialogTexts().contains("20000011"));
    }

    @Test
    public void sendTheInternetSettingsToALine() throws Exception {
        FragmentActivity host = host(new InternetSettingsFragment());
        type(host, R.id.editServiceNumber, "55100001");
        type(host, R.id.editQidNumber, "29063400101");
        click(host.findViewById(R.id.btnRetrievePuk));
        expect("sent", host, host.getString(R.string.internet_settings_msg));
        assertTrue(service("hala.user", "55100001").has("internetSettingsSent"));
    }

    @Test
    public void orderFibreFromTheFeasibilityCheckToTheSubmittedRequest() throws Exception {
        FragmentActivity host = openFibrePlan();
        Fragment plan = screen(host, FibrePlanSelectedFragment.class);
        expect("the plan's details", host, "Unlimited data");
        click(in(plan, R.id.btnNext));
        Fragment device = screen(host, ChooseDeviceFragment.class);
        tapRow(device, R.id.rvdevices, "Fibre Wi-Fi router");
        click(in(device, R.id.btnNext));
        Fragment number = screen(host, ChooseNumberFragment.class);
        tapRow(number, R.id.rvChooseNumber, "44912345");
        click(in(number, R.id.btnNext));
        tapRow(screen(host, FixedLineAccountSelectionFragment.class), R.id.rvAccounts, "2000001");
        Fragment appointment = screen(host, BookAppointmentFragment.class);
        ((TextView) in(appointment, R.id.etBuildingNumber)).setText("12");
        // the zones come from the server: the user taps the field again until their list shows
        View zone = in(appointment, R.id.etZoneNumber);
        waitFor(() -> {
            android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            if (d != null && d.isShowing()) return d;
            click(zone);
            return null;
        });
        pickInList("56 - Al Wakrah");
        click(in(appointment, R.id.etStreetNumber));
        pickInList("870 - Al Wakrah Main Street");
        tapRow(appointment, R.id.rvChooseTimeBand, "08:00 - 12:00");
        click(in(appointment, R.id.btnNext));
        Fragment summary = screen(host, FibreSubmitOrderFragment.class);
        expect("the request's summary", host, "FO5002");
        click(in(summary, R.id.btnSubmit));
        expect("submitted", host, "Your fibre request FO5002 has been submitted.");
        JSONObject order = new JSONObject(get("_test/state")).getJSONObject("fibre").getJSONArray("orders").getJSONObject(1);
        assertEquals("SUBMITTED", order.getString("status"));
        assertEquals("44912345", order.getString("landlineNumber"));
        assertEquals("Fibre 100 Mbps", order.getString("tariffName"));
        assertEquals("2026-12-20 08:00 - 12:00", order.getString("appointmentDate"));
    }

    @Test
    public void choosingNoTvAfterComingBackFromTheDevicesShowsThePlainFibreDetails() throws Exception {
        FragmentActivity host = openFibrePlan();
        Fragment plan = screen(host, FibrePlanSelectedFragment.class);
        click(in(plan, R.id.rbYes));
        expect("the TV plan's details", host, "Sports channels come with the TV plan.");
        click(in(plan, R.id.btnNext));
        screen(host, ChooseDeviceFragment.class);
        host.onBackPressed();
        idle();
        click(in(screen(host, FibrePlanSelectedFragment.class), R.id.rbNo));
        TextView tv = (TextView) in(plan, R.id.tvBein);
        assertNotNull("the plain fibre plan's details, without the TV's", waitFor(() -> tv.getText().length() == 0 ? "" : null));
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void aPukRequestForALandlineNumberIsRefusedOnTheScreen() throws Exception {
        FragmentActivity host = openPuk();
        type(host, R.id.editServiceNumber, "44300001");
        type(host, R.id.editQidNumber, "28563400303");
        click(host.findViewById(R.id.btnRetrievePuk));
        expect("the number rule", host, host.getString(R.string.validatePhoneNumber));
        assertFalse(get("_test/log").contains("PUKRetrieval"));
    }

    @Test
    public void aPukRequestWithAnotherPersonsQidIsRefusedByTheServer() throws Exception {
        FragmentActivity host = openPuk();
        type(host, R.id.editServiceNumber, "55100001");
        type(host, R.id.editQidNumber, "28663400202");
        click(host.findViewById(R.id.btnRetrievePuk));
        expect("the server's refusal", host, "The QID does not match the owner of this number.");
    }

    @Test
    public void aFeasibilityCheckNeedsTheElectricityNumber() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        FragmentActivity host = link("FixedServices");
        click(waitFor(() -> host.findViewById(R.id.llNewRequest)));
        screen(host, FibreFeasibilityCheckFragment.class);
        type(host, R.id.etElectricityNumber, "   ");
        click(host.findViewById(R.id.btnCheckFeasibility));
        expect("the empty-field rule", host, host.getString(R.string.fillAllFields));
        assertFalse(get("_test/log").contains("FiberFeasibility"));
    }

    @Test
    public void leavingSimManagementBeforeItsListComesKeepsTheAppRunning() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        FragmentActivity host = Robolectric.buildActivity(BaseScreenActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BaseScreenActivity.class).putExtra("deeplinkHost", "SIMmgt").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
        // one task at a time until the screen shows, giving the server's replies up to 10 s to come
        long end = System.currentTimeMillis() + 10_000;
        while (shown(host, SimManagmentFragment.class) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(1);
        }
        assertNotNull("the SIM management screen", shown(host, SimManagmentFragment.class));
        host.onBackPressed();
        idle();
        assertEquals(null, shown(host, SimManagmentFragment.class));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Signs in from the launcher through the login screens, as the user does; the signed-in home it opens. */
    private static Activity signInFromTheStart(String user, String password) throws Exception {
        RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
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

    /** The signed-in home opened at one of its links, as a push, a widget or the React side opens it. */
    private static FragmentActivity link(String host) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), BaseScreenActivity.class)
                .putExtra("deeplinkHost", host).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Signed in as shahry.user, a new fibre request past the feasibility check, with Fibre 100 Mbps picked. */
    private static FragmentActivity openFibrePlan() throws Exception {
        signInFromTheStart("shahry.user", "Shahry@1234");
        FragmentActivity host = link("FixedServices");
        click(waitFor(() -> host.findViewById(R.id.llNewRequest)));
        Fragment check = screen(host, FibreFeasibilityCheckFragment.class);
        ((TextView) in(check, R.id.etElectricityNumber)).setText("1200345678");
        click(in(check, R.id.btnCheckFeasibility));
        expect("fibre is available", host, "Good news! Fibre is available at your address.");
        tapInDialog(host.getString(R.string.bContinue));
        tapRow(screen(host, FibreHomePlansFragment.class), R.id.listFibrePacks, "Fibre 100 Mbps");
        return host;
    }

    /** Signed in, the home's PUK link: the PUK form. */
    private static FragmentActivity openPuk() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        FragmentActivity host = link("PUKRetrival");
        assertNotNull(waitFor(() -> shown(host, PukFragment.class)));
        return host;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits until the activity starts one of this type. */
    private static Intent started(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent found = waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            return i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        assertNotNull("expected " + type.getSimpleName(), found);
        return found;
    }

    /** The shown screen of this type (waiting for it). */
    private static Fragment screen(FragmentActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        Fragment f = waitFor(() -> {
            for (Fragment g : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(g) && g.isResumed() && g.getView() != null) return g;
            }
            return null;
        });
        assertNotNull(type.getSimpleName() + " shown", f);
        return f;
    }

    private static View in(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    /** Taps the row of the screen's list that shows this text. */
    private static void tapRow(Fragment screen, int listId, String text) throws InterruptedException {
        View row = waitFor(() -> {
            RecyclerView list = (RecyclerView) in(screen, listId);
            return list == null ? null : findText(list, text);
        });
        assertNotNull("a row " + text + " in " + screen.getClass().getSimpleName(), row);
        View v = row;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Picks the entry of the shown pick-list dialog that reads this text. */
    private static void pickInList(String text) throws InterruptedException {
        android.app.AlertDialog dialog = waitFor(() -> {
            android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() ? d : null;
        });
        assertNotNull("a pick list for " + text, dialog);
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (text.equals(String.valueOf(items.getItem(i)))) {
                shadowOf(dialog).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError(text + " not in the pick list");
    }

    /** A screen the app opens in its main container, in a plain host. */
    private static FragmentActivity host(Fragment screen) {
        FragmentActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        idle();
        return host;
    }

    private static String shown(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return "";
        }
        return null;
    }

    /** What the number drop-down does when the user picks an entry: fills the field and reports the position. */
    private static void pick(AutoCompleteTextView field, String number) {
        ListAdapter adapter = field.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) items.add(String.valueOf(adapter.getItem(i)));
        int position = items.indexOf(number);
        assertTrue(number + " offered in " + items, position >= 0);
        field.setText(number);
        field.getOnItemClickListener().onItemClick(null, null, position, position);
        idle();
    }

    /** Taps what shows this text on the screen. */
    private static void tapText(Activity activity, String text) throws InterruptedException {
        View label = waitFor(() -> findText(activity.getWindow().getDecorView(), text));
        assertNotNull("an entry " + text, label);
        View v = label;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Taps the button of a shown dialog that reads this text. */
    private static void tapInDialog(String text) throws InterruptedException {
        View button = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow() != null) {
                    View v = findText(d.getWindow().getDecorView(), text);
                    if (v != null) return v;
                }
            }
            return null;
        });
        assertNotNull("a dialog button " + text + " in: " + dialogTexts(), button);
        View v = button;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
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


    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void click(View v) {
        qa.ooredoo.android.InWindow.bring(v);
        v.performClick();
        idle();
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

    private static JSONObject account(String accountNumber) throws Exception {
        JSONArray subs = new JSONObject(get("_test/state")).getJSONArray("subscribers");
        for (int i = 0; i < subs.length(); i++) {
            JSONArray accounts = subs.getJSONObject(i).optJSONArray("accounts");
            for (int a = 0; accounts != null && a < accounts.length(); a++) {
                if (accountNumber.equals(accounts.getJSONObject(a).optString("accountNumber"))) return accounts.getJSONObject(a);
            }
        }
        throw new AssertionError("no account " + accountNumber);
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
