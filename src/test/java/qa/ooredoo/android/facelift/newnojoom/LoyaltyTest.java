package qa.ooredoo.android.facelift.newnojoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest;
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomLoggedInFragmentTopFragment;
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomLoggedOutNotRolledTopFragment;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.AllPartnersFragment;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.CollectPointsOoredooFragment;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.OoredooRewardsFragment;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.RedeemWithOoredooFragment;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.PartnerOffersFragment;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.PartnersFragment;
import qa.ooredoo.android.facelift.newnojoom.redeem.view.fragments.OfferDetailsFragment;
import qa.ooredoo.android.facelift.newnojoom.enrollment.views.fragments.EnrollNojoomFragment;
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments.NojoomHomeFragment;
import qa.ooredoo.android.facelift.newnojoom.offers.views.NojoomOffersFragment;
import qa.ooredoo.android.facelift.newnojoom.offers.views.ValetPassOfferDetailsFragment;
import qa.ooredoo.android.facelift.newnojoom.scan.view.NojoomScanRedeemActivity;
import qa.ooredoo.android.facelift.newnojoom.scan.view.NojoomScanFragment2;
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomEnrollActivity;
import qa.ooredoo.android.facelift.newprofile.views.fragments.EditNojoomProfileFragment;
import qa.ooredoo.android.facelift.newprofile.views.fragments.NojoomProfileFragment;
import qa.ooredoo.android.react.ReactToNative;
import com.facebook.react.bridge.ReactApplicationContext;
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments.VoucherAddFragment;
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments.VoucherCancelFragment;
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments.VoucherListFragment;
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.CollectedPointsFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

