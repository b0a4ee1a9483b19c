package qa.ooredoo.android.facelift.newnojoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.AllPartnersFragment;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.PartnerOffersFragment;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.PartnersFragment;
import qa.ooredoo.android.facelift.newnojoom.enrollment.views.fragments.EnrollNojoomFragment;
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments.NojoomHomeFragment;
import qa.ooredoo.android.facelift.newnojoom.offers.views.ValetPassOfferDetailsFragment;
import qa.ooredoo.android.facelift.newnojoom.scan.view.NojoomScanRedeemActivity;
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomEnrollActivity;
import qa.ooredoo.android.facelift.newprofile.views.fragments.NojoomProfileFragment;
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments.VoucherAddFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

/**
 * The loyalty jobs on the server stand-in, from the loyalty screen the services list opens
 * (NojoomEnrollActivity): the home with the member's points, the partners and their offers, a
 * partner voucher paid with points, and enrolment; then the rules the screens and the server check.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest {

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
        OQService.client = OQService.build(base + "api/");
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void loyaltyHomeShowsTheMembersPoints() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity home = openLoyalty(true);
        assertNotNull("the loyalty home", waitFor(() -> shown(home, NojoomHomeFragment.class)));
        assertNotNull("the member's points", waitFor(() -> findText(home, "5200")));
    }

    @Test
    public void partnersListAllPartnersAndOpenAPartnersOffers() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity home = openLoyalty(true);
        Bundle args = new Bundle();
        args.putString("CATALOG_TYPE", "REDEEM");
        PartnersFragment partners = new PartnersFragment();
        add(home, partners, args);
        assertNotNull(waitFor(() -> shown(home, PartnersFragment.class)));
        // the placeholder layout's "View all" link has no text: tap it by its id
        assertNotNull("partners loaded", waitFor(() -> ((RecyclerView) partners.requireView().findViewById(R.id.rvPartners)).getAdapter()));
        click(partners.requireView().findViewById(R.id.tvViewAll));
        assertNotNull("all partners", waitFor(() -> shown(home, AllPartnersFragment.class)));
        RecyclerView all = waitFor(() -> home.findViewById(R.id.rvAllPartners));
        assertEquals("every partner the server lists", 2, all.getAdapter().getItemCount());
        click(waitFor(() -> findText(home, "Corniche Cafe")));
        assertNotNull("the partner's offers", waitFor(() -> shown(home, PartnerOffersFragment.class)));
    }

    @Test
    public void createAPartnerVoucherPaidWithPoints() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity home = openLoyalty(true);
        openVoucherAdd(home);
        type(home, R.id.tvVoucherAmount, "20");
        home.findViewById(R.id.btnAddValue).performClick();
        assertNotNull("the points the amount costs", waitFor(() -> "200".equals(text(home, R.id.tvPointsToRedeem)) ? "" : null));
        home.findViewById(R.id.btnRedeem).performClick();
        assertNotNull("points spent", waitFor(() -> points("hala.user") == 5000 ? "" : null));
        assertTrue("the voucher is kept", vouchers("hala.user").contains("20 QAR voucher"));
    }

    @Test
    public void scanAPartnersCodeAndPayWithPoints() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity scan = Robolectric.buildActivity(NojoomScanRedeemActivity.class).setup().get();
        idle();
        // the camera screen is a device: the scanned code comes back as its result
        Intent camera = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent()
                .putExtra("scanResult", "MID=Corniche Cafe,PARTNER=P-CAFE,MOB=55100001,SHOP=S-CAFE-1,AMT=10,TID=T100"));
        assertNotNull("the points the amount costs", waitFor(() -> "100".equals(text(scan, R.id.tvPointsToRedeem)) ? "" : null));
        scan.findViewById(R.id.btnRedeem).performClick();
        assertNotNull("points spent", waitFor(() -> points("hala.user") == 5100 ? "" : null));
    }

    @Test
    public void valetPassBenefitOpensFromTheLoyaltyLink() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity home = openLoyalty(true);
        Bundle args = new Bundle();
        args.putString("categoryId", "VALET");
        add(home, new NojoomMainContainerFragment(), args);
        assertNotNull(waitFor(() -> shown(home, ValetPassOfferDetailsFragment.class)));
        assertNotNull("the member's benefit", waitFor(() -> findText(home, "Free valet parking for Silver members")));
    }

    @Test
    public void enrolmentFormOpensForAMemberToBe() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity enrol = openLoyalty(false);
        assertNotNull(waitFor(() -> shown(enrol, EnrollNojoomFragment.class)));
        assertNotNull(enrol.findViewById(R.id.btnEnrollNojoomDone));
    }

    @Test
    public void loyaltyProfileShowsTheMembershipNumber() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity home = openLoyalty(true);
        assertNotNull(waitFor(() -> findText(home, "5200")));
        add(home, new NojoomProfileFragment(), new Bundle());
        assertNotNull("the profile", waitFor(() -> shown(home, NojoomProfileFragment.class)));
        assertNotNull("the membership number", waitFor(() -> findText(home, "NJ100001")));
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void aVoucherWithoutAnAmountIsStoppedOnTheScreen() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity home = openLoyalty(true);
        openVoucherAdd(home);
        home.findViewById(R.id.btnRedeem).performClick();
        idle();
        assertTrue(dialogTexts().contains(home.getString(R.string.nojoom_add_voucher_enter_amount)));
        assertEquals(5200, points("hala.user"));
    }

    @Test
    public void aVoucherAboveThePointsHeldShowsTheServersMessage() throws Exception {
        signIn("family.user", "Family@1234");
        FragmentActivity home = openLoyalty(true);
        openVoucherAdd(home);
        type(home, R.id.tvVoucherAmount, "100");
        home.findViewById(R.id.btnAddValue).performClick();
        assertNotNull(waitFor(() -> "1000".equals(text(home, R.id.tvPointsToRedeem)) ? "" : null));
        home.findViewById(R.id.btnRedeem).performClick();
        assertNotNull(waitFor(() -> dialogTexts().contains("You do not have enough Nojoom points.") ? "" : null));
        assertEquals(900, points("family.user"));
    }

    @Test
    public void allPartnersSearchKeepsTheNamesThatMatch() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity home = openLoyalty(true);
        AllPartnersFragment all = new AllPartnersFragment();
        Bundle args = new Bundle();
        args.putSerializable("partners", new LmsPartner[] {partner("P-CAFE", "Corniche Cafe"), partner("P-CHARITY", "Hope Charity")});
        args.putString("catalog", "REDEEM");
        add(home, all, args);
        RecyclerView list = home.findViewById(R.id.rvAllPartners);
        assertEquals(2, list.getAdapter().getItemCount());
        ((androidx.appcompat.widget.SearchView) home.findViewById(R.id.searchView)).setQuery("CAFE", false);
        assertNotNull(waitFor(() -> list.getAdapter().getItemCount() == 1 ? "" : null));
    }

    @Test
    public void enrolmentWithoutAFirstNameIsStoppedOnTheScreen() throws Exception {
        signIn("hala.user", "Hala@1234");
        FragmentActivity enrol = openLoyalty(false);
        assertNotNull(waitFor(() -> shown(enrol, EnrollNojoomFragment.class)));
        enrol.findViewById(R.id.btnEnrollNojoomDone).performClick();
        idle();
        assertTrue(dialogTexts().contains(enrol.getString(R.string.nojoom_enter_first_name)));
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static FragmentActivity openLoyalty(boolean enrolled) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NojoomEnrollActivity.class)
                .putExtra("enrolled", enrolled);
        FragmentActivity activity = Robolectric.buildActivity(NojoomEnrollActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The partner's offers screen, and from its add-voucher button the voucher form. */
    private static void openVoucherAdd(FragmentActivity home) throws Exception {
        Bundle args = new Bundle();
        args.putString("catalog", "REDEEM");
        args.putSerializable("partner", partner("P-CAFE", "Corniche Cafe"));
        add(home, new PartnerOffersFragment(), args);
        assertNotNull(waitFor(() -> shown(home, PartnerOffersFragment.class)));
        home.findViewById(R.id.ivAddVoucher).performClick();
        assertNotNull(waitFor(() -> shown(home, VoucherAddFragment.class)));
    }

    private static LmsPartner partner(String id, String name) {
        LmsPartner p = new LmsPartner();
        p.setPartnerId(id);
        p.setPartnerName(name);
        p.setPartnerGroup("FOOD");
        p.setPartnerCategory("Gourmet Food");
        p.setPartnerType("BOTH");
        p.setIsCreateVoucherAllowed(true);
        return p;
    }

    private static void add(FragmentActivity activity, Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer, fragment)
                .addToBackStack(null).commit();
        idle();
    }

    /** Signs in on the SDK session as the sign-in screens do, and hands the session to the REST client. */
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

    private static String shown(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return "";
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private static View findText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static void collect(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, found);
        }
    }

    /** Taps the nearest clickable view holding the text (a list row, a link, a button). */
    private static void click(View view) {
        View v = view;
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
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

    private static JSONObject loyalty(String userId) {
        try {
            JSONArray subs = new JSONObject(get("_test/state")).getJSONArray("subscribers");
            for (int i = 0; i < subs.length(); i++) {
                if (userId.equals(subs.getJSONObject(i).optString("userId"))) return subs.getJSONObject(i).getJSONObject("loyalty");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no subscriber " + userId);
    }

    private static int points(String userId) {
        return (int) loyalty(userId).optDouble("points");
    }

    private static String vouchers(String userId) {
        return String.valueOf(loyalty(userId).optJSONArray("vouchers"));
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
