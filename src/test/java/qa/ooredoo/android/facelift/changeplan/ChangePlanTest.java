package qa.ooredoo.android.facelift.changeplan;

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
import androidx.fragment.app.FragmentManager;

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
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.FirebaseCallback;
import qa.ooredoo.android.Utils.FirebasePlanHelper;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity;
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanMsPinFragment;
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanMsSuccessFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.ManageDevicesBottomSheet;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.UnlinkConfirmationBottomSheet;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.UnlinkedSuccessDialogFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views.BuyHomePlusActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views.BuyHomePlusInfoFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views.HomePlusSuccessFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * The change-plan and Home+ / TV jobs on the server stand-in: moving a postpaid or business line to another plan with
 * the PIN sent for it, the prepaid questionnaire and the "help me decide" one that suggest a plan, changing, buying and
 * managing Home+ (its plan, linked devices, benefits, credits, Wi-Fi extenders,
 * a multi-room TV, the free device), upgrading home broadband and buying a home broadband add-on, and the older
 * live-TV list; then the rules the screens and the server check (a wrong PIN, a downgrade asked first, an unanswered
 * question, the current Home+ plan not offered again, a malformed electricity number, unaccepted terms, another person's QID).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest.ShadowReactDelegate.class,
        instrumentedPackages = "com.facebook.react.ReactDelegate")
public class ChangePlanTest {
    private static final String HOME_SCREEN = "qa.ooredoo.android.facelift.activities.BaseScreenActivity";