/**
 * The loyalty jobs on the server stand-in, from the launcher and sign-in: the points the home shows,
 * the older loyalty screen and enrolment of the `Nojoom` link, the profile the More tab asks for,
 * the loyalty home of the home's loyalty button (reward shop, partners, vouchers, scan and pay),
 * the benefits links; then the rules the screens and the server check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
public class LoyaltyTest {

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
        Utils.setNojoomInfoResponse(null);
        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        SessionFactory.init("test-app", new HttpTransporter(base + "faxess/", "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
        // Retrofit's callbacks on the main thread, as its Android platform gives them on a device
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new android.os.Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void homesShowThePointsTheServerHolds() throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        assertNotNull("the member's points on the home", waitFor(() -> text(home, R.id.nojoomPts).contains("5200") ? "" : null));
    }

    @Test
    public void nojoomLinkShowsTheOlderLoyaltyScreenWithTheTier() throws Exception {
        signInFromLauncher("hala.user", "Hala@1234");
        FragmentActivity home = link("Nojoom");
        assertNotNull(waitFor(() -> shown(home, NojoomLoggedInFragmentTopFragment.class)));
        assertNotNull("the tier", waitFor(() -> home.getString(R.string.silver).equals(text(home, R.id.tvStatus)) ? "" : null));
        assertNotNull("the points", waitFor(() -> findText(home, "5,200")));
    }

    @Test
    public void moreTabOpensTheLoyaltyProfileAndAnEditReachesTheServer() throws Exception {
        FragmentActivity home = openLoyaltyProfileEdit();
        type(home, R.id.etUserName, "Khalifa");
        click(home.findViewById(R.id.tvSave));
        assertNotNull("the new name kept", waitFor(() -> "Khalifa".equals(subscriber("hala.user").optString("firstName")) ? "" : null));
    }

    @Test
    public void femaleAndThe31stOfJanuaryChosenOnTheLoyaltyProfileAreSent() throws Exception {
        FragmentActivity home = openLoyaltyProfileEdit();
        ((android.widget.Spinner) home.findViewById(R.id.spUserGender)).setSelection(2);
        // the day cleared, then January chosen: its days run to the 31st
        android.widget.Spinner day = home.findViewById(R.id.spDay);
        day.setSelection(0);
        idle();
        ((android.widget.Spinner) home.findViewById(R.id.spMonth)).setSelection(1);
        idle();
        assertEquals(31, day.getAdapter().getItem(day.getAdapter().getCount() - 1));
        day.setSelection(day.getAdapter().getCount() - 1);
        idle();
        click(home.findViewById(R.id.tvSave));
        assertNotNull("female kept", waitFor(() -> "F".equals(subscriber("hala.user").optString("gender")) ? "" : null));
    }

    @Test
    public void nonMemberEnrolsFromTheNojoomLink() throws Exception {
        signInFromLauncher("home.user", "Home@1234");
        FragmentActivity home = link("Nojoom");
        assertNotNull("the offer to enrol", waitFor(() -> shown(home, NojoomLoggedOutNotRolledTopFragment.class)));
        click(home.findViewById(R.id.bLoginEnroll));
        assertNotNull("enrolled", waitFor(() -> loyalty("home.user").optBoolean("enrolled") ? "" : null));
    }

    @Test
    public void aMemberWithoutALoyaltyNumberIsAskedForOneFirst() throws Exception {
        signInFromLauncher("family.user", "Family@1234");
        FragmentActivity home = link("Nojoom");
        FragmentActivity number = (FragmentActivity) start(next(home, "NojoomEnrollActivity"));
        ((TextView) waitFor(() -> visible(number, R.id.actv_enterChooseNumber))).setText("44300001");
        click(number.findViewById(R.id.enrollNojoomBtn));
        assertNotNull(waitFor(() -> dialogTexts().contains("44300001 is now your loyalty number.") ? "" : null));
        assertEquals("44300001", loyalty("family.user").optString("registeredNumber"));
    }

    @Test
    public void aLineNotAllowedToRedeemRequestsAccess() throws Exception {
        FragmentActivity home = signInFromLauncher("shahry.user", "Shahry@1234");
        NojoomHomeFragment loyalty = openLoyaltyHome(home, "18250");
        assertNotNull("the points expiring", waitFor(() -> findText(home, "31/12/2026")));
        // the home's title, and its timeline's FAQ and terms links, each with its word
        for (int word : new int[] {R.string.control_loyalty, R.string.faqs, R.string.terms_label}) {
            assertNotNull(home.getString(word), waitFor(() -> findText(loyalty.requireView(), home.getString(word))));
        }
        // a Gold member: one tier box, and the three option tiles, each with its word
        for (int word : new int[] {R.string.control_tier_info, R.string.offers, R.string.control_scan, R.string.control_vouchers}) {
            List<View> found = new ArrayList<>();
            collect(loyalty.requireView(), home.getString(word), found);
            assertTrue(home.getString(word), found.size() == 1 && found.get(0).getWidth() > 0);
        }
        click(waitFor(() -> findText(loyalty.requireView(), home.getString(R.string.request_access))));
        assertNotNull("the request sent", waitFor(() -> findText(loyalty.requireView(), home.getString(R.string.redeem_request_sent_title))));
        assertTrue(loyalty("shahry.user").getJSONArray("redeemRequests").toString().contains("66200001"));
    }

    @Test
    public void shareAVoucherThatMayBeShared() throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        NojoomHomeFragment loyalty = openLoyaltyHome(home, "5200");
        click(loyalty.requireView().findViewById(R.id.layoutVoucher));
        VoucherListFragment list = waitFor(() -> find(home.getSupportFragmentManager(), VoucherListFragment.class));
        click(waitFor(() -> row(list.requireView().findViewById(R.id.recyclerVouchers), "NJV-4001")));
        click(waitFor(() -> findText(home, home.getString(R.string.share_voucher))));
        Intent share = waitFor(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Coffee for two at Corniche Cafe: use voucher NJV-4001 before 2027-06-30.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aPartnerRewardOfTheOlderScreenIsRedeemedWithThePrivilegeId() throws Exception {
        signInFromLauncher("hala.user", "Hala@1234");
        FragmentActivity home = link("Nojoom");
        RecyclerView groups = (RecyclerView) waitFor(() -> visible(home, R.id.rvOoredooRewards));
        // the first of the operator's reward groups, under the list's header
        groups.scrollToPosition(1);
        click(waitFor(() -> { RecyclerView.ViewHolder h = groups.findViewHolderForAdapterPosition(1); return h == null ? null : h.itemView.findViewById(R.id.card_view); }));
        click(waitFor(() -> findText(home, "Coffee for two")));
        Activity reward = start(next(home, "NojoomRewardDetailsActivity"));
        ((TextView) waitFor(() -> visible(reward, R.id.etPrivilageID))).setText("GC204410");
        StubServerRule.awaitReplies();
        int screens = home.getSupportFragmentManager().getBackStackEntryCount();
        click(reward.findViewById(R.id.bRedeem));
        click(waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reward.getString(R.string.redeem_normal))));
        assertNotNull(waitFor(() -> dialogTexts().contains("You redeemed 400 points for Coffee for two.") ? "" : null));
        assertTrue(vouchers("hala.user").contains("GC204410"));
        // the home asks for the member's accounts again; their one answer is handled once, so the link's screen is put up at most once more
        StubServerRule.awaitReplies();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the home opens its link a second after the answer
        assertTrue(home.getSupportFragmentManager().getBackStackEntryCount() + " screens", home.getSupportFragmentManager().getBackStackEntryCount() <= screens + 1);
        // the older screen's transactions (its top part's statements call, which no control in the source makes): the month's rows
        FragmentActivity again = link("Nojoom");
        StubServerRule.awaitReplies(); // the screen settled: its top part is not replaced while the statements load
        waitFor(() -> find(again.getSupportFragmentManager(), NojoomLoggedInFragmentTopFragment.class)).getNojoomStatements();
        Activity transactions = start(next(again, "NojoomTransactionActivity"));
        assertNotNull("the points spent", waitFor(() -> findText(transactions, "-400")));
    }

    @Test
    public void voucherCreatedFromPointsAndCancelled() throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        NojoomHomeFragment loyalty = openLoyaltyHome(home, "5200");
        // the reward shop's partners: a partner that makes vouchers offers its add icon
        openVoucherAdd(home, loyalty);
        type(home, R.id.tvVoucherAmount, "20");
        click(home.findViewById(R.id.btnAddValue));
        assertNotNull("the points the amount costs", waitFor(() -> "200".equals(text(home, R.id.tvPointsToRedeem)) ? "" : null));
        click(home.findViewById(R.id.btnRedeem));
        assertNotNull("points spent", waitFor(() -> points("hala.user") == 5000 ? "" : null));
        String code = waitFor(() -> voucherCode("hala.user", "20 QAR voucher"));
        assertNotNull("the voucher is kept", code);
        // the success message closed, the loyalty home's vouchers list the new one
        Dialog done = waitFor(ShadowDialog::getLatestDialog);
        done.cancel();
        home.onBackPressed();
        home.onBackPressed();
        click(waitFor(() -> loyalty.isResumed() ? loyalty.requireView().findViewById(R.id.layoutVoucher) : null));
        VoucherListFragment list = waitFor(() -> find(home.getSupportFragmentManager(), VoucherListFragment.class));
        assertNotNull("the vouchers", list);
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerVouchers);
        click(waitFor(() -> row(rows, code)));
        click(waitFor(() -> visible(home, R.id.cancelContainer)));
        assertNotNull("the cancellation", waitFor(() -> shown(home, VoucherCancelFragment.class)));
        click(home.findViewById(R.id.btnConfirmCancel));
        assertNotNull("points back", waitFor(() -> points("hala.user") == 5200 ? "" : null));
        assertTrue(vouchers("hala.user").contains("CANCELLED"));
    }

    @Test
    public void openingOneOfTwoVouchersKeepsTheOtherListed() throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        NojoomHomeFragment loyalty = openLoyaltyHome(home, "5200");
        openVoucherAdd(home, loyalty);
        type(home, R.id.tvVoucherAmount, "20");
        click(home.findViewById(R.id.btnAddValue));
        assertNotNull(waitFor(() -> "200".equals(text(home, R.id.tvPointsToRedeem)) ? "" : null));
        click(home.findViewById(R.id.btnRedeem));
        String code = waitFor(() -> voucherCode("hala.user", "20 QAR voucher"));
        assertNotNull("the voucher is kept", code);
        waitFor(ShadowDialog::getLatestDialog).cancel();
        home.onBackPressed();
        home.onBackPressed();
        click(waitFor(() -> loyalty.isResumed() ? loyalty.requireView().findViewById(R.id.layoutVoucher) : null));
        VoucherListFragment list = waitFor(() -> find(home.getSupportFragmentManager(), VoucherListFragment.class));
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerVouchers);
        click(waitFor(() -> row(rows, code)));
        // the opened voucher leaves the list; the seeded one (400 points) stays on the screen under it
        assertNotNull("the other voucher", waitFor(() -> rows.isShown() && rows.getAdapter().getItemCount() == 1 ? findText(rows, "400") : null));
    }

    @Test
    public void partnerInTheRewardShopRedeemedDropsThePoints() throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        NojoomHomeFragment loyalty = openLoyaltyHome(home, "5200");
        PartnersFragment partners = openPartners(home, loyalty);
        click(partners.requireView().findViewById(R.id.tvViewAll));
        AllPartnersFragment all = waitFor(() -> find(home.getSupportFragmentManager(), AllPartnersFragment.class));
        assertNotNull("all partners", all);
        click(waitFor(() -> findText(all.requireView(), "Corniche Cafe")));
        PartnerOffersFragment offers = waitFor(() -> find(home.getSupportFragmentManager(), PartnerOffersFragment.class));
        assertNotNull("the partner's offers", offers);
        click(waitFor(() -> findText(offers.requireView(), "Coffee for two")));
        assertNotNull("the offer", waitFor(() -> shown(home, OfferDetailsFragment.class)));
        click(waitFor(() -> visible(home, R.id.btnAddToVouchers)));
        assertNotNull("points spent", waitFor(() -> points("hala.user") == 4800 ? "" : null));
    }

    @Test
    public void operatorRewardInTheRewardShopRedeemedDropsThePoints() throws Exception {
        signInFromLauncher("hala.user", "Hala@1234");
        FragmentActivity home = link("NojoomBenefits");
        NojoomOffersFragment benefits = waitFor(() -> find(home.getSupportFragmentManager(), NojoomOffersFragment.class));
        assertNotNull("the benefits", benefits);
        click(benefits.requireView().findViewById(R.id.ivBack));
        NojoomHomeFragment loyalty = waitFor(() -> find(home.getSupportFragmentManager(), NojoomHomeFragment.class));
        assertNotNull("the loyalty home under them", loyalty);
        assertNotNull("the member's profile", waitFor(() -> findText(loyalty.requireView(), "5200")));
        click(loyalty.requireView().findViewById(R.id.tvViewAllReward));
        // the reward shop opens on the operator's tab
        CollectPointsOoredooFragment operator = waitFor(() -> find(home.getSupportFragmentManager(), CollectPointsOoredooFragment.class));
        assertNotNull("the operator's rewards", operator);
        View category = waitFor(() -> findText(operator.requireView(), "Mobile rewards"));
        assertNotNull("the category", category);
        click(((View) category.getParent()).findViewById(R.id.tvViewAll));
        OoredooRewardsFragment rewards = waitFor(() -> find(home.getSupportFragmentManager(), OoredooRewardsFragment.class));
        assertNotNull("the category's rewards", rewards);
        click(waitFor(() -> findText(rewards.requireView(), "QR 10 credit")));
        RedeemWithOoredooFragment redeem = waitFor(() -> find(home.getSupportFragmentManager(), RedeemWithOoredooFragment.class));
        assertNotNull("the reward", redeem);
        click(redeem.requireView().findViewById(R.id.btnRecharge));
        assertNotNull("points spent", waitFor(() -> points("hala.user") == 4200 ? "" : null));
    }

    @Test
    public void scanAPartnersCodeAndPayWithPoints() throws Exception {
        payWithPointsForTheScannedCode("MID=Corniche Cafe,PARTNER=P-CAFE,MOB=55100001,SHOP=S-CAFE-1,AMT=10,TID=T100");
    }

    @Test
    public void aScannedCodeWithSpacesAfterItsCommasPaysTheAmountItCarries() throws Exception {
        payWithPointsForTheScannedCode("MID=Corniche Cafe, PARTNER=P-CAFE, MOB=55100001, SHOP=S-CAFE-1, AMT=10, TID=T100");
    }

    @Test
    public void aCodeReadOnTheScanScreenOpensItsPaymentWithoutAnotherScan() throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        openLoyaltyHome(home, "5200");
        // the scan screen with the nearby shops, which nothing in the program opens, in the home's screens
        NojoomScanFragment2 scanner = new NojoomScanFragment2();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.homeMainContainer, scanner).commit();
        idle();
        // the camera is a device: the code it reads comes to the screen's handler
        scanner.handleResult(new Result("MN=Corniche Cafe,MID=P-CAFE,MOB=55100001,SID=S-CAFE-1,AMT=10,TID=T100", null, null, BarcodeFormat.QR_CODE));
        assertNotNull("the points the amount costs", waitFor(() -> "100".equals(text(home, R.id.tvPointsToRedeem)) ? "" : null));
        click(home.findViewById(R.id.btnRedeem));
        assertNotNull("points spent", waitFor(() -> points("hala.user") == 5100 ? "" : null));
    }

    private void payWithPointsForTheScannedCode(String scanned) throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        NojoomHomeFragment loyalty = openLoyaltyHome(home, "5200");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(loyalty.requireView().findViewById(R.id.layoutScan));
        FragmentActivity scan = (FragmentActivity) start(next(home, "NojoomScanRedeemActivity"));
        // the camera screen is a device: the scanned code comes back as its result
        Intent camera = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("scanResult", scanned));
        assertNotNull("the points the amount costs", waitFor(() -> "100".equals(text(scan, R.id.tvPointsToRedeem)) ? "" : null));
        click(scan.findViewById(R.id.btnRedeem));
        assertNotNull("points spent", waitFor(() -> points("hala.user") == 5100 ? "" : null));
    }

    @Test
    public void benefitsLinkShowsTheMembersBenefitsOnceItsProfileIsIn() throws Exception {
        signInFromLauncher("hala.user", "Hala@1234");
        FragmentActivity home = link("NojoomBenefits");
        assertNotNull("the benefits", waitFor(() -> shown(home, NojoomOffersFragment.class)));
        assertNotNull("read from the member's profile", Utils.getNojoomInfoResponse().getLmsMemberProfileInfo());
    }

    @Test
    public void benefitsLinkOpensTheBenefitsOnlyOnce() throws Exception {
        signInFromLauncher("second.user", "Second@1234");
        FragmentActivity home = link("NojoomBenefits");
        NojoomOffersFragment benefits = waitFor(() -> find(home.getSupportFragmentManager(), NojoomOffersFragment.class));
        assertNotNull("the benefits", benefits);
        click(benefits.requireView().findViewById(R.id.ivBack));
        // the loyalty home under them: the profile takes its place, and back again
        click(waitFor(() -> visible(home, R.id.unlockLayout)));
        assertNotNull(waitFor(() -> shown(home, NojoomProfileFragment.class)));
        home.getOnBackPressedDispatcher().onBackPressed();
        NojoomHomeFragment loyalty = waitFor(() -> find(home.getSupportFragmentManager(), NojoomHomeFragment.class));
        assertNotNull("the loyalty home", loyalty);
        assertNotNull("its promotions", waitFor(() -> ((RecyclerView) loyalty.requireView().findViewById(R.id.rvRewards)).getAdapter()));
        StubServerRule.awaitReplies();
        assertTrue("the benefits are not opened again", shown(home, NojoomOffersFragment.class) == null);
    }

    @Test
    public void valetPassBenefitOpensFromTheLoyaltyLink() throws Exception {
        signInFromLauncher("hala.user", "Hala@1234");
        FragmentActivity home = link("Nojoom?categoryId=VALET");
        assertNotNull(waitFor(() -> shown(home, ValetPassOfferDetailsFragment.class)));
        assertNotNull("the member's benefit", waitFor(() -> findText(home, "Free valet parking for Silver members")));
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void aVoucherWithoutAnAmountIsStoppedOnTheScreen() throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        openVoucherAdd(home, openLoyaltyHome(home, "5200"));
        click(home.findViewById(R.id.btnRedeem));
        assertTrue(dialogTexts().contains(home.getString(R.string.nojoom_add_voucher_enter_amount)));
        assertEquals(5200, points("hala.user"));
    }

    @Test
    public void aVoucherAboveThePointsHeldShowsTheServersMessage() throws Exception {
        FragmentActivity home = signInFromLauncher("family.user", "Family@1234");
        NojoomHomeFragment loyalty = openLoyaltyHome(home, "900");
        assertNotNull("the e-mail to verify", findText(loyalty.requireView(), home.getString(R.string.nojoom_verify_email_banner_title)));
        openVoucherAdd(home, loyalty);
        type(home, R.id.tvVoucherAmount, "100");
        click(home.findViewById(R.id.btnAddValue));
        assertNotNull(waitFor(() -> "1000".equals(text(home, R.id.tvPointsToRedeem)) ? "" : null));
        click(home.findViewById(R.id.btnRedeem));
        assertNotNull(waitFor(() -> dialogTexts().contains("You do not have enough Nojoom points.") ? "" : null));
        assertEquals(900, points("family.user"));
    }

    @Test
    public void allPartnersSearchKeepsTheNamesThatMatch() throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        PartnersFragment partners = openPartners(home, openLoyaltyHome(home, "5200"));
        click(partners.requireView().findViewById(R.id.tvViewAll));
        AllPartnersFragment all = waitFor(() -> find(home.getSupportFragmentManager(), AllPartnersFragment.class));
        assertNotNull("all partners", all);
        RecyclerView list = all.requireView().findViewById(R.id.rvAllPartners);
        assertEquals(2, list.getAdapter().getItemCount());
        ((androidx.appcompat.widget.SearchView) all.requireView().findViewById(R.id.searchView)).setQuery("CAFE", false);
        assertNotNull(waitFor(() -> list.getAdapter().getItemCount() == 1 ? "" : null));
    }

    @Test
    public void aSecondaryMemberCompletesItsProfileThenIsAskedForAPrimaryNumber() throws Exception {
        FragmentActivity home = signInFromLauncher("second.user", "Second@1234");
        NojoomHomeFragment loyalty = openLoyaltyHome(home, "900");
        View unlock = waitFor(() -> visible(home, R.id.unlockLayout));
        assertNotNull("complete your profile", unlock);
        click(unlock);
        assertNotNull(waitFor(() -> shown(home, NojoomProfileFragment.class)));
        click(waitFor(() -> home.findViewById(R.id.tvEditPersonalDetails)));
        assertNotNull(waitFor(() -> shown(home, EditNojoomProfileFragment.class)));
        // the form is filled once the countries are in (a nationality chosen), then the e-mail is typed
        assertNotNull(waitFor(() -> ((android.widget.Spinner) home.findViewById(R.id.spUserNationality)).getSelectedItemPosition() > 0 ? "" : null));
        type(home, R.id.editEmail, "noor.kuwari@example.com");
        click(home.findViewById(R.id.tvSave));
        assertNotNull("the e-mail kept", waitFor(() -> "noor.kuwari@example.com".equals(subscriber("second.user").optString("email")) ? "" : null));
        // back on the loyalty home, which asks for the profile again: a secondary member with no primary number
        home.getOnBackPressedDispatcher().onBackPressed();
        click(waitFor(() -> findText(home, home.getString(R.string.cpi_nojoom_update_action))));
        assertNotNull("the profile page", next(home, "ProfilePageActivity"));
    }

    @Test
    public void aMemberWithOnlyAFixedLineIsOfferedAMobilePlan() throws Exception {
        signInFromLauncher("fixed.user", "Fixed@1234");
        FragmentActivity home = link("NojoomBenefits");
        assertNotNull(waitFor(() -> shown(home, NojoomOffersFragment.class)));
        // back on the loyalty home under the benefits
        home.getOnBackPressedDispatcher().onBackPressed();
        click(waitFor(() -> findText(home, home.getString(R.string.unlock_nojoom_fixedline_only_action))));
        Intent web = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(String.valueOf(web), web.getDataString().contains("postpaid-select-plan"));
    }

    @Test
    public void enrolmentWithoutAFirstNameIsStoppedOnTheScreen() throws Exception {
        FragmentActivity enrol = openEnrolmentForm();
        click(enrol.findViewById(R.id.btnEnrollNojoomDone));
        assertTrue(dialogTexts().contains(enrol.getString(R.string.nojoom_enter_first_name)));
        assertTrue(!loyalty("home.user").optBoolean("enrolled"));
    }

    @Test
    public void enrolmentOffersEveryDayOfTheChosenMonthOfBirth() throws Exception {
        FragmentActivity enrol = openEnrolmentForm();
        android.widget.Spinner day = enrol.findViewById(R.id.spDay), month = enrol.findViewById(R.id.spMonth), year = enrol.findViewById(R.id.spYear);
        // the latest year allowed (18 years ago) and this month: the days up to today, under the "Day" choice, and the year kept
        java.util.Calendar now = java.util.Calendar.getInstance();
        year.setSelection(year.getCount() - 1);
        idle();
        month.setSelection(now.get(java.util.Calendar.MONTH) + 1);
        idle();
        assertEquals(enrol.getString(R.string.day), day.getItemAtPosition(0));
        assertEquals(now.get(java.util.Calendar.DAY_OF_MONTH) + 1, day.getCount());
        assertEquals(Integer.valueOf(now.get(java.util.Calendar.YEAR) - 18), year.getSelectedItem());
        // 31 January 1996, then April: the day falls back to the 30th; February of that year has its 29th
        month.setSelection(0);
        idle();
        year.setSelection(1996 - 1930 + 1);
        idle();
        month.setSelection(1);
        idle();
        day.setSelection(31);
        idle();
        month.setSelection(4);
        idle();
        assertEquals(Integer.valueOf(30), day.getSelectedItem());
        month.setSelection(2);
        idle();
        assertEquals(Integer.valueOf(29), day.getItemAtPosition(day.getCount() - 1));
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** hala.user's loyalty profile, opened from the More tab, in its edit form with the nationalities in. */
    private FragmentActivity openLoyaltyProfileEdit() throws Exception {
        FragmentActivity home = signInFromLauncher("hala.user", "Hala@1234");
        assertNotNull("the home's loyalty profile", waitFor(Utils::getNojoomInfoResponse));
        tab(home, "More");
        // what the More tab's JavaScript asks for through the native module
        new ReactToNative(new ReactApplicationContext(home)).navigateToScreen("NOJOOM_PROFILE");
        assertNotNull("the profile", waitFor(() -> shown(home, NojoomProfileFragment.class)));
        assertNotNull("the membership number", waitFor(() -> findText(home, "NJ100001")));
        click(waitFor(() -> home.findViewById(R.id.tvEditPersonalDetails)));
        assertNotNull(waitFor(() -> shown(home, EditNojoomProfileFragment.class)));
        android.widget.Spinner nationality = home.findViewById(R.id.spUserNationality);
        assertNotNull("the nationalities", waitFor(() -> nationality.getAdapter() != null && nationality.getAdapter().getCount() > 1 ? "" : null));
        return home;
    }

    /** The enrolment form home.user, not a member, reaches from the Services tab. */
    private FragmentActivity openEnrolmentForm() throws Exception {
        FragmentActivity home = signInFromLauncher("home.user", "Home@1234");
        assertNotNull("the home's loyalty profile", waitFor(Utils::getNojoomInfoResponse));
        tab(home, "Services");
        // what the Services tab's JavaScript asks for through the native module: a non-member gets the enrolment form
        new ReactToNative(new ReactApplicationContext(home)).navigateToScreen("NOJOOM_SCREEN");
        FragmentActivity enrol = (FragmentActivity) start(next(home, "NojoomEnrollActivity"));
        assertNotNull(waitFor(() -> shown(enrol, EnrollNojoomFragment.class)));
        return enrol;
    }

    private static Intent signedInHome;

    /** Launcher, signed-out home, the sign-in form: the signed-in home it opens. */
    private static FragmentActivity signInFromLauncher(String user, String password) throws Exception {
        // the app's server session, opened at its start
        RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        // a user who has let the app read contacts and know the phone's location: the home asks for no permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity guest = start(next(gate, "LoginHomeActivity"));
        click(guest.findViewById(R.id.bLogin));
        Activity login = start(next(guest, "LoginOptionsActivity"));
        ((TextView) login.findViewById(R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.bLogin));
        signedInHome = next(login, "BaseScreenActivity");
        return (FragmentActivity) start(signedInHome);
    }

    /** The signed-in home opened again by a push whose link names this screen. */
    private static FragmentActivity link(String host) throws Exception {
        return (FragmentActivity) start(new Intent(signedInHome).putExtra("deeplinkHost", host));
    }

    /** The reward shop's partners, from the loyalty home's rewards link and the shop's partner tab. */
    private static PartnersFragment openPartners(FragmentActivity home, NojoomHomeFragment loyalty) throws Exception {
        click(loyalty.requireView().findViewById(R.id.tvViewAllReward));
        CollectedPointsFragment shop = waitFor(() -> find(home.getSupportFragmentManager(), CollectedPointsFragment.class));
        assertNotNull("the reward shop", shop);
        // its first tab's reply is in before the partner tab is tapped, so it doesn't replace the partners
        assertNotNull("the operator tab", waitFor(() -> find(home.getSupportFragmentManager(), CollectPointsOoredooFragment.class)));
        click(shop.requireView().findViewById(R.id.partner));
        PartnersFragment partners = waitFor(() -> find(home.getSupportFragmentManager(), PartnersFragment.class));
        assertNotNull("the partners", partners);
        assertNotNull("partners loaded", waitFor(() -> ((RecyclerView) partners.requireView().findViewById(R.id.rvPartners)).getAdapter()));
        return partners;
    }

    /** A new voucher, from the add icon of a partner that makes vouchers (Corniche Cafe), once its partners are listed. */
    private static VoucherAddFragment openVoucherAdd(FragmentActivity home, NojoomHomeFragment loyalty) throws Exception {
        PartnersFragment partners = openPartners(home, loyalty);
        click(waitFor(() -> findText(partners.requireView(), "Corniche Cafe")));
        PartnerOffersFragment offers = waitFor(() -> find(home.getSupportFragmentManager(), PartnerOffersFragment.class));
        assertNotNull("the partner's page", offers);
        click(offers.requireView().findViewById(R.id.ivAddVoucher));
        VoucherAddFragment add = waitFor(() -> find(home.getSupportFragmentManager(), VoucherAddFragment.class));
        assertNotNull("the new voucher", add);
        assertNotNull("the amounts the partner takes", waitFor(() -> findText(add.requireView(), "1000")));
        return add;
    }

    /** The loyalty home from the home's loyalty button, once it has the member's profile. */
    private static NojoomHomeFragment openLoyaltyHome(FragmentActivity home, String points) throws Exception {
        assertNotNull("the member's points on the home", waitFor(() -> text(home, R.id.nojoomPts).contains("Pts") ? "" : null));
        click(home.findViewById(R.id.btnEnrollNojoom));
        NojoomHomeFragment loyalty = waitFor(() -> find(home.getSupportFragmentManager(), NojoomHomeFragment.class));
        assertNotNull("the loyalty home", loyalty);
        assertNotNull("the member's profile", waitFor(() -> findText(loyalty.requireView(), points)));
        return loyalty;
    }

    private static View visible(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private static View findText(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The list's row of the voucher with this code (its place in the list the server sent). */
    private static View row(RecyclerView list, String code) {
        if (list.getAdapter() == null) return null;
        try {
            JSONArray all = loyalty("hala.user").getJSONArray("vouchers");
            int p = 0;
            for (int i = 0; i < all.length(); i++) {
                if (!"UNUSED".equals(all.getJSONObject(i).optString("status"))) continue;
                if (code.equals(all.getJSONObject(i).optString("voucherCode"))) {
                    if (list.findViewHolderForAdapterPosition(p) == null) {
                        list.scrollToPosition(p);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(p);
                    return h == null ? null : h.itemView;
                }
                p++;
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return null;
    }

    private static String voucherCode(String userId, String name) {
        JSONArray all = loyalty(userId).optJSONArray("vouchers");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (name.equals(all.optJSONObject(i).optString("rewardName"))) return all.optJSONObject(i).optString("voucherCode");
        }
        return null;
    }

    /** Taps the home's tab with this title. */
    private static void tab(Activity home, String title) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(1);
        for (int i = 0; i < bar.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            texts(bar.getChildAt(i), texts);
            if (texts.toString().trim().equals(title)) click(bar.getChildAt(i));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    private static Intent next(Activity from, String simpleName) throws Exception {
        Intent found = waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i;
        });
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), found);
        assertTrue(found.getComponent().getClassName(), found.getComponent().getClassName().endsWith("." + simpleName));
        return found;
    }




    /** "" when a fragment of this type is resumed anywhere in the activity (its screens and their children). */
    private static String shown(FragmentActivity activity, Class<? extends Fragment> type) {
        return find(activity.getSupportFragmentManager(), type) != null ? "" : null;
    }

    private static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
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
        assertNotNull("nothing to tap", view);
        assertTrue("on the screen: " + view, view.isShown());
        View v = view;
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) v = (View) v.getParent();
        qa.ooredoo.android.InWindow.bring(v);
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

    private static JSONObject subscriber(String userId) {
        try {
            JSONArray subs = new JSONObject(get("_test/state")).getJSONArray("subscribers");
            for (int i = 0; i < subs.length(); i++) {
                if (userId.equals(subs.getJSONObject(i).optString("userId"))) return subs.getJSONObject(i);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no subscriber " + userId);
    }

    private static JSONObject loyalty(String userId) {
        try {
            return subscriber(userId).getJSONObject("loyalty");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
