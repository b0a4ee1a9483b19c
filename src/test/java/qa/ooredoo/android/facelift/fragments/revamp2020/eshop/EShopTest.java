package qa.ooredoo.android.facelift.fragments.revamp2020.eshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputLayout;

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
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.eshop.EshopCheckoutActivity;
import qa.ooredoo.android.facelift.activities.eshop.LoginEshopAccountActivity;
import qa.ooredoo.android.facelift.fragments.homemain.eshop.EshopProductsListFragment;
import qa.ooredoo.android.facelift.fragments.homemain.eshop.EshopUserInfoFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartRequest;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

/**
 * The e-shop jobs on the server stand-in: browsing a category down to a product, filtering a category, a deal of
 * the day bought in a chosen capacity and colour, and buying the cart by card (the card page answers paid only
 * when the test sets the payment paid) then saving the receipt and tracking the order, from sign-in and the
 * shop's link, and the older shop of the signed-out home's quick access, as a guest, up to the order's review;
 * then the rules they rest on (a search with no match, a malformed email, a card payment left unpaid, a
 * guest's unknown order number).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest.ShadowReactDelegate.class,
        instrumentedPackages = "com.facebook.react.ReactDelegate")
public class EShopTest {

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
        // as on a device, Retrofit hands its replies to the main thread
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void browseACategoryDownToAProduct() throws Exception {
        FragmentActivity shop = linkShop(signIn(), "eshop");
        click(waitFor(() -> findRow(shop, "Smartphones")));
        assertNotNull(waitFor(() -> shown(shop, CategoryProductsFragment.class)));
        RecyclerView products = (RecyclerView) waitFor(() -> findRow(shop, "Nova X12 256GB") != null ? shop.findViewById(R.id.categoryProductsRV) : null);
        // sorted from the sort sheet, whose icon is on the screen above the products: the cheapest first
        assertTrue("the sort on the screen", shop.findViewById(R.id.sortImg).getGlobalVisibleRect(new android.graphics.Rect())
                && products.getGlobalVisibleRect(new android.graphics.Rect()));
        click(shop.findViewById(R.id.sortImg));
        View sheet = waitFor(() -> ShadowDialog.getLatestDialog() == null || textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Price: low to high") == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // both sort orders show at once, each with its size on the sheet
        for (String order : new String[] {"Price: low to high", "Price: high to low"}) {
            View row = textIn(sheet, order);
            assertTrue(order, row != null && row.getHeight() > 0 && row.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        click(textIn(sheet, "Price: low to high"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sortingApplyButton));
        assertNotNull("the cheapest first", waitFor(() -> products.findViewHolderForAdapterPosition(0) == null ? null : textIn(products.findViewHolderForAdapterPosition(0).itemView, "Pixa 8 128GB")));
        click(waitFor(() -> findRow(shop, "Pixa 8 128GB")));
        assertNotNull(waitFor(() -> shown(shop, EshopProductDetailsFragment.class)));
        assertNotNull("the product's description", waitFor(() -> findText(shop, "A compact phone.")));
        // the stock left comes in a reply of its own: read before the test ends, not handled on this screen in the next test
        assertNotNull("the stock left", waitFor(() -> findText(shop, "Only 3 left")));
    }

    @Test
    public void buyTheCartByCardAndTrackTheOrder() throws Exception {
        Intent home = signIn();
        FragmentActivity shop = linkShop(home, "eshop");
        click(waitFor(() -> findRow(shop, "Nova X12 256GB")));
        assertNotNull(waitFor(() -> shown(shop, EshopProductDetailsFragment.class)));
        assertNotNull("the stock left is read", waitFor(() -> findText(shop, "Only 8 left")));
        click(shop.findViewById(R.id.addToCartLayout));
        assertNotNull("the product is in the cart", waitFor(() -> cartSize() == 1 ? "" : null));
        // the accessories made for the phone's brand are offered: skipped
        skipAccessories(shop);

        click(shop.findViewById(R.id.imgAddToCart));
        assertNotNull(waitFor(() -> shown(shop, EshopGetCartFragment.class)));
        assertNotNull(waitFor(() -> findRow(shop, "Nova X12 256GB")));
        FragmentActivity page = checkOutToTheCardPage(shop);
        post("_test/pay", "{\"ref\":\"latest\"}");
        returnFromCardPage(page);
        assertNotNull("the order is confirmed", waitFor(() -> findText(page, "ESH5001")));
        assertEquals("Confirmed", order(0).getString("statusText"));
        assertEquals(7, product("101").getInt("stock"));
        // the receipt: the order's invoice, a PDF handed to a viewer
        click(page.findViewById(R.id.saveReceiptButton));
        Intent receipt = waitFor(() -> shadowOf(page).getNextStartedActivity());
        assertEquals("application/pdf", receipt.getType());
        HttpURLConnection pdf = (HttpURLConnection) new URL(receipt.getDataString()).openConnection();
        String invoice = new String(pdf.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        assertTrue(invoice, invoice.startsWith("%PDF") && invoice.contains("Invoice ESH5001") && invoice.contains("Total QAR 2519.00"));

        click(page.findViewById(R.id.confirmedTrackOrderButton));
        assertNotNull("the order's steps", waitFor(() -> findRow(page, "Order placed")));
        // placed and paid, then delivery and its arrival still to come
        RecyclerView steps = page.findViewById(R.id.orderStatusRV);
        assertEquals(4, steps.getAdapter().getItemCount());
        View toCome = steps.findContainingItemView(listRow(steps, "Out for delivery"));
        assertEquals(View.VISIBLE, toCome.findViewById(R.id.statusUnConfirmedImg).getVisibility());

        // back in the shop, the landing's Track your orders (scrolled to) lists the order, which opens its steps
        FragmentActivity again = linkShop(home, "eshop");
        assertNotNull(waitFor(() -> findRow(again, "Nova X12 256GB")));
        click(again.findViewById(R.id.trackYourOrdersLayout));
        assertNotNull("the orders", waitFor(() -> shown(again, EshopActiveOrdersListFragment.class)));
        click(waitFor(() -> findRow(again, "ESH5001")));
        assertNotNull(waitFor(() -> findRow(again, "Order placed")));
        click(again.findViewById(R.id.trackOrderBackArrow));
        assertNotNull(waitFor(() -> shown(again, EshopActiveOrdersListFragment.class)));
    }

    @Test
    public void theGuestHomesOlderShopTakesAGuestToCheckout() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(LoginHomeActivity.class).setup().get();
        // the sheet lists what the start-up settings (their own reply) name: it is opened once they have come
        assertNotNull("the start-up settings", waitFor(() -> qa.ooredoo.android.injectors.RepositoriesInjector.inMemoryNeedfulThingsRepository().get()));
        View shopItem = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
            click(home.findViewById(R.id.llQuickAccess));
            return dialogRow("Shop");
        });
        assertNotNull("quick access offers the shop", shopItem);
        click(shopItem);
        assertNotNull("the catalogue", waitFor(() -> shownAnywhere(home, EshopProductsListFragment.class)));
        // a row of the catalogue (its picture the screen's width) fills the list: the user scrolls to the second
        click(waitFor(() -> listRow(home.findViewById(R.id.rvProducts), "Pixa 8 128GB")));
        assertNotNull(waitFor(() -> shownAnywhere(home, qa.ooredoo.android.facelift.fragments.homemain.eshop.EshopProductDetailsFragment.class)));
        assertNotNull("its price", waitFor(() -> findText(home, "1899")));

        click(home.findViewById(R.id.btnBuy));
        Intent signIn = waitFor(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(LoginEshopAccountActivity.class.getName(), signIn.getComponent().getClassName());
        FragmentActivity login = Robolectric.buildActivity(LoginEshopAccountActivity.class, signIn).setup().get();
        idle();
        click(login.findViewById(R.id.btnGuestCheckout));
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertNotNull("the guest's details", waitFor(() -> shownAnywhere(home, EshopUserInfoFragment.class)));
        ((TextView) home.findViewById(R.id.etQIDPassport)).setText("28663400101");
        ((TextView) home.findViewById(R.id.edtFirstName)).setText("Hala");
        ((TextView) home.findViewById(R.id.edtLastName)).setText("User");
        ((TextView) home.findViewById(R.id.etMobileNumber)).setText("55100001");
        ((TextView) home.findViewById(R.id.edtEmailAddress)).setText("hala@example.com");
        click(home.findViewById(R.id.btnProceed));

        Intent checkout = waitFor(() -> shadowOf(home).getNextStartedActivity());
        assertNotNull("the checkout opens", checkout);
        assertEquals(EshopCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("Pixa 8 128GB", ((EshopResponse) checkout.getSerializableExtra("extraBasketItem")).getBasketItems()[0].getName());
        assertEquals("102", eshop().getJSONObject("carts").getJSONArray("guest").getJSONObject(0).getString("id"));
        // pick-up at the nearest shop, then the order to review; the payment step after it shows the wallet's
        // CheckoutButton, whose SDK refuses by design (README)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity steps = Robolectric.buildActivity(EshopCheckoutActivity.class, checkout).setup().get();
        idle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.32);
        here.setLongitude(51.53);
        shadowOf((LocationManager) steps.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        click(waitFor(() -> findRow(steps, "West Bay Shop")));
        click(steps.findViewById(R.id.btnProceedToPay));
        assertNotNull("the order to review", waitFor(() -> findText(steps, "1899.00")));
        assertNotNull(findText(steps, "West Bay Shop"));
    }

    @Test
    public void aCategoryFilteredByCapacityListsOnlyThatCapacity() throws Exception {
        FragmentActivity shop = linkShop(signIn(), "eshop");
        click(waitFor(() -> findRow(shop, "Smartphones")));
        assertNotNull(waitFor(() -> findRow(shop, "Nova X12 256GB")));
        click(shop.findViewById(R.id.filterImg));
        assertNotNull(waitFor(() -> shown(shop, EshopFilterFragment.class)));
        click(waitFor(() -> findRow(shop, "128GB")));
        click(shop.findViewById(R.id.applyButton));
        assertNotNull(waitFor(() -> shown(shop, CategoryProductsFragment.class)));
        assertNotNull(waitFor(() -> findRow(shop, "Nova X12 128GB")));
        assertNotNull(findRow(shop, "Pixa 8 128GB"));
        assertEquals(null, findRow(shop, "Nova X12 256GB"));
    }

    @Test
    public void aCapacityKeptFromAnEarlierFilterIsSentWhenTheFiltersAreAppliedAgain() throws Exception {
        FragmentActivity shop = linkShop(signIn(), "eshop");
        click(waitFor(() -> findRow(shop, "Smartphones")));
        click(waitFor(() -> findRow(shop, "Nova X12 256GB") != null ? shop.findViewById(R.id.filterImg) : null));
        click(waitFor(() -> findRow(shop, "128GB")));
        click(shop.findViewById(R.id.applyButton));
        assertNotNull(waitFor(() -> shown(shop, CategoryProductsFragment.class) != null ? findRow(shop, "Nova X12 128GB") : null));
        // back to the shop's home, the category again: its filters open with 128GB kept, applied as they are
        click(shop.findViewById(R.id.eshopBackImg));
        click(waitFor(() -> shown(shop, EShopFragment.class) != null ? findRow(shop, "Smartphones") : null));
        click(waitFor(() -> findRow(shop, "Nova X12 256GB") != null ? shop.findViewById(R.id.filterImg) : null));
        assertNotNull(waitFor(() -> shown(shop, EshopFilterFragment.class) != null ? findRow(shop, "128GB") : null));
        click(shop.findViewById(R.id.applyButton));
        assertNotNull(waitFor(() -> shown(shop, CategoryProductsFragment.class) != null ? findRow(shop, "Nova X12 128GB") : null));
        assertEquals(null, findRow(shop, "Nova X12 256GB"));
        // the filters reset, which the shop keeps for every category (the other tests' start)
        click(shop.findViewById(R.id.filterImg));
        click(waitFor(() -> shown(shop, EshopFilterFragment.class) != null ? shop.findViewById(R.id.filterResetWord) : null));
    }

    @Test
    public void aPriceRangeChosenInTheFiltersShowsWhenTheyOpenAgainUntilReset() throws Exception {
        FragmentActivity shop = linkShop(signIn(), "eshop");
        click(waitFor(() -> findRow(shop, "Smartphones")));
        assertNotNull(waitFor(() -> findRow(shop, "Pixa 8 128GB")));
        click(shop.findViewById(R.id.filterImg));
        // the range dragged to 1900-2300 (the bounds are 1800-2500), then applied
        priceSlider(shop).setValues(1900f, 2300f);
        click(shop.findViewById(R.id.applyButton));
        assertNotNull(waitFor(() -> shown(shop, CategoryProductsFragment.class) != null ? findRow(shop, "Nova X12 128GB") : null));
        assertEquals(null, findRow(shop, "Pixa 8 128GB"));
        click(shop.findViewById(R.id.filterImg));
        assertEquals(java.util.Arrays.asList(1900f, 2300f), priceSlider(shop).getValues());
        click(shop.findViewById(R.id.filterResetWord));
        assertEquals(java.util.Arrays.asList(1800f, 2500f), priceSlider(shop).getValues());
    }

    @Test
    public void aDealOfTheDayIsBoughtInTheChosenCapacityAndColourThenASimilarPhoneOpens() throws Exception {
        FragmentActivity shop = linkShop(signIn(), "eshop");
        ViewPager deals = shop.findViewById(R.id.dealsViewPager);
        // the deal's picture, from the shop's image host (the stand-in)
        assertNotNull("the deal's picture", waitFor(() -> deals.getChildCount() > 0 ? picture(deals.getChildAt(0).findViewById(R.id.dealsOfDayImg)) : null));
        click(deals.getChildAt(0).findViewById(R.id.dealsLayout));
        assertNotNull("the deal's phone", waitFor(() -> findText(shop, "Nova X12 256GB Silver")));
        assertNotNull("its photo", waitFor(() -> picture(shop.findViewById(R.id.productMainImg))));
        assertNotNull("its stock is read", waitFor(() -> findText(shop, "Only 5 left")));
        assertNotNull(findText(shop, "2299"));
        assertNotNull("its photos, the fourth behind a count", findText(shop, "+1"));
        click(listRow(shop.findViewById(R.id.capacityRV), "128GB"));
        assertNotNull("no 128GB in silver", findText(shop, shop.getString(R.string.eshop_sorry_no_intersection)));
        click(listRow(shop.findViewById(R.id.colorRV), "Black"));
        assertNotNull("the 128GB black one", findText(shop, "2199"));
        assertNotNull("its stock is read", waitFor(() -> shop.findViewById(R.id.txtWarningMessage).getVisibility() == View.GONE ? "" : null));
        click(shop.findViewById(R.id.seeMoreWord));
        assertEquals("the brochure", View.VISIBLE, shop.findViewById(R.id.neardyDetailsImg).getVisibility());
        click(listRow(shop.findViewById(R.id.termsAndConditionRV), "Deal of the day").getRootView().findViewById(R.id.productTermsCheckBox));
        click(shop.findViewById(R.id.addToCartLayout));
        assertNotNull("the phone chosen is in the cart", waitFor(() -> cartSize() == 1 ? "" : null));
        assertEquals("103", eshop().getJSONObject("carts").getJSONArray("hala.user").getJSONObject(0).getString("id"));
        skipAccessories(shop);
        ViewPager similar = shop.findViewById(R.id.similarProductViewPager);
        click(waitFor(() -> textIn(similar, "Pixa 8 128GB")));
        assertNotNull(waitFor(() -> findText(shop, "A compact phone.")));
        assertNotNull(waitFor(() -> findText(shop, "Only 3 left")));
    }

    @Test
    public void theOldPriceShowsAgainWhenACapacityThatHasOneIsPickedAgain() throws Exception {
        FragmentActivity shop = linkShop(signIn(), "eshop");
        click(waitFor(() -> findRow(shop, "Nova X12 256GB")));
        assertNotNull(waitFor(() -> findText(shop, "Only 8 left")));
        TextView oldPrice = shop.findViewById(R.id.oldPriceValue);
        click(listRow(shop.findViewById(R.id.capacityRV), "128GB"));
        assertNotNull("the 128GB one has no old price", waitFor(() -> oldPrice.getVisibility() != View.VISIBLE ? "" : null));
        click(listRow(shop.findViewById(R.id.capacityRV), "256GB"));
        assertEquals("the 256GB one's old price", View.VISIBLE, oldPrice.getVisibility());
        assertTrue(oldPrice.getText().toString(), oldPrice.getText().toString().contains("2799"));
    }

    @Test
    public void choosingNojoomAfterTheCardStartsNoCardPayment() throws Exception {
        Intent home = signIn();
        AsyncReop.INSTANCE.updateCart(new UpdateCartRequest("201", "1", "201")).execute();
        FragmentActivity shop = linkShop(home, "eshop?screen_name=view_cart");
        assertNotNull(waitFor(() -> findRow(shop, "Soundbuds Pro")));
        chooseTheCardAndItsTerms(shop);
        click(shop.findViewById(R.id.nojoomLayout));
        // the points sheet it opens is closed, as a tap beside it does
        Fragment payment = shop.getSupportFragmentManager().findFragmentById(R.id.eshopMainContainer);
        ((DialogFragment) waitFor(() -> payment.getChildFragmentManager().findFragmentByTag("BottomSheet"))).getDialog().cancel();
        idle();
        click(shop.findViewById(R.id.paymentOrderSummaryContinueButton));
        StubServerRule.awaitReplies();
        idle();
        for (Intent i = shadowOf(shop).getNextStartedActivity(); i != null; i = shadowOf(shop).getNextStartedActivity()) {
            assertTrue("a card payment starts: " + i.getComponent(), i.getComponent() == null
                    || !i.getComponent().getClassName().endsWith(".EshopPaymentGatwayWebViewActivity"));
        }
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void aSearchWithNoMatchSaysNothingWasFound() throws Exception {
        FragmentActivity shop = shopSearchedForBuds();
        search(shop, "tablet");
        assertNotNull(waitFor(() -> shop.findViewById(R.id.notFoundSearchLayout).getVisibility() == View.VISIBLE ? "" : null));
    }

    @Test
    public void aSecondSearchShowsTheCapacityOfItsPhones() throws Exception {
        FragmentActivity shop = shopSearchedForBuds();
        // the earbuds have no capacity; the phones found next, in the same rows, have theirs
        search(shop, "256");
        RecyclerView results = shop.findViewById(R.id.searchResultRV);
        assertNotNull(waitFor(() -> findRow(shop, "Soundbuds Pro") == null && results.getChildCount() == 2 ? "" : null));
        for (int i = 0; i < 2; i++) {
            TextView capacity = results.getChildAt(i).findViewById(R.id.capacityValue);
            assertEquals("256GB", capacity.getText().toString());
            assertEquals("the capacity of row " + i, View.VISIBLE, capacity.getVisibility());
        }
    }

    @Test
    public void aMalformedEmailCreatesNoOrder() throws Exception {
        Intent home = signIn();
        AsyncReop.INSTANCE.updateCart(new UpdateCartRequest("201", "1", "201")).execute();
        FragmentActivity shop = linkShop(home, "eshop?screen_name=view_cart");
        assertNotNull(waitFor(() -> findRow(shop, "Soundbuds Pro")));
        click(shop.findViewById(R.id.checkOutButton));
        assertNotNull(waitFor(() -> shown(shop, EshopPersonalDetailsFragment.class)));
        fillDetails(shop, "hala.example.com");
        click(shop.findViewById(R.id.orderSummaryContinueButton));
        TextInputLayout email = shop.findViewById(R.id.emailLayout);
        assertEquals(shop.getString(R.string.please_enter_email), String.valueOf(email.getError()));
        assertEquals(0, eshop().getJSONArray("orders").length());
    }

    @Test
    public void aCardPaymentLeftUnpaidShowsTheFailedScreen() throws Exception {
        Intent home = signIn();
        AsyncReop.INSTANCE.updateCart(new UpdateCartRequest("201", "2", "201")).execute();
        FragmentActivity shop = linkShop(home, "eshop?screen_name=view_cart");
        assertNotNull(waitFor(() -> findRow(shop, "Soundbuds Pro")));
        FragmentActivity page = checkOutToTheCardPage(shop);
        returnFromCardPage(page);
        assertNotNull(waitFor(() -> page.findViewById(R.id.failedTryAgainButton)));
        assertEquals("Awaiting payment", order(0).getString("statusText"));
        assertEquals(40, product("201").getInt("stock"));
    }

    @Test
    public void aGuestsUnknownOrderNumberIsRefused() throws Exception {
        // the shop with no account user signed in, started directly (README)
        FragmentActivity shop = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), EShopActivity.class));
        click(shop.findViewById(R.id.imgTrackOrder));
        View sheet = waitFor(() -> {
            Fragment f = shop.getSupportFragmentManager().findFragmentByTag("BottomSheet");
            return f instanceof DialogFragment ? f.getView() : null;
        });
        assertNotNull("the track-by-number sheet", sheet);
        ((EditText) sheet.findViewById(R.id.orderNumberET)).setText("ESH9999");
        click(sheet.findViewById(R.id.trackNowButton));
        TextInputLayout number = sheet.findViewById(R.id.guestUserOrderNumLayout);
        assertNotNull(waitFor(() -> number.getError() != null ? "" : null));
        assertEquals("No order ESH9999 was found.", String.valueOf(number.getError()));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** The shop's search, opened from the shop's home, with the earbuds found. */
    private FragmentActivity shopSearchedForBuds() throws Exception {
        FragmentActivity shop = linkShop(signIn(), "eshop");
        click(shop.findViewById(R.id.imgSearch));
        assertNotNull(waitFor(() -> shown(shop, EshopSearchFragment.class)));
        search(shop, "buds");
        assertNotNull("a match is listed", waitFor(() -> findRow(shop, "Soundbuds Pro")));
        return shop;
    }

    private static void search(FragmentActivity shop, String text) {
        EditText search = shop.findViewById(R.id.eshopSearch);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Signs in as a user does (launcher, guest home, login form); the home the sign-in opens, not yet started. */
    private static Intent signIn() throws Exception {
        qa.ooredoo.android.injectors.RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> qa.ooredoo.android.injectors.RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity guest = start(next(gate, "LoginHomeActivity"));
        click(guest.findViewById(R.id.bLogin));
        Activity login = start(next(guest, "LoginOptionsActivity"));
        ((TextView) login.findViewById(R.id.etUsername)).setText("hala.user");
        ((TextView) login.findViewById(R.id.etPassword)).setText("Hala@1234");
        click(login.findViewById(R.id.bLogin));
        return next(login, "BaseScreenActivity");
    }

    /** The home, opened by a push whose link is this ("eshop", or the cart's), starts the shop. */
    private static FragmentActivity linkShop(Intent home, String link) throws Exception {
        return (FragmentActivity) start(next(start(home.putExtra("deeplinkHost", link)), "EShopActivity"));
    }

    /** From the cart: checkout, the user's details, card payment and its terms; the card page it opens. */
    private static FragmentActivity checkOutToTheCardPage(FragmentActivity shop) throws Exception {
        chooseTheCardAndItsTerms(shop);
        click(shop.findViewById(R.id.paymentOrderSummaryContinueButton));
        return (FragmentActivity) start(next(shop, "EshopPaymentGatwayWebViewActivity"));
    }

    /** From the cart: checkout, the user's details, then card payment and its terms ticked. */
    private static void chooseTheCardAndItsTerms(FragmentActivity shop) throws Exception {
        click(shop.findViewById(R.id.checkOutButton));
        assertNotNull(waitFor(() -> shown(shop, EshopPersonalDetailsFragment.class)));
        fillDetails(shop, "hala@example.com");
        click(shop.findViewById(R.id.orderSummaryContinueButton));
        assertNotNull("payment methods", waitFor(() -> shown(shop, EshopPaymentMethodFragment.class)));
        click(shop.findViewById(R.id.creditCardLayout));
        RecyclerView terms = waitFor(() -> {
            RecyclerView r = shop.findViewById(R.id.paymentTermsAndConditionRV);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        click(terms.getChildAt(0).findViewById(R.id.termsAndConditionCB));
    }

    /** The next screen of this class started from the activity (others it starts are passed over). */
    private static Intent next(Activity from, String name) throws Exception {
        Intent found = waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + name)) return i;
            }
            return null;
        });
        assertNotNull(name + " opens", found);
        return found;
    }

    private static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    /** The filters' price slider, its list scrolled to it once the filters have come. */
    private static RangeSlider priceSlider(FragmentActivity shop) throws Exception {
        return waitFor(() -> {
            RecyclerView filters = shop.findViewById(R.id.filterRV);
            if (shown(shop, EshopFilterFragment.class) == null || filters.getAdapter() == null || filters.getAdapter().getItemCount() < 3) return null;
            filters.scrollToPosition(filters.getAdapter().getItemCount() - 1);
            idle();
            for (int i = 0; i < filters.getChildCount(); i++) {
                RangeSlider s = filters.getChildAt(i).findViewById(R.id.priceRangeSlider);
                if (s != null && s.isShown()) return s;
            }
            return null;
        });
    }

    /** The row of the accessories sheet (shown over the product) with this text. */
    private static View accessories(FragmentActivity shop, String text) {
        Fragment details = shop.getSupportFragmentManager().findFragmentById(R.id.eshopMainContainer);
        Fragment sheet = details == null ? null : details.getChildFragmentManager().findFragmentByTag("BottomSheet");
        return sheet != null && sheet.getView() != null ? textIn(sheet.getView(), text) : null;
    }

    /** The accessories sheet over the product, dragged up to its full height as a user does on this short window, skipped. */
    private static void skipAccessories(FragmentActivity shop) throws Exception {
        click(waitFor(() -> accessories(shop, "Soundbuds Pro")).getRootView().findViewById(R.id.skipWord));
    }

    private static View textIn(View view, String text) {
        List<View> found = new ArrayList<>();
        collect(view, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void fillDetails(FragmentActivity shop, String email) {
        ((TextView) shop.findViewById(R.id.fullNameET)).setText("Hala User");
        ((TextView) shop.findViewById(R.id.contactNumberET)).setText("55100001");
        ((TextView) shop.findViewById(R.id.emailET)).setText(email);
        ((TextView) shop.findViewById(R.id.userNumberET)).setText("28663400101");
        ((TextView) shop.findViewById(R.id.zoneNumberET)).setText("12");
        ((TextView) shop.findViewById(R.id.streetNumberET)).setText("340");
        ((TextView) shop.findViewById(R.id.villageNumberET)).setText("7");
        idle();
    }

    /** What the card page's web view does when the user finishes there: it follows the gateway's redirect home. */
    private static void returnFromCardPage(FragmentActivity page) throws Exception {
        WebView web = page.findViewById(R.id.eShopWebView);
        String url = shadowOf(web).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        String back = c.getHeaderField("Location");
        c.disconnect();
        assertNotNull("the card page sends the user back", back);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        idle();
    }


    private static String shown(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.eshopMainContainer);
        return type.isInstance(f) && f.isResumed() ? "" : null;
    }

    /** A resumed fragment of this type anywhere in the activity. */
    private static String shownAnywhere(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return "";
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (type.isInstance(c) && c.isResumed()) return "";
            }
        }
        return null;
    }

    /** The row of a shown dialog's list with this text, the list scrolled to it. */
    private static View dialogRow(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View row = d.isShowing() ? listRow(d.findViewById(R.id.rvQuickAccess), text) : null;
            if (row != null) return row;
        }
        return null;
    }

    /** The row of this list with this text, the list scrolled to it. */
    private static View listRow(RecyclerView list, String text) {
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            List<View> found = new ArrayList<>();
            collect(list, text, found);
            if (!found.isEmpty()) return found.get(0);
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

    /** The image view once it shows a picture loaded from its address (not the layout's placeholder). */
    private static View picture(View image) {
        return image != null && ((android.widget.ImageView) image).getDrawable() instanceof android.graphics.drawable.BitmapDrawable ? image : null;
    }

    private static void click(View view) {
        assertNotNull(view);
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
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

    private static JSONObject eshop() {
        try {
            return new JSONObject(get("_test/state")).getJSONObject("eshop");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static int cartSize() {
        JSONArray cart = eshop().optJSONObject("carts").optJSONArray("hala.user");
        return cart == null ? 0 : cart.length();
    }

    private static JSONObject order(int index) throws Exception {
        return eshop().getJSONArray("orders").getJSONObject(index);
    }

    private static JSONObject product(String id) throws Exception {
        JSONArray products = eshop().getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            if (id.equals(String.valueOf(products.getJSONObject(i).getInt("id")))) return products.getJSONObject(i);
        }
        throw new AssertionError("no product " + id);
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