    private static final String SHAHRY = "66200001";
    private static final String HOME = "44500001";
    private static final String HBB = "44500002";
    /** The broadband line of a customer without Home+. */
    private static final String BROADBAND = "44600001";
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
        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        SessionFactory.init("test-app", new HttpTransporter(base + "faxess/", "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
        // as on a device, Retrofit hands its replies to the main thread
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void changeMyPostpaidPlanWithThePinSent() throws Exception {
        FragmentActivity plans = openPlansFromTheHome();
        // the plans on offer, the next dearer one shown first
        assertNotNull("the plans on offer", waitFor(() -> findText(plans, "Shahry Max 250")));
        click(plans.findViewById(R.id.btnSubscribe));
        assertNotNull("confirmation", waitFor(() -> shown(plans, ConfirmationChangePlaneFragment.class)));
        click(plans.findViewById(R.id.btnSubscribe));
        assertNotNull("PIN screen", waitFor(() -> shown(plans, ChangePlanMsPinFragment.class)));
        ((TextView) plans.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(plans.findViewById(R.id.iv_imgProceed));
        assertNotNull("success", waitFor(() -> shown(plans, ChangePlanMsSuccessFragment.class)));
        assertEquals("530", service(SHAHRY).optString("tariffId"));
    }

    @Test
    public void editMyOwnPlanFromItsStepsAsTheLineHasThem() throws Exception {
        FragmentActivity dashboard = openMyOwnPlanDashboard();
        clickShown(dashboard, R.id.btnEditPlan);
        assertNotNull("the build-your-own-plan screen", waitFor(() -> shown(dashboard, BuildYourPlanFragment.class)));
        // the steps the line has (50 GB at 90, 1500 min at 90) make its total
        assertNotNull("the line's data and calls", waitFor(() -> findText(dashboard, "Local data") != null ? findText(dashboard, "180.0") : null));
    }

    @Test
    public void cancelTheOwnPlanIRequestedWithThePinSent() throws Exception {
        FragmentActivity dashboard = openMyOwnPlanDashboard();
        assertNotNull("the requested plan, from the next cycle", waitFor(() ->
                ((TextView) dashboard.findViewById(R.id.tvRequestedPlanDate)).getText().toString().contains("2027-01-01") ? "" : null));
        clickShown(dashboard, R.id.tvCancelPlan);
        assertNotNull("PIN screen", waitFor(() -> shown(dashboard, ChangePlanMsPinFragment.class)));
        ((TextView) dashboard.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(dashboard.findViewById(R.id.iv_imgProceed));
        assertNotNull("cancelled", waitFor(() -> {
            try { return service("66800001").has("byop") ? null : ""; } catch (Exception e) { throw new RuntimeException(e); }
        }));
        assertNotNull(waitFor(() -> dialogTexts().contains("Your requested plan is cancelled.") ? "" : null));
        assertNotNull("the card goes, and its Cancel with it", waitFor(() -> {
            View card = dashboard.findViewById(R.id.requestedPlanContainer);
            return card != null && card.getVisibility() == View.GONE && shownView(dashboard, R.id.tvCancelPlan) == null ? "" : null;
        }));
        // no control sends a second cancel now; sent as the PIN screen sends it, it is refused
        assertEquals("There is no requested plan to cancel on 66800001.", AsyncReop.INSTANCE.sendChangePlanMs(new BYOPChangePlanmsRequest(
                null, "1234", "CANCEL", "66800001", "Plan Change", new ArrayList<>(), new ArrayList<>()), false).execute().body().getAlertMessage());
    }

    @Test
    public void aFreeBenefitOfMyPlanOpensItsDetailsWithTheSignUp() throws Exception {
        FragmentActivity dashboard = openMyOwnPlanDashboard();
        // the line's subscriptions: the free benefits in a group of their own
        View benefit = waitFor(() -> findText(dashboard, "Free streaming"));
        assertNotNull("the free benefit", benefit);
        assertNotNull("its group's action", findText(dashboard, dashboard.getString(R.string.explore_more)));
        click(benefit);
        assertNotNull(waitFor(() -> shown(dashboard, qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.MoreAddOnsDetailsFragment.class)));
        assertNotNull("its details", waitFor(() -> findText(dashboard, "sign up to start watching")));
    }

    @Test
    public void changeABusinessLinePlanAfterConfirming() throws Exception {
        FragmentActivity plans = openChangePlan(link(signInWithNumber(SHAHRY, "", true), "DashboardChangePlan"), SHAHRY, B2BChangePlanActivity.class);
        assertNotNull("the plans on offer", waitFor(() -> findText(plans, "Shahry 120")));
        click(plans.findViewById(R.id.btnSubscribe));
        ChangePlanConfirmationBottomSheet sheet = waitFor(() -> find(plans.getSupportFragmentManager(), ChangePlanConfirmationBottomSheet.class));
        assertNotNull("the change to confirm", sheet);
        waitFor(() -> sheet.getView());
        click(sheet.requireView().findViewById(R.id.btnConfirm));
        assertNotNull("PIN screen", waitFor(() -> shown(plans, B2BChangePlanMsPinFragment.class)));
        ((TextView) plans.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(plans.findViewById(R.id.iv_imgProceed));
        assertNotNull("success", waitFor(() -> shown(plans, B2BChangePlanMsSuccessFragment.class)));
        assertEquals("515", service(SHAHRY).optString("tariffId"));
    }

    @Test
    public void aBroadbandLinesChangePlanShowsOnceItsPlanIsInAndOpensTheChangePlanPage() throws Exception {
        FragmentActivity dashboard = start(next(link(signInFromStart("broadband.user", "Broadband@1234"), "DashboardChangePlan"),
                qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity.class.getName()));
        // the button shows, with its word, once the line's plan is in
        View change = waitFor(() -> "Home Broadband 100".equals(((TextView) dashboard.findViewById(R.id.tvPlanName)).getText().toString()) ? shownView(dashboard, R.id.btnChangePlan) : null);
        assertNotNull("the plan and its change", change);
        assertEquals("Upgrade plan", ((TextView) change).getText().toString());
        click(change);
        assertNotNull("the change-plan page", waitFor(() -> find(dashboard.getSupportFragmentManager(), ChangePlanFragment.class)));
    }

    @Test
    public void addALineToMyFamilyPlanWithThePinSent() throws Exception {
        BaseScreenActivity home = link(signInFromStart("family.user", "Family@1234"), "DashboardChangePlan");
        pickNumber(home, "44300001");
        FragmentActivity dashboard = start(next(home, qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity.class.getName()));
        // the plan's products are in (their groups listed) before Manage is tapped
        assertNotNull(waitFor(() -> findText(dashboard, "Shahry Kids")));
        click(waitFor(() -> shownView(dashboard, R.id.btnManageBaytna)));
        click(waitFor(() -> shownView(dashboard, R.id.btnAddLines)));
        qa.ooredoo.android.facelift.changeplan.baytna.CreateBaytnaBottomSheet sheet = waitFor(() ->
                find(dashboard.getSupportFragmentManager(), qa.ooredoo.android.facelift.changeplan.baytna.CreateBaytnaBottomSheet.class));
        assertNotNull("the lines to add", waitFor(() -> sheet.getView()));
        click(sheet.requireView().findViewById(R.id.ivSecondNumberShowNumber));
        idle();
        // the number's row in the slot's drop-down
        java.lang.reflect.Field popup = android.widget.AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        View list = ((android.widget.ListPopupWindow) popup.get(sheet.requireView().findViewById(R.id.rv_SecondNumber))).getListView();
        click(findText(list, "33300002"));
        click(sheet.requireView().findViewById(R.id.btn_continue));
        qa.ooredoo.android.facelift.changeplan.baytna.BaytnaConfirmFragment confirm = waitFor(() ->
                find(dashboard.getSupportFragmentManager(), qa.ooredoo.android.facelift.changeplan.baytna.BaytnaConfirmFragment.class));
        assertNotNull("the lines to confirm", confirm);
        click(confirm.requireView().findViewById(R.id.btn_continue));
        assertNotNull("PIN screen", waitFor(() -> shown(dashboard, ChangePlanMsPinFragment.class)));
        ((TextView) dashboard.findViewById(R.id.etVerifyPIN)).setText("0000");
        click(dashboard.findViewById(R.id.iv_imgProceed));
        assertNotNull(waitFor(() -> (dialogTexts() + allTexts(dashboard)).contains("The PIN you entered is incorrect.") ? "" : null));
        assertTrue(!service("33300002").optBoolean("baytna"));
        ((TextView) dashboard.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(dashboard.findViewById(R.id.iv_imgProceed));
        assertNotNull("success", waitFor(() -> shown(dashboard, ChangePlanMsSuccessFragment.class)));
        assertTrue("the line joins the family plan", service("33300002").optBoolean("baytna"));
    }

    @Test
    public void aLinePickedInTheFifthSlotOfMyFamilyPlanCanBeAdded() throws Exception {
        BaseScreenActivity home = link(signInFromStart("family.user", "Family@1234"), "DashboardChangePlan");
        pickNumber(home, "44300001");
        FragmentActivity dashboard = start(next(home, qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity.class.getName()));
        assertNotNull(waitFor(() -> findText(dashboard, "Shahry Kids")));
        click(waitFor(() -> shownView(dashboard, R.id.btnManageBaytna)));
        click(waitFor(() -> shownView(dashboard, R.id.btnAddLines)));
        qa.ooredoo.android.facelift.changeplan.baytna.CreateBaytnaBottomSheet sheet = waitFor(() ->
                find(dashboard.getSupportFragmentManager(), qa.ooredoo.android.facelift.changeplan.baytna.CreateBaytnaBottomSheet.class));
        assertNotNull("the lines to add", waitFor(() -> sheet.getView()));
        // the last of the free slots this time
        click(sheet.requireView().findViewById(R.id.ivFifthNumberShowNumber));
        idle();
        java.lang.reflect.Field popup = android.widget.AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        View list = ((android.widget.ListPopupWindow) popup.get(sheet.requireView().findViewById(R.id.rvFifthNumber))).getListView();
        click(findText(list, "33300002"));
        assertTrue("Continue takes the pick", sheet.requireView().findViewById(R.id.btn_continue).isEnabled());
        click(sheet.requireView().findViewById(R.id.btn_continue));
        qa.ooredoo.android.facelift.changeplan.baytna.BaytnaConfirmFragment confirm = waitFor(() ->
                find(dashboard.getSupportFragmentManager(), qa.ooredoo.android.facelift.changeplan.baytna.BaytnaConfirmFragment.class));
        assertNotNull("the lines to confirm", confirm);
        assertNotNull(waitFor(() -> findText(confirm.requireView(), "33300002")));
    }

    @Test
    public void aPrepaidUserAnswersTheQuestionsAndGetsAPostpaidPlanSuggested() throws Exception {
        FragmentActivity hala = openHalaQuestionnaire();
        assertNotNull("first question", waitFor(() -> findText(hala, "How much mobile data")));
        pick(hala, R.id.recyclerAnswers, "Up to 60 GB");
        click(hala.findViewById(R.id.btnNext));
        assertNotNull("second question", waitFor(() -> findText(hala, "How many minutes")));
        pick(hala, R.id.recyclerAnswers, "Up to 1000 minutes");
        // once the question's plans to suggest from have come
        StubServerRule.awaitReplies();
        click(hala.findViewById(R.id.btnShowPlan));
        assertNotNull("the plan suggested", waitFor(() -> shown(hala,
                qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.HalaChangePlanFinishFragment.class)));
        assertNotNull(waitFor(() -> findText(hala, "Shahry Plus 150")));
    }

    @Test
    public void aPrepaidUserChangesTheAnswerToAQuestion() throws Exception {
        FragmentActivity hala = openHalaQuestionnaire();
        assertNotNull("first question", waitFor(() -> findText(hala, "How much mobile data")));
        pick(hala, R.id.recyclerAnswers, "Up to 60 GB");
        pick(hala, R.id.recyclerAnswers, "Less than 30 GB");
        View root = hala.getWindow().getDecorView();
        assertEquals("the answer now chosen is ticked", View.VISIBLE, row(root, R.id.recyclerAnswers, "Less than 30 GB").findViewById(R.id.iv_select).getVisibility());
        assertEquals("the earlier one is not", View.GONE, row(root, R.id.recyclerAnswers, "Up to 60 GB").findViewById(R.id.iv_select).getVisibility());
        assertTrue(hala.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void changeMyHomePlusPlan() throws Exception {
        FragmentActivity home = openHomePlusChangePlan();
        pick(home, R.id.rvPlans, "Home+ 500");
        click(home.findViewById(R.id.btn_continue));
        assertNotNull("success", waitFor(() -> shown(home, HomePlusSuccessFragment.class)));
        assertNotNull("the order's reference", waitFor(() -> findText(home, "SR-CP-" + HOME)));
        assertEquals("H500", service(HOME).optString("tariffId"));
    }

    @Test
    public void seeMyHomePlusPlanAndUnlinkADevice() throws Exception {
        FragmentActivity home = openHomePlusDetails();
        assertNotNull("the plan", waitFor(() -> findText(home, "Home+ 300")));
        assertNotNull("the plan's mobile and landline benefits", row(home.getWindow().getDecorView(), R.id.rvMobile, "20 GB for a mobile line"));
        assertNotNull(row(home.getWindow().getDecorView(), R.id.rvLandLine, "Landline unlimited local calls"));
        click(home.findViewById(R.id.linkedDevicesView));
        ManageDevicesBottomSheet devices = waitFor(() -> find(home.getSupportFragmentManager(), ManageDevicesBottomSheet.class));
        assertNotNull("the linked devices", devices);
        assertNotNull(waitFor(() -> devices.getView()));
        View row = row(devices.requireView(), R.id.devicesRV, "Phone app");
        click(row.findViewById(R.id.deviceLayout));
        UnlinkConfirmationBottomSheet confirm = waitFor(() -> find(home.getSupportFragmentManager(), UnlinkConfirmationBottomSheet.class));
        assertNotNull("unlink to confirm", waitFor(() -> confirm.getView()));
        click(confirm.requireView().findViewById(R.id.unlinkConfirmBtn));
        assertNotNull("unlinked", waitFor(() -> find(home.getSupportFragmentManager(), UnlinkedSuccessDialogFragment.class)));
        assertEquals(1, service(HOME).getJSONArray("homeDevices").length());
    }

    @Test
    public void aLockedMobileBenefitAsksWhichMobileLineToUpgrade() throws Exception {
        FragmentActivity home = openHomePlusDetails("homemobile.user", "HomeMobile@1234");
        click(row(home.getWindow().getDecorView(), R.id.rvMobile, "Upgrade a mobile broadband line to Broadband Unlimited to unlock").findViewById(R.id.cardView));
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile.SelectNumberBottomDialog picker = waitFor(() -> find(
                home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile.SelectNumberBottomDialog.class));
        assertNotNull("the number picker", waitFor(() -> picker.getView()));
        assertNotNull(findText(picker.requireView(), home.getString(R.string.Selectyournumbertoupgrade)));
        click(picker.requireView().findViewById(R.id.proceed));
        assertEquals("no number chosen yet", "Please select number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // only the user's mobile broadband line: the Home+ line is not of the benefit's kind
        View line = row(picker.requireView(), R.id.rvNumbers, "44520002");
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) picker.requireView().findViewById(R.id.rvNumbers)).getAdapter().getItemCount());
        click(line.findViewById(R.id.cardView));
        // the line's plans, read for the upgrade
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel plans =
                new androidx.lifecycle.ViewModelProvider(home).get(qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel.class);
        assertNotNull(waitFor(() -> plans.getTariffPlans().getValue() instanceof qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource.Success ? "" : null));
        click(picker.requireView().findViewById(R.id.proceed));
        assertNotNull("the picker closes on the number chosen", waitFor(() -> picker.isAdded() ? null : ""));
        // the plan's paid FTTR device, its sheet opened from its row
        click(row(home.getWindow().getDecorView(), R.id.rvDevices, home.getString(R.string.fttr_device_title)));
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.views.FTTRBannerBottomSheetFragment fttr = waitFor(() -> find(
                home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.views.FTTRBannerBottomSheetFragment.class));
        assertNotNull("the device and its price", waitFor(() -> fttr.getView() == null ? null : findText(fttr.requireView(), "QR 35 a month")));
    }

    @Test
    public void buyHomePlus() throws Exception {
        FragmentActivity buy = openBuyHomePlus();
        pick(buy, R.id.rvPlans, "Home+ 200");
        click(buy.findViewById(R.id.btn_continue));
        assertNotNull("the customer's details", waitFor(() -> shown(buy, BuyHomePlusInfoFragment.class)));
        type(buy, R.id.et_QID, "28663400202");
        type(buy, R.id.et_electricity, "1234567");
        type(buy, R.id.et_name, "Mariam Al Kuwari");
        type(buy, R.id.et_contactNumber, SHAHRY);
        type(buy, R.id.et_email, "mariam.kuwari@example.com");
        assertNotNull("details checked", waitFor(() -> buy.findViewById(R.id.btn_validate).isEnabled() ? "" : null));
        click(buy.findViewById(R.id.btn_validate));
        assertNotNull("ordered", waitFor(() -> shown(buy, HomePlusSuccessFragment.class)));
        assertNotNull("the order's reference", waitFor(() -> findText(buy, "SR-HP-1001")));
    }

    @Test
    public void upgradeMyHomeBroadbandPlan() throws Exception {
        FragmentActivity confirm = openHbbConfirmation(openHbbChangePlan(), "Home Broadband 500");
        ((android.widget.CompoundButton) confirm.findViewById(R.id.cbTermsAndConditions)).setChecked(true);
        click(confirm.findViewById(R.id.btnContinue));
        Activity success = start(next(confirm, qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb.HbbSuccessActivity.class.getName()));
        assertNotNull(waitFor(() -> findText(success, "Your plan is now Home Broadband 500.")));
        assertEquals("650", service(BROADBAND).optString("tariffId"));
    }

    /** home.user's broadband line: its subscriptions page's "more add-ons" opens the add-ons the line can take. */
    private static FragmentActivity openHbbAddOns() throws Exception {
        qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHBBFragment subscriptions = openHbbSubscriptions("home.user", "Home@1234", HBB);
        Activity home = subscriptions.requireActivity();
        // "more add-ons" opens once the line's subscriptions have come
        Intent more = waitFor(() -> {
            click(subscriptions.requireView().findViewById(R.id.llAddOns));
            Intent i = shadowOf(home).getNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().endsWith("DashboardHbbAddOnsActivity") ? i : null;
        });
        assertNotNull("the add-ons the line can take", more);
        return start(more);
    }

    @Test
    public void buyAHomeBroadbandAddOn() throws Exception {
        FragmentActivity addOns = openHbbAddOns();
        View boost = findText(row(addOns.getWindow().getDecorView(), R.id.rvAddons, "Home speed boost"), "Home speed boost");
        click(boost);
        View subscribe = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View b = d.isShowing() ? d.findViewById(R.id.subscribeBtn) : null;
                if (b != null) return b;
            }
            return null;
        });
        assertNotNull("the pack's dialog", subscribe);
        click(subscribe);
        assertNotNull("subscribed", waitFor(() -> {
            try { return service(HBB).getJSONArray("subscriptions").toString().contains("HBB-SPEED500") ? "" : null; }
            catch (Exception e) { throw new RuntimeException(e); }
        }));
    }

    @Test
    public void aHomeBroadbandAddOnWithSeveralTariffsOpensItsTariffs() throws Exception {
        FragmentActivity addOns = openHbbAddOns();
        // roaming comes in two tariffs: its row opens them to choose from
        pick(addOns, R.id.rvAddons, "Roaming");
        assertNotNull("the tariffs", next(addOns, qa.ooredoo.android.facelift.activities.Dashboard.DashboardHbbAddOnsTariffActivity.class.getName()));
    }

    @Test
    public void addAnEntertainmentBenefitToMyHomePlus() throws Exception {
        FragmentActivity home = openHomePlusDetails();
        assertNotNull("the plan", waitFor(() -> findText(home, "Home+ 300")));
        click(row(home.getWindow().getDecorView(), R.id.rvEntertainment, "Sports pack").findViewById(R.id.cardView));
        assertNotNull("the benefit", waitFor(() -> shown(home, qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.entertainment.EntertainmentDetailFragment.class)));
        clickShown(home, R.id.btn_continue);
        assertNotNull("added", waitFor(() -> shown(home, qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile.MiniSuccessFragment.class)));
        assertEquals("ENT-SPORTS", service(HOME).getJSONArray("homeBenefits").getString(0));
    }

    @Test
    public void subscribeAStreamingBenefitOnAnEmailCheckedWithAPin() throws Exception {
        FragmentActivity home = openHomePlusDetails();
        assertNotNull("the plan", waitFor(() -> findText(home, "Home+ 300")));
        click(row(home.getWindow().getDecorView(), R.id.rvStreaming, "Sports streaming").findViewById(R.id.cardView));
        assertNotNull("the benefit", waitFor(() -> shown(home, qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.StreamingDetailFragment.class)));
        clickShown(home, R.id.btn_confirm);
        Intent asked = next(home, qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.views.BeinConnectSubscriptionActivity.class.getName());
        FragmentActivity bein = start(asked);
        ((TextView) bein.findViewById(R.id.edtEmailAddress)).setText("yousef@example.com");
        ((TextView) bein.findViewById(R.id.edtReEnterEmailAddress)).setText("yousef@example.com");
        click(bein.findViewById(R.id.ivNext));
        assertNotNull("the PIN sent", waitFor(() -> findText(bein, "We sent a PIN to yousef@example.com.")));
        ((TextView) bein.findViewById(R.id.etVerifyPIN)).setText("0000");
        clickShown(bein, R.id.ivNext);
        assertNotNull(waitFor(() -> (dialogTexts() + allTexts(bein)).contains("The PIN you entered is incorrect.") ? "" : null));
        ((TextView) bein.findViewById(R.id.etVerifyPIN)).setText("1234");
        clickShown(bein, R.id.ivNext);
        assertNotNull("checked", waitFor(() -> bein.isFinishing() ? "" : null));
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, shadowOf(bein).getResultIntent());
        for (int i = 0; i < 50 && service(HOME).optJSONArray("homeBenefits") == null; i++) waitFor(() -> "");
        assertEquals("STR-SPORTS", service(HOME).getJSONArray("homeBenefits").getString(0));
    }

    @Test
    public void orderWifiExtendersForMyHomePlus() throws Exception {
        FragmentActivity home = openHomePlusDetails();
        assertNotNull(waitFor(() -> findText(home, "Home+ 300")));
        click(row(home.getWindow().getDecorView(), R.id.rvDevices, home.getString(R.string.buy_wifi_coverage_title)));
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi.AddWifiDialog add = waitFor(() -> find(
                home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi.AddWifiDialog.class));
        assertNotNull("how many", waitFor(() -> add.getView()));
        click(add.requireView().findViewById(R.id.iv_add));
        click(add.requireView().findViewById(R.id.btn_continue));
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi.WifiDialogTime time = waitFor(() -> find(
                home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi.WifiDialogTime.class));
        assertNotNull("when", waitFor(() -> time.getView()));
        click(findText(row(time.requireView(), R.id.rv_time, "13:00 - 17:00"), "13:00 - 17:00"));
        click(time.requireView().findViewById(R.id.btn_orderNow));
        Intent next = next(home, qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi.OneWifiSuccess.class.getName());
        assertEquals("ORD-" + HOME + "-1", next.getStringExtra("orderNumber"));
        JSONObject order = service(HOME).getJSONArray("homeDeviceOrders").getJSONObject(0);
        assertEquals("2", order.getString("count"));
        assertEquals("13:00 - 17:00", order.getString("time"));
    }

    @Test
    public void orderAMultiRoomTvWithHomePlusCredits() throws Exception {
        FragmentActivity home = openHomePlusDetails();
        assertNotNull(waitFor(() -> findText(home, "Home+ 300")));
        click(row(home.getWindow().getDecorView(), R.id.rvDevices, home.getString(R.string.buy_multi_room_tv_title)));
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom.AddMultiRoomDialog add = waitFor(() -> find(
                home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom.AddMultiRoomDialog.class));
        assertNotNull("how many", waitFor(() -> add.getView()));
        click(add.requireView().findViewById(R.id.iv_addPerCredit));
        click(add.requireView().findViewById(R.id.btn_multiRoomContinue));
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom.TimeDialogForAddMultiRoomPoint time = waitFor(() -> find(
                home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom.TimeDialogForAddMultiRoomPoint.class));
        assertNotNull("when", waitFor(() -> time.getView()));
        click(findText(row(time.requireView(), R.id.rv_time, "13:00 - 17:00"), "13:00 - 17:00"));
        click(time.requireView().findViewById(R.id.btn_orderNow));
        Intent next = next(home, qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom.MultiRoomSuccessActivity.class.getName());
        JSONObject order = service(HOME).getJSONArray("homeDeviceOrders").getJSONObject(0);
        assertEquals("MR-POINTS", order.getString("subscriptionCode"));
        assertEquals("1", order.getString("count"));
        Activity success = start(next);
        assertNotNull(waitFor(() -> findText(success, next.getStringExtra("orderNumber"))));
    }

    @Test
    public void claimTheFreeDeviceOfMyHomePlus() throws Exception {
        FragmentActivity home = openHomePlusDetails();
        assertNotNull(waitFor(() -> findText(home, "Home+ 300")));
        claimFreeDevices(home, R.id.iv_addPerwifi);
        assertEquals("WIFI-FREE", service(HOME).getJSONArray("homeDeviceOrders").getJSONObject(0).getString("subscriptionCode"));
    }

    @Test
    public void claimEveryFreeDeviceOfMyHomePlus500() throws Exception {
        FragmentActivity plans = openHomePlusChangePlan();
        pick(plans, R.id.rvPlans, "Home+ 500");
        click(plans.findViewById(R.id.btn_continue));
        assertNotNull("on Home+ 500", waitFor(() -> shown(plans, HomePlusSuccessFragment.class)));
        FragmentActivity home = openHomePlusDetails();
        assertNotNull(waitFor(() -> findText(home, "Home+ 500")));
        claimFreeDevices(home, R.id.iv_addPerwifi, R.id.iv_addPerMultiRoom, R.id.iv_addPerFTTR);
        assertEquals("MR-FREE", service(HOME).getJSONArray("homeDeviceOrders").getJSONObject(0).getString("subscriptionCode"));
    }

    /** From the plan's details: the free devices' row, one of each device asked for, the 13:00 slot, Order Now; the success screen started. */
    private static Intent claimFreeDevices(FragmentActivity home, int... addButtons) throws Exception {
        click(row(home.getWindow().getDecorView(), R.id.rvDevices, home.getString(R.string.claim_free_devices_title)));
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.claim.AddDeviceDialogForFreeBenefit add = waitFor(() -> find(
                home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.claim.AddDeviceDialogForFreeBenefit.class));
        assertNotNull("how many", waitFor(() -> add.getView()));
        for (int id : addButtons) click(add.requireView().findViewById(id));
        click(add.requireView().findViewById(R.id.btn_continue));
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.claim.TimeDialogForClaimFreeDevice time = waitFor(() -> find(
                home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.claim.TimeDialogForClaimFreeDevice.class));
        assertNotNull("when", waitFor(() -> time.getView()));
        click(findText(row(time.requireView(), R.id.rv_time, "13:00 - 17:00"), "13:00 - 17:00"));
        click(time.requireView().findViewById(R.id.btn_orderNow));
        return next(home, qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.claim.OneClaimSuccessActivity.class.getName());
    }

    @Test
    public void helpMeDecideSuggestsAPlanAndSubscribesToIt() throws Exception {
        FragmentActivity plans = openHelpMeDecide();
        pick(plans, R.id.recyclerAnswers, "More than 60 GB");
        clickShown(plans, R.id.btnNext);
        assertNotNull("second question", waitFor(() -> findText(plans, "How many minutes")));
        pick(plans, R.id.recyclerAnswers, "More than 1000 minutes");
        clickShown(plans, R.id.btnShowPlan);
        assertNotNull("the plan suggested", waitFor(() -> shown(plans, ChangePlanFinishFragment.class)));
        assertNotNull(waitFor(() -> findText(plans, "Shahry Max 250")));
        clickShown(plans, R.id.btnSubscribe);
        ChangePlanConfirmationBottomSheet sheet = waitFor(() -> find(plans.getSupportFragmentManager(), ChangePlanConfirmationBottomSheet.class));
        assertNotNull("the change to confirm", waitFor(() -> sheet.getView()));
        click(sheet.requireView().findViewById(R.id.btnConfirm));
        assertNotNull("subscribed", waitFor(() -> find(plans.getSupportFragmentManager(), ChangePlanSuccessSubBottomSheet.class)));
        assertEquals("530", service(SHAHRY).optString("tariffId"));
    }

    @Test
    public void helpMeDecideTryAgainAsksTheQuestionsAgain() throws Exception {
        FragmentActivity plans = openHelpMeDecide();
        pick(plans, R.id.recyclerAnswers, "More than 60 GB");
        clickShown(plans, R.id.btnNext);
        assertNotNull("second question", waitFor(() -> findText(plans, "How many minutes")));
        pick(plans, R.id.recyclerAnswers, "More than 1000 minutes");
        clickShown(plans, R.id.btnShowPlan);
        assertNotNull("the plan suggested", waitFor(() -> shown(plans, ChangePlanFinishFragment.class)));
        assertNotNull(waitFor(() -> findText(plans, "Shahry Max 250")));
        clickShown(plans, R.id.tvTryAgain);
        assertNotNull("the questions again", waitFor(() -> shown(plans, ChangePlanQuestionsFragment.class)));
        assertNotNull("first question", waitFor(() -> findText(plans, "How much mobile data")));
    }

    @Test
    public void theOlderTvScreenListsTheLiveChannels() throws Exception {
        Activity tv = start(new Intent(RuntimeEnvironment.getApplication(), qa.ooredoo.android.facelift.activities.TV_Activity.class));
        row(tv.getWindow().getDecorView(), R.id.tv_list, "Doha News");
        row(tv.getWindow().getDecorView(), R.id.tv_list, "Gulf Sports");
    }

    @Test
    public void buyMoreHomePlusCredits() throws Exception {
        FragmentActivity home = openHomePlusDetails();
        assertNotNull(waitFor(() -> findText(home, "Home+ 300")));
        click(home.findViewById(R.id.mangeCredits));
        assertNotNull("the credits", waitFor(() -> shown(home, qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage.ManageCreditFragment.class)));
        assertNotNull(waitFor(() -> home.findViewById(R.id.creditPoints) instanceof TextView shown && "6".equals(shown.getText().toString()) ? "" : null));
        clickShown(home, R.id.ivAdd);
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage.MangeBottomDialog buy = waitFor(() -> find(
                home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage.MangeBottomDialog.class));
        assertNotNull("how many", waitFor(() -> buy.getView()));
        click(buy.requireView().findViewById(R.id.buy));
        assertNotNull("bought", waitFor(() -> find(home.getSupportFragmentManager(),
                qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment.class)));
        assertEquals(1, service(HOME).getInt("homeExtraCredits"));
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void aWrongPinLeavesThePlanAsItWas() throws Exception {
        FragmentActivity plans = openPlansFromTheHome();
        assertNotNull(waitFor(() -> findText(plans, "Shahry Max 250")));
        click(plans.findViewById(R.id.btnSubscribe));
        assertNotNull(waitFor(() -> shown(plans, ConfirmationChangePlaneFragment.class)));
        click(plans.findViewById(R.id.btnSubscribe));
        assertNotNull(waitFor(() -> shown(plans, ChangePlanMsPinFragment.class)));
        ((TextView) plans.findViewById(R.id.etVerifyPIN)).setText("0000");
        click(plans.findViewById(R.id.iv_imgProceed));
        assertNotNull(waitFor(() -> (dialogTexts() + allTexts(plans)).contains("The PIN you entered is incorrect.") ? "" : null));
        assertEquals("520", service(SHAHRY).optString("tariffId"));
    }

    @Test
    public void movingToACheaperPlanAsksFirstAndChangesNothingYet() throws Exception {
        FragmentActivity plans = openChangePlan(link(signInFromStart("shahry.user", "Shahry@1234"), "DashboardChangePlan"), SHAHRY, ChangePlanActivity.class);
        assertNotNull(waitFor(() -> findText(plans, "Shahry Max 250")));
        ((androidx.viewpager.widget.ViewPager) plans.findViewById(R.id.vpPlans)).setCurrentItem(0);
        idle();
        click(plans.findViewById(R.id.btnSubscribe));
        assertNotNull(waitFor(() -> shown(plans, ConfirmationChangePlaneFragment.class)));
        click(plans.findViewById(R.id.btnSubscribe));
        assertNotNull("the downgrade is explained first",
                waitFor(() -> (dialogTexts() + allTexts(plans)).contains("lowers your monthly allowances") ? "" : null));
        assertEquals(null, shown(plans, ChangePlanMsPinFragment.class));
        assertEquals("520", service(SHAHRY).optString("tariffId"));
    }

    @Test
    public void theQuestionnaireGoesOnOnlyOnceAnAnswerIsChosen() throws Exception {
        FragmentActivity hala = openHalaQuestionnaire();
        assertNotNull(waitFor(() -> findText(hala, "How much mobile data")));
        assertTrue("Next waits for an answer", !hala.findViewById(R.id.btnNext).isEnabled());
        pick(hala, R.id.recyclerAnswers, "Less than 30 GB");
        assertTrue(hala.findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void theHomePlusPlanIAlreadyHaveIsNotOfferedAgain() throws Exception {
        FragmentActivity home = openHomePlusChangePlan();
        assertNotNull(row(home.getWindow().getDecorView(), R.id.rvPlans, "Home+ 500"));
        String offered = allTexts(home.findViewById(R.id.rvPlans));
        assertTrue(offered, !offered.contains("Home+ 300"));
    }

    @Test
    public void aMalformedElectricityNumberKeepsTheHomePlusOrderClosed() throws Exception {
        FragmentActivity buy = openBuyHomePlus();
        pick(buy, R.id.rvPlans, "Home+ 200");
        click(buy.findViewById(R.id.btn_continue));
        assertNotNull(waitFor(() -> shown(buy, BuyHomePlusInfoFragment.class)));
        type(buy, R.id.et_QID, "28663400202");
        type(buy, R.id.et_electricity, "12ab");
        type(buy, R.id.et_name, "Mariam Al Kuwari");
        type(buy, R.id.et_contactNumber, SHAHRY);
        type(buy, R.id.et_email, "mariam.kuwari@example.com");
        assertNotNull("the QID is confirmed", waitFor(() -> buy.findViewById(R.id.imgQIDVerify).getVisibility() == View.VISIBLE ? "" : null));
        assertTrue("no order without a valid electricity number", !buy.findViewById(R.id.btn_validate).isEnabled());
    }

    @Test
    public void aBroadbandChangeWaitsForTheTermsToBeAccepted() throws Exception {
        FragmentActivity confirm = openHbbConfirmation(openHbbChangePlan(), "Home Broadband 500");
        click(confirm.findViewById(R.id.btnContinue));
        assertNotNull(waitFor(() -> dialogTexts().contains("please accept terms and conditions to proceed") ? "" : null));
        assertEquals("610", service(BROADBAND).optString("tariffId"));
    }

    @Test
    public void anUpgradeAloneAfterADowngradeIsConfirmedWithoutTheTvOffer() throws Exception {
        FragmentActivity plans = openHbbChangePlan();
        click(row(plans.getWindow().getDecorView(), R.id.rvHbbTariffs, "Home Broadband 50").findViewById(R.id.llContainer));
        click(plans.findViewById(R.id.btnContinue));
        qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb.HbbDowngradeBottomSheet downgrade = waitFor(() -> find(
                plans.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb.HbbDowngradeBottomSheet.class));
        assertNotNull("the downgrade's sheet", waitFor(() -> downgrade.getView()));
        click(downgrade.requireView().findViewById(R.id.btnContinue));
        next(plans, qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb.HbbConfirmationActivity.class.getName());
        // back on the plans, the user takes the upgrade without the TV offer
        FragmentActivity confirm = openHbbConfirmation(plans, "Home Broadband 500");
        assertEquals(false, confirm.getIntent().getBooleanExtra("isSelectedOption", true));
    }

    @Test
    public void aHomePlusCustomerIsRefusedAPlanChangeOnTheSubscriptionsPage() throws Exception {
        // the Home+ line's dashboard stays on the home under the broadband line's
        qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHBBFragment subscriptions = openHbbSubscriptions("home.user", "Home@1234", HBB);
        askPlanChange(subscriptions);
        String refusal = subscriptions.getString(R.string.change_plan_msg);
        assertNotNull("refused", waitFor(() -> dialogTexts().contains(refusal) ? "" : null));
        assertEquals("610", service(HBB).optString("tariffId"));
    }

    @Test
    public void aNumberSignedInUserMustGiveTheOwnersQid() throws Exception {
        // signed in with the number and the PIN sent to it, not with a user name
        ApiSession session = SessionFactory.factory().initializeSession();
        RestClient.getInstance().setApiSession(session);
        assertTrue(session.generatePin(SHAHRY).getResult());
        assertTrue(session.verifyPin(SHAHRY, "1234").getResult());
        assertTrue(session.authenticateForServiceNumber(SHAHRY).getResult());
        qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse me = session.detailedSubscriber();
        Utils.setUserByMSISDN(me.getAuthenticatedSubscriber());
        Product main = null;
        for (qa.ooredoo.selfcare.sdk.model.Account a : me.getSubscriber().getAccounts()) {
            for (Service s : a.getServices()) {
                if (SHAHRY.equals(s.getServiceNumber())) for (Product p : s.getProducts()) if (p.getMainProduct()) main = p;
            }
        }
        Tariff current = main.getSubscribedTariff();
        FragmentActivity plans = start(B2BChangePlanActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), SHAHRY,
                main.getAvailableTariffs(), current.getName(), String.valueOf(current.getCrmTariffId()), "change_plan", 0, false, ""));
        assertNotNull(waitFor(() -> findText(plans, "Shahry 120")));
        click(plans.findViewById(R.id.btnSubscribe));
        ChangePlanQidValidationBottomSheet sheet = waitFor(() -> find(plans.getSupportFragmentManager(), ChangePlanQidValidationBottomSheet.class));
        assertNotNull("the QID is asked for", waitFor(() -> sheet.getView()));
        ((TextView) sheet.requireView().findViewById(R.id.etQID)).setText("29063400101");
        click(sheet.requireView().findViewById(R.id.btnConfirm));
        assertNotNull(waitFor(() -> (dialogTexts() + allTexts(plans)).contains("The ID number does not match the owner of this number.") ? "" : null));
        assertEquals(null, shown(plans, B2BChangePlanMsPinFragment.class));
        assertEquals("520", service(SHAHRY).optString("tariffId"));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /**
     * What the broadband line's subscriptions screen opens: the plans of its subscriptions, one chosen (an upgrade, without
     * the TV offer), up to the confirmation screen.
     */
    private static FragmentActivity openHbbConfirmation(FragmentActivity plans, String plan) throws Exception {
        click(row(plans.getWindow().getDecorView(), R.id.rvHbbTariffs, plan).findViewById(R.id.llContainer));
        click(plans.findViewById(R.id.btnContinue));
        qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb.HbbUpgradeBottomSheetFragment upgrade = waitFor(() -> find(
                plans.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb.HbbUpgradeBottomSheetFragment.class));
        assertNotNull("the upgrade's choices", waitFor(() -> upgrade.getView()));
        click(upgrade.requireView().findViewById(R.id.tvCommon));
        return start(next(plans, qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb.HbbConfirmationActivity.class.getName()));
    }

    /** The broadband plans as the line's subscriptions page opens them for a customer without Home+: its plan's "change plan" action. */
    private static FragmentActivity openHbbChangePlan() throws Exception {
        qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHBBFragment subscriptions = openHbbSubscriptions("broadband.user", "Broadband@1234", BROADBAND);
        askPlanChange(subscriptions);
        return start(next(subscriptions.requireActivity(), qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb.HbbAppleTvChangePlansActivity.class.getName()));
    }

    /** Taps the line's plan on its subscriptions page, then its "change plan" action. */
    private static void askPlanChange(qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHBBFragment subscriptions) throws Exception {
        View plan = waitFor(() -> findText(subscriptions.requireView(), "Home Broadband"));
        assertNotNull("the line's plan", plan);
        click(plan);
        Fragment actions = waitFor(() -> {
            Fragment f = find(subscriptions.getChildFragmentManager(), qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsBottomSheetFragment.class);
            return f != null && f.getView() != null ? f : null;
        });
        assertNotNull("the plan's actions", actions);
        click(findText(actions.requireView(), subscriptions.getString(R.string.change_plan)));
    }

    /**
     * The broadband line's subscriptions page as a user reaches it: signed in, with the first line's dashboard on the
     * home, the side menu's numbers open the line's service dashboard, and its Subscriptions tab.
     */
    private static qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHBBFragment openHbbSubscriptions(String user, String password, String line) throws Exception {
        BaseScreenActivity home = signInFromStart(user, password);
        click(home.findViewById(R.id.ivMenu));
        idle();
        Fragment numbers = home.getSupportFragmentManager().findFragmentByTag("myNumbers");
        assertNotNull("the side menu's numbers", numbers);
        click(findText(row(numbers.requireView(), R.id.rvNumbers, line), line));
        Fragment lineDashboard = waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("dashboard"));
        assertNotNull("the line's service dashboard", lineDashboard);
        click(waitFor(() -> findText(lineDashboard.requireView(), "Subscriptions")));
        qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHBBFragment subscriptions = waitFor(() -> find(
                lineDashboard.getChildFragmentManager(), qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHBBFragment.class));
        assertNotNull("the line's subscriptions", subscriptions);
        return subscriptions;
    }

    private static FragmentActivity openHomePlusDetails() throws Exception {
        return openHomePlusDetails("home.user", "Home@1234");
    }

    /** The Home+ plan details as a user reaches them: signed in from the start, the Home+ dashboard's "View details". */
    private static FragmentActivity openHomePlusDetails(String user, String password) throws Exception {
        BaseScreenActivity home = signInFromStart(user, password);
        click(waitFor(() -> shownView(home, R.id.btnViewDetails)));
        return start(next(home, OneDetailsActivity.class.getName()));
    }

    /** The business line's "help me decide" questionnaire, as its plans screen offers it once its timer ends: the first question. */
    private static FragmentActivity openHelpMeDecide() throws Exception {
        FragmentActivity plans = openChangePlan(link(signInWithNumber(SHAHRY, "", true), "DashboardChangePlan"), SHAHRY, B2BChangePlanActivity.class);
        assertNotNull(waitFor(() -> findText(plans, "Shahry 120")));
        assertNotNull("the question shows once its timer ends", waitFor(() -> plans.findViewById(R.id.questionContainer).isShown() ? plans : null));
        click(plans.findViewById(R.id.questionContainer));
        assertNotNull("first question", waitFor(() -> findText(plans, "How much mobile data")));
        return plans;
    }

    /** The prepaid questionnaire as its link (h2s) opens it on hala.user's home. */
    private static FragmentActivity openHalaQuestionnaire() throws Exception {
        BaseScreenActivity home = link(signInFromStart("hala.user", "Hala@1234"), "h2s");
        return start(next(home, qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.HalaChangePlanActivity.class.getName()));
    }

    /** The Home+ purchase as its link (buyhomeplus) opens it for shahry.user's line, picked in the link's chooser. */
    private static FragmentActivity openBuyHomePlus() throws Exception {
        BaseScreenActivity home = link(signInFromStart("shahry.user", "Shahry@1234"), "buyhomeplus");
        pickNumber(home, SHAHRY);
        return start(next(home, BuyHomePlusActivity.class.getName()));
    }

    /** The Home+ plans as the plan details' change-plan control opens them, once the plan is in. */
    private static FragmentActivity openHomePlusChangePlan() throws Exception {
        FragmentActivity home = openHomePlusDetails();
        assertNotNull(waitFor(() -> findText(home, "Home+ 300")));
        click(home.findViewById(R.id.ivDots));
        return home;
    }

    private static View shownView(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown() && v.getHeight() > 0 ? v : null;
    }

    /** Taps the shown view of this id (screens added over others keep theirs underneath). */
    private static void clickShown(Activity activity, int id) {
        List<View> all = new ArrayList<>();
        byId(activity.getWindow().getDecorView(), id, all);
        View last = null;
        for (View v : all) if (v.isShown()) last = v;
        assertNotNull(activity.getResources().getResourceEntryName(id), last);
        click(last);
    }

    private static void byId(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) byId(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Scrolls the list to the row showing this text and taps it. */
    private static void pick(Activity activity, int listId, String text) throws InterruptedException {
        pick(activity.getWindow().getDecorView(), listId, text);
    }

    private static void pick(View root, int listId, String text) throws InterruptedException {
        click(findText(row(root, listId, text), text));
    }

    /** The list's row showing this text, scrolled to. */
    private static View row(View root, int listId, String text) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView r = root.findViewById(listId);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
        });
        assertNotNull("the list " + root.getResources().getResourceEntryName(listId), list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (findText(list.getChildAt(c), text) != null) return list.getChildAt(c);
            }
        }
        StringBuilder seen = new StringBuilder();
        texts(list, seen);
        throw new AssertionError("no row " + text + " in " + seen);
    }

