package qa.ooredoo.android.facelift.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import com.facebook.react.ReactDelegate;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactApplicationContext;

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.react.ReactToNative;

/**
 * The signed-in home and its dashboards as a user meets them: signing in opens the home with its
 * tabs and the dashboard of the user's line (prepaid, postpaid or Home+, read from the server
 * stand-in), the number chooser lists the user's lines and switches the dashboard (to the broadband
 * one), and the React tabs (Services, Help, More) show their screens and open the native screens
 * their components ask for. Screens are named by class name where the test only checks which is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
public class HomeAndDashboardsTest {
    private static final String P = "qa.ooredoo.android.facelift.fragments.revamp2020.";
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
    public void resetServerAndDevice() throws Exception {
        StubServerRule.awaitAppSession();
        java.net.HttpURLConnection reset = (java.net.HttpURLConnection) new java.net.URL(base + "_test/reset").openConnection();
        reset.setRequestMethod("POST");
        reset.getInputStream().close();
        // a fresh device: no user and no preferred number kept from an earlier test of this JVM
        Utils.setUser(null);
        Utils.setPreferredNumber(null);
        Utils.setNojoomInfoResponse(null);
        // Retrofit's callbacks on the main thread, as its Android platform gives them on a device
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new android.os.Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text as high as on a device, so the window holds what it does there
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // the start's phone size
    public void signedInHomeShowsItsTabsAndThePrepaidDashboard() throws Exception {
        Activity home = signIn("hala.user", "Hala@1234");
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.bottomNavigation);
        assertNotNull(tabs);
        assertEquals(P + "prepaid.PrepaidDashboardFragment", dashboard(home).getClass().getName());
        assertNotNull(waitFor(() -> "55100001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
        assertNotNull("the balance read from the server", waitFor(() -> text(home, R.id.billBalance).contains("45") ? "" : null));
        assertNotEquals("one line: nothing to choose", View.VISIBLE, home.findViewById(R.id.imArrow).getVisibility());
        assertNotNull("the first graph in the window, unscrolled", waitFor(() -> firstGraph(home)));
        assertEquals("no unread message: a plain bell", R.drawable.notification_empty, bell(home));
        assertNotNull("the menu button's picture", ((android.widget.ImageView) home.findViewById(R.id.ivFav)).getDrawable());
        // the centre button: the events and goodies hub
        tab(home, "My links");
        next(home, "qa.ooredoo.android.facelift.ooredooevents.OoredooEventsActivity");
    }

    @Test
    public void aHomeWhoseAccountsFailToLoadStopsShowingItsProgress() throws Exception {
        Activity guest = guestHome();
        tap(guest.findViewById(R.id.bLogin));
        Activity login = start(next(guest, P + "prelogin.logins.LoginOptionsActivity"));
        ((TextView) login.findViewById(R.id.etUsername)).setText("hala.user");
        ((TextView) login.findViewById(R.id.etPassword)).setText("Hala@1234");
        tap(login.findViewById(R.id.bLogin));
        Intent home = next(login, HOME);
        // the connection is lost as the home loads the user's accounts
        java.net.HttpURLConnection drop = (java.net.HttpURLConnection) new java.net.URL(base + "_test/drop").openConnection();
        drop.setRequestMethod("POST");
        drop.setDoOutput(true);
        drop.getOutputStream().write("{\"operation\":\"customeraccountdetailsms\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        drop.getInputStream().close();
        FragmentActivity shown = (FragmentActivity) start(home);
        assertNotNull("the progress goes", waitFor(() -> shown.getSupportFragmentManager().findFragmentByTag("nothing") == null ? "" : null));
    }

    @Test
    public void signedOutHomeShowsEachControlWithASizeAndAWord() throws Exception {
        Activity guest = guestHome();
        assertNotNull("the promotions", waitFor(() -> guest.findViewById(R.id.btnCTA)));
        idle();
        sized(guest.getWindow().getDecorView());
        for (int id : new int[] {R.id.llQuickAccess, R.id.btnCTA}) assertNotEquals("a word", "", texts(guest.findViewById(id)).trim());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text as high as on a device, so the window holds what it does there
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // the start's phone size
    public void postpaidUserGetsThePostpaidDashboard() throws Exception {
        Activity home = signIn("shahry.user", "Shahry@1234");
        assertEquals(P + "postpaid.PostPaidDashboardFragment", dashboard(home).getClass().getName());
        assertNotNull(waitFor(() -> "66200001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
        assertNotNull("the bill read from the server", waitFor(() -> text(home, R.id.billAmount).contains("180") ? "" : null));
        assertNotNull("the first graph in the window, unscrolled", waitFor(() -> firstGraph(home)));
        // an active line: no suspension shown, and each button the dashboard shows carries its word
        assertNotEquals(View.VISIBLE, home.findViewById(R.id.btnServiceSuspended).getVisibility());
        for (View button : buttons(dashboard(home).requireView())) {
            assertNotEquals("a word on " + button.getResources().getResourceEntryName(button.getId()), "", ((TextView) button).getText().toString().trim());
        }
        // every control the home shows has a size, and its buttons drawn as boxes their word
        sized(home.getWindow().getDecorView());
        for (int id : new int[] {R.id.btnBoxOfJoy, R.id.btnEnrollNojoom, R.id.btnPlans, R.id.btnAddons, R.id.btnEshop, R.id.btnManageBenefits,
                R.id.roamingView, R.id.speedBoostView, R.id.suspendedView, R.id.btnCTA}) {
            assertNotEquals("a word on " + home.getResources().getResourceEntryName(id), "", texts(home.findViewById(id)).trim());
        }
    }

    @Test
    public void netflixPromotionTakenOnAnEligibleNumber() throws Exception {
        Activity home = signIn("stream.user", "Stream@1234");
        // no banner for the user: the postpaid home shows the Netflix promotion its lines have
        Activity promo = start(started(home, "netflixpromo.NetflixPromoActivity"));
        assertEquals("Get Netflix with your plan", text(promo, R.id.btnGetPromo));
        tap(promo.findViewById(R.id.btnGetPromo));
        Intent listed = started(promo, "netflixpromo.NetflixPromoNumbersListActivity");
        Activity numbers = start(listed);
        RecyclerView list = numbers.findViewById(R.id.rvNumbers);
        assertTrue("a number the promotion is not for", !row(list, "77700002").isEnabled());
        tap(row(list, "77700001"));
        Intent terms = started(numbers, "netflixpromo.NetflixAddonActivity");
        Activity addOn = start(terms);
        assertTrue("Continue waits for the terms", !addOn.findViewById(R.id.btnContinue).isEnabled());
        tap(addOn.findViewById(R.id.cbTermsAndConditions));
        tap(addOn.findViewById(R.id.btnContinue));
        assertNotNull("the partner page opens", started(addOn, "ptoken=NFX-77700001-1"));
        assertTrue(addOn.isFinishing());
        shadowOf(numbers).receiveResult(terms, Activity.RESULT_OK, shadowOf(addOn).getResultIntent());
        shadowOf(promo).receiveResult(listed, shadowOf(numbers).getResultCode(), null);
        assertTrue("the promotion closes", numbers.isFinishing() && promo.isFinishing());
        assertTrue("taken, it isn't offered again", !qa.ooredoo.android.data.RestClient.getInstance().getApiSession().netflixPromotion().getResult());
    }

    @Test
    public void sideMenuListsTheUsersNumbersAndOpensTheDashboardOfTheOneTapped() throws Exception {
        Activity home = signIn("shahry.user", "Shahry@1234");
        assertNotNull(waitFor(() -> "66200001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
        RecyclerView numbers = sideMenuNumbers(home);
        assertNotNull("the side menu lists 66200001", waitFor(() -> row(numbers, "66200001")));
        assertNotNull("its account rows show their label", row(numbers, home.getString(R.string.tvServiceAccountNo) + " 2000001"));
        View line = row(numbers, "66200002");
        assertNotNull("and 66200002", line);
        tap(line);
        idle();
        Fragment dashboard = waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("dashboard"));
        assertNotNull("the number's dashboard opens", dashboard);
        assertNotNull(waitFor(() -> dashboard.getView() != null && texts(dashboard.requireView()).contains("66200002") ? "" : null));
        RecyclerView cards = dashboard.requireView().findViewById(R.id.rvDashboard);
        assertNotNull("its cards", waitFor(() -> cards.getChildCount() > 0 ? "" : null));
        assertFalse("no Restricted bar on the line's screen", shows(dashboard.requireView(), home.getString(R.string.control_restricted)));
    }

    @Test
    public void broadbandLineFromTheSideMenuShowsItsBillCard() throws Exception {
        Activity home = signIn("broadband.user", "Broadband@1234");
        RecyclerView numbers = sideMenuNumbers(home);
        View line = waitFor(() -> row(numbers, "44600001"));
        assertNotNull("the side menu lists 44600001", line);
        tap(line);
        Fragment dashboard = waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("dashboard"));
        assertNotNull("the line's card screen", dashboard);
        String bill = home.getString(R.string.my_bill);
        View card = waitFor(() -> dashboard.getView() == null ? null : row(dashboard.requireView().findViewById(R.id.rvDashboard), bill));
        assertNotNull("its bill card", card);
        assertTrue("the bill card shows", shows(card, bill));
        assertFalse("no Restricted bar", shows(dashboard.requireView(), home.getString(R.string.control_restricted)));
    }

    @Test
    public void headerIconsOpenTheInboxAndTheLiveChat() throws Exception {
        // a user who has let the app know the location: no permission prompt among the screens the home starts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = signIn("shahry.user", "Shahry@1234");
        assertEquals("an unread message: the bell is marked", R.drawable.notification_alert, bell(home));
        tap(home.findViewById(R.id.ivNotification));
        Activity inbox = start(next(home, "qa.ooredoo.android.facelift.activities.NotificationsInboxActivity"));
        assertNotNull("the user's messages", waitFor(() -> texts(inbox.getWindow().getDecorView()).contains("Your bill is ready") ? "" : null));
        // the access token the React sign-in keeps, handed over as its JavaScript does
        String token = accessToken();
        new ReactToNative(new ReactApplicationContext(home)).updateAccessToken(token);
        tap(home.findViewById(R.id.ivLiveChat));
        Intent chat = next(home, "com.jalrazo.systemsltdchatboot.WebViewActivity");
        assertEquals("chat-" + token, chat.getStringExtra("token"));
    }

    @Test
    public void broadbandLineChosenShowsTheBroadbandDashboard() throws Exception {
        Activity home = signIn("shahry.user", "Shahry@1234");
        assertNotNull(waitFor(() -> "66200001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
        pick(openChooser(home), "66200002");
        assertEquals(P + "MbbHomeScreenFragment", waitFor(() -> {
            Fragment f = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("homeScreen");
            return f != null && f.getClass().getSimpleName().equals("MbbHomeScreenFragment") ? f.getClass().getName() : null;
        }));
        assertNotNull(waitFor(() -> texts(home.findViewById(R.id.homeMainContainer)).contains("66200002") ? "" : null));
        assertNotNull("the accounts' bills read from the server", waitFor(() -> texts(home.findViewById(R.id.homeMainContainer)).contains("279.75") ? "" : null));
        View bell = home.findViewById(R.id.mbbBtnNotification);
        assertTrue("the header's bell has a size", bell.isShown() && bell.getWidth() > 0 && bell.getHeight() > 0);
    }

    @Test
    public void broadbandHomesPayBillOpensTheBillPayment() throws Exception {
        Activity home = signIn("shahry.user", "Shahry@1234");
        assertNotNull(waitFor(() -> "66200001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
        pick(openChooser(home), "66200002");
        assertNotNull("the accounts' bills", waitFor(() -> texts(home.findViewById(R.id.homeMainContainer)).contains("279.75") ? "" : null));
        tap(shown(home, R.id.btnPayBill));
        Intent pay = started(home, "RnPaybillReactActivity");
        assertEquals("HOME", pay.getStringExtra("origin"));
    }

    @Test
    public void homePlusUserGetsTheHomePlusDashboard() throws Exception {
        Activity home = signIn("home.user", "Home@1234");
        assertEquals(P + "oneTv.OoredooOneDashBoardFragment", dashboard(home).getClass().getName());
        assertNotNull(waitFor(() -> "44500001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
        assertNotNull("the plan read from the server", waitFor(() -> "Home+ 300".equals(text(home, R.id.tvPlanName)) ? "" : null));
    }

    @Test
    public void servicesTabOpensTheScreenItsComponentAsksFor() throws Exception {
        Activity home = signIn("shahry.user", "Shahry@1234");
        tab(home, "Services");
        assertNotNull(waitFor(() -> find(home, "RNHomeServicesContainerFragment")));
        // what the tab's JavaScript asks for through the native module (the JavaScript is not in the source)
        new ReactToNative(new ReactApplicationContext(home)).navigateToScreen("PAYBILL_SCREEN");
        Intent bills = next(home, P + "bills.views.Bills2021Activity");
        assertEquals("2000001", bills.getStringExtra("homeAccountNumber"));
    }

    @Test
    public void helpAndMoreTabsShowTheirScreensAndMoreOpensTheLoyaltyProfile() throws Exception {
        Activity home = signIn("shahry.user", "Shahry@1234");
        // the broadband line's dashboard reads the loyalty profile, which the profile screen shows
        assertNotNull(waitFor(() -> "66200001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
        pick(openChooser(home), "66200002");
        assertNotNull(waitFor(() -> Utils.getNojoomInfoResponse()));
        tab(home, "Help");
        Fragment help = waitFor(() -> find(home, "HomeHelpContainerFragment"));
        assertNotNull(help.getChildFragmentManager().findFragmentByTag("helpScreen"));
        tab(home, "More");
        assertNotNull(waitFor(() -> find(home, "RnMoreContainerFragment")));
        new ReactToNative(new ReactApplicationContext(home)).navigateToScreen("NOJOOM_PROFILE");
        Fragment profile = waitFor(() -> find(home, "NojoomProfileFragment"));
        assertNotNull(profile);
        String member = Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getMemberShipID();
        assertNotNull(waitFor(() -> texts(profile.requireView()).contains(member) ? "" : null));
    }

    @Test
    public void theLoyaltyProfileOpenedAgainFromMoreReusesItsContainer() throws Exception {
        Activity home = signIn("shahry.user", "Shahry@1234");
        assertNotNull(waitFor(() -> "66200001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
        pick(openChooser(home), "66200002");
        assertNotNull(waitFor(() -> Utils.getNojoomInfoResponse()));
        tab(home, "More");
        assertNotNull(waitFor(() -> find(home, "RnMoreContainerFragment")));
        new ReactToNative(new ReactApplicationContext(home)).navigateToScreen("NOJOOM_PROFILE");
        assertNotNull(waitFor(() -> find(home, "NojoomProfileFragment")));
        ViewGroup content = home.findViewById(android.R.id.content);
        int views = content.getChildCount();
        // back to More, then the profile again: it opens in the container the first one used
        home.onBackPressed();
        idle();
        assertNull(find(home, "NojoomProfileFragment"));
        new ReactToNative(new ReactApplicationContext(home)).navigateToScreen("NOJOOM_PROFILE");
        assertNotNull(waitFor(() -> find(home, "NojoomProfileFragment")));
        assertEquals("no second full-screen container over the home", views, content.getChildCount());
    }

    @Test
    public void numberChooserListsTheLinesAndSwitchesTheDashboard() throws Exception {
        Activity home = signIn("family.user", "Family@1234");
        assertNotNull(waitFor(() -> text(home, R.id.tvServiceNumber).isEmpty() ? null : ""));
        assertEquals("lines to choose from", View.VISIBLE, home.findViewById(R.id.imArrow).getVisibility());
        Fragment chooser = openChooser(home);
        assertEquals(P + "preferred.PreferredNumberDialog", chooser.getClass().getName());
        // the lines (no preferred one set yet): the family plan's lines listed apart from the rest
        RecyclerView numbers = chooser.requireView().findViewById(R.id.rvNumbers);
        RecyclerView family = chooser.requireView().findViewById(R.id.rvBaytnaNumbers);
        assertNotNull("4 lines", waitFor(() -> numbers.getAdapter().getItemCount() + family.getAdapter().getItemCount() == 4 ? "" : null));
        String other = "33300002".equals(text(home, R.id.tvServiceNumber)) ? "44300001" : "33300002";
        pick(chooser, other);
        assertNotNull(waitFor(() -> other.equals(text(home, R.id.tvServiceNumber)) ? "" : null));
    }

    @Test
    public void aUserWhoseContactDetailsAreDueIsAskedForThemOnTheHome() throws Exception {
        Activity home = signIn("contact.user", "Contact@1234");
        androidx.fragment.app.DialogFragment prompt = waitFor(() -> (androidx.fragment.app.DialogFragment) find(home, "CpiDialogFragment"));
        assertNotNull("the contact details prompt", prompt);
        tap(prompt.requireDialog().findViewById(R.id.btnUpdate));
        start(next(home, "qa.ooredoo.android.facelift.fragments.cpi.ContactInfoRequestActivity"));
    }

    @Test
    public void aUserWhoMustChangeThePasswordIsSentToTheNewPasswordScreen() throws Exception {
        Activity home = signIn("secure.user", "Secure@1234");
        androidx.fragment.app.DialogFragment prompt = waitFor(() -> (androidx.fragment.app.DialogFragment) find(home, "CpiDialogFragment"));
        assertNotNull("the password prompt on the broadband home", prompt);
        tap(prompt.requireDialog().findViewById(R.id.btnUpdate));
        start(next(home, "qa.ooredoo.android.facelift.fragments.cpi.ChangePasswordActivity"));
    }

    @Test
    public void personalisedBannerClosesToTheHomeOfALineAbroad() throws Exception {
        Activity home = signIn("travel.user", "Travel@1234");
        assertTrue("the banner closes to the home", closeBanner(home).isFinishing());
        // its local data graph's big number carries its unit
        assertNotNull("6 GB of local data", waitFor(() -> {
            RecyclerView graphs = home.findViewById(R.id.userGraphsRv);
            return graphs != null && graphs.getChildCount() > 0 && "6 GB".equals(((TextView) graphs.getChildAt(0).findViewById(R.id.tvRemaining)).getText().toString()) ? "" : null;
        }));
        // the line is abroad: the roaming toggle turns the graphs to its roaming allowance
        View roaming = waitFor(() -> shown(home, R.id.roamingView));
        assertNotNull("the roaming toggle", roaming);
        tap(roaming);
        assertNotNull(waitFor(() -> texts(home.findViewById(R.id.userGraphsRv)).contains("1.5 GB") ? "" : null));
        // the user's suspended line says so
        pick(openChooser(home), "55600002");
        assertNotNull(waitFor(() -> "55600002".equals(text(home, R.id.tvServiceNumber)) ? shown(home, R.id.suspendedView) : null));
        // a postpaid line abroad likewise
        pick(openChooser(home), "66600004");
        tap(waitFor(() -> "66600004".equals(text(home, R.id.tvServiceNumber)) ? shown(home, R.id.roamingView) : null));
        assertNotNull("its roaming minutes", waitFor(() -> texts(home.findViewById(R.id.userGraphsRv)).contains("45 ") && !texts(home.findViewById(R.id.userGraphsRv)).contains("800") ? "" : null));
    }

    @Test
    public void aPostpaidLineAbroadBackToLocalShowsNoFiveGButtonItIsNotOffered() throws Exception {
        Activity home = signIn("travel.user", "Travel@1234");
        closeBanner(home);
        pick(openChooser(home), "66600004");
        View roaming = waitFor(() -> "66600004".equals(text(home, R.id.tvServiceNumber)) ? shown(home, R.id.roamingView) : null);
        tap(roaming);
        assertNotNull("its roaming minutes", waitFor(() -> texts(home.findViewById(R.id.userGraphsRv)).contains("45 ") ? "" : null));
        tap(roaming);
        // the line is on 5G already: the 5G offer's button stays away in local mode too
        assertNotEquals("the 5G button", View.VISIBLE, dashboard(home).requireView().findViewById(R.id.btnFiveG).getVisibility());
    }

    @Test
    public void aGraphOpensItsCardThenTheLinesTilesWhoseDataTileOpensTheBreakdown() throws Exception {
        Activity home = signIn("travel.user", "Travel@1234");
        closeBanner(home);
        tap(waitFor(() -> {
            RecyclerView graphs = home.findViewById(R.id.userGraphsRv);
            return graphs != null && graphs.getChildCount() > 0 ? graphs.getChildAt(0) : null;
        }));
        // the graph's card opens over the line's dashboard; closed, the line's tiles show
        next(home, BREAKDOWN);
        returnTo(home);
        View data = dashboardTile(home, "Data");
        assertNotNull("the Data tile on screen", data);
        // the lines' screen, added over the home, is opaque: the home doesn't show through it
        assertEquals(android.graphics.PixelFormat.OPAQUE, find(home, "ServiceDashboardContainerFragment").requireView().getBackground().getOpacity());
        tap(data);
        next(home, BREAKDOWN);
        returnTo(home);
        // back on the home, another line picked shows its own home, graphs and all
        home.onBackPressed();
        idle();
        pick(openChooser(home), "66600004");
        assertNotNull("its graphs", waitFor(() -> {
            RecyclerView graphs = home.findViewById(R.id.userGraphsRv);
            return "66600004".equals(text(home, R.id.tvServiceNumber)) && graphs != null && graphs.isShown() && graphs.getHeight() > 0
                    && texts(graphs).contains("20 GB") ? "" : null;
        }));
    }

    @Test
    public void aPostpaidLinesDataTileReadsItsAllowanceInGigabytes() throws Exception {
        Activity home = signIn("travel.user", "Travel@1234");
        closeBanner(home);
        pick(openChooser(home), "66600004");
        tap(waitFor(() -> {
            RecyclerView graphs = home.findViewById(R.id.userGraphsRv);
            return "66600004".equals(text(home, R.id.tvServiceNumber)) && graphs != null && graphs.getChildCount() > 0 ? graphs.getChildAt(0) : null;
        }));
        // its Data breakdown lists the plan's data, renewed with the bill cycle
        Activity breakdown = start(next(home, BREAKDOWN));
        View pack = waitFor(() -> row(breakdown.findViewById(R.id.rvBreakdown), breakdown.getString(R.string.pack_data)));
        assertNotNull("the plan's data", pack);
        assertTrue(texts(pack), texts(pack).contains(breakdown.getString(R.string.renewal_on) + " 01"));
        returnTo(home);
        View data = dashboardTile(home, "Data");
        assertNotNull("the Data tile", data);
        assertTrue(texts(data), texts(data).contains("20GB"));
    }

    @Test
    public void aPrepaidLinesMinutesGraphOpensItsBreakdownAndItsDataBreakdownListsItsPlan() throws Exception {
        Activity home = signIn("hala.user", "Hala@1234");
        // the graphs, one to a screen, swiped to the minutes
        tap(waitFor(() -> {
            RecyclerView graphs = home.findViewById(R.id.userGraphsRv);
            if (graphs == null || graphs.getAdapter() == null || graphs.getAdapter().getItemCount() < 2) return null;
            graphs.scrollToPosition(1);
            idle();
            RecyclerView.ViewHolder minutes = graphs.findViewHolderForAdapterPosition(1);
            return minutes != null && texts(minutes.itemView).contains("120") ? minutes.itemView : null;
        }));
        // the minutes graph's card screen opens the Minutes breakdown, which lists the plan's minutes
        Activity minutes = start(next(home, BREAKDOWN));
        assertNotNull("the plan's minutes", waitFor(() -> row(minutes.findViewById(R.id.rvBreakdown), minutes.getString(R.string.hala_smart_breakdown_title))));
        returnTo(home);
        tap(dashboardTile(home, "Data"));
        Activity data = start(next(home, BREAKDOWN));
        assertNotNull("the plan's data", waitFor(() -> row(data.findViewById(R.id.rvBreakdown), data.getString(R.string.hala_smart_breakdown_title))));
    }

    @Test
    public void prepaidLineDataBreakdownShowsItsDataCardsApart() throws Exception {
        Activity home = signIn("travel.user", "Travel@1234");
        tap(halaCard(home, "55600001", home.getString(R.string.local_only)));
        Activity breakdown = start(next(home, "qa.ooredoo.android.facelift.activities.Dashboard.DashboardBreakdownActivity"));
        assertNotNull("the data cards apart", waitFor(() -> texts(breakdown.getWindow().getDecorView()).contains(breakdown.getString(R.string.data_cards)) ? "" : null));
        // and its Hala Smart plan with its weekly pack (one tile), its MIP pack and its USSD data pack
        for (String tile : new String[] {breakdown.getString(R.string.hala_smart_breakdown_title), breakdown.getString(R.string.mip_product_name), "USSD data 500 MB"}) {
            assertNotNull(tile, row(breakdown.findViewById(R.id.rvBreakdown), tile));
        }
        assertTrue("the 5 GB data card", texts(row(breakdown.findViewById(R.id.rvBreakdown), breakdown.getString(R.string.data_cards))).contains("5GB"));
        assertTrue("its expiry, the date apart from the words", texts(row(breakdown.findViewById(R.id.rvBreakdown), breakdown.getString(R.string.data_cards)))
                .contains(breakdown.getString(R.string.expires_on).trim() + " 2027-01-15"));
        // below, the line's add-on: its row has a size and opens the data recharge
        View addOn = row(breakdown.findViewById(R.id.rvAddons), breakdown.getString(R.string.data_recharge));
        assertNotNull("the add-on", addOn);
        tap(addOn);
        next(breakdown, "qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity");
    }

    @Test
    public void flexiPackPointsParkedFromTheLinesFlexiCard() throws Exception {
        Activity home = signIn("flexipack.user", "Flexi@1234");
        tap(halaCard(home, "33300012", home.getString(R.string.flex_points)));
        Activity park = start(next(home, "qa.ooredoo.android.facelift.activities.Dashboard.DashBoardHalaFlexiActivity"));
        assertEquals("the pack's data points", "10", text(park, R.id.editDataUnit));
        tap(park.findViewById(R.id.ivDataEdit));
        ((TextView) park.findViewById(R.id.editDataUnit)).setText("35");
        tap(park.findViewById(R.id.ivDataTick));
        assertNotNull("saved", waitFor(() -> "Your flexi points are saved.".equals(text(park, R.id.tvDataMsg)) ? "" : null));
        assertEquals("35", text(park, R.id.editDataUnit));
        assertTrue("points left", text(park, R.id.tvTotalPointsRemaining).startsWith("65"));
        try (java.io.InputStream state = new java.net.URL(base + "_test/state").openStream()) {
            assertTrue("parked on the pack", new String(state.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                    .contains("\"FLEXI_PACK_PARKING_LOCAL_DATA\",\"cardTypeId\":\"PACK_LOCAL_DATA\",\"parkedPoints\":35"));
        }
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The signed-out home, as the app's launcher opens it on a fresh device. */
    private static Activity guestHome() throws Exception {
        // the app's server session, opened at its start
        RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        // a user who has let the app read contacts: no permission prompt comes between the screens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // the analytics account id the manifest leaves out (a placeholder, not a real account)
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        return start(next(gate, P + "prelogin.LoginHomeActivity"));
    }

    private static Activity signIn(String user, String password) throws Exception {
        Activity guest = guestHome();
        tap(guest.findViewById(R.id.bLogin));
        Activity login = start(next(guest, P + "prelogin.logins.LoginOptionsActivity"));
        ((TextView) login.findViewById(R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        tap(login.findViewById(R.id.bLogin));
        return start(next(login, HOME));
    }

    /** My numbers, in the side menu the menu button opens: the user's lines. */
    private static RecyclerView sideMenuNumbers(Activity home) throws InterruptedException {
        tap(home.findViewById(R.id.ivMenu));
        androidx.drawerlayout.widget.DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View side = home.findViewById(R.id.left_drawer);
        // the screen is drawn frame by frame while the menu slides in
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        assertNotNull("the side menu opens", waitFor(() -> {
            home.getWindow().getDecorView().draw(screen);
            return drawer.isDrawerOpen(side) ? "" : null;
        }));
        RecyclerView numbers = waitFor(() -> {
            RecyclerView list = side.findViewById(R.id.rvNumbers);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
        assertNotNull("the side menu lists the numbers", numbers);
        return numbers;
    }

    /** The card showing this text on the dashboard of the user's line opened from the side menu. */
    private static View halaCard(Activity home, String number, String text) throws InterruptedException {
        RecyclerView numbers = sideMenuNumbers(home);
        View line = waitFor(() -> row(numbers, number));
        assertNotNull(number, line);
        tap(line);
        Fragment dashboard = waitFor(() -> find(home, "HalaDashboardFragment"));
        assertNotNull("the line's dashboard", dashboard);
        View card = waitFor(() -> dashboard.getView() == null ? null : row(dashboard.requireView().findViewById(R.id.rvDashboard), text));
        assertNotNull(text, card);
        return card;
    }

    private static final String BREAKDOWN = "qa.ooredoo.android.facelift.activities.Dashboard.DashboardBreakdownActivity";

    /** Closes the personalised banner the sign-in shows a user who has one. */
    private static Activity closeBanner(Activity home) throws Exception {
        FragmentActivity banner = (FragmentActivity) start(started(home, "qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalizedBannerActivity"));
        tap(banner.getSupportFragmentManager().findFragmentByTag("personalizedBanner").requireView().findViewById(R.id.ivClose));
        return banner;
    }

    /** The tile of the line's dashboard (its first page) with this title, scrolled onto the screen. */
    private static View dashboardTile(Activity home, String title) throws InterruptedException {
        return waitFor(() -> {
            Fragment lines = find(home, "ServiceDashboardContainerFragment");
            RecyclerView tiles = lines == null || lines.getView() == null ? null : lines.requireView().findViewById(R.id.rvDashboard);
            if (tiles == null || tiles.getHeight() == 0) return null;
            for (int p = 0; p < tiles.getChildCount(); p++) {
                View tile = tiles.getChildAt(p).findViewById(R.id.llContainer);
                if (tile == null || !titled(tile, title)) continue;
                // the page scrolls as a user swipes it, until the tile is on the screen
                swipeTo((androidx.core.widget.NestedScrollView) tiles.getParent().getParent(), tile);
                return tile.getGlobalVisibleRect(new android.graphics.Rect()) ? tile : null;
            }
            return null;
        });
    }

    /** Scrolls the page, as a user's swipe does, until the view's top is at the top of the page. */
    private static void swipeTo(androidx.core.widget.NestedScrollView page, View view) {
        android.graphics.Rect at = new android.graphics.Rect();
        view.getDrawingRect(at);
        page.offsetDescendantRectToMyCoords(view, at);
        page.scrollTo(0, at.top);
        idle();
    }

    /** Whether the view's own title (a child, not a row of its inner list) reads this. */
    private static boolean titled(View tile, String title) {
        for (int i = 0; i < ((ViewGroup) tile).getChildCount(); i++) {
            View child = ((ViewGroup) tile).getChildAt(i);
            if (child.getId() == R.id.tvTitle && title.equals(((TextView) child).getText().toString())) return true;
        }
        return false;
    }

    /** Back from the screen the home opened: the home resumes, as it does on a device when the screen above closes. */
    private static void returnTo(Activity home) {
        CONTROLLERS.get(home).pause().stop();
        CONTROLLERS.get(home).restart().start().resume().postResume();
        idle();
    }

    /** Taps the home's tab with this title. */
    private static void tab(Activity home, String title) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(1);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (texts(bar.getChildAt(i)).trim().equals(title)) tap(bar.getChildAt(i));
        }
        idle();
    }

    /** The home's first usage graph when its figure starts within the window as the home opens. */
    private static View firstGraph(Activity home) {
        RecyclerView graphs = home.findViewById(R.id.userGraphsRv);
        View graph = graphs == null || graphs.getChildCount() == 0 ? null : graphs.getChildAt(0);
        return graph != null && !texts(graph.findViewById(R.id.tvRemaining)).trim().isEmpty() && graph.findViewById(R.id.tvRemaining).getGlobalVisibleRect(new android.graphics.Rect()) ? graph : null;
    }

    /** The drawable the home's bell shows. */
    private static int bell(Activity home) {
        return shadowOf(((android.widget.ImageView) home.findViewById(R.id.ivNotification)).getDrawable()).getCreatedFromResId();
    }

    /** Taps a control as a user does: brought into the window, with a size. */
    private static void tap(View control) {
        qa.ooredoo.android.InWindow.bring(control);
        control.performClick();
    }

    /** The access token the server gives the signed-in session. */
    private static String accessToken() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "api/CustomerAccounts").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("sessionKey", qa.ooredoo.android.data.RestClient.getInstance().getApiSession().getSessionKey());
        c.getOutputStream().write("{}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getString("token");
        }
    }

    /** Opens the number chooser from the dashboard's number. */
    private static Fragment openChooser(Activity home) {
        tap(home.findViewById(R.id.tvServiceNumber));
        idle();
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("signature");
    }

    /** The list's row showing this text, scrolling the list to each row not laid out yet. */
    private static View row(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            if (list.findViewHolderForAdapterPosition(p) == null) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
            }
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
            if (row != null && texts(row.itemView).contains(text)) return row.itemView;
        }
        return null;
    }

    /** Taps the chooser's line with this number once its lists hold it, scrolling them to a line not laid out yet. */
    private static void pick(Fragment chooser, String number) throws InterruptedException {
        View line = waitFor(() -> {
            for (int id : new int[] {R.id.rvNumbers, R.id.rvBaytnaNumbers}) {
                RecyclerView list = chooser.requireView().findViewById(id);
                for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                    if (list.findViewHolderForAdapterPosition(p) == null) {
                        list.scrollToPosition(p);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
                    if (row != null && texts(row.itemView).contains(number)) return row.itemView;
                }
            }
            return null;
        });
        if (line == null) throw new AssertionError("the chooser lists " + number);
        // the chooser fills the screen and scrolls as a user swipes it, until the line is on the screen
        swipeTo((androidx.core.widget.NestedScrollView) ((ViewGroup) chooser.requireView()).getChildAt(0), line);
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue("the line " + number + " on the screen", line.getGlobalVisibleRect(shown) && shown.height() == line.getHeight());
        tap(line);
        idle();
    }

    /** A fragment of this class anywhere in the home (tabs and their children). */
    private static Fragment find(Activity home, String simpleName) {
        return find(((FragmentActivity) home).getSupportFragmentManager(), simpleName);
    }

    private static Fragment find(androidx.fragment.app.FragmentManager fm, String simpleName) {
        for (Fragment f : fm.getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName) && f.isAdded()) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), simpleName) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The view with this id of the dashboard the home shows, when it is shown. */
    private static View shown(Activity home, int id) {
        Fragment f = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("homeScreen");
        View v = f == null || f.getView() == null ? null : f.getView().findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    /** The dashboard the home shows under the tag its code gives it. */
    private static Fragment dashboard(Activity home) throws InterruptedException {
        return waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("homeScreen"));
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> CONTROLLERS = new java.util.HashMap<>();

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> activity = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(activity.get(), activity);
        idle();
        return activity.get();
    }

    private static Intent next(Activity from, String className) throws Exception {
        Intent found = waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i;
        });
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), found);
        ComponentName c = found.getComponent();
        assertEquals(className, c.getClassName());
        return found;
    }

    /** The screen started from the activity whose intent names this text, passing over what else was started. */
    private static Intent started(Activity from, String text) throws InterruptedException {
        Intent found = waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if ((i.getComponent() + " " + i.getDataString()).contains(text)) return i;
            }
            return null;
        });
        assertNotNull(text, found);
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

    private static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** Every control shown in the view (one with a click handler) has a size a user can tap. */
    private static void sized(View v) {
        if (!v.isShown()) return;
        if (v.hasOnClickListeners()) assertTrue("a size: " + (v.getId() > 0xFFFFFF ? v.getResources().getResourceEntryName(v.getId()) : v), v.getWidth() > 0 && v.getHeight() > 0);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sized(((ViewGroup) v).getChildAt(i));
    }

    /** The buttons shown in the view. */
    private static java.util.List<View> buttons(View v) {
        java.util.List<View> found = new java.util.ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return found;
        if (v instanceof android.widget.Button) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(buttons(((ViewGroup) v).getChildAt(i)));
        }
        return found;
    }

    /** Whether a view shown on the screen reads this text. */
    private static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder all = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i))).append(' ');
        }
        return all.toString();
    }

    /**
     * React Native's runtime is native code (Hermes and the bridge, built for Android devices) that can't load in
     * the JVM, and the tabs' JavaScript is not in the source: a React tab shows its empty root view, not started.
     */
    @Implements(value = ReactDelegate.class, isInAndroidSdk = false)
    public static class ShadowReactDelegate {
        @RealObject
        private ReactDelegate real;

        @Implementation
        protected void loadApp(String appKey) {
            ReflectionHelpers.setField(real, "mReactRootView", new ReactRootView(ReflectionHelpers.getField(real, "mActivity")));
        }
    }
}
