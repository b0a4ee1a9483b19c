package qa.ooredoo.android.facelift.fragments.revamp2020.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowEnvironment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.facelift.fragments.homemain.bill.PaymentAllOthersDetailsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.Bills2021Activity;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.BillsPaymentsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.BillsPaymentsHistoryFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.BillsSuccessFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.MyBillsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.PayMultipleOtherAccountsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.PayOtherAccountsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.PaymentDetailsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.PrepaidBillHistoryFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.PromiseToPayVerifyPinFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.react.ReactToNative;
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity;
import qa.ooredoo.android.ui.fragments.ProgressDialogFragment;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

/**
 * The bills jobs on the server stand-in: paying the current bill by card (the card page answers paid only
 * when the test sets the payment paid), reading the payment history down to one payment, the prepaid
 * transactions, and promising to pay; then the rules the screens and the server check (a card payment left
 * unpaid, an empty amount, a wrong PIN).
 */
@RunWith(RobolectricTestRunner.class)
public class BillsAndPaymentsTest {

    private static final String ACCOUNT = "2000001";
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
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void viewAndPayMyBillFromTheServicesTab() throws Exception {
        FragmentActivity bills = openMyBills();
        assertNotNull("the current bill is shown", waitFor(() -> findText(bills, "180.75")));
        assertNotNull("its View bill link says so", findText(bills, bills.getString(R.string.view_bill)));
        click(bills.findViewById(R.id.btnPayNow2));
        assertNotNull(waitFor(() -> shown(bills, BillsPaymentsFragment.class)));
        type(bills, "50");
        payByCard(bills);
        assertNotNull("the card page opens", waitFor(() -> shown(bills, PaymentGateWayWebFragment.class)));
        post("_test/pay", "{\"ref\":\"latest\"}");
        returnFromCardPage(bills);
        assertNotNull("success screen", waitFor(() -> shown(bills, BillsSuccessFragment.class)));
        assertNotNull(waitFor(() -> findText(bills, bills.getString(R.string.reference_number))));
        assertNotNull("the account's game", findText(bills, "Paying your bill gives you a spin."));
        assertEquals(130.75, billDue(ACCOUNT), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void payMyBillWithLoyaltyPointsOpensThePointsPayment() throws Exception {
        FragmentActivity bills = openMyBills();
        assertNotNull(waitFor(() -> findText(bills, "180.75")));
        click(bills.findViewById(R.id.btnPayNow2));
        assertNotNull(waitFor(() -> shown(bills, BillsPaymentsFragment.class)));
        type(bills, "50");
        RecyclerView points = waitFor(() -> {
            RecyclerView r = bills.findViewById(R.id.recyclerNojoom);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        assertNotNull("the loyalty-points option", points);
        click(points.getChildAt(0));
        assertNotNull(waitFor(() -> shown(bills, qa.ooredoo.android.ui.fragments.BillPaymentWithNojoomFragment.class)));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void readPaymentHistoryDownToOnePayment() throws Exception {
        FragmentActivity bills = openMyBills();
        assertNotNull(waitFor(() -> findText(bills, "180.75")));
        click(bills.findViewById(R.id.paymentHistoryContiner));
        assertNotNull(waitFor(() -> shown(bills, BillsPaymentsHistoryFragment.class)));
        View row = waitFor(() -> findRow(bills, "2026-11-21"));
        assertNotNull("past payments listed", row);
        click(row);
        assertNotNull(waitFor(() -> shown(bills, PaymentDetailsFragment.class)));
        assertNotNull("the payment's reference", waitFor(() -> findText(bills, "R9002")));
        assertNotNull("its title", findText(bills, bills.getString(R.string.title_payment_details)));
        assertNotNull(findText(bills, bills.getString(R.string.title_account_number)));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void chooseAnotherAccountAndItsBillIsShown() throws Exception {
        FragmentActivity bills = openMyBills();
        assertNotNull(waitFor(() -> findText(bills, "180.75")));
        click(bills.findViewById(R.id.imgGo));
        View other = waitFor(() -> findText(bills, "2000002"));
        assertNotNull("the user's accounts to choose from", other);
        ListView accounts = bills.findViewById(R.id.lvAccounts);
        accounts.performItemClick(other, accounts.getPositionForView(other), 0);
        assertNotNull(waitFor(() -> shown(bills, MyBillsFragment.class)));
        assertEquals("2000002", ((TextView) bills.findViewById(R.id.tvAccountNumber)).getText().toString());
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void prepaidUsersPayBillFromTheServicesTabListsTheRecharges() throws Exception {
        Activity home = signInThroughTheApp("hala.user", "Hala@1234");
        tab(home, "Services");
        new ReactToNative(new ReactApplicationContext(home)).navigateToScreen("PAYBILL_SCREEN");
        FragmentActivity bills = start(next(home, Bills2021Activity.class.getName()));
        assertNotNull(waitFor(() -> shown(bills, PrepaidBillHistoryFragment.class)));
        assertNotNull("recharges listed", waitFor(() -> findRow(bills, "2026-12-05")));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void promiseToPayTheBillOfARestrictedAccountWithThePinSent() throws Exception {
        FragmentActivity bills = openRestrictedAccount();
        click(bills.findViewById(R.id.promiseToPayLayout));
        idle();
        View sheet = waitFor(() -> sheetView(bills));
        assertNotNull("the promise-to-pay terms open", sheet);
        assertTrue("Confirm waits for the terms", !sheet.findViewById(R.id.promiseToPayBtn).isEnabled());
        assertEquals("Promise to pay", ((TextView) sheet.findViewById(R.id.activateText)).getText().toString());
        click(sheet.findViewById(R.id.p2pTermsCheckBox));
        assertTrue("Confirm once the terms are ticked", sheet.findViewById(R.id.promiseToPayBtn).isEnabled());
        click(sheet.findViewById(R.id.promiseToPayBtn));
        assertNotNull("PIN screen", waitFor(() -> shownAnywhere(bills, PromiseToPayVerifyPinFragment.class)));
        ((TextView) bills.findViewById(R.id.etVerifyPIN)).setText("1234");
        click(bills.findViewById(R.id.promiseToPayProceedImg));
        assertNotNull("the promise is kept", waitFor(() -> {
            try { return p2pDate("2000002").isEmpty() ? null : ""; } catch (Exception e) { throw new RuntimeException(e); }
        }));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void payTheBillOfANumberTheReactSideHandsOver() throws Exception {
        Activity home = signInThroughTheApp("hala.user", "Hala@1234");
        // what the JavaScript calls with a number to pay the bill of (the JavaScript is not in the source)
        new ReactToNative(new ReactApplicationContext(home)).navigateToPayBill("66200001");
        FragmentActivity bills = start(next(home, Bills2021Activity.class.getName()));
        assertNotNull(waitFor(() -> shown(bills, PayOtherAccountsFragment.class)));
        TextInputLayout number = bills.findViewById(R.id.editNumber);
        assertEquals("66200001", number.getEditText().getText().toString());
        ((TextInputLayout) bills.findViewById(R.id.editAccountID)).getEditText().setText("28663400202");
        click(bills.findViewById(R.id.btnNext));
        assertNotNull(waitFor(() -> shown(bills, PayMultipleOtherAccountsFragment.class)));
        assertNotNull("the account's bill", waitFor(() -> findText(bills, ACCOUNT)));
        click(bills.findViewById(R.id.btnPayNow2));
        assertNotNull(waitFor(() -> shown(bills, BillsPaymentsFragment.class)));
        type(bills, "20");
        payByCard(bills);
        assertNotNull(waitFor(() -> shown(bills, PaymentGateWayWebFragment.class)));
        post("_test/pay", "{\"ref\":\"latest\"}");
        returnFromCardPage(bills);
        assertNotNull(waitFor(() -> shown(bills, BillsSuccessFragment.class)));
        assertNotNull(waitFor(() -> findText(bills, bills.getString(R.string.reference_number))));
        assertEquals(160.75, billDue(ACCOUNT), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void payOtherAccountsAndBillHistoryLinksOpenTheBillingScreen() throws Exception {
        Activity home = signInThroughTheApp("shahry.user", "Shahry@1234");
        for (String link : new String[] {"payotheraccounts", "billHistory"}) {
            Activity linked = start(new Intent(home.getIntent()).putExtra("deeplinkHost", link));
            Activity billing = start(next(linked, RnPaybillReactActivity.class.getName()));
            // its content is the React root (the JavaScript is not in the source)
            assertTrue(link, ((ViewGroup) billing.findViewById(android.R.id.content)).getChildAt(0) instanceof ReactRootView);
        }
    }

    @Test
    public void payABillWithoutSigningIn() throws Exception {
        FragmentActivity guest = openPayAsGuest();
        ((TextView) guest.findViewById(R.id.etQID)).setText("28663400202");
        idle();
        click(guest.findViewById(R.id.bNext));
        assertNotNull("the guest's accounts", waitFor(() -> shownAnywhere(guest, PaymentAllOthersDetailsFragment.class)));
        View pay = waitFor(() -> {
            RecyclerView list = guest.findViewById(R.id.rvPayment);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View b = list.getChildAt(i).findViewById(R.id.bPay);
                if (b != null && b.getVisibility() == View.VISIBLE) return b;
            }
            return null;
        });
        assertNotNull("the account to pay", pay);
        click(pay);
        RecyclerView options = waitFor(() -> {
            RecyclerView r = guest.findViewById(R.id.rvPaymentOptions);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        assertNotNull("the ways to pay", options);
        ((TextView) guest.findViewById(R.id.etAmountToPay)).setText("30");
        click(findText(guest, guest.getString(R.string.pay_with_credit_card)));
        assertNotNull("the card page opens", waitFor(() -> shownAnywhere(guest, PaymentGateWayWebFragment.class)));
        post("_test/pay", "{\"ref\":\"latest\"}");
        returnFromCardPage(guest);
        assertNotNull(waitFor(() -> dialogTexts().contains(guest.getString(R.string.paymentBillSuccesful)) ? "" : null));
        assertEquals(150.75, billDue(ACCOUNT), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void downloadTheBillAndReadOlderPaymentsFromThePayBillScreen() throws Exception {
        // the device's storage: its public folders lie under its external storage, as on a phone
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Activity home = signInThroughTheApp("shahry.user", "Shahry@1234");
        click(waitFor(() -> home.<View>findViewById(R.id.btnPayBill)));
        View account = waitFor(() -> findRow(home, ACCOUNT));
        assertNotNull("the user's accounts to pay", account);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("Download bill", ((TextView) row(account).findViewById(R.id.bCancel)).getText().toString());
        click(row(account).findViewById(R.id.bCancel));
        Intent viewer = waitFor(() -> shadowOf(home).getNextStartedActivity());
        assertNotNull("the bill opens in a PDF viewer", viewer);
        assertEquals("qa.ooredoo.android.provider", viewer.getData().getAuthority());
        assertEquals("named by the bill's issue date, 1 December 2026", "1-12-2026.pdf", viewer.getData().getLastPathSegment());
        File bill = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Ooredoo/" + viewer.getData().getLastPathSegment());
        assertTrue("the account's bill", new String(Files.readAllBytes(bill.toPath()), StandardCharsets.UTF_8).contains("Amount due QR 180.75"));
        // the payment history, from the list's link: the payments of some months, one's receipt, the list by e-mail
        click(findRow(home, home.getString(R.string.payment_history)));
        pickMonth(waitFor(() -> home.findViewById(R.id.fromBtn)), 11);
        pickMonth(home.findViewById(R.id.toBtn), 12);
        ((TextView) home.findViewById(R.id.edtSearch)).setText(ACCOUNT);
        click(home.findViewById(R.id.btnSearch));
        View paid = waitFor(() -> findRow(home, "2026-11-21"));
        assertNotNull("the payments of those months", paid);
        assertEquals(null, findRow(home, "2026-10-20"));
        click(paid);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSendEmail));
        File receipt = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Receipts/R9002.pdf");
        assertNotNull("the payment's receipt", waitFor(() -> receipt.isFile() ? "" : null));
        View email = home.findViewById(R.id.EmailPayment);
        assertTrue(email.getHeight() > 0);
        click(email);
        assertNotNull(waitFor(() -> dialogTexts().contains("The payment history was sent to mariam.kuwari@example.com.") ? "" : null));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void paymentHistoryOfANumberThatIsNoAccountShowsTheServersMessage() throws Exception {
        Activity home = signInThroughTheApp("shahry.user", "Shahry@1234");
        click(waitFor(() -> home.<View>findViewById(R.id.btnPayBill)));
        assertNotNull(waitFor(() -> findRow(home, ACCOUNT)));
        click(findRow(home, home.getString(R.string.payment_history)));
        pickMonth(waitFor(() -> home.findViewById(R.id.fromBtn)), 11);
        pickMonth(home.findViewById(R.id.toBtn), 12);
        // the account number mistyped in its last digit
        ((TextView) home.findViewById(R.id.edtSearch)).setText("2000009");
        click(home.findViewById(R.id.btnSearch));
        assertNotNull("the server's message", waitFor(() -> dialogTexts().contains("No postpaid account was found.") ? "" : null));
        assertEquals("no progress left on screen", null, shownAnywhere((FragmentActivity) home, ProgressDialogFragment.class));
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void aQidThatDoesNotOwnTheAccountIsRefused() throws Exception {
        FragmentActivity guest = openPayAsGuest();
        ((TextView) guest.findViewById(R.id.etQID)).setText("29063400101");
        idle();
        click(guest.findViewById(R.id.bNext));
        assertNotNull(waitFor(() -> dialogTexts().contains("No postpaid account was found for these details.") ? "" : null));
        assertEquals(null, shownAnywhere(guest, PaymentAllOthersDetailsFragment.class));
    }

    @Test
    public void aGuestAmountOfALoneDecimalPointIsRefused() throws Exception {
        FragmentActivity guest = openPayAsGuest();
        ((TextView) guest.findViewById(R.id.etQID)).setText("28663400202");
        idle();
        click(guest.findViewById(R.id.bNext));
        assertNotNull(waitFor(() -> shownAnywhere(guest, PaymentAllOthersDetailsFragment.class)));
        View pay = waitFor(() -> {
            RecyclerView list = guest.findViewById(R.id.rvPayment);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View b = list.getChildAt(i).findViewById(R.id.bPay);
                if (b != null && b.getVisibility() == View.VISIBLE) return b;
            }
            return null;
        });
        assertNotNull(pay);
        click(pay);
        assertNotNull(waitFor(() -> {
            RecyclerView r = guest.findViewById(R.id.rvPaymentOptions);
            return r != null && r.getChildCount() > 0 ? r : null;
        }));
        // the decimal keypad's point typed alone
        ((TextView) guest.findViewById(R.id.etAmountToPay)).setText(".");
        click(findText(guest, guest.getString(R.string.pay_with_credit_card)));
        assertNotNull(waitFor(() -> dialogTexts().contains(guest.getString(R.string.enter_between_10_500)) ? "" : null));
        assertEquals(null, shownAnywhere(guest, PaymentGateWayWebFragment.class));
        assertTrue("no payment was started", new JSONObject(get("_test/state")).getJSONArray("payments").length() == 0);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void aCardPaymentLeftUnpaidChangesNothingAndSaysSo() throws Exception {
        FragmentActivity bills = openMyBills();
        assertNotNull(waitFor(() -> findText(bills, "180.75")));
        click(bills.findViewById(R.id.btnPayNow2));
        assertNotNull(waitFor(() -> shown(bills, BillsPaymentsFragment.class)));
        type(bills, "50");
        payByCard(bills);
        assertNotNull(waitFor(() -> shown(bills, PaymentGateWayWebFragment.class)));
        returnFromCardPage(bills);
        assertNotNull("payment failed message",
                waitFor(() -> dialogTexts().contains(bills.getString(R.string.paymentFailed)) ? "" : null));
        assertEquals(180.75, billDue(ACCOUNT), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void anEmptyAmountIsRefusedBeforeAnyPayment() throws Exception {
        FragmentActivity bills = openMyBills();
        assertNotNull(waitFor(() -> findText(bills, "180.75")));
        click(bills.findViewById(R.id.btnPayNow2));
        assertNotNull(waitFor(() -> shown(bills, BillsPaymentsFragment.class)));
        type(bills, "");
        payByCard(bills);
        assertNotNull(waitFor(() -> dialogTexts().contains(bills.getString(R.string.enter_more_than_ten)) ? "" : null));
        assertTrue("no payment was started", new JSONObject(get("_test/state")).getJSONArray("payments").length() == 0);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void aWrongPromiseToPayPinIsRefused() throws Exception {
        FragmentActivity bills = openRestrictedAccount();
        click(bills.findViewById(R.id.promiseToPayLayout));
        View sheet = waitFor(() -> sheetView(bills));
        assertNotNull(sheet);
        click(sheet.findViewById(R.id.p2pTermsCheckBox));
        click(sheet.findViewById(R.id.promiseToPayBtn));
        assertNotNull(waitFor(() -> shownAnywhere(bills, PromiseToPayVerifyPinFragment.class)));
        ((TextView) bills.findViewById(R.id.etVerifyPIN)).setText("0000");
        click(bills.findViewById(R.id.promiseToPayProceedImg));
        assertNotNull(waitFor(() -> (dialogTexts() + allTexts(bills)).contains("The PIN you entered is incorrect.") ? "" : null));
        assertEquals("", p2pDate("2000002"));
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Signed in from the app's start, the bill screen of the Services tab, asked for through the native module as the tab's JavaScript does (the JavaScript is not in the source). */
    private static FragmentActivity openMyBills() throws Exception {
        Activity home = signInThroughTheApp("shahry.user", "Shahry@1234");
        tab(home, "Services");
        new ReactToNative(new ReactApplicationContext(home)).navigateToScreen("PAYBILL_SCREEN");
        return start(next(home, Bills2021Activity.class.getName()));
    }

    /** The bill screen, the user's restricted account chosen: its notice and promise offer show. */
    private static FragmentActivity openRestrictedAccount() throws Exception {
        FragmentActivity bills = openMyBills();
        assertNotNull(waitFor(() -> findText(bills, "180.75")));
        click(bills.findViewById(R.id.imgGo));
        View other = waitFor(() -> findText(bills, "2000002"));
        ListView accounts = bills.findViewById(R.id.lvAccounts);
        accounts.performItemClick(other, accounts.getPositionForView(other), 0);
        assertNotNull("the restricted notice", waitFor(() -> bills.findViewById(R.id.restrictedTV).isShown() ? "" : null));
        assertTrue("its words", ((TextView) bills.findViewById(R.id.restrictedTV)).getText().toString().startsWith("This account is restricted."));
        assertNotNull("the promise offer", waitFor(() -> bills.findViewById(R.id.promiseToPayLayout).isShown() ? "" : null));
        assertTrue(bills.findViewById(R.id.promiseToPayLayout).getHeight() > 0);
        return bills;
    }

    /** From the app's start, signed out: the home's "pay bill" form with the account number, then its pay-bill screen. */
    private static FragmentActivity openPayAsGuest() throws Exception {
        String p = "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.";
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity home = start(next(gate, p + "LoginHomeActivity"));
        click(home.findViewById(R.id.tvPayBill));
        ((TextView) home.findViewById(R.id.edtBill)).setText(ACCOUNT);
        click(home.findViewById(R.id.ivProceed));
        FragmentActivity guest = start(next(home, p + "homefragments.LoadRechargePayBillActivity"));
        assertEquals(ACCOUNT, waitFor(() -> {
            TextView account = guest.findViewById(R.id.etAccountNumber);
            return account == null || account.getText().length() == 0 ? null : account.getText().toString();
        }));
        return guest;
    }

    /** Signs in as a user does, from the app's start to the signed-in home. */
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

    /** Taps the signed-in home's tab with this title. */
    private static void tab(Activity home, String title) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(1);
        for (int i = 0; i < bar.getChildCount(); i++) {
            StringBuilder t = new StringBuilder();
            texts(bar.getChildAt(i), t);
            if (t.toString().trim().equals(title)) click(bar.getChildAt(i));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /** Taps "enter card" on the credit card row of the payment methods. */
    private static void payByCard(FragmentActivity bills) throws InterruptedException {
        RecyclerView methods = waitFor(() -> {
            RecyclerView r = bills.findViewById(R.id.recyclerBillPayments);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        assertNotNull("payment methods listed", methods);
        click(methods.getChildAt(0).findViewById(R.id.llEnterCardManuallyButton));
    }

    /** What the card page's web view does when the user finishes there: it follows the gateway's redirect home. */
    private static void returnFromCardPage(FragmentActivity bills) throws Exception {
        WebView web = waitFor(() -> bills.findViewById(R.id.topupWV));
        String page = shadowOf(web).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        c.setInstanceFollowRedirects(false);
        String back = c.getHeaderField("Location");
        c.disconnect();
        assertNotNull("the card page sends the user back", back);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        idle();
    }

    private static void type(FragmentActivity bills, String amount) {
        ((com.google.android.material.textfield.TextInputLayout) bills.findViewById(R.id.editPay)).getEditText().setText(amount);
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static String shown(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.frame_bills);
        if (host == null) return null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return "";
        }
        return null;
    }

    private static String shownAnywhere(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return "";
        }
        return shown(activity, type);
    }

    /** The content of the bottom sheet the bills screen shows. */
    private static View sheetView(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.frame_bills);
        if (host == null) return null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && child.getView() != null) return child.getView();
            }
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

    /** Taps a month control, scrolls its picker to the month of 2026 as a user does, and confirms. */
    private static void pickMonth(View control, int month) {
        click(control);
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.picker_month)).setValue(month);
        ((NumberPicker) picker.findViewById(R.id.picker_year)).setValue(2026);
        click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** The list row holding the view. */
    private static View row(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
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

    private static double billDue(String accountNumber) throws Exception {
        return account(accountNumber).optDouble("billDue");
    }

    private static String p2pDate(String accountNumber) throws Exception {
        return account(accountNumber).optString("p2pDate");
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