    private static void type(Activity activity, int layoutId, String text) {
        ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
        idle();
    }

    /** Taps the row (or clickable parent) holding this view. */
    private static void click(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        qa.ooredoo.android.InWindow.bring(v);
        v.performClick();
        idle();
    }

    /**
     * The change-plan screen as a user reaches it from the signed-in home given the link to the line's dashboard (the
     * line picked where the user has several accounts): the data allowance's breakdown, its "Change plan" action.
     */
    private static FragmentActivity openChangePlan(BaseScreenActivity home, String number, Class<? extends Activity> screen) throws Exception {
        if (Utils.getUserByMSISDN() == null) pickNumber(home, number);
        FragmentActivity dashboard = start(next(home, qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity.class.getName()));
        // the line's plan, once its subscriptions have come
        assertNotNull("the line's plan", waitFor(() -> {
            TextView plan = dashboard.findViewById(R.id.tvPlanName);
            return plan != null && plan.getText().length() > 0 ? plan : null;
        }));
        click(dashboard.findViewById(R.id.tvAllowances));
        View data = waitFor(() -> findText(dashboard, "40 GB"));
        assertNotNull("the allowances", data);
        click(data);
        View action = waitFor(() -> findText(dashboard, "Change plan"));
        assertNotNull("the breakdown's change-plan action", action);
        click(action);
        FragmentActivity plans = start(next(dashboard, screen.getName()));
        // the screen turns to the next dearer plan a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return plans;
    }

