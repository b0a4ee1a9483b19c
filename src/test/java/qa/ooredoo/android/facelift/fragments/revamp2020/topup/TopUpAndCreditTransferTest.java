package qa.ooredoo.android.facelift.fragments.revamp2020.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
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
import org.junit.Ignore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.facebook.react.bridge.ReactApplicationContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPacksFragmentOld;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpSmartCardsPacksFragmentOld;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.MoreAddOnsDetailsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments.OTPVerifiedFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments.OmmOtpVerifyFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge.RechargeOMPinVerifyFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments.RechargeItemInfoFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments.RechargeScanFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments.RechargeSuccessFragment;
import qa.ooredoo.android.facelift.transfercredit.dashboard.CreditTransferActivity;
import qa.ooredoo.android.facelift.transfercredit.topup.ShahrySenderFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.react.ReactToNative;
import qa.ooredoo.android.react.travel.TravelAddToBillActivity;
import qa.ooredoo.android.react.travel.TravelPayNowActivity;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

/**
 * The top-up jobs on the server stand-in: recharging a number with a data card paid from the Hala balance,
 * gifting a recharge paid from another own line, the travel "pay now" and "add to bill" entries, and sending
 * credit to another number; then the rules the screens and the server check (a Shahry sender pays by bill, a
 * used voucher, no receiver, more than the balance).
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class TopUpAndCreditTransferTest {

    private static final String HALA = "55100001";
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServerRule.start();
        SessionFactory.init("test-app", new HttpTransporter(base + "faxess/", "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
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
        // on a device Retrofit answers on the main thread; on the JVM it needs that said
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void rechargeOwnNumberWithACardPaidFromTheHalaBalance() throws Exception {
        double before = balance(HALA);
        // the recharge screen fills in the user's own number and lists the cards for it
        FragmentActivity topUp = openTopUp("hala.user", "Hala@1234", HALA, null);
        assertNotNull("cards listed", waitFor(() -> findText(topUp, "Data 5 GB")));
        settle();
        click(findText(topUp, "Data 5 GB"));
        assertNotNull(waitFor(() -> findRow(topUp, "5 GB for 7 days")));
        click(findRow(topUp, "5 GB for 7 days"));
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        RechargeItemInfoFragment.Companion.setPaymentType(null);
        click(topUp.findViewById(R.id.btnSelectPayment));
        assertNotNull("the user's wallet, its balance enough", waitFor(() -> scrollTo(topUp, "OM-55100001")));
        View hala = waitFor(() -> scrollTo(topUp, topUp.getString(R.string.bDeductFromHala)));
        assertNotNull("the payment methods list the Hala balance", hala);
        click(hala);
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        click(topUp.findViewById(R.id.btnRecharge));
        assertNotNull("success screen", waitFor(() -> shown(topUp, RechargeSuccessFragment.class)));
        assertNotNull("its reference", findText(topUp, topUp.getString(R.string.bill_reference_number) + ": P"));
        assertEquals(before - 25, balance(HALA), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void rechargeAnotherNumberFromItsHalaBalanceTellsAWrongPin() throws Exception {
        FragmentActivity topUp = openTopUp("family.user", "Family@1234", "44300001", HALA);
        settle();
        click(findText(topUp, "Data 5 GB"));
        click(waitFor(() -> findRow(topUp, "5 GB for 7 days")));
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        RechargeItemInfoFragment.Companion.setPaymentType(null);
        click(topUp.findViewById(R.id.btnSelectPayment));
        click(waitFor(() -> scrollTo(topUp, topUp.getString(R.string.bDeductFromHala))));
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        click(topUp.findViewById(R.id.btnRecharge));
        // the number isn't the user's own: the PIN sent to it is asked first, and a wrong one is refused in words
        assertNotNull("the PIN sent to the number", waitFor(() -> shown(topUp, OTPVerifiedFragment.class)));
        type(topUp, R.id.etVerifyPIN, "1111");
        click(topUp.findViewById(R.id.imgProceed));
        assertNotNull("wrong PIN", waitFor(() -> dialogTexts().contains("The PIN you entered is incorrect.") ? "" : null));
        assertTrue(shown(topUp.getSupportFragmentManager(), OTPVerifiedFragment.class));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void rechargeOwnNumberWithACardPaidFromTheWallet() throws Exception {
        FragmentActivity topUp = openTopUp("hala.user", "Hala@1234", HALA, null);
        assertNotNull("cards listed", waitFor(() -> findText(topUp, "Data 5 GB")));
        settle();
        click(findText(topUp, "Data 5 GB"));
        assertNotNull(waitFor(() -> findRow(topUp, "5 GB for 7 days")));
        click(findRow(topUp, "5 GB for 7 days"));
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        RechargeItemInfoFragment.Companion.setPaymentType(null);
        click(topUp.findViewById(R.id.btnSelectPayment));
        click(waitFor(() -> scrollTo(topUp, "OM-55100001")));
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        click(topUp.findViewById(R.id.btnRecharge));
        // the wallet's PIN: a wrong one refused, then the right one sends the one-time PIN
        assertNotNull("PIN screen", waitFor(() -> shown(topUp, RechargeOMPinVerifyFragment.class)));
        type(topUp, R.id.etVerifyPIN, "1111");
        click(topUp.findViewById(R.id.imgProceed));
        assertNotNull("wrong PIN", waitFor(() -> dialogTexts().contains("The wallet PIN is incorrect.") ? "" : null));
        assertTrue(shown(topUp.getSupportFragmentManager(), RechargeOMPinVerifyFragment.class));
        type(topUp, R.id.etVerifyPIN, "2580");
        click(topUp.findViewById(R.id.imgProceed));
        assertNotNull("one-time PIN screen", waitFor(() -> shown(topUp, OmmOtpVerifyFragment.class)));
        post("_test/gateway", "{\"autoPay\":true}");
        type(topUp, R.id.etVerifyPIN, "1234");
        click(topUp.findViewById(R.id.imgProceed));
        assertNotNull("success screen", waitFor(() -> shown(topUp, RechargeSuccessFragment.class)));
        JSONArray subs = new JSONObject(get("_test/state")).getJSONArray("subscribers");
        double left = -1;
        for (int i = 0; i < subs.length(); i++) {
            JSONObject wallet = subs.getJSONObject(i).optJSONObject("wallet");
            if (wallet != null && "OM-55100001".equals(wallet.optString("walletId"))) left = wallet.getDouble("balance");
        }
        assertEquals("the wallet paid the card", 75, left, 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void giftARechargeToAnotherNumberPaidFromOwnShahryBill() throws Exception {
        double before = balance(HALA);
        FragmentActivity topUp = openTopUp("family.user", "Family@1234", "44300001", HALA);
        settle();
        click(findText(topUp, "QR 10 credit"));
        assertNotNull(waitFor(() -> findRow(topUp, "QR 10 credit")));
        click(findRow(topUp, "QR 10 credit"));
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        click(topUp.findViewById(R.id.btnSelectPayment));
        View easy = waitFor(() -> scrollTo(topUp, topUp.getString(R.string.pay_with_hala_or_shahry)));
        assertNotNull("pay with another own number is offered", easy);
        click(easy);
        // the user's own numbers to pay with; the Shahry one pays by bill: select it, read its credit, confirm
        assertNotNull(waitFor(() -> findRow(topUp, "44300001")));
        click(action(findRow(topUp, "44300001"), topUp.getString(R.string.selected)));
        // the list is built anew with the number's details, back at its top: scroll to the row again
        assertNotNull(waitFor(() -> scrollTo(topUp, topUp.getString(R.string.confirm))));
        click(action(findRow(topUp, "44300001"), topUp.getString(R.string.confirm)));
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        click(topUp.findViewById(R.id.btnRecharge));
        assertNotNull("success screen", waitFor(() -> shown(topUp, RechargeSuccessFragment.class)));
        assertNotNull("its reference", findText(topUp, topUp.getString(R.string.bill_reference_number) + ": P"));
        assertEquals(before + 10, balance(HALA), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void travelPayNowOpensTheCardSummaryOfTheChosenPack() throws Exception {
        Activity home = signInThroughTheApp("hala.user", "Hala@1234");
        // what the travel screen's JavaScript hands over on "pay now": the number, the pack as JSON, its session
        new ReactToNative(new ReactApplicationContext(home)).callPayNow(HALA, "{\"title\":\"Roaming 1 GB GCC\",\"price\":\"35\","
                + "\"category\":\"PASSPORT\",\"subscriptionCode\":\"ROAM-GCC-1GB\",\"subscriptionHandle\":\"ROAMING\"}", "travel-session");
        FragmentActivity travel = start(next(home, TravelPayNowActivity.class.getName()));
        assertNotNull(waitFor(() -> shown(travel, RechargeItemInfoFragment.class)));
        assertNotNull(waitFor(() -> findText(travel, "Roaming 1 GB GCC")));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void travelAddToBillSubscribesTheChosenPackOnTheBill() throws Exception {
        double unbilled = account("44300001").getDouble("unbilled");
        Activity home = signInThroughTheApp("family.user", "Family@1234");
        // what the travel screen's JavaScript hands over on "add to bill": the Shahry number, the pack, its session
        new ReactToNative(new ReactApplicationContext(home)).callAddToBill("44300001", "{\"price\":\"150\",\"subscriptionCode\":\"SH-ROAM30\","
                + "\"subscriptionHandle\":\"ROAMING\",\"productId\":\"602\",\"productName\":\"Roaming\",\"service\":\"{\\\"isPrepaid\\\":false}\"}", "travel-session");
        FragmentActivity travel = start(next(home, TravelAddToBillActivity.class.getName()));
        assertNotNull("the pack's details", waitFor(() -> shown(travel, MoreAddOnsDetailsFragment.class)));
        click(travel.findViewById(R.id.btnContinue));
        assertNotNull("success", waitFor(() -> dialogTexts().contains(travel.getString(R.string.success)) ? "" : null));
        assertTrue(line("44300001").getJSONArray("subscriptions").toString().contains("SH-ROAM30"));
        assertEquals(unbilled + 150, account("44300001").getDouble("unbilled"), 0.001);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void rechargeByScanningAVoucherCard() throws Exception {
        double before = balance(HALA);
        FragmentActivity topUp = openScanner();
        scan(topUp, "111122223333");
        assertNotNull(waitFor(() -> balance(HALA) > before ? "" : null));
        assertEquals(before + 20, balance(HALA), 0.001);
        assertNotNull("what was added, to which number", waitFor(() -> dialogTexts().contains("QR 20.00 was added to 55100001.") ? "" : null));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void theScannerOpenedRightAfterAPackSearchStaysOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FragmentActivity topUp = openTopUp("hala.user", "Hala@1234", HALA, null);
        settle();
        // the pack search runs 500 ms after the last key; the scanner is opened before that
        type(topUp, R.id.editSearchPackValue, "5 GB");
        click(topUp.findViewById(R.id.imgScan));
        assertNotNull(waitFor(() -> shown(topUp, RechargeScanFragment.class)));
        settle();
        assertNotNull("the scanner is still shown", shown(topUp, RechargeScanFragment.class));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void sendCreditToAnotherNumberFromHalaCredit() throws Exception {
        signInThroughTheApp("hala.user", "Hala@1234");
        double before = balance(HALA);
        double receiverBefore = balance("33300002");
        Activity transfer = start(new Intent(RuntimeEnvironment.getApplication(), CreditTransferActivity.class)
                .putExtra(CreditTransferActivity.EXTRA_MOBILE_NUMBER, HALA)
                .putExtra(CreditTransferActivity.EXTRA_TRANS_FEES, "1"));
        waitFor(() -> transfer.findViewById(R.id.content_frame_sender) instanceof ViewGroup
                && ((ViewGroup) transfer.findViewById(R.id.content_frame_sender)).getChildCount() > 0 ? "" : null);
        type(transfer, R.id.actvEnterChooseNumber, "33300002");
        type(transfer, R.id.edtHalaAmount, "5");
        click(transfer.findViewById(R.id.btnTransfer));
        assertNotNull("the transfer went through", waitFor(() -> balance("33300002") > receiverBefore ? "" : null));
        assertEquals(receiverBefore + 5, balance("33300002"), 0.001);
        assertEquals(before - 6, balance(HALA), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void olderHalaTopUpPageOpensFromANotificationLink() throws Exception {
        // a notification's link opens the app (auto sign-in on) at the older top-up page: a number, then its cards
        signInThroughTheApp("hala.user", "Hala@1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        FragmentActivity home = start(new Intent(RuntimeEnvironment.getApplication(), LoginHomeActivity.class)
                .putExtra("deeplinkHost", "TopUpHalaCredit"));
        assertNotNull(waitFor(() -> shown(home, TopUpPacksFragmentOld.class)));
        type(home, R.id.actvEnterChooseNumber, HALA);
        assertNotNull("the number's credit cards", waitFor(() -> findRow(home, "QR 30 credit")));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void olderHalaSmartCardsPageListsANumbersCards() throws Exception {
        // the notification's link to the older smart cards page: a number, then its cards, one listed without benefits
        signInThroughTheApp("hala.user", "Hala@1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        FragmentActivity home = start(new Intent(RuntimeEnvironment.getApplication(), LoginHomeActivity.class)
                .putExtra("deeplinkHost", "TopUpHalaSmart"));
        assertNotNull(waitFor(() -> shown(home, TopUpSmartCardsPacksFragmentOld.class)));
        type(home, R.id.actvEnterChooseNumber, HALA);
        assertNotNull("the number's smart cards", waitFor(() -> findRow(home, "100 local minutes")));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void rechargeAHalaGoNumberToPayLater() throws Exception {
        FragmentActivity topUp = openTopUp("hala.user", "Hala@1234", HALA, "55600460");
        double before = balance("55600460");
        chooseCard(topUp, "QR 10 credit");
        View later = waitFor(() -> scrollTo(topUp, topUp.getString(R.string.btn_pay_later_with_hala_go)));
        assertNotNull("pay later is offered for a Hala Go number", later);
        click(later);
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        click(topUp.findViewById(R.id.btnRecharge));
        click(waitFor(() -> inDialogs(topUp.getString(R.string.confirm))));
        assertNotNull("success screen", waitFor(() -> shown(topUp, RechargeSuccessFragment.class)));
        assertEquals(before + 10, balance("55600460"), 0.001);
        assertEquals(10, line("55600460").getDouble("payLaterDue"), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void giftARechargeFromAnotherOwnLineWithThePinSentToItAndRedeemItsBonus() throws Exception {
        FragmentActivity topUp = openTopUp("family.user", "Family@1234", "44300001", HALA);
        double before = balance(HALA);
        chooseCard(topUp, "QR 10 credit");
        click(waitFor(() -> scrollTo(topUp, topUp.getString(R.string.pay_with_hala_or_shahry))));
        click(action(waitFor(() -> scrollTo(topUp, "44300003")), topUp.getString(R.string.selected)));
        assertNotNull(waitFor(() -> scrollTo(topUp, topUp.getString(R.string.confirm))));
        click(action(scrollTo(topUp, "44300003"), topUp.getString(R.string.confirm)));
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        click(topUp.findViewById(R.id.btnRecharge));
        assertNotNull("the PIN sent to the paying line", waitFor(() -> shown(topUp, OTPVerifiedFragment.class)));
        assertEquals(before, balance(HALA), 0.001);
        type(topUp, R.id.etVerifyPIN, "1234");
        click(topUp.findViewById(R.id.imgProceed));
        assertNotNull("success screen", waitFor(() -> shown(topUp, RechargeSuccessFragment.class)));
        assertEquals(before + 10, balance(HALA), 0.001);
        // the card's game and its bonus, redeemed on the number
        assertNotNull(waitFor(() -> findText(topUp, "Spin the wheel")));
        double data = line(HALA).getJSONObject("allowances").getJSONObject("data").getDouble("remaining");
        click(findText(topUp, "Redeem your bonus"));
        assertNotNull(waitFor(() -> findText(topUp, "1 GB of data was added to your line.")));
        assertEquals(data + 1024, line(HALA).getJSONObject("allowances").getJSONObject("data").getDouble("remaining"), 0.001);
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void creditSentFromAShahryLineGoesOnItsBill() throws Exception {
        signInThroughTheApp("family.user", "Family@1234");
        double unbilled = account("44300001").getDouble("unbilled");
        double receiverBefore = balance(HALA);
        FragmentActivity transfer = start(new Intent(RuntimeEnvironment.getApplication(), CreditTransferActivity.class)
                .putExtra(CreditTransferActivity.EXTRA_MOBILE_NUMBER, "44300001")
                .putExtra(CreditTransferActivity.EXTRA_TRANS_FEES, "1"));
        assertNotNull("the Shahry sender's credit limit", waitFor(() -> shown(transfer, ShahrySenderFragment.class)));
        type(transfer, R.id.actvEnterChooseNumber, HALA);
        type(transfer, R.id.edtHalaAmount, "5");
        click(transfer.findViewById(R.id.btnTransfer));
        assertNotNull("the transfer went through", waitFor(() -> balance(HALA) > receiverBefore ? "" : null));
        assertEquals(receiverBefore + 5, balance(HALA), 0.001);
        assertEquals(unbilled + 6, account("44300001").getDouble("unbilled"), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void aNumberThatIsNoLineIsRefused() throws Exception {
        FragmentActivity topUp = openTopUp("hala.user", "Hala@1234", HALA, null);
        type(topUp, R.id.autoCompleteName, "77700007");
        assertNotNull(waitFor(() -> dialogTexts().contains(topUp.getString(R.string.enterValidNumber)) ? "" : null));
        assertEquals(null, findText(topUp, "QR 10 credit"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void aVoucherAlreadyUsedIsRefused() throws Exception {
        double before = balance(HALA);
        FragmentActivity topUp = openScanner();
        scan(topUp, "777788889999");
        assertNotNull(waitFor(() -> dialogTexts().contains("This recharge card number is not valid.") ? "" : null));
        assertEquals(before, balance(HALA), 0.001);
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void theScannersPageTakesTheNumberFromAContactAndGoesBack() throws Exception {
        FragmentActivity topUp = openScanner();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        click(topUp.findViewById(R.id.imgSelectContact));
        Intent pick = shadowOf(topUp).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        shadowOf(topUp).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
        idle();
        assertEquals("33300002", ((TextView) topUp.findViewById(R.id.autoCompleteName)).getText().toString());
        click(topUp.findViewById(R.id.imgBack));
        assertNotNull(waitFor(() -> shown(topUp, RechargeScanFragment.class) == null ? "" : null));
    }

    /** The phone's contacts, a device's: one contact with one number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{1, "+974 3330 0002"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void aTransferWithoutAReceiverIsStoppedOnTheScreen() throws Exception {
        signInThroughTheApp("hala.user", "Hala@1234");
        Activity transfer = start(new Intent(RuntimeEnvironment.getApplication(), CreditTransferActivity.class)
                .putExtra(CreditTransferActivity.EXTRA_MOBILE_NUMBER, HALA)
                .putExtra(CreditTransferActivity.EXTRA_TRANS_FEES, "1"));
        type(transfer, R.id.edtHalaAmount, "5");
        click(transfer.findViewById(R.id.btnTransfer));
        assertTrue(dialogTexts().contains(transfer.getString(R.string.please_select_number)));
    }

    @Test
    @Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
    public void aTransferAboveTheBalanceShowsTheServersMessage() throws Exception {
        signInThroughTheApp("hala.user", "Hala@1234");
        double before = balance(HALA);
        Activity transfer = start(new Intent(RuntimeEnvironment.getApplication(), CreditTransferActivity.class)
                .putExtra(CreditTransferActivity.EXTRA_MOBILE_NUMBER, HALA)
                .putExtra(CreditTransferActivity.EXTRA_TRANS_FEES, "1"));
        type(transfer, R.id.actvEnterChooseNumber, "33300002");
        type(transfer, R.id.edtHalaAmount, "100000");
        click(transfer.findViewById(R.id.btnTransfer));
        assertNotNull(waitFor(() -> dialogTexts().contains("Your balance is not enough") ? "" : null));
        assertEquals(before, balance(HALA), 0.001);
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** Signed in from the app's start as hala.user, the recharge the home's JavaScript opens for the number, then its scan icon (camera allowed). */
    private static FragmentActivity openScanner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        FragmentActivity topUp = openTopUp("hala.user", "Hala@1234", HALA, null);
        // the search box's search runs 500 ms after its last change: let it run while its screen is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(topUp.findViewById(R.id.imgScan));
        assertNotNull(waitFor(() -> shown(topUp, RechargeScanFragment.class)));
        return topUp;
    }

    /** Signed in from the app's start, the recharge the home's JavaScript opens from the home's number, the number to recharge typed, its cards listed. */
    private static FragmentActivity openTopUp(String user, String password, String homeNumber, String number) throws Exception {
        Activity home = signInThroughTheApp(user, password);
        new ReactToNative(new ReactApplicationContext(home)).navigateToRecharge(homeNumber);
        FragmentActivity topUp = start(next(home, TopUpActivity.class.getName()));
        if (number != null) type(topUp, R.id.autoCompleteName, number);
        assertNotNull(waitFor(() -> findText(topUp, "QR 10 credit")));
        // the typed number's cards come in a reply of their own, which sets the tabs again
        StubServerRule.awaitReplies();
        return topUp;
    }

    /** Opens the card's tab and the card, then the payment methods. */
    private static void chooseCard(FragmentActivity topUp, String card) throws Exception {
        settle();
        click(findText(topUp, card));
        click(waitFor(() -> findRow(topUp, card)));
        assertNotNull(waitFor(() -> shown(topUp, RechargeItemInfoFragment.class)));
        RechargeItemInfoFragment.Companion.setPaymentType(null);
        click(topUp.findViewById(R.id.btnSelectPayment));
    }

    private static View inDialogs(String text) {
        List<View> found = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) collect(d.getWindow().getDecorView(), text, found);
        }
        return found.isEmpty() ? null : found.get(0);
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

    /** The camera is a device: hands the scanner's picture listener a photo of the card's QR code. */
    private static void scan(FragmentActivity topUp, String code) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        Constructor<PictureResult.Stub> stubMaker = PictureResult.Stub.class.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        PictureResult.Stub stub = stubMaker.newInstance();
        stub.data = jpeg.toByteArray();
        Constructor<PictureResult> resultMaker = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        resultMaker.setAccessible(true);
        PictureResult picture = resultMaker.newInstance(stub);
        CameraView camera = topUp.findViewById(R.id.cameraView);
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        for (CameraListener listener : new ArrayList<>((List<CameraListener>) listeners.get(camera))) {
            listener.onPictureTaken(picture);
        }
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
        return shown(activity.getSupportFragmentManager(), type) ? "" : null;
    }

    private static boolean shown(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed() || shown(f.getChildFragmentManager(), type)) return true;
        }
        return false;
    }

    private static View findText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Like findText, scrolling the screen's lists row by row as a user does when the text is past a list's end. */
    private static View scrollTo(Activity activity, String text) {
        View found = findText(activity, text);
        List<RecyclerView> lists = new ArrayList<>();
        lists(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            for (int i = 0; found == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
                found = findText(activity, text);
            }
        }
        return found;
    }

    private static void lists(View view, List<RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A view holding the text inside a list (a card row, a payment row), not a tab or a field. */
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

    /** The view with the text in the list row holding the given view (a row's own button). */
    private static View action(View inRow, String text) {
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        List<View> found = new ArrayList<>();
        collect(row, text, found);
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

    /** Taps the nearest clickable view holding the text (a list row, a tab, a button). */
    private static void click(View view) {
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

    /** Lets the top-up home's pack search settle: 500 ms after it is cleared it rebuilds the tabs. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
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

    /** The line's balance in the stand-in's state. */
    private static double balance(String number) {
        return line(number).optDouble("balance");
    }

    private static JSONObject line(String number) {
        JSONArray services = account(number).optJSONArray("services");
        for (int s = 0; s < services.length(); s++) {
            if (number.equals(services.optJSONObject(s).optString("serviceNumber"))) return services.optJSONObject(s);
        }
        throw new AssertionError("no line " + number);
    }

    /** The account holding the line, in the stand-in's state. */
    private static JSONObject account(String number) {
        JSONArray subs;
        try {
            subs = new JSONObject(get("_test/state")).getJSONArray("subscribers");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < subs.length(); i++) {
            JSONArray accounts = subs.optJSONObject(i).optJSONArray("accounts");
            for (int a = 0; accounts != null && a < accounts.length(); a++) {
                if (accounts.optJSONObject(a).toString().contains("\"serviceNumber\":\"" + number + "\"")) return accounts.optJSONObject(a);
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
