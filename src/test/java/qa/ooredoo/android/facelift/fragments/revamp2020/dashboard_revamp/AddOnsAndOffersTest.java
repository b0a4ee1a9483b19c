package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp;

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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import qa.ooredoo.android.facelift.activities.Dashboard.FiveGActivationActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.b2baddons.MyTransactionsActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.DealsDetailPageActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity;
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHalaFragment;
import qa.ooredoo.android.facelift.fragments.homemain.PromotionsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.DealsActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.MoreAddOnsDetailsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.MoreAddOnsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.GeneralOffersFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersDetailsBottomSheet;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge.OfferPaymentGateway;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge.SuccessRechargeOfferFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge.RechargeOMPinVerifyFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge.RechargeOMOtpFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;
import qa.ooredoo.selfcare.sdk.model.Product;

/**
 * The add-ons, subscriptions and offers jobs on the server stand-in: buying an add-on from the add-ons list,
 * accepting an offer in the offers hub; then the rules they rest on (a balance too low for the add-on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
public class AddOnsAndOffersTest {

    private static final String HALA = "55100001", MBB = "66200002";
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
        // a fresh device: no user and no preferred number kept from an earlier test of this JVM
        Utils.setUser(null);
        Utils.setPreferredNumber(null);
        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        SessionFactory.init("test-app", new HttpTransporter(base + "faxess/", "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
        // as on a device, Retrofit hands its replies to the main thread
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void buyAnAddOnFromTheAddOnsList() throws Exception {
        FragmentActivity addOns = openAddOns(signInThroughTheApp("hala.user", "Hala@1234"));
        buyIdd100(addOns);
        assertTrue(subscriptions(HALA).contains("IDD100"));
        assertEquals(15.5, balance(HALA), 0.001);
    }

    @Test
    public void buyAnAddOnSignedInWithTheNumberOnceTheOwnersQidIsGiven() throws Exception {
        signInThroughTheApp(HALA, null);
        assertNotNull("signed in with the number", Utils.getUserByMSISDN());
        // the push link to the allowances is not followed for a number-signed-in user (the home follows links once it
        // reloads the subscriber, which it does with a saved sign-in or an OTP token only), and the prepaid home has no
        // other way to the line's service dashboard: started with the line and its add-ons
        ArrayList<Product> products = new ArrayList<>(Arrays.asList(RestClient.getInstance().getApiSession().prepaidSubscriptions(HALA).getCrmProducts()));
        FragmentActivity addOns = start(new Intent(RuntimeEnvironment.getApplication(), DashboardRevampActivity.class)
                .putExtra("selectedService", Utils.getUserByMSISDN().getAccounts()[0].getServices()[0]).putExtra("addOns", products));
        chooseIdd100(addOns);
        View sheet = waitFor(() -> sheetOf(addOns, qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment.class));
        assertNotNull("the owner's QID is asked for", sheet);
        ((TextView) sheet.findViewById(R.id.edtQid)).setText("29063400101");
        click(sheet.findViewById(R.id.bConfirm));
        assertNotNull("subscribed", waitFor(() -> {
            try { return subscriptions(HALA).contains("IDD100") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
    }

    @Test
    public void subscribeToNetflixWithThePinSentThenUnsubscribe() throws Exception {
        Activity signedIn = signInThroughTheApp("shahry.user", "Shahry@1234");
        FragmentActivity addOns = openAddOns(signedIn, "66200001");
        click(waitFor(() -> findRow(addOns, "Netflix")));
        click(waitFor(() -> findRow(addOns, "Netflix Standard")));
        assertNotNull(waitFor(() -> shown(addOns, MoreAddOnsDetailsFragment.class)));
        View terms = addOns.findViewById(R.id.cbTermsAndConditions), go = addOns.findViewById(R.id.btnContinue);
        assertTrue("the terms gate Continue", !go.isEnabled() && terms.getHeight() > 0);
        click(terms);
        click(go);
        Intent pin = waitFor(() -> shadowOf(addOns).getNextStartedActivity());
        assertNotNull("the PIN sent to the line is asked for", pin);
        FragmentActivity pinScreen = start(pin);
        ((TextView) pinScreen.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(pinScreen.findViewById(R.id.ivNext));
        assertNotNull(waitFor(() -> pinScreen.isFinishing() ? "" : null));
        shadowOf(addOns).receiveResult(pin, shadowOf(pinScreen).getResultCode(), shadowOf(pinScreen).getResultIntent());
        Intent partner = waitFor(() -> shadowOf(addOns).getNextStartedActivity());
        assertTrue("the partner page opens", partner.getDataString().endsWith("ptoken=NFX-66200001-2"));
        assertTrue(subscriptions("66200001").contains("NETFLIX-STD"));
        // the subscribed row on the line's dashboard: the owner's QID, then Unsubscribe
        FragmentActivity dashboard = openDashboard(signedIn, "66200001");
        click(waitFor(() -> dashboard.findViewById(R.id.tvSubscriptions)));
        click(waitFor(() -> findRow(dashboard, "Netflix")));
        View sheet = waitFor(() -> sheetOf(dashboard, qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment.class));
        ((TextView) sheet.findViewById(R.id.edtQid)).setText("28663400202");
        click(sheet.findViewById(R.id.bConfirm));
        assertNotNull(waitFor(() -> shown(dashboard, MoreAddOnsDetailsFragment.class)));
        click(dashboard.findViewById(R.id.btnContinue));
        assertNotNull(waitFor(() -> dialogTexts().contains("Netflix is no longer active on 66200001.") ? "" : null));
        assertTrue(!subscriptions("66200001").contains("NETFLIX-STD"));
    }

    @Test
    public void aSecondRoamingPassShowsItsPromotionAndAsksFirst() throws Exception {
        FragmentActivity addOns = openAddOns(signInThroughTheApp("shahry.user", "Shahry@1234"), "66200001");
        click(waitFor(() -> findRow(addOns, "Roaming")));
        click(waitFor(() -> findRow(addOns, "Roaming 30 days")));
        assertNotNull("the promotion", waitFor(() -> inDialogs("comes with 2 GB more")));
        click(inDialogs("Close"));
        assertNotNull(waitFor(() -> shown(addOns, MoreAddOnsDetailsFragment.class)));
        View go = addOns.findViewById(R.id.btnContinue);
        assertTrue("its countries and terms link", addOns.findViewById(R.id.countriesLayout).isShown() && addOns.findViewById(R.id.tvTermsLink).isShown());
        assertNotNull("a country it covers", waitFor(() -> findRow(addOns, "Kuwait")));
        assertTrue("the terms gate Continue", !go.isEnabled());
        click(addOns.findViewById(R.id.cbTermsAndConditions));
        click(go);
        View sheet = waitFor(() -> sheetOf(addOns, qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.AccidentalMultipleSubscriptionBottomSheet.class));
        assertNotNull("the line has Roaming 7 days: asked first", sheet);
        click(sheet.findViewById(R.id.btnProceed));
        assertNotNull("subscribed", waitFor(() -> {
            try { return subscriptions("66200001").contains("SH-ROAM30") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
        // the same pass asked for again, once its success is closed, is refused
        click(waitFor(() -> sheetOf(addOns, qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment.class)).findViewById(R.id.close));
        click(waitFor(() -> findRow(addOns, "Roaming")));
        click(waitFor(() -> findRow(addOns, "Roaming 30 days")));
        assertNotNull(waitFor(() -> shown(addOns, MoreAddOnsDetailsFragment.class)));
        click(addOns.findViewById(R.id.cbTermsAndConditions));
        click(addOns.findViewById(R.id.btnContinue));
        assertNotNull(waitFor(() -> inDialogs("Roaming 30 days is already active on 66200001.")));
    }

    @Test
    public void orderAnExtraSimAsAnESim() throws Exception {
        FragmentActivity addOns = openAddOns(signInThroughTheApp("shahry.user", "Shahry@1234"), "66200001");
        click(waitFor(() -> findRow(addOns, "Extra SIM")));
        click(waitFor(() -> findRow(addOns, "Second SIM")));
        View esim = waitFor(() -> addOns.findViewById(R.id.btn_esim));
        assertTrue("the kinds of SIM", esim != null && esim.getHeight() > 0);
        click(esim);
        View subscribe = addOns.findViewById(R.id.btn_subscribe_multi_sim);
        assertTrue(subscribe.isEnabled() && subscribe.getHeight() > 0);
        click(subscribe);
        assertNotNull(waitFor(() -> dialogTexts().contains("Your eSIM is on its way.") ? "" : null));
        assertTrue(line("66200001").optJSONArray("sims").toString().contains("eSIM"));
    }

    @Test
    public void leaveAThirdPartyService() throws Exception {
        FragmentActivity dashboard = openDashboard(signInThroughTheApp("shahry.user", "Shahry@1234"), "66200001");
        click(waitFor(() -> dashboard.findViewById(R.id.tvThirdPartyServices)));
        click(waitFor(() -> findRow(dashboard, "Games club")));
        assertNotNull(waitFor(() -> shown(dashboard, MoreAddOnsDetailsFragment.class)));
        click(dashboard.findViewById(R.id.btnContinue));
        assertNotNull(waitFor(() -> dialogTexts().contains("Games club is no longer active on 66200001.") ? "" : null));
    }

    @Test
    public void acceptAnOfferInTheOffersHub() throws Exception {
        FragmentActivity offers = openOffers(broadbandHome());
        View sheet = openOffer(offers, generalOffers(offers), "Weekend 10 GB");
        assertNotNull("the offer's details", sheet);
        click(sheet.findViewById(R.id.btnContinue));
        assertNotNull("the offer is taken", waitFor(() -> {
            try { return offersTaken(MBB).contains("OF-WEEKEND") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
        assertEquals("on the line's bill", 20.0, line("2000002").optDouble("unbilled"), 0.001);
    }

    @Test
    public void anOfferAcceptedWhenTheConnectionIsLostSaysSo() throws Exception {
        FragmentActivity offers = openOffers(broadbandHome());
        View sheet = openOffer(offers, generalOffers(offers), "Weekend 10 GB");
        post("_test/drop", "{\"operation\":\"AcceptOffer\"}");
        click(sheet.findViewById(R.id.btnContinue));
        assertNotNull(waitFor(() -> dialogTexts().contains(offers.getString(R.string.serviceError)) ? "" : null));
        assertTrue(!offersTaken(MBB).contains("OF-WEEKEND"));
    }

    @Test
    public void buyAnOfferPaidFromTheWallet() throws Exception {
        FragmentActivity offers = openOffers(broadbandHome());
        assertNotNull(openOffer(offers, generalOffers(offers), "Data boost 30 GB"));
        click(sheetOf(offers, OffersDetailsBottomSheet.class).findViewById(R.id.btnContinue));
        FragmentActivity pay = start(waitFor(() -> shadowOf(offers).getNextStartedActivity()));
        View wallet = waitFor(() -> findRow(pay, "OM-66200001"));
        assertNotNull("the wallet, its balance enough", wallet);
        click(wallet);
        assertNotNull("the wallet's PIN", waitFor(() -> shownAnywhere(pay, RechargeOMPinVerifyFragment.class)));
        ((TextView) pay.findViewById(R.id.etVerifyPIN)).setText("2580");
        click(pay.findViewById(R.id.imgProceed));
        assertNotNull("the one-time PIN", waitFor(() -> shownAnywhere(pay, RechargeOMOtpFragment.class)));
        post("_test/gateway", "{\"autoPay\":true}");
        ((TextView) pay.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(pay.findViewById(R.id.imgProceed));
        assertNotNull("the success screen", waitFor(() -> shownAnywhere(pay, SuccessRechargeOfferFragment.class)));
        assertTrue(offersTaken(MBB).contains("OF-BOOST"));
    }

    @Test
    public void takeAnOfferThatAsksFirstWhetherTheLineMayHaveIt() throws Exception {
        FragmentActivity offers = openOffers(broadbandHome());
        View sheet = openOffer(offers, generalOffers(offers), "Suhoor data");
        assertTrue("the line may have it", sheet.findViewById(R.id.btnContinue).isEnabled());
        click(sheet.findViewById(R.id.btnContinue));
        assertNotNull(waitFor(() -> dialogTexts().contains("Suhoor data is now active on 66200002.") ? "" : null));
        assertTrue(offersTaken(MBB).contains("OF-SUHOOR"));
    }

    @Test
    public void anOfferThatAsksFirstSaysSoWhenTheConnectionIsLost() throws Exception {
        FragmentActivity offers = openOffers(broadbandHome());
        View sheet = openOffer(offers, generalOffers(offers), "Suhoor data");
        post("_test/drop", "{\"operation\":\"updatesuhoordata\"}");
        click(sheet.findViewById(R.id.btnContinue));
        assertNotNull(waitFor(() -> dialogTexts().contains(offers.getString(R.string.serviceError)) ? "" : null));
        assertTrue(!offersTaken(MBB).contains("OF-SUHOOR"));
    }

    @Test
    public void finishBeInConnectOnTheBroadbandLine() throws Exception {
        // the side menu's numbers, the broadband line's dashboard, its Subscriptions, "more add-ons"
        BaseScreenActivity home = (BaseScreenActivity) signInThroughTheApp("broadband.user", "Broadband@1234");
        assertNotNull("the home's dashboard loaded", waitFor(() -> home.listAllowanceCards));
        click(home.findViewById(R.id.ivMenu));
        RecyclerView numbers = waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("myNumbers").requireView().findViewById(R.id.rvNumbers) instanceof RecyclerView r && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null);
        numbers.scrollToPosition(1);
        idle();
        click(waitFor(() -> rowShown(numbers, "44600001", new ArrayList<>())));
        Fragment line = waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("dashboard"));
        click(waitFor(() -> textIn(line, "Subscriptions")));
        Fragment subscriptions = waitFor(() -> find(line.getChildFragmentManager(), qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsHBBFragment.class));
        assertNotNull("the line's subscriptions", subscriptions);
        Intent more = waitFor(() -> {
            click(subscriptions.requireView().findViewById(R.id.llAddOns));
            return shadowOf(home).getNextStartedActivity();
        });
        FragmentActivity addOns = start(more);
        click(waitFor(() -> findRow(addOns, "beIN CONNECT")));
        assertNotNull(waitFor(() -> dialogTexts().contains("beIN CONNECT monthly is now active on 44600001.") ? "" : null));
        assertTrue(subscriptions("44600001").contains("BEIN-M"));
    }

    @Test
    public void takeAnOfferWhoseEmailIsAskedFirst() throws Exception {
        FragmentActivity offers = openOffers(broadbandHome());
        click(openOffer(offers, generalOffers(offers), "Music premium").findViewById(R.id.btnContinue));
        Intent ask = waitFor(() -> shadowOf(offers).getNextStartedActivity());
        assertEquals("the e-mail is asked for", qa.ooredoo.android.facelift.fragments.dashboard.offers.osn.OsnEmailActivity.class.getName(), ask.getComponent().getClassName());
        FragmentActivity email = start(ask);
        ((TextView) email.findViewById(R.id.edtEmailAddress)).setText("ali@mail.example");
        ((TextView) email.findViewById(R.id.edtReEnterEmailAddress)).setText("ali@mail.example");
        click(email.findViewById(R.id.ivNext));
        assertNotNull(waitFor(() -> email.isFinishing() ? "" : null));
        shadowOf(offers).receiveResult(ask, shadowOf(email).getResultCode(), shadowOf(email).getResultIntent());
        assertNotNull("the offer is taken", waitFor(() -> {
            try { return offersTaken(MBB).contains("OF-MUSIC") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
    }

    @Test
    public void optInToTheSeasonPass() throws Exception {
        FragmentActivity offers = openOffers(broadbandHome());
        RecyclerView list = generalOffers(offers);
        // the pass has a page of its own: the banners in turn until one opens it
        Intent page = null;
        for (int i = list.getAdapter().getItemCount() - 1; page == null && i >= 0; i--) {
            list.scrollToPosition(i);
            idle();
            click(list.findViewHolderForAdapterPosition(i).itemView);
            page = shadowOf(offers).getNextStartedActivity();
            if (page == null) ((androidx.fragment.app.DialogFragment) find(offers.getSupportFragmentManager(), OffersDetailsBottomSheet.class)).dismiss();
        }
        assertNotNull("the pass's page", page);
        FragmentActivity pass = start(page);
        TextView cta = waitFor(() -> pass.findViewById(R.id.btnCta1) instanceof TextView b && "Opt in".contentEquals(b.getText()) ? b : null);
        assertNotNull("the line may opt in", cta);
        click(cta);
        assertNotNull("claimed", waitFor(() -> "Watch now".contentEquals(cta.getText()) ? "" : null));
        assertTrue(offersTaken(MBB).contains("387"));
    }

    @Test
    public void buyARechargeOfferFromTheBroadbandHomesOffers() throws Exception {
        FragmentActivity home = broadbandHome();
        // its benefits: a taken voucher to copy, and an offer still locked
        RecyclerView strip = waitFor(() -> home.findViewById(R.id.benefitsRV) instanceof RecyclerView r && r.getAdapter().getItemCount() == 2 && r.getChildCount() > 0 ? r : null);
        assertTrue("the line's benefits", strip != null && strip.getChildAt(0).getHeight() > 0);
        click(strip.getChildAt(0));
        assertNotNull("the voucher to copy", waitFor(() -> dialogTexts().contains("RIDE-4821") ? "" : null));
        ((androidx.fragment.app.DialogFragment) find(home.getSupportFragmentManager(), qa.ooredoo.android.facelift.fragments.dashboard.UberVoucherDialogFragment.class)).dismiss();
        FragmentActivity offers = openOffers(home);
        RecyclerView list = generalOffers(offers);
        assertEquals("personal and promo, general, rewards", 3, ((androidx.viewpager.widget.ViewPager) offers.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("Other offers", ((com.google.android.material.tabs.TabLayout) offers.findViewById(R.id.login_tabs)).getTabAt(1).getText().toString());
        View sheet = openOffer(offers, list, "Data boost 30 GB");
        assertNotNull("the data boost's details", sheet);
        click(sheetOf(offers, OffersDetailsBottomSheet.class).findViewById(R.id.btnContinue));
        Intent payment = waitFor(() -> shadowOf(offers).getNextStartedActivity());
        assertNotNull("the offer's payment", payment);
        FragmentActivity pay = start(payment);
        View card = waitFor(() -> findRow(pay, "Credit card"));
        assertNotNull("paying by card is offered", card);
        click(card);
        View enter = waitFor(() -> {
            View v = pay.findViewById(R.id.llEnterCardManuallyButton);
            return v != null && v.isShown() ? v : null;
        });
        assertNotNull(enter);
        click(enter);
        assertNotNull("the card page opens", waitFor(() -> shownAnywhere(pay, OfferPaymentGateway.class)));
        post("_test/pay", "{\"ref\":\"latest\"}");
        WebView web = pay.findViewById(R.id.topupWV);
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        String back = page.getHeaderField("Location");
        page.disconnect();
        assertNotNull("the card page sends the user back", back);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        assertNotNull("the success screen", waitFor(() -> shownAnywhere(pay, SuccessRechargeOfferFragment.class)));
        assertTrue(offersTaken(MBB).contains("OF-BOOST"));
    }

    @Test
    public void takeAnOfferFromThePostpaidHomesViewAllBenefits() throws Exception {
        FragmentActivity home = (FragmentActivity) signInThroughTheApp("shahry.user", "Shahry@1234");
        View all = waitFor(() -> {
            View v = home.findViewById(R.id.viewAllBenefits);
            return v != null && v.isShown() ? v : null;
        });
        assertNotNull("the postpaid home's \"view all\" benefits", all);
        click(all);
        FragmentActivity deals = start(next(home, DealsActivity.class.getName()));
        RecyclerView list = waitFor(() -> {
            RecyclerView r = deals.findViewById(R.id.rvDealsParent);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        assertNotNull("the line's offers are listed", list);
        assertNotNull(findRow(deals, "Data"));
        assertNotNull(findRow(deals, "Minutes"));
        // the first offer of the data group: 1 GB free
        list.scrollToPosition(0);
        idle();
        View first = ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvChild)).getChildAt(0).findViewById(R.id.ivOffer);
        assertTrue("the offer can be tapped", first.getHeight() > 0);
        click(first);
        Intent open = next(deals, DealsDetailPageActivity.class.getName());
        FragmentActivity details = start(open);
        assertTrue(allTexts(details).contains("1 GB free"));
        click(details.findViewById(R.id.btnContinue));
        assertNotNull("the offer is taken", waitFor(() -> {
            try { return offersTaken("66200001").contains("OF-1GB") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
        // the server has it before the app has its reply: the page closes once the reply is handled
        assertNotNull("the details page closes", waitFor(() -> details.isFinishing() ? "" : null));
        shadowOf(deals).receiveResult(open, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertNotNull("success", waitFor(() -> dialogTexts().contains("1 GB free is now active on 66200001.") ? "" : null));
    }

    @Test
    public void theHomesPromotionsSeeAllListsThem() throws Exception {
        FragmentActivity home = (FragmentActivity) signInThroughTheApp("hala.user", "Hala@1234");
        View all = waitFor(() -> home.findViewById(R.id.promAll));
        assertNotNull("the dashboard's promotions \"see all\"", all);
        click(all);
        assertNotNull(waitFor(() -> shownAnywhere(home, qa.ooredoo.android.PromotionFragment.class)));
        assertNotNull("the home's promotions are listed", waitFor(() -> findRow(home, "Double data weekend")));
        assertNotNull(findRow(home, "Nojoom partners"));
    }

    @Test
    public void myAddOnTransactionsListThePurchase() throws Exception {
        FragmentActivity transactions = transactionsAfterBuyingIdd100();
        View found = waitFor(() -> findRow(transactions, "IDD 100 minutes"));
        assertNotNull("the purchase is listed", found);
        assertNotNull(findRow(transactions, "Today"));
    }

    @Test
    public void activeAddOnsAreListedAndOneIsRemoved() throws Exception {
        FragmentActivity home = manageTheLine(signInThroughTheApp("hala.user", "Hala@1234"));
        View row = waitFor(() -> findRow(home, "Data 5 GB"));
        assertNotNull("the active add-on is listed", row);
        click(row);
        View unsubscribe = waitFor(() -> inDialogs(home.getString(R.string.Unsubscribe)));
        assertNotNull("the add-on's actions", unsubscribe);
        click(unsubscribe);
        assertNotNull("removed", waitFor(() -> {
            try { return subscriptions(HALA).contains("HALA-D5GB") ? null : ""; } catch (Exception e) { throw new RuntimeException(e); }
        }));
    }

    @Test
    public void activateAStreamingOfferWithThePinSent() throws Exception {
        FragmentActivity pin = openStreamingOfferPin();
        ((TextView) pin.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(pin.findViewById(R.id.ivNext));
        assertNotNull("the offer is taken", waitFor(() -> {
            try { return offersTaken(MBB).contains("OF-TV") ? "" : null; } catch (Exception e) { throw new RuntimeException(e); }
        }));
        assertNotNull("the PIN screen closes", waitFor(() -> pin.isFinishing() ? "" : null));
    }

    @Test
    public void promotionsOpenFromTheGuestQuickAccess() throws Exception {
        FragmentActivity guest = start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity"));
        // the sheet lists what the start-up settings (their own reply) name: it is opened once they have come
        assertNotNull("the start-up settings", waitFor(() -> RepositoriesInjector.inMemoryNeedfulThingsRepository().get()));
        View item = waitFor(() -> {
            click(guest.findViewById(R.id.llQuickAccess));
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                RecyclerView list = d.isShowing() ? d.findViewById(R.id.rvQuickAccess) : null;
                if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) continue;
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                idle();
                List<View> found = new ArrayList<>();
                collect(d.getWindow().getDecorView(), "Promotions", found);
                if (!found.isEmpty()) return found.get(0);
            }
            return null;
        });
        assertNotNull("quick access offers the promotions", item);
        click(item);
        assertNotNull(waitFor(() -> shownAnywhere(guest, PromotionsFragment.class)));
        assertNotNull("the promotions are listed", waitFor(() -> findRow(guest, "Double data weekend")));
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void anAddOnDearerThanTheBalanceIsRefused() throws Exception {
        FragmentActivity addOns = openAddOns(signInThroughTheApp("hala.user", "Hala@1234"));
        View row = waitFor(() -> findRow(addOns, "Data 20 GB"));
        assertNotNull(row);
        click(row);
        assertNotNull(waitFor(() -> shown(addOns, MoreAddOnsDetailsFragment.class)));
        click(addOns.findViewById(R.id.btnContinue));
        assertNotNull(waitFor(() -> dialogTexts().contains("Your balance is not enough") ? "" : null));
        assertTrue(!subscriptions(HALA).contains("HALA-D20GB"));
        assertEquals(45.5, balance(HALA), 0.001);
    }

    @Test
    public void fiveGAlreadyOnIsRefused() throws Exception {
        FragmentActivity home = (FragmentActivity) signInThroughTheApp("family.user", "Family@1234");
        View button = waitFor(() -> {
            View v = home.findViewById(R.id.btnFiveG);
            return v != null && v.isShown() ? v : null;
        });
        assertNotNull("the postpaid home's 5G", button);
        click(button);
        FragmentActivity fiveG = start(next(home, FiveGActivationActivity.class.getName()));
        // switched on meanwhile from another device
        AsyncReop.INSTANCE.activateFiveGenerationKey(new qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest("44300001")).execute();
        click(fiveG.findViewById(R.id.btnEnable));
        assertNotNull(waitFor(() -> (dialogTexts() + allTexts(fiveG)).contains("5G is already active on 44300001.") ? "" : null));
    }

    @Test
    public void transactionsFilteredByAStatusNobodyHasShowOnlyTheHeadings() throws Exception {
        FragmentActivity transactions = transactionsAfterBuyingIdd100();
        assertNotNull(waitFor(() -> findRow(transactions, "IDD 100 minutes")));
        View failed = waitFor(() -> findRow(transactions, "FAILED"));
        assertNotNull("the statuses to filter by", failed);
        click(failed);
        assertNotNull(waitFor(() -> findRow(transactions, "IDD 100 minutes") == null ? "" : null));
        assertNotNull(findRow(transactions, "Previous 7 Days"));
    }

    @Test
    public void aWrongOfferPinIsRefused() throws Exception {
        FragmentActivity pin = openStreamingOfferPin();
        ((TextView) pin.findViewById(R.id.etVerifyPIN)).setText("0000");
        click(pin.findViewById(R.id.ivNext));
        assertNotNull(waitFor(() -> (dialogTexts() + allTexts(pin)).contains("The code you entered is incorrect.") ? "" : null));
        assertTrue(!offersTaken(MBB).contains("OF-TV"));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Opens the offers' banners in turn until the details name this offer; its details. */
    private static View openOffer(FragmentActivity offers, RecyclerView list, String title) throws Exception {
        View sheet = null;
        for (int i = 0; sheet == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h == null) continue;
            click(h.itemView);
            View details = waitFor(() -> sheetOf(offers, OffersDetailsBottomSheet.class));
            if (details == null) continue;
            StringBuilder t = new StringBuilder();
            texts(details, t);
            if (t.toString().contains(title)) sheet = details;
            else ((androidx.fragment.app.DialogFragment) find(offers.getSupportFragmentManager(), OffersDetailsBottomSheet.class)).getDialog().cancel();
            idle();
        }
        return sheet;
    }

    /** Offers hub, the streaming offer, "continue": the server sends a PIN and the PIN screen opens. */
    private static FragmentActivity openStreamingOfferPin() throws Exception {
        FragmentActivity offers = openOffers(broadbandHome());
        click(openOffer(offers, generalOffers(offers), "TV streaming month").findViewById(R.id.btnContinue));
        Intent pinScreen = waitFor(() -> shadowOf(offers).getNextStartedActivity());
        assertNotNull("the PIN screen is asked for", pinScreen);
        assertEquals(OfferPinActivity.class.getName(), pinScreen.getComponent().getClassName());
        return start(pinScreen);
    }

    /**
     * The add-ons list as a signed-in user reaches it: a push's link to the allowances opens the line's service
     * dashboard, then its subscriptions tab and "more add-ons".
     */
    private static FragmentActivity openAddOns(Activity signedIn) throws Exception {
        return openAddOns(signedIn, null);
    }

    /** The same for a user of several accounts: the line is picked in the chooser the link opens. */
    private static FragmentActivity openAddOns(Activity signedIn, String number) throws Exception {
        FragmentActivity dashboard = openDashboard(signedIn, number);
        assertNotNull("the line's add-ons list", waitFor(() -> {
            View tab = dashboard.findViewById(R.id.tvSubscriptions);
            if (tab != null) click(tab);
            View more = dashboard.findViewById(R.id.btnMorAddOns);
            if (more != null && more.isShown()) click(more);
            idle();
            return shown(dashboard, MoreAddOnsFragment.class);
        }));
        return dashboard;
    }

    private static FragmentActivity openDashboard(Activity signedIn, String number) throws Exception {
        // a postpaid line's service dashboard opens from the link to its plan
        BaseScreenActivity home = start(new Intent(signedIn.getIntent()).putExtra("deeplinkHost", number == null ? "allowances" : "DashboardChangePlan"));
        if (number != null) {
            assertNotNull("the home's dashboard loaded", waitFor(() -> home.listAllowanceCards));
            View chooser = waitFor(() -> sheetOf(home, qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalisedNumberSelectionFragment.class));
            assertNotNull("the number chooser", chooser);
            ((TextView) chooser.findViewById(R.id.editServiceNumber)).setText(number);
            click(chooser.findViewById(R.id.btnProceed));
        }
        return start(next(home, DashboardRevampActivity.class.getName()));
    }

    /** The broadband line's home: its user (a postpaid and a broadband line) picks it in the home's number chooser. */
    private static FragmentActivity broadbandHome() throws Exception {
        FragmentActivity home = (FragmentActivity) signInThroughTheApp("shahry.user", "Shahry@1234");
        assertNotNull(waitFor(() -> home.findViewById(R.id.tvServiceNumber) instanceof TextView shown && "66200001".equals(shown.getText().toString()) ? "" : null));
        click(home.findViewById(R.id.tvServiceNumber));
        Fragment chooser = home.getSupportFragmentManager().findFragmentByTag("signature");
        View line = waitFor(() -> {
            List<View> found = new ArrayList<>();
            collect(chooser.requireView(), MBB, found);
            return found.isEmpty() ? null : found.get(0);
        });
        assertNotNull("the broadband line to choose", line);
        click(line);
        return home;
    }

    /** The offers hub as the broadband home's "view all" offers link opens it (the only home that links to it). */
    private static FragmentActivity openOffers(FragmentActivity home) throws Exception {
        // once the line's offers have come (the link hands them on)
        View all = waitFor(() -> {
            for (int[] ids : new int[][] {{R.id.viewAllTailored, R.id.rvTrailoed}, {R.id.viewAllBenefits, R.id.benefitsRV}}) {
                View v = home.findViewById(ids[0]);
                if (v != null && v.isShown() && home.findViewById(ids[1]) instanceof RecyclerView r
                        && r.getAdapter() != null && r.getAdapter().getItemCount() > 0) return v;
            }
            return null;
        });
        assertNotNull("the broadband home's offers", all);
        click(all);
        return start(next(home, OffersRevampActivity.class.getName()));
    }

    /** The hub's general offers, its second tab; each offer a banner. */
    private static RecyclerView generalOffers(FragmentActivity offers) throws Exception {
        androidx.viewpager.widget.ViewPager tabs = waitFor(() -> offers.findViewById(R.id.viewpager) instanceof androidx.viewpager.widget.ViewPager p && p.getAdapter() != null ? p : null);
        tabs.setCurrentItem(1);
        RecyclerView list = waitFor(() -> {
            View general = sheetOf(offers, GeneralOffersFragment.class);
            RecyclerView r = general == null ? null : general.findViewById(R.id.rvGeneralOffers);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
        });
        assertNotNull("the offers are listed", list);
        return list;
    }

    /** In the add-ons list: international calls, its 100 minutes, the details' Continue. */
    private static void chooseIdd100(FragmentActivity addOns) throws Exception {
        View tab = waitFor(() -> findRow(addOns, "International calls"));
        assertNotNull("the kinds of add-on", tab);
        click(tab);
        View row = waitFor(() -> findRow(addOns, "IDD 100 minutes"));
        assertNotNull("the add-ons on offer are listed", row);
        click(row);
        assertNotNull("the add-on's details", waitFor(() -> shown(addOns, MoreAddOnsDetailsFragment.class)));
        click(addOns.findViewById(R.id.btnContinue));
    }

    private static void buyIdd100(FragmentActivity addOns) throws Exception {
        chooseIdd100(addOns);
        assertNotNull("success", waitFor(() -> dialogTexts().contains(addOns.getString(R.string.success)) ? "" : null));
    }

    /** The Hala user's subscriptions page; 100 IDD minutes bought; back on the page, its settings button, "my transactions". */
    private static FragmentActivity transactionsAfterBuyingIdd100() throws Exception {
        Activity signedIn = signInThroughTheApp("hala.user", "Hala@1234");
        FragmentActivity home = manageTheLine(signedIn);
        buyIdd100(openAddOns(signedIn));
        click(home.findViewById(R.id.ivSettings));
        View action = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.isShowing() ? d.findViewById(R.id.rlActionOne) : null;
                if (v != null) return v;
            }
            return null;
        });
        assertNotNull("the page's actions", action);
        click(action);
        return start(next(home, MyTransactionsActivity.class.getName()));
    }

    /** Signed in, the dashboard's "manage" button: the line's subscriptions page. */
    private static FragmentActivity manageTheLine(Activity signedIn) throws Exception {
        FragmentActivity home = (FragmentActivity) signedIn;
        View manage = waitFor(() -> {
            View v = home.findViewById(R.id.btnManageBenefits);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        assertNotNull("the dashboard's manage button", manage);
        click(manage);
        assertNotNull(waitFor(() -> shownAnywhere(home, SubscriptionsHalaFragment.class)));
        return home;
    }

    /** Signs in as a user does, from the app's start to the signed-in home (as the home's own test does). */
    private static Activity signInThroughTheApp(String user, String password) throws Exception {
        String p = "qa.ooredoo.android.facelift.fragments.revamp2020.";
        // the app's server session, opened at its start (the server was reset since)
        RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        // a user who has let the app read contacts and know the phone's location: the home asks for no permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        System.setProperty("app.api.url", base + "api/");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity guest = start(next(gate, p + "prelogin.LoginHomeActivity"));
        click(guest.findViewById(R.id.bLogin));
        Activity login = start(next(guest, p + "prelogin.logins.LoginOptionsActivity"));
        if (password == null) {
            // with the number (user) and the PIN the server sends to it
            click(((com.google.android.material.tabs.TabLayout) login.findViewById(R.id.login_tabs)).getTabAt(1).view);
            ((TextView) login.findViewById(R.id.etMsisdn)).setText(user);
            click(login.findViewById(R.id.btnGetOtp));
            Activity verify = start(next(login, p + "prelogin.logins.VerifyOtpActivity"));
            ((TextView) verify.findViewById(R.id.etVerifyPIN)).setText("1234");
            click(verify.findViewById(R.id.ivNext));
            return start(next(verify, "qa.ooredoo.android.facelift.activities.BaseScreenActivity"));
        }
        ((TextView) login.findViewById(R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.bLogin));
        return start(next(login, "qa.ooredoo.android.facelift.activities.BaseScreenActivity"));
    }

    private static Intent next(Activity from, String className) throws Exception {
        Intent found = waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i;
        });
        assertNotNull("nothing was started from " + from.getClass().getSimpleName(), found);
        assertEquals(className, found.getComponent().getClassName());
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
    private static String shownAnywhere(FragmentActivity activity, Class<? extends Fragment> type) {
        return find(activity.getSupportFragmentManager(), type) != null ? "" : null;
    }

    private static String shown(FragmentActivity activity, Class<? extends Fragment> type) {
        return shownAnywhere(activity, type);
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static View sheetOf(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = find(activity.getSupportFragmentManager(), type);
        return f == null ? null : f.getView();
    }

    /** A row of a list showing this text, scrolling the lists to it. */
    private static View findRow(Activity activity, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        View row = rowShown(activity.getWindow().getDecorView(), text, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; row == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
                row = rowShown(list, text, new ArrayList<>());
            }
        }
        return row;
    }

    private static View rowShown(View root, String text, List<RecyclerView> lists) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        for (View v : found) {
            for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
                if (p instanceof RecyclerView) return v;
            }
        }
        listsIn(root, lists);
        return null;
    }

    private static void listsIn(View view, List<RecyclerView> lists) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView) lists.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) listsIn(((ViewGroup) view).getChildAt(i), lists);
        }
    }

    private static void collect(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, found);
        }
    }

    private static void click(View view) {
        View v = view;
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView) && v.getParent() instanceof View) v = (View) v.getParent();
        qa.ooredoo.android.InWindow.bring(v);
        v.performClick();
        idle();
    }

    private static View textIn(Fragment f, String text) {
        List<View> found = new ArrayList<>();
        if (f != null && f.getView() != null) collect(f.getView(), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static View inDialogs(String text) {
        List<View> found = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) collect(d.getWindow().getDecorView(), text, found);
        }
        return found.isEmpty() ? null : found.get(0);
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

    /** The line of this number, or the account of this account number, as the server holds it. */
    private static JSONObject line(String number) throws Exception {
        JSONArray subs = new JSONObject(get("_test/state")).getJSONArray("subscribers");
        for (int i = 0; i < subs.length(); i++) {
            JSONArray accounts = subs.getJSONObject(i).optJSONArray("accounts");
            for (int a = 0; accounts != null && a < accounts.length(); a++) {
                if (number.equals(accounts.getJSONObject(a).optString("accountNumber"))) return accounts.getJSONObject(a);
                JSONArray services = accounts.getJSONObject(a).getJSONArray("services");
                for (int s = 0; s < services.length(); s++) {
                    if (number.equals(services.getJSONObject(s).optString("serviceNumber"))) return services.getJSONObject(s);
                }
            }
        }
        throw new AssertionError("no line " + number);
    }

    private static String subscriptions(String number) throws Exception {
        return String.valueOf(line(number).optJSONArray("subscriptions"));
    }

    private static String offersTaken(String number) throws Exception {
        return String.valueOf(line(number).optJSONArray("offers"));
    }

    private static double balance(String number) throws Exception {
        return line(number).optDouble("balance");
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