    /** The service dashboard of byop.user's line, on a plan the user built, as a push's link opens it; its plan loaded. */
    private static FragmentActivity openMyOwnPlanDashboard() throws Exception {
        BaseScreenActivity home = link(signInFromStart("byop.user", "Byop@1234"), "DashboardChangePlan");
        FragmentActivity dashboard = start(next(home, qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity.class.getName()));
        // a plan the user built: edited, not changed
        assertNotNull("Edit plan", waitFor(() -> dashboard.findViewById(R.id.btnEditPlan).isShown() ? "" : null));
        return dashboard;
    }

    /** The plans as the postpaid home's Plans button opens them, signed in from the start. */
    private static FragmentActivity openPlansFromTheHome() throws Exception {
        BaseScreenActivity home = signInFromStart("shahry.user", "Shahry@1234");
        View button = waitFor(() -> home.findViewById(R.id.btnPlans) != null && home.findViewById(R.id.btnPlans).isShown() ? home.findViewById(R.id.btnPlans) : null);
        assertNotNull("the home's Plans button", button);
        click(button);
        FragmentActivity plans = start(next(home, ChangePlanActivity.class.getName()));
        // the screen turns to the next dearer plan a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return plans;
    }

    /** Signs in as a user does: the launcher, the guest home's login, the login form; the signed-in home. */
    private static BaseScreenActivity signInFromStart(String user, String password) throws Exception {
        Activity guest = openGuestHome();
        click(guest.findViewById(R.id.bLogin));
        Activity login = start(next(guest, "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity"));
        ((TextView) login.findViewById(R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.bLogin));
        BaseScreenActivity home = (BaseScreenActivity) start(next(login, HOME_SCREEN));
        assertNotNull("the home's dashboard loaded", waitFor(() -> home.listAllowanceCards));
        return home;
    }

