package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views;

import static org.junit.Assert.assertEquals;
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
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse;
import qa.ooredoo.selfcare.sdk.model.response.PrepaidDashboardResponse;

/**
 * The service dashboard's breakdowns on the server stand-in: usage, plan and add-ons of a line, flexi points,
 * the family plan's lines, watch and kids lines, friends & family numbers and the broadband data cap; then the
 * rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DashboardBreakdownsTest {

    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServerRule.start();
    }

    @Before
    public void resetServer() throws Exception {
        StubServerRule.awaitAppSession();
        post("_test/reset", "{}");
        Utils.setUser(null);
        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        SessionFactory.init("test-app", new HttpTransporter(base + "faxess/", "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
        // as on a device, Retrofit hands its replies to the main thread
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void usagePlanAndAddOnBreakdownOfALine() throws Exception {
        signIn("shahry.user", "Shahry@1234");
        FragmentActivity dashboard = openServiceDashboard("66200001");
        assertNotNull("the line's plan", waitFor(() -> findText(dashboard, "Shahry Plus 150")));
        dashboard.findViewById(R.id.tvAllowances).performClick();
        View data = waitFor(() -> findRow(dashboard, "40 GB"));
        assertNotNull("the allowances", data);
        click(data);
        assertNotNull(waitFor(() -> shown(dashboard, BreakDownFragment.class)));
        assertNotNull("the data breakdown", waitFor(() -> findText(dashboard, "40 GB Data")));
    }

    @Test
    public void parkFlexiPointsOnLocalData() throws Exception {
        signIn("family.user", "Family@1234");
        FragmentActivity flexi = openFlexiCard("33300002");
        assertNotNull(waitFor(() -> shown(flexi, FlexiBreakDownFragment.class)));
        assertNotNull("the card's points", waitFor(() -> findText(flexi, "300")));
        flexi.findViewById(R.id.ivExpandLocalData).performClick();
        ((TextView) flexi.findViewById(R.id.editFlexiDataEdit)).setText("40");
        idle();
        flexi.findViewById(R.id.tv_save_local).performClick();
        assertNotNull("saved", waitFor(() -> dialogTexts().contains("Your flexi points are saved.") ? "" : null));
        assertTrue("points left", ((TextView) flexi.findViewById(R.id.tvBreakdownTitle)).getText().toString().startsWith("260"));
        assertEquals(40, parking("33300002", "LOCAL_DATA"));
    }

    @Test
    public void familyPlanLinesAndRevertingALineLeavingIt() throws Exception {
        signIn("family.user", "Family@1234");
        FragmentActivity dashboard = openServiceDashboard("44300001");
        assertNotNull(waitFor(() -> findText(dashboard, "Shahry 120")));
        waitFor(() -> visible(dashboard, R.id.btnManageBaytna)).performClick();
        assertNotNull("the family plan", waitFor(() -> shown(dashboard, ManageBaytnaFragment.class)));
        assertNotNull("an active line", waitFor(() -> findRow(dashboard, "44300003")));
        View leaving = waitFor(() -> findRow(dashboard, "44300004"));
        assertNotNull("the line leaving the plan", leaving);
        click(leaving);
        View sheet = waitFor(() -> sheet(dashboard, "RevertLineBytna"));
        assertNotNull("what reverting means", sheet);
        sheet.findViewById(R.id.btnConfirm).performClick();
        idle();
        View confirm = waitFor(() -> sheet(dashboard, "RevertLineBytna"));
        confirm.findViewById(R.id.btnConfirm).performClick();
        assertNotNull("the PIN sent to confirm it", waitFor(() -> shown(dashboard, qa.ooredoo.android.facelift.changeplan.ChangePlanMsPinFragment.class)));
    }

    @Test
    public void unsubscribeAWatchLine() throws Exception {
        signIn("family.user", "Family@1234");
        FragmentActivity dashboard = openServiceDashboard("44300001");
        View watch = waitFor(() -> findRow(dashboard, "Apple Watch line"));
        assertNotNull("the watch add-on", watch);
        click(watch);
        assertNotNull(waitFor(() -> shown(dashboard, AppleWatchManageFragment.class)));
        click(waitFor(() -> findRow(dashboard, "Your number on your watch")));
        assertNotNull(waitFor(() -> shown(dashboard, AppleWatchUnSubFragment.class)));
        dashboard.findViewById(R.id.cbTermsAndConditions).performClick();
        dashboard.findViewById(R.id.btnUnsubscribe).performClick();
        assertNotNull(waitFor(() -> dialogTexts().contains("The watch line 44300009 is unsubscribed.") ? "" : null));
        assertEquals(0, service("44300001").getJSONArray("watches").length());
    }

    @Test
    public void unsubscribeAKidsLine() throws Exception {
        signIn("family.user", "Family@1234");
        FragmentActivity dashboard = openServiceDashboard("44300001");
        View kids = waitFor(() -> findRow(dashboard, "Shahry Kids"));
        assertNotNull("the kids add-on", kids);
        click(kids);
        assertNotNull(waitFor(() -> shown(dashboard, ShahryKidsUnsubscribeFragment.class)));
        dashboard.findViewById(R.id.btnUnsubscribe).performClick();
        assertNotNull("unsubscribed", waitFor(() -> {
            try { return service("44300001").getJSONArray("subscriptions").toString().contains("KIDS-1") ? null : ""; }
            catch (Exception e) { throw new RuntimeException(e); }
        }));
    }

    @Test
    public void changeAFriendsAndFamilyNumber() throws Exception {
        signIn("shahry.user", "Shahry@1234");
        FragmentActivity freeNumbers = openFreeNumbers("66200001", 3);
        assertNotNull("the free numbers", waitFor(() -> findRow(freeNumbers, "55100001")));
        changeFreeNumber(freeNumbers, "33300002");
        assertNotNull(waitFor(() -> dialogTexts().contains("Your free numbers are updated.") ? "" : null));
        assertNotNull("listed again", waitFor(() -> findRow(freeNumbers, "33300002")));
        assertEquals("[\"33300002\"]", service("66200001").getJSONObject("faf").getJSONArray("numbers").toString());
    }

    @Test
    public void broadbandDataCapShowsReducedSpeed() throws Exception {
        signIn("shahry.user", "Shahry@1234");
        FragmentActivity host = openBroadbandDashboard("66200002");
        assertNotNull("the data left", waitFor(() -> findRow(host, "80")));
        // the cap is asked for with the balance and shows on the card from the next load: the user pulls to refresh
        pullToRefresh(host);
        assertNotNull("the cap", waitFor(() -> findRow(host, host.getString(R.string.data_speed_reduced))));
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void parkingMorePointsThanTheCardHoldsIsRefused() throws Exception {
        signIn("family.user", "Family@1234");
        FragmentActivity flexi = openFlexiCard("33300002");
        assertNotNull(waitFor(() -> shown(flexi, FlexiBreakDownFragment.class)));
        flexi.findViewById(R.id.ivExpandLocalData).performClick();
        ((TextView) flexi.findViewById(R.id.editFlexiDataEdit)).setText("400");
        idle();
        flexi.findViewById(R.id.tv_save_local).performClick();
        idle();
        assertEquals("0", ((TextView) flexi.findViewById(R.id.tvFlexiDataValue)).getText().toString());
        assertEquals(0, parking("33300002", "LOCAL_DATA"));
    }

    @Test
    public void aUsageCardOfTheHomeOpensItsBreakdownDirectly() throws Exception {
        signIn("shahry.user", "Shahry@1234");
        AllowanceCardResponse[] cards = AsyncReop.INSTANCE.postpaidDashboard(new ServiceNumberRequest("66200001"), true).execute().body().getAllowncesCard();
        AllowanceCardResponse minutes = null;
        for (AllowanceCardResponse card : cards) if ("VOICE".equals(card.getType())) minutes = card;
        AllowanceCardResponse selected = minutes;
        FragmentActivity breakdown = start(new Intent(RuntimeEnvironment.getApplication(), DashboardRevampActivity.class)
                .putExtra("selectedService", line("66200001")).putExtra("accountNumber", "2000001")
                .putExtra("allowanceList", cards).putExtra("allowanceCard", selected));
        assertNotNull("no dashboard first", waitFor(() -> shown(breakdown, BreakDownFragment.class)));
        assertNotNull(waitFor(() -> findText(breakdown, "1450 Local minutes")));
    }

    @Test
    public void aFreeNumberThatIsNotAMobileNumberIsRefused() throws Exception {
        signIn("shahry.user", "Shahry@1234");
        FragmentActivity freeNumbers = openFreeNumbers("66200001", 3);
        assertNotNull(waitFor(() -> findRow(freeNumbers, "55100001")));
        changeFreeNumber(freeNumbers, "1234");
        assertNotNull(waitFor(() -> dialogTexts().contains("Please enter a valid 8-digit mobile number.") ? "" : null));
        assertEquals("[\"55100001\"]", service("66200001").getJSONObject("faf").getJSONArray("numbers").toString());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** The free-numbers screen as the dashboard's free-numbers tile opens it. */
    private static FragmentActivity openFreeNumbers(String number, int limit) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), qa.ooredoo.android.facelift.activities.Dashboard.DashboardFreeNumbersActivity.class)
                .putExtra(qa.ooredoo.android.facelift.activities.Dashboard.DashboardFreeNumbersActivity.EXTRA_SERVICE_NUMBER, number)
                .putExtra(qa.ooredoo.android.facelift.activities.Dashboard.DashboardFreeNumbersActivity.EXTRA_NUMBER_LIMIT, limit));
    }

    /** Taps "change" on the first free number, types the new number in the row that opens and saves it. */
    private static void changeFreeNumber(FragmentActivity activity, String number) throws Exception {
        RecyclerView list = activity.findViewById(R.id.listFreeNumbers);
        list.getChildAt(0).findViewById(R.id.btnChange).performClick();
        View row = waitFor(() -> {
            View first = list.getChildAt(0);
            return first != null && first.findViewById(R.id.edtMobileNumber) != null ? first : null;
        });
        ((TextView) row.findViewById(R.id.edtMobileNumber)).setText(number);
        row.findViewById(R.id.btnSave).performClick();
        idle();
    }

    /** The broadband line's dashboard (the postpaid container's broadband page) in a plain host. */
    private static FragmentActivity openBroadbandDashboard(String number) {
        FragmentActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        qa.ooredoo.android.facelift.models.MyNumber myNumber = null;
        for (qa.ooredoo.android.facelift.models.MyNumber n : Utils.getNumbers()) if (n.getNumber().equals(number)) myNumber = n;
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, qa.ooredoo.android.facelift.fragments.dashboard.MBBDashboardFragment.newInstance(myNumber)).commitNow();
        idle();
        return host;
    }

    private static View visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private static void pullToRefresh(FragmentActivity activity) throws Exception {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle();
    }

    /** The content of the bottom sheet with this tag shown by a screen of the dashboard. */
    private static View sheet(FragmentActivity activity, String tag) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.frame_dashboard);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            Fragment sheet = f.getChildFragmentManager().findFragmentByTag(tag);
            if (sheet != null && sheet.isResumed() && sheet.getView() != null) return sheet.getView();
        }
        return null;
    }

    /** The flexi card's breakdown as a prepaid dashboard's flexi card opens it. */
    private static FragmentActivity openFlexiCard(String number) throws Exception {
        PrepaidDashboardResponse dashboard = AsyncReop.INSTANCE.prepaidDashboard(new ServiceNumberRequest(number)).execute().body();
        AllowanceCardResponse flexiCard = null;
        for (AllowanceCardResponse card : dashboard.getAllowncesCard()) if ("FLEXI_POINTS".equals(card.getType())) flexiCard = card;
        assertNotNull("a flexi card", flexiCard);
        return start(new Intent(RuntimeEnvironment.getApplication(), DashboardRevampActivity.class)
                .putExtra("selectedService", line(number)).putExtra("allowanceList", dashboard.getAllowncesCard())
                .putExtra("allowanceCard", flexiCard).putExtra("halaUsage", dashboard.getHalaUsageResponse())
                .putExtra("prepaidBalance", dashboard.getValidateNumberGetBalanceResponse()));
    }

    private static Service line(String number) {
        for (Account account : Utils.getUser().getAccounts()) {
            for (Service s : account.getServices()) if (s.getServiceNumber().equals(number)) return s;
        }
        throw new AssertionError("no line " + number);
    }

    /** Points parked on a category of the line's flexi card, on the stand-in. */
    private static long parking(String number, String category) throws Exception {
        JSONArray parkings = service(number).getJSONObject("flexi").getJSONArray("parkings");
        for (int i = 0; i < parkings.length(); i++) {
            if (category.equals(parkings.getJSONObject(i).getString("cardTypeId"))) return parkings.getJSONObject(i).getLong("parkedPoints");
        }
        throw new AssertionError("no category " + category);
    }

    /** The service dashboard as the home's loadDashBoardPage opens it for a number. */
    private static FragmentActivity openServiceDashboard(String number) throws Exception {
        Service service = null;
        String accountNumber = "";
        for (Account account : Utils.getUser().getAccounts()) {
            for (Service s : account.getServices()) {
                if (s.getServiceNumber().equals(number)) {
                    service = s;
                    accountNumber = account.getAccountNumber();
                }
            }
        }
        AllowanceCardResponse[] cards = service.getPrepaid()
                ? AsyncReop.INSTANCE.prepaidDashboard(new ServiceNumberRequest(number)).execute().body().getAllowncesCard()
                : AsyncReop.INSTANCE.postpaidDashboard(new ServiceNumberRequest(number), true).execute().body().getAllowncesCard();
        return start(new Intent(RuntimeEnvironment.getApplication(), DashboardRevampActivity.class)
                .putExtra("selectedService", service).putExtra("accountNumber", accountNumber)
                .putExtra("allowanceList", cards).putExtra("nextBillCycleDate", "2026-12-25"));
    }

    private static void signIn(String user, String password) throws Exception {
        ApiSession session = SessionFactory.factory().initializeSession();
        RestClient.getInstance().setApiSession(session);
        assertTrue(session.authenticate(user, password).getResult());
        Utils.setUser(session.detailedSubscriber().getSubscriber());
        new SecurePreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Constants.SESSION_KEY, session.getSessionKey())
                .putString(Constants.SESSION_ID, session.getSessionId())
                .apply();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** "" when a fragment of this type is the screen shown in the dashboard's navigation host. */
    private static String shown(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.frame_dashboard);
        if (host == null) return null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return "";
        }
        return null;
    }

    private static View findText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static View findRow(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        for (View v : found) {
            for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
                if (p instanceof RecyclerView) return v;
            }
        }
        return null;
    }

    private static void collect(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, found);
        }
    }

    /** Taps the row (or the nearest clickable parent) holding the view. */
    private static void click(View view) {
        View v = view;
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) v = (View) v.getParent();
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

    private static JSONObject service(String number) throws Exception {
        JSONArray subs = new JSONObject(get("_test/state")).getJSONArray("subscribers");
        for (int i = 0; i < subs.length(); i++) {
            JSONArray accounts = subs.getJSONObject(i).optJSONArray("accounts");
            for (int a = 0; accounts != null && a < accounts.length(); a++) {
                JSONArray services = accounts.getJSONObject(a).getJSONArray("services");
                for (int s = 0; s < services.length(); s++) {
                    if (number.equals(services.getJSONObject(s).optString("serviceNumber"))) return services.getJSONObject(s);
                }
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
