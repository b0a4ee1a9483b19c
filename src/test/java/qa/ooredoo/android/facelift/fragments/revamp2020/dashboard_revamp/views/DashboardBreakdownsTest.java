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
import qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

/**
 * The service dashboard's breakdowns on the server stand-in, reached from the signed-in home (a push's link, the number
 * chooser, the line's usage card or row, a business sign-in handed over by the React side): usage, plan and add-ons of a
 * line, flexi points, the family plan's lines, a watch line, a kids line, a business line's friends & family numbers, the broadband
 * data cap and 5G; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
public class DashboardBreakdownsTest {
    private static final String HOME = "qa.ooredoo.android.facelift.activities.BaseScreenActivity";

    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServerRule.start();
        System.setProperty("app.api.url", base + "api/");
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
        Utils.setUserByMSISDN(null);
        Utils.setPreferredNumber(null);
        Utils.setNojoomInfoResponse(null);
        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        SessionFactory.init("test-app", new HttpTransporter(base + "faxess/", "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
        // as on a device, Retrofit hands its replies to the main thread
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void usagePlanAndAddOnBreakdownOfALine() throws Exception {
        Activity home = signInFromStart("shahry.user", "Shahry@1234");
        // a push's link to the line's dashboard: the user picks the line
        FragmentActivity dashboard = pickDashboard(link(home, "DashboardChangePlan"), "66200001");
        assertNotNull("the line's plan", waitFor(() -> findText(dashboard, "Shahry Plus 150")));
        click(dashboard.findViewById(R.id.tvAllowances));
        View data = waitFor(() -> findRow(dashboard, "40 GB"));
        assertNotNull("the allowances", data);
        click(data);
        assertNotNull(waitFor(() -> shown(dashboard, BreakDownFragment.class)));
        assertNotNull("the data breakdown", waitFor(() -> findText(dashboard, "40 GB Data")));
    }

    @Test
    public void aLineWithAFlexiCardAndPackShowsThePackTabAndSavesOnIt() throws Exception {
        BaseScreenActivity home = link(signInFromStart("flexipack.user", "Flexi@1234"), "allowances");
        pickNumber(home, "33300009");
        FragmentActivity dashboard = start(next(home, DashboardRevampActivity.class.getName()));
        View card = waitFor(() -> listed(dashboard.findViewById(R.id.rvAllowances), "Flexi points"));
        assertNotNull("the flexi card", card);
        click(card);
        assertNotNull("the card and pack tabs", waitFor(() -> shown(dashboard, FlexiBreakDownTabsFragment.class)));
        Fragment tabs = dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_dashboard).getChildFragmentManager().getFragments().get(0);
        assertEquals("Flexi pack", ((com.google.android.material.tabs.TabLayout) tabs.requireView().findViewById(R.id.breakdown_tabs)).getTabAt(1).getText().toString());
        click(((com.google.android.material.tabs.TabLayout) tabs.requireView().findViewById(R.id.breakdown_tabs)).getTabAt(1).view);
        View pack = tabs.getChildFragmentManager().getFragments().get(1).requireView();
        assertEquals("150", ((TextView) pack.findViewById(R.id.tvBreakdownValue)).getText().toString());
        assertEquals("20", ((TextView) pack.findViewById(R.id.tvFlexiDataValue)).getText().toString());
        // the points parked on roaming, read by the pack's own keys
        assertEquals("15", ((TextView) pack.findViewById(R.id.tvFlexiRoamingDataValue)).getText().toString());
        assertEquals("5", ((TextView) pack.findViewById(R.id.tvFlexiRoamingCallsValue)).getText().toString());
        click(pack.findViewById(R.id.ivExpandLocalData));
        ((TextView) pack.findViewById(R.id.editFlexiDataEdit)).setText("30");
        idle();
        click(pack.findViewById(R.id.tv_save_local));
        // the tab sends the number alone, and shows the card and pack as the stand-in now holds them
        assertNotNull("answered", waitFor(() -> ((DashboardRevampActivity) dashboard).isFlexiParkUpdated ? "" : null));
        assertEquals("20", ((TextView) pack.findViewById(R.id.tvFlexiDataValue)).getText().toString());
    }

    @Test
    public void anInternationalCallsPackRowChangesItsCountry() throws Exception {
        FragmentActivity dashboard = pickDashboard(link(signInFromStart("idd.user", "Idd@1234"), "DashboardChangePlan"), "33300010");
        assertNotNull("the line's plan", waitFor(() -> findText(dashboard, "Shahry Plus 150")));
        click(dashboard.findViewById(R.id.tvAllowances));
        View minutes = waitFor(() -> findRow(dashboard, "Local minutes"));
        assertNotNull("the minutes", minutes);
        click(minutes);
        assertNotNull(waitFor(() -> shown(dashboard, BreakDownFragment.class)));
        View change = waitFor(() -> findText(dashboard, "Change country"));
        assertNotNull("the pack's action", change);
        click(change);
        Fragment breakdown = dashboard.getSupportFragmentManager().findFragmentById(R.id.frame_dashboard).getChildFragmentManager().getFragments().get(0);
        androidx.fragment.app.DialogFragment sheet = waitFor(() -> (androidx.fragment.app.DialogFragment) breakdown.getChildFragmentManager().findFragmentByTag("ChangeInternationalPackBottomSheet"));
        assertNotNull("its screen", sheet);
        sheet.requireDialog().onBackPressed();
        // the line's other minutes: on the bill, with a goodies voucher, for quiz players, shared with the landline
        click(waitFor(() -> findRow(dashboard, "Pay bill")));
        next(dashboard, qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.Bills2021Activity.class.getName());
        click(findRow(dashboard, "More goodies"));
        next(dashboard, qa.ooredoo.android.facelift.ooredooevents.OoredooEventsActivity.class.getName());
        click(findRow(dashboard, "Play the quiz"));
        next(dashboard, qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizLandingActivity.class.getName());
        click(findRow(dashboard, "Fixed services"));
        assertNotNull(waitFor(() -> find(dashboard.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.fixedline.FixedLineBaseFragment.class)));
    }

    @Test
    public void parkFlexiPointsOnLocalDataAndCalls() throws Exception {
        FragmentActivity flexi = openFlexiCard("family.user", "Family@1234", "33300002");
        assertNotNull("the card's points", waitFor(() -> findText(flexi, "300")));
        click(flexi.findViewById(R.id.ivExpandLocalData));
        ((TextView) flexi.findViewById(R.id.editFlexiDataEdit)).setText("40");
        idle();
        click(flexi.findViewById(R.id.tv_save_local));
        assertNotNull("saved", waitFor(() -> dialogTexts().contains("Your flexi points are saved.") ? "" : null));
        assertTrue("points left", ((TextView) flexi.findViewById(R.id.tvBreakdownTitle)).getText().toString().startsWith("260"));
        assertEquals("the card shows the points once saved", "40", ((TextView) flexi.findViewById(R.id.tvFlexiDataValue)).getText().toString());
        // local calls: the save sends the same card entry as local data
        click(flexi.findViewById(R.id.ivExpandLocalCall));
        ((TextView) flexi.findViewById(R.id.editFlexiCallsSmsEdit)).setText("25");
        idle();
        click(flexi.findViewById(R.id.tv_save_call_local));
        assertNotNull("points left", waitFor(() -> ((TextView) flexi.findViewById(R.id.tvBreakdownTitle)).getText().toString().startsWith("235") ? "" : null));
        // back on the allowances, the card opened again shows the points on each
        click(flexi.findViewById(R.id.imgBack));
        View card = waitFor(() -> listed(flexi.findViewById(R.id.rvAllowances), "Flexi points"));
        assertNotNull("the flexi card", card);
        click(card);
        assertNotNull(waitFor(() -> shown(flexi, FlexiBreakDownFragment.class)));
        assertEquals("25", ((TextView) flexi.findViewById(R.id.tvFlexiCallsSmsValue)).getText().toString());
        assertEquals("40", ((TextView) flexi.findViewById(R.id.tvFlexiDataValue)).getText().toString());
        assertEquals(25, parking("33300002", "LOCAL_UNIT"));
        assertEquals(40, parking("33300002", "LOCAL_DATA"));
    }

    @Test
    public void familyPlanLinesAndRevertingALineLeavingIt() throws Exception {
        FragmentActivity dashboard = pickDashboard(link(signInFromStart("family.user", "Family@1234"), "DashboardChangePlan"), "44300001");
        assertNotNull(waitFor(() -> findText(dashboard, "Shahry 120")));
        assertEquals("Subscriptions", ((TextView) dashboard.findViewById(R.id.tvSubscriptions)).getText().toString());
        assertNotNull("the plan's products", waitFor(() -> findRow(dashboard, "Shahry Kids")));
        click(waitFor(() -> visible(dashboard, R.id.btnManageBaytna)));
        assertNotNull("the family plan", waitFor(() -> shown(dashboard, ManageBaytnaFragment.class)));
        assertNotNull("an active line", waitFor(() -> findRow(dashboard, "44300003")));
        View leaving = waitFor(() -> findRow(dashboard, "44300004"));
        assertNotNull("the line leaving the plan", leaving);
        click(leaving);
        View sheet = waitFor(() -> sheet(dashboard, "RevertLineBytna"));
        assertNotNull("what reverting means", sheet);
        assertEquals("Return to the family plan", ((TextView) sheet.findViewById(R.id.btnConfirm)).getText().toString());
        click(sheet.findViewById(R.id.btnConfirm));
        View confirm = waitFor(() -> sheet(dashboard, "RevertLineBytna"));
        click(confirm.findViewById(R.id.btnConfirm));
        assertNotNull("the PIN sent to confirm it", waitFor(() -> shown(dashboard, qa.ooredoo.android.facelift.changeplan.ChangePlanMsPinFragment.class)));
        ((TextView) dashboard.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(dashboard.findViewById(R.id.iv_imgProceed));
        assertNotNull("reverted", waitFor(() -> find(dashboard.getSupportFragmentManager(), qa.ooredoo.android.facelift.changeplan.ChangePlanMsSuccessFragment.class)));
        assertNotNull("the request's reference", findText(dashboard, "CP-44300004-1"));
        assertTrue("the line stays in the family plan", service("44300004").optJSONObject("baytnaOrder") == null);
    }

    @Test
    public void removeALineFromTheFamilyPlan() throws Exception {
        FragmentActivity dashboard = pickDashboard(link(signInFromStart("family.user", "Family@1234"), "DashboardChangePlan"), "44300001");
        // the plan's products are in (their groups listed) before Manage is tapped
        assertNotNull(waitFor(() -> findRow(dashboard, "Shahry Kids")));
        click(waitFor(() -> visible(dashboard, R.id.btnManageBaytna)));
        assertNotNull("the family plan", waitFor(() -> shown(dashboard, ManageBaytnaFragment.class)));
        View line = waitFor(() -> findRow(dashboard, "44300003"));
        assertNotNull("an active line", line);
        click(dashboard.findViewById(R.id.tvRemoveLine));
        while (!(line.getParent() instanceof RecyclerView)) line = (View) line.getParent();
        click(line.findViewById(R.id.imgDelete));
        View sheet = waitFor(() -> sheet(dashboard, "RemoveLine"));
        assertNotNull("what removing means", sheet);
        click(sheet.findViewById(R.id.btnConfirm));
        FragmentActivity plans = start(next(dashboard, qa.ooredoo.android.facelift.changeplan.ChangePlanActivity.class.getName()));
        // the screen turns to the next dearer plan a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull("the plans on offer", waitFor(() -> findText(plans, "Shahry Plus 150")));
        click(plans.findViewById(R.id.btnSubscribe));
        assertNotNull(waitFor(() -> find(plans.getSupportFragmentManager(), qa.ooredoo.android.facelift.changeplan.ConfirmationChangePlaneFragment.class)));
        click(plans.findViewById(R.id.btnSubscribe));
        assertNotNull(waitFor(() -> find(plans.getSupportFragmentManager(), qa.ooredoo.android.facelift.changeplan.ChangePlanMsPinFragment.class)));
        ((TextView) plans.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(plans.findViewById(R.id.iv_imgProceed));
        assertNotNull("requested", waitFor(() -> find(plans.getSupportFragmentManager(), qa.ooredoo.android.facelift.changeplan.ChangePlanMsSuccessFragment.class)));
        assertNotNull("the request's reference", findText(plans, "CP-44300003-1"));
        JSONObject order = service("44300003").optJSONObject("baytnaOrder");
        assertNotNull("the line leaves the family plan", order);
        assertEquals("Shahry Plus 150", order.getString("planAfter"));
    }

    @Test
    public void unsubscribeAWatchLine() throws Exception {
        FragmentActivity dashboard = pickDashboard(link(signInFromStart("family.user", "Family@1234"), "DashboardChangePlan"), "44300001");
        View watch = waitFor(() -> findRow(dashboard, "Apple Watch line"));
        assertNotNull("the watch add-on", watch);
        click(watch);
        assertNotNull(waitFor(() -> shown(dashboard, AppleWatchManageFragment.class)));
        click(waitFor(() -> findRow(dashboard, "Your number on your watch")));
        assertNotNull(waitFor(() -> shown(dashboard, AppleWatchUnSubFragment.class)));
        click(dashboard.findViewById(R.id.cbTermsAndConditions));
        click(dashboard.findViewById(R.id.btnUnsubscribe));
        assertNotNull(waitFor(() -> dialogTexts().contains("The watch line 44300009 is unsubscribed.") ? "" : null));
        assertEquals(0, service("44300001").getJSONArray("watches").length());
    }

    @Test
    public void unsubscribeAKidsLine() throws Exception {
        FragmentActivity dashboard = pickDashboard(link(signInFromStart("family.user", "Family@1234"), "DashboardChangePlan"), "44300001");
        View kids = waitFor(() -> findRow(dashboard, "Shahry Kids"));
        assertNotNull("the kids line", kids);
        // at a phone's size the kids group is below the screen: the user scrolls the dashboard to the row
        kids.requestRectangleOnScreen(new android.graphics.Rect(0, 0, kids.getWidth(), kids.getHeight()), true);
        idle();
        assertTrue("the kids line has a size", kids.getWidth() > 0 && kids.getHeight() > 0);
        click(kids);
        assertNotNull(waitFor(() -> shown(dashboard, ShahryKidsUnsubscribeFragment.class)));
        click(dashboard.findViewById(R.id.btnUnsubscribe));
        assertNotNull(waitFor(() -> dialogTexts().contains("Shahry Kids is no longer active on 44300001.") ? "" : null));
        assertEquals("[\"WATCH-1\"]", service("44300001").getJSONArray("subscriptions").toString());
    }

    @Test
    public void changeAFriendsAndFamilyNumberOfABusinessLine() throws Exception {
        BaseScreenActivity home = signInAsBusiness("66200001");
        // the line's usage card opens its dashboard page, where the free numbers are listed
        FragmentActivity freeNumbers = openFreeNumbers(home);
        assertNotNull("the free numbers", waitFor(() -> findRow(freeNumbers, "55100001")));
        changeFreeNumber(freeNumbers, "33300002");
        assertNotNull(waitFor(() -> dialogTexts().contains("Your free numbers are updated.") ? "" : null));
        assertNotNull("listed again", waitFor(() -> findRow(freeNumbers, "33300002")));
        assertEquals("[\"33300002\"]", service("66200001").getJSONObject("faf").getJSONArray("numbers").toString());
    }

    @Test
    public void replaceTheOnlyFriendsAndFamilyNumberOfABusinessLine() throws Exception {
        FragmentActivity freeNumbers = openFreeNumbers(signInAsBusiness("66200001"));
        assertNotNull(waitFor(() -> findRow(freeNumbers, "55100001")));
        RecyclerView list = freeNumbers.findViewById(R.id.listFreeNumbers);
        click(list.getChildAt(0).findViewById(R.id.btnRemove));
        assertNotNull(waitFor(() -> dialogTexts().contains("Your free numbers are updated.") ? "" : null));
        assertEquals("[]", service("66200001").getJSONObject("faf").getJSONArray("numbers").toString());
        // no number left: the list's one row adds one, and tapped it opens for the new number
        View add = waitFor(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.edtMobileNumber) == null && list.getChildAt(0).findViewById(R.id.tvNumberCount) != null ? list.getChildAt(0) : null);
        assertNotNull("the row that adds a number", add);
        click(add);
        View row = waitFor(() -> {
            View first = list.getChildAt(0);
            return first != null && first.findViewById(R.id.edtMobileNumber) != null ? first : null;
        });
        assertNotNull("the row to type the new number in", row);
        ((TextView) row.findViewById(R.id.edtMobileNumber)).setText("33300003");
        click(row.findViewById(R.id.btnSave));
        assertNotNull("listed", waitFor(() -> {
            View first = list.getChildAt(0);
            return first != null && first.findViewById(R.id.edtMobileNumber) == null && findText(first, "33300003") != null ? "" : null;
        }));
        assertEquals("[\"33300003\"]", service("66200001").getJSONObject("faf").getJSONArray("numbers").toString());
    }

    @Test
    public void broadbandDataCapShowsReducedSpeed() throws Exception {
        Activity home = signInFromStart("shahry.user", "Shahry@1234");
        switchLine(home, "66200002");
        // the broadband home's line row opens the line's service dashboard
        View line = waitFor(() -> visible(home, R.id.mbbServiceLL));
        assertNotNull("the broadband home", line);
        click(line);
        Fragment page = waitFor(() -> find(((FragmentActivity) home).getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.dashboard.MBBDashboardFragment.class));
        assertNotNull("the line's dashboard page", page);
        assertNotNull("the data left", waitFor(() -> findRow(page.requireView(), "80")));
        // the cap is asked for with the balance and shows on the card once its reply comes, and again after a refresh
        assertNotNull("the cap", waitFor(() -> findRow(page.requireView(), home.getString(R.string.data_speed_reduced))));
        pullToRefresh(page.requireView());
        assertNotNull("the cap after a refresh", waitFor(() -> findRow(page.requireView(), home.getString(R.string.data_speed_reduced))));
    }

    @Test
    public void activateFiveGOnALineWithoutIt() throws Exception {
        Activity home = signInFromStart("family.user", "Family@1234");
        switchLine(home, "44300001");
        View fiveG = waitFor(() -> visible(home, R.id.btnFiveG));
        assertNotNull("the line can get 5G", fiveG);
        click(fiveG);
        Activity activation = start(next(home, qa.ooredoo.android.facelift.activities.Dashboard.FiveGActivationActivity.class.getName()));
        View activate = waitFor(() -> visible(activation, R.id.btnEnable));
        assertNotNull("the activation", activate);
        click(activate);
        assertNotNull("activated", waitFor(() -> {
            try { return service("44300001").optBoolean("fiveG") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
    }

    @Test
    public void throttledBroadbandLineOffersASpeedBoost() throws Exception {
        Activity home = signInFromStart("shahry.user", "Shahry@1234");
        switchLine(home, "66200002");
        View boost = waitFor(() -> visible(home, R.id.speedBoostView));
        tapAction(boost);
        Fragment page = waitFor(() -> find(((FragmentActivity) home).getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment.class));
        assertNotNull("the line's dashboard, on its add-ons", page);
    }

    @Test
    public void unlimitedBroadbandAllowanceOpensItsBreakdownAndItsRecommendedAddOns() throws Exception {
        Activity home = signInFromStart("travel.user", "Travel@1234");
        switchLine(home, "66600003");
        View graph = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.userGraphsRv);
            return r != null && r.isShown() && r.getChildCount() > 0 ? r.getChildAt(0) : null;
        });
        assertNotNull("the line's usage graph", graph);
        assertEquals("unlimited", View.VISIBLE, graph.findViewById(R.id.unlimitedView).getVisibility());
        tapAction(graph);
        FragmentActivity dashboard = start(next(home, DashboardRevampActivity.class.getName()));
        assertNotNull("the allowance's breakdown", waitFor(() -> shown(dashboard, BreakDownFragment.class)));
        // the carousel: an offer the line hasn't taken, accepted, and an add-on it hasn't got, bought
        tapAction(waitFor(() -> listed(dashboard.findViewById(R.id.recommendedViewPager), "Accept offer")));
        assertNotNull(waitFor(() -> dialogTexts().contains("1 GB free") ? "" : null));
        assertTrue(service("66600003").getJSONArray("offers").toString().contains("OF-1GB"));
        tapAction(waitFor(() -> listed(dashboard.findViewById(R.id.recommendedViewPager), "Buy for QR 40")));
        assertNotNull(waitFor(() -> dialogTexts().contains("Extra 10 GB is now active on 66600003.") ? "" : null));
    }

    @Test
    public void breakdownRowsActOnTheirKind() throws Exception {
        BaseScreenActivity home = link(signInFromStart("travel.user", "Travel@1234"), "allowances");
        pickNumber(home, "55600001");
        FragmentActivity dashboard = start(next(home, DashboardRevampActivity.class.getName()));
        click(waitFor(() -> listed(dashboard.findViewById(R.id.rvAllowances), "Roaming data")));
        assertNotNull(waitFor(() -> shown(dashboard, BreakDownFragment.class)));
        // the roaming pack's row: travel tips; the plan's row of a prepaid line: top up
        tapAction(waitFor(() -> findRow(dashboard, "Travel tips")));
        next(dashboard, qa.ooredoo.android.react.travel.TravelActivity.class.getName());
        tapAction(findRow(dashboard, "Top up"));
        next(dashboard, qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity.class.getName());
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void parkingMorePointsThanTheCardHoldsIsRefused() throws Exception {
        FragmentActivity flexi = openFlexiCard("family.user", "Family@1234", "33300002");
        click(flexi.findViewById(R.id.ivExpandLocalData));
        ((TextView) flexi.findViewById(R.id.editFlexiDataEdit)).setText("400");
        idle();
        click(flexi.findViewById(R.id.tv_save_local));
        assertNotNull("the reason", waitFor(() -> dialogTexts().contains("You don't have enough flexi points for this.") ? "" : null));
        assertEquals("0", ((TextView) flexi.findViewById(R.id.tvFlexiDataValue)).getText().toString());
        assertEquals(0, parking("33300002", "LOCAL_DATA"));
    }

    @Test
    public void aFreeNumberThatIsNotAMobileNumberIsRefused() throws Exception {
        FragmentActivity freeNumbers = openFreeNumbers(signInAsBusiness("66200001"));
        assertNotNull(waitFor(() -> findRow(freeNumbers, "55100001")));
        changeFreeNumber(freeNumbers, "1234");
        assertNotNull(waitFor(() -> dialogTexts().contains("Please enter a valid 8-digit mobile number.") ? "" : null));
        assertEquals("[\"55100001\"]", service("66200001").getJSONObject("faf").getJSONArray("numbers").toString());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Signs in as a user does: the launcher, the guest home's login, the login form; the signed-in home. */
    private static Activity signInFromStart(String user, String password) throws Exception {
        // the app's server session, opened at its start
        qa.ooredoo.android.injectors.RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> qa.ooredoo.android.injectors.RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // the analytics account id the manifest leaves out (a placeholder, not a real account)
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity guest = start(next(gate, "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity"));
        click(guest.findViewById(R.id.bLogin));
        Activity login = start(next(guest, "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity"));
        ((TextView) login.findViewById(R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.bLogin));
        Activity home = start(next(login, HOME));
        assertNotNull("the home's dashboard loaded", waitFor(() -> ((BaseScreenActivity) home).listAllowanceCards));
        return home;
    }

    /**
     * A business user signs in in the React sign-in screens (with the number and the PIN sent to it, on the app's
     * session), whose JavaScript then hands the home over (ReactToNative.goToHomeScreen) as a business user.
     */
    private static BaseScreenActivity signInAsBusiness(String number) throws Exception {
        qa.ooredoo.android.injectors.RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> qa.ooredoo.android.injectors.RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity guest = start(next(gate, "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity"));
        assertTrue(AsyncReop.INSTANCE.generatePin(new ServiceNumberRequest(number)).execute().body().getResult());
        assertTrue(AsyncReop.INSTANCE.verifyPin(new qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest(number, "1234")).execute().body().getResult());
        assertTrue(AsyncReop.INSTANCE.authenticateForServiceNumber(new ServiceNumberRequest(number)).execute().body().getResult());
        new qa.ooredoo.android.react.ReactToNative(new com.facebook.react.bridge.ReactApplicationContext(guest))
                .goToHomeScreen("react-token", "otp_login", "", "", number, "", true);
        BaseScreenActivity home = start(next(guest, HOME));
        assertNotNull("the home's dashboard loaded", waitFor(() -> home.listAllowanceCards));
        return home;
    }

    /** The free-numbers screen as a business line's dashboard page lists them: the home's usage card, then the free numbers. */
    private static FragmentActivity openFreeNumbers(BaseScreenActivity home) throws Exception {
        RecyclerView cards = waitFor(() -> {
            RecyclerView r = home.findViewById(R.id.userGraphsRv);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        assertNotNull("the usage cards", cards);
        click(cards.getChildAt(0));
        // the card's breakdown opens over the line's dashboard page; closed, the home resumes and lays the page out
        next(home, "qa.ooredoo.android.facelift.activities.Dashboard.DashboardBreakdownActivity");
        CONTROLLERS.get(home).pause().stop();
        CONTROLLERS.get(home).restart().start().resume().postResume();
        View free = waitFor(() -> findRow(home, "Free numbers"));
        assertNotNull("the free numbers card", free);
        click(free);
        return start(next(home, qa.ooredoo.android.facelift.activities.Dashboard.DashboardFreeNumbersActivity.class.getName()));
    }

    /** Switches the home to another of the user's lines with the number chooser (tapping the number). */
    private static void switchLine(Activity home, String number) throws Exception {
        View shown = waitFor(() -> visible(home, R.id.tvServiceNumber));
        assertNotNull("the home's number", shown);
        if (((TextView) shown).getText().toString().equals(number)) return;
        click(shown);
        Fragment chooser = waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("signature"));
        assertNotNull("the number chooser", chooser);
        View row = waitFor(() -> {
            for (int id : new int[] {R.id.rvNumbers, R.id.rvBaytnaNumbers}) {
                RecyclerView list = chooser.requireView().findViewById(id);
                for (int p = 0; list != null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                    if (list.findViewHolderForAdapterPosition(p) == null) {
                        list.scrollToPosition(p);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                    if (holder != null && findText(holder.itemView, number) != null) return holder.itemView;
                }
            }
            return null;
        });
        assertNotNull("the chooser lists " + number, row);
        click(row);
        assertNotNull("the home shows " + number, waitFor(() -> {
            View v = visible(home, R.id.tvServiceNumber);
            return v != null && ((TextView) v).getText().toString().equals(number) ? "" : null;
        }));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) return (T) f;
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A push's link: the home opened with the link's host (deeplinkHost), once its dashboard has loaded. */
    private static BaseScreenActivity link(Activity signedIn, String host) throws Exception {
        BaseScreenActivity home = start(new Intent(RuntimeEnvironment.getApplication(), BaseScreenActivity.class).putExtra("deeplinkHost", host));
        assertNotNull("the home's dashboard loaded", waitFor(() -> home.listAllowanceCards));
        return home;
    }

    /** Picks the number in the chooser the link opened; the service dashboard it opens. */
    private static FragmentActivity pickDashboard(BaseScreenActivity home, String number) throws Exception {
        pickNumber(home, number);
        return start(next(home, DashboardRevampActivity.class.getName()));
    }

    private static void pickNumber(BaseScreenActivity home, String number) throws Exception {
        qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalisedNumberSelectionFragment chooser = waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalisedNumberSelectionFragment && f.getView() != null) {
                    return (qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalisedNumberSelectionFragment) f;
                }
            }
            return null;
        });
        assertNotNull("the number chooser", chooser);
        ((TextView) chooser.requireView().findViewById(R.id.editServiceNumber)).setText(number);
        click(chooser.requireView().findViewById(R.id.btnProceed));
    }

    /** The next screen of this class started from the activity (what else it starts, such as a browser, is passed over). */
    private static Intent next(Activity from, String className) throws Exception {
        List<String> others = new ArrayList<>();
        Intent found = waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(className)) return i;
                others.add(String.valueOf(i));
            }
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(className)) return i;
                others.add(String.valueOf(i));
            }
            return null;
        });
        assertNotNull(className + " was not started from " + from.getClass().getSimpleName() + "; started: " + others, found);
        return found;
    }

    /** Taps "change" on the first free number, types the new number in the row that opens and saves it. */
    private static void changeFreeNumber(FragmentActivity activity, String number) throws Exception {
        RecyclerView list = activity.findViewById(R.id.listFreeNumbers);
        click(list.getChildAt(0).findViewById(R.id.btnChange));
        View row = waitFor(() -> {
            View first = list.getChildAt(0);
            return first != null && first.findViewById(R.id.edtMobileNumber) != null ? first : null;
        });
        ((TextView) row.findViewById(R.id.edtMobileNumber)).setText(number);
        click(row.findViewById(R.id.btnSave));
    }

    /** The list's row showing this text, the list scrolled to it. */
    private static View listed(RecyclerView list, String text) {
        if (list == null || list.getAdapter() == null) return null;
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            View row = holder == null ? null : findText(holder.itemView, text);
            if (row != null) return row;
        }
        return null;
    }

    private static View visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private static void pullToRefresh(View root) throws Exception {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = root.findViewById(R.id.swipeRefreshLayout);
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

    /**
     * The flexi card's breakdown as a user reaches it: a push's link to the allowances, the prepaid line picked (its
     * dashboard loads and opens the line's service dashboard on the allowances), then the flexi card.
     */
    private static FragmentActivity openFlexiCard(String user, String password, String number) throws Exception {
        BaseScreenActivity home = link(signInFromStart(user, password), "allowances");
        pickNumber(home, number);
        FragmentActivity dashboard = start(next(home, DashboardRevampActivity.class.getName()));
        View card = waitFor(() -> listed(dashboard.findViewById(R.id.rvAllowances), "Flexi points"));
        assertNotNull("the flexi card", card);
        click(card);
        assertNotNull(waitFor(() -> shown(dashboard, FlexiBreakDownFragment.class)));
        return dashboard;
    }

    /** Points parked on a category of the line's flexi card, on the stand-in. */
    private static long parking(String number, String category) throws Exception {
        JSONArray parkings = service(number).getJSONObject("flexi").getJSONArray("parkings");
        for (int i = 0; i < parkings.length(); i++) {
            if (category.equals(parkings.getJSONObject(i).getString("cardTypeId"))) return parkings.getJSONObject(i).getLong("parkedPoints");
        }
        throw new AssertionError("no category " + category);
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> CONTROLLERS = new java.util.HashMap<>();

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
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
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static View findRow(Activity activity, String text) {
        return findRow(activity.getWindow().getDecorView(), text);
    }

    private static View findRow(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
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

    /** Taps an action control shown with a size. */
    private static void tapAction(View action) {
        assertNotNull(action);
        qa.ooredoo.android.InWindow.bring(action);
        action.performClick();
        idle();
    }

    /** Taps the row (or the nearest clickable parent) holding the view. */
    private static void click(View view) {
        View v = view;
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) v = (View) v.getParent();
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