    /**
     * A user signs in in the React sign-in screens (with the number and the PIN sent to it, on the app's session),
     * whose JavaScript then hands the home over (ReactToNative.goToHomeScreen) as a business user or not, with the
     * link it was opened for, if any.
     */
    private static BaseScreenActivity signInWithNumber(String number, String deeplink, boolean business) throws Exception {
        Activity guest = openGuestHome();
        assertTrue(AsyncReop.INSTANCE.generatePin(new qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest(number)).execute().body().getResult());
        assertTrue(AsyncReop.INSTANCE.verifyPin(new qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest(number, "1234")).execute().body().getResult());
        assertTrue(AsyncReop.INSTANCE.authenticateForServiceNumber(new qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest(number)).execute().body().getResult());
        new qa.ooredoo.android.react.ReactToNative(new com.facebook.react.bridge.ReactApplicationContext(guest))
                .goToHomeScreen("react-token", "otp_login", "", "", number, deeplink, business);
        BaseScreenActivity home = (BaseScreenActivity) start(next(guest, HOME_SCREEN));
        assertNotNull("the home's dashboard loaded", waitFor(() -> home.listAllowanceCards));
        return home;
    }

    /** The app's start: its server session, the launcher, the guest home. */
    private static Activity openGuestHome() throws Exception {
        qa.ooredoo.android.injectors.RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> qa.ooredoo.android.injectors.RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // the analytics account id the manifest leaves out (a placeholder, not a real account)
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        return start(next(gate, "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity"));
    }

    /** A push's link: the home opened with the link's host (deeplinkHost), once its dashboard has loaded. */
    private static BaseScreenActivity link(Activity signedIn, String host) throws Exception {
        BaseScreenActivity home = start(new Intent(RuntimeEnvironment.getApplication(), BaseScreenActivity.class).putExtra("deeplinkHost", host));
        assertNotNull("the home's dashboard loaded", waitFor(() -> home.listAllowanceCards));
        return home;
    }

    /** Picks the number in the chooser the link opened. */
    private static void pickNumber(BaseScreenActivity home, String number) throws Exception {
        qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalisedNumberSelectionFragment chooser =
                waitFor(() -> find(home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalisedNumberSelectionFragment.class));
        assertNotNull("the number chooser", chooser);
        assertNotNull(waitFor(() -> chooser.getView()));
        ((TextView) chooser.requireView().findViewById(R.id.editServiceNumber)).setText(number);
        click(chooser.requireView().findViewById(R.id.btnProceed));
    }

    /** The next screen of this class started from the activity (what else it starts is passed over). */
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

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** A resumed fragment of this type anywhere in the activity's fragment tree. */
    private static String shown(FragmentActivity activity, Class<? extends Fragment> type) {
        return shownIn(activity.getSupportFragmentManager(), type) ? "" : null;
    }

    private static boolean shownIn(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return true;
            if (f.isAdded() && shownIn(f.getChildFragmentManager(), type)) return true;
        }
        return false;
    }

    private static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, found);
        }
    }

    private static String dialogTexts() {
        StringBuilder all = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) texts(d.getWindow().getDecorView(), all);
        }
        return all.toString();
    }

    private static String allTexts(Activity activity) {
        return allTexts(activity.getWindow().getDecorView());
    }

    private static String allTexts(View root) {
        StringBuilder all = new StringBuilder();
        texts(root, all);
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
