package qa.ooredoo.android.facelift.fragments.homeservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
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
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest;
import qa.ooredoo.android.facelift.fragments.homemain.directory.DirectoryResultsDetailsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.react.CommonQuickAccessActivity;
import qa.ooredoo.android.react.ReactToNative;
import qa.ooredoo.android.react.ReactToNativePackage;
import qa.ooredoo.android.widget.AppWidgetHalaCredit;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

/**
 * Help and services on the server stand-in, from the signed-out home's quick access, the React Native side's
 * quick access host, or the signed-in home's links: the phone directory, finding a shop or a self-service machine,
 * reserving a special number, blocking SMS senders, Passport roaming rates, contact us, radio, the charities, social
 * media, live chat, the balance widgets and the React Native native module;
 * then the rules the screens and the server check (an empty search, a guest reserving, an empty or repeated
 * sender, a widget without a sign-in, live chat switched off).
 */
@RunWith(RobolectricTestRunner.class)
// the home's Services, Help and More tabs are React Native screens, whose native runtime the JVM can't load
@Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
public class HelpAndServicesTest {

    private static final String LOGIN_HOME = "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity";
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
        CommonQuickAccessActivity.Companion.setSkipData();
        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        SessionFactory.init("test-app", new HttpTransporter(base + "faxess/", "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
        // as on a device, Retrofit hands its replies to the main thread
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void searchThePhoneDirectoryByName() throws Exception {
        FragmentActivity home = fromQuickAccess("Directory");
        TextView search = waitFor(() -> home.findViewById(R.id.searchET));
        search.setText("corniche");
        click(home.findViewById(R.id.SearchIV));
        View row = waitFor(() -> findRow(home, "Corniche"));
        assertNotNull("the entry found is listed", row);
        click(row);
        assertNotNull(waitFor(() -> shown(home, DirectoryResultsDetailsFragment.class)));
        assertNotNull("its number", waitFor(() -> findText(home, "44393333")));
        assertNotNull("its branch", waitFor(() -> findText(home, "44394444")));
    }

    @Test
    public void aDirectoryCategoryShowsItsNextPageWhenItsListIsDraggedToTheEnd() throws Exception {
        FragmentActivity home = fromQuickAccess("Directory");
        click(waitFor(() -> findRow(home, home.getString(R.string.cat_bank))));
        assertNotNull("the category's first page", waitFor(() -> findRow(home, "Harbour")));
        assertNull("not yet its next one", findRow(home, "Dune"));
        // the user drags the list up with a finger, to see what follows its end
        RecyclerView list = home.findViewById(R.id.directoryResultsRV);
        qa.ooredoo.android.InWindow.bring(list);
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() - 1f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 50, 0));
        assertNotNull("the next page follows", waitFor(() -> findRow(home, "Dune")));
        assertNotNull("after the first", findRow(home, "Pearl"));
    }

    @Test
    public void findAShopAndASelfServiceMachineOnTheMap() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity home = fromQuickAccess("Reach us");
        FindUsFragment screen = (FindUsFragment) waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("going to find us us screen"));
        HostMap host = new HostMap();
        screen.onMapReady(host.map());
        assertNotNull("the shops are put on the map", waitFor(() -> host.marker("25.3235,51.531")));
        host.tap("25.3235,51.531");
        assertTrue(dialogTexts().contains("West Bay Shop"));
        clickInDialog(R.id.bYes);
        assertNotNull("the shop's details", waitFor(() -> shown(home, FindUsDetailsFragment.class)));
        assertNotNull(waitFor(() -> findText(home, "Tower 3, Diplomatic Street")));
        // the self-service machines box adds their pins
        home.getSupportFragmentManager().popBackStackImmediate();
        android.widget.CheckBox machines = screen.requireView().findViewById(R.id.ooredooSSMCheckBox);
        // the machines come in their own reply: until it has come the box adds none, and the user ticks it again
        assertNotNull("the machines are put on the map", waitFor(() -> {
            machines.setChecked(false);
            machines.setChecked(true);
            return host.marker("25.326,51.529");
        }));
    }

    @Test
    public void eachShopOnTheMapShowsItsOwnDistance() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // the device stands at the West Bay shop, some 17 km from the Al Wakrah one
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(25.3235);
        here.setLongitude(51.531);
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        FragmentActivity home = fromQuickAccess("Reach us");
        FindUsFragment screen = (FindUsFragment) waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("going to find us us screen"));
        HostMap host = new HostMap();
        screen.onMapReady(host.map());
        assertNotNull("the shops are put on the map", waitFor(() -> host.marker("25.1715,51.6034")));
        host.tap("25.3235,51.531");
        assertTrue(dialogTexts(), dialogTexts().contains("West Bay Shop\n" + home.getString(R.string.lessThan1)));
        dismissDialogs();
        host.tap("25.1715,51.6034");
        assertTrue(dialogTexts(), dialogTexts().contains("Al Wakrah Shop\n" + home.getString(R.string.moreThan10)));
    }

    @Test
    public void bookAShopVisit() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity home = fromQuickAccess("Book a visit");
        Fragment screen = waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("going to queueing screen"));
        HostMap host = new HostMap();
        ((com.google.android.gms.maps.OnMapReadyCallback) screen).onMapReady(host.map());
        assertNotNull(waitFor(() -> host.marker("0")));
        host.tap("0");
        View bookNow = waitFor(() -> dialogView(R.id.bBookNow));
        assertNotNull("the shop's booking options", bookNow);
        assertTrue(dialogTexts().contains("West Bay Shop"));
        click(bookNow);
        TextView number = waitFor(() -> dialogView(R.id.etMobileNumber));
        number.setText("55100001");
        clickInDialog(home.getString(R.string.confirm));
        assertNotNull("the visit's ticket", waitFor(() -> shown(home, qa.ooredoo.android.facelift.fragments.homehelp.bookavisit.BarcodeQueuingFragment.class)));
        assertTrue(ask("EnquireAppointment", "{\"storeId\":\"101\",\"appointmentId\":\"A5001\"}").getBoolean("result"));
    }

    @Test
    public void blockSmsLinkLetsASignedInUserBlockAndAllowAgainASender() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        FragmentActivity home = link("BlockSMS");
        TextView sender = waitFor(() -> home.findViewById(R.id.senderNameET));
        assertNotNull(sender);
        assertNotNull(waitFor(() -> findText(home, "Stop promotional messages")));
        sender.setText("PearlBank");
        click(home.findViewById(R.id.blockSenderBtn));
        assertTrue("the sender's own warning", dialogTexts().contains("Block Pearl Bank?"));
        clickInDialog(R.id.tvAction);
        assertNotNull(waitFor(() -> dialogTexts().contains("Messages from PearlBank are now blocked on 55100001.") ? "" : null));
        assertEquals("[\"PearlBank\"]", ask("BlockedSMSList", "{\"serviceNumber\":\"55100001\"}").getJSONArray("blockedOriginators").toString());
        dismissDialogs();
        click(home.findViewById(R.id.BlockListBtn));
        View blocked = waitFor(() -> findRow(home, "PearlBank"));
        assertNotNull("the blocked senders", blocked);
        click(blocked);
        clickInDialog(R.id.tvAction);
        assertNotNull(waitFor(() -> dialogTexts().contains("Messages from PearlBank are allowed again.") ? "" : null));
        assertEquals(0, ask("BlockedSMSList", "{\"serviceNumber\":\"55100001\"}").getJSONArray("blockedOriginators").length());
    }

    @Test
    public void passportRatesOfACountry() throws Exception {
        FragmentActivity home = fromQuickAccess("Travelling");
        AutoCompleteTextView field = chooseTheFirstPassportCountry(home);
        assertEquals("United Kingdom", field.getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.rateQatarTV)).getText().toString().startsWith("2.5"));
    }

    @Test
    public void aCountryWhoseOperatorsAllTakePassportListsNoneAsNotSupported() throws Exception {
        FragmentActivity home = fromQuickAccess("Travelling");
        assertEquals("United Kingdom", chooseTheFirstPassportCountry(home).getText().toString());
        // its one operator, Albion Mobile, takes Passport: it is listed as supported, and the not-supported list says none
        assertEquals("the supported operators", "Albion Mobile", texts(home.findViewById(R.id.supoortedNetworkLL)));
        assertEquals("the operators not supported", home.getString(R.string.none), texts(home.findViewById(R.id.notSupoortedNetworkLL)));
    }

    @Test
    public void aCountryWithNoPassportOperatorKeepsTheTravellingScreen() throws Exception {
        FragmentActivity home = fromQuickAccess("Travelling");
        View shahry = waitFor(() -> home.findViewById(R.id.llShahry));
        assertNotNull(shahry);
        assertNotNull("the countries", waitFor(() -> Utils.isDialogShown() ? null : ""));
        click(shahry);
        AutoCompleteTextView field = home.findViewById(R.id.actvCountries);
        // the first touch takes the countries in, the next tap opens their list
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        click(field);
        // the user types the start of Iceland, whose operators Passport doesn't cover yet, and taps it in the list
        field.setText("Ice");
        idle();
        android.widget.ListPopupWindow popup = org.robolectric.util.ReflectionHelpers.getField(field, "mPopup");
        View row = waitFor(() -> {
            android.widget.ListView shown = popup.getListView();
            for (int i = 0; shown != null && i < shown.getChildCount(); i++) {
                if (texts(shown.getChildAt(i)).contains("Iceland")) return shown.getChildAt(i);
            }
            return null;
        });
        assertNotNull("Iceland in the country list", row);
        android.widget.ListView list = popup.getListView();
        qa.ooredoo.android.InWindow.bring(row);
        int position = list.getPositionForView(row);
        // a tapped row completes the field: its listener runs, then the list closes (the host's filter runs at
        // once, where a device's runs later, so the completion's own text change is left out)
        field.getOnItemClickListener().onItemClick(list, row, position, list.getItemIdAtPosition(position));
        field.dismissDropDown();
        idle();
        assertEquals("Iceland", field.getText().toString());
        assertFalse("the list is closed", field.isPopupShowing());
        assertFalse("the home stays", home.isFinishing());
        assertNotNull("the Travelling screen stays",
                shown(home, qa.ooredoo.android.facelift.fragments.homemain.TravellingFragment.class));
    }

    @Test
    public void contactUsByPhone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        FragmentActivity home = fromQuickAccess("Contact us");
        View call = waitFor(() -> home.findViewById(R.id.callLL1));
        assertNotNull(call);
        click(call);
        clickInDialog(R.id.phoneCallTV);
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertNotNull("the dialler opens", dial);
        assertEquals("tel", dial.getData().getScheme());
    }

    @Test
    public void radioLinkOpensTheStationsToListenTo() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        FragmentActivity home = link("Radio");
        Activity player = start(opened(home, "qa.ooredoo.android.facelift.activities.RadioActivity"));
        View station = waitFor(() -> findRow(player, "Gulf Breeze FM"));
        assertNotNull("the stations", station);
        click(station);
        assertEquals("Gulf Breeze FM", ((TextView) player.findViewById(R.id.stationName)).getText().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.playView).getVisibility());
    }

    @Test
    public void liveChatOpensWithTheChatToken() throws Exception {
        FragmentActivity home = signInFromTheStart("hala.user", "Hala@1234");
        String token = accessToken();
        new SecurePreferences(RuntimeEnvironment.getApplication()).edit().putString(Constants.ACCESS_TOKEN, token).commit();
        RepositoriesInjector.inMemoryLiveChatRepository().saveLiveChatStatus(true);
        FragmentActivity help = help(home);
        View chat = waitFor(() -> help.findViewById(R.id.ivLiveChat));
        assertNotNull(chat);
        click(chat);
        Intent window = next(help, "com.jalrazo.systemsltdchatboot.WebViewActivity");
        assertEquals("chat-" + token, window.getStringExtra("token"));
    }

    @Test
    public void signedOutLiveChatOpensTheChatPage() throws Exception {
        FragmentActivity home = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), LOGIN_HOME));
        View chat = waitFor(() -> home.findViewById(R.id.ivLiveChat));
        click(chat);
        Activity page = start(next(home, "qa.ooredoo.android.facelift.activities.LiveChatActivity"));
        WebView web = page.findViewById(R.id.wvLifeChat);
        assertNotNull(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void creditWidgetShowsThePreferredNumbersBalance() throws Exception {
        new SecurePreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true)
                .putString(Constants.LOGIN_USERNAME_KEY, "hala.user").putString(Constants.LOGIN_PASSWORD_KEY, "Hala@1234")
                .putString(Constants.PREFERRED_NUMBER_KEY, "55100001").putBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, true).commit();
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(AppWidgetHalaCredit.class, R.layout.widget_app_hala_credit);
        View widget = waitFor(() -> {
            View v = shadowOf(manager).getViewFor(id);
            return v.findViewById(R.id.ivCreditValue).getVisibility() == View.VISIBLE ? v : null;
        });
        assertNotNull("the balance is drawn", widget);
        assertEquals("55100001", ((TextView) widget.findViewById(R.id.tvNumberValue)).getText().toString());
    }

    @Test
    public void creditWidgetKeepsTheNumberAndTitleBesideTheBalance() throws Exception {
        new SecurePreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true)
                .putString(Constants.LOGIN_USERNAME_KEY, "hala.user").putString(Constants.LOGIN_PASSWORD_KEY, "Hala@1234")
                .putString(Constants.PREFERRED_NUMBER_KEY, "55100001").putBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, true).commit();
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // as on a phone's home screen: each full update replaces what the widget showed
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true);
        int id = shadowOf(manager).createWidget(AppWidgetHalaCredit.class, R.layout.widget_app_hala_credit);
        View widget = waitFor(() -> {
            View v = shadowOf(manager).getViewFor(id);
            return v.findViewById(R.id.ivCreditValue).getVisibility() == View.VISIBLE ? v : null;
        });
        assertNotNull("the balance is drawn", widget);
        assertEquals("55100001", ((TextView) widget.findViewById(R.id.tvNumberValue)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tvCreditBalance),
                ((TextView) widget.findViewById(R.id.tvTitleCredit)).getText().toString());
    }

    @Test
    public void reactNativeModuleOpensTheDirectoryFromItsQuickAccess() throws Exception {
        List<NativeModule> modules = new ReactToNativePackage().createNativeModules(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        ReactToNative module = (ReactToNative) modules.get(0);
        assertEquals("ReactToNative", module.getName());
        module.navigateQuickAccessItem("Directory");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonQuickAccessActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity host = start(intent);
        assertTrue(CommonQuickAccessActivity.Companion.isFromQuickAccess());
        TextView search = waitFor(() -> host.findViewById(R.id.searchET));
        search.setText("pearl");
        click(host.findViewById(R.id.SearchIV));
        assertNotNull(waitFor(() -> findRow(host, "Pearl")));
    }

    @Test
    public void charityLinkListsTheCharitiesToGivePointsTo() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        FragmentActivity home = link("Charity");
        assertNotNull("the loyalty partners' charities", waitFor(() -> findRow(home, "Hope Charity")));
        assertNull("only the charities", findText(home, "Corniche Cafe"));
    }

    @Test
    public void etrLinkSearchesNumbersByAChosenPrefixAndReservesOne() throws Exception {
        reserveANumberFromTheETRLink();
        assertEquals("66888000", ask("ReservedNumbers", "{}").getJSONArray("etr").getJSONObject(0).getString("msisdn"));
    }

    @Test
    public void aReservedNumbersNearestCentreShowsTheShopsOnTheMapOnceItIsReady() throws Exception {
        reserveANumberFromTheETRLink();
        // opened again, the screen shows the reserved number, whose header leads to the nearest centre
        FragmentActivity again = link("ETR");
        View nearest = waitFor(() -> {
            RecyclerView list = again.findViewById(R.id.rvETR);
            if (list != null) list.scrollToPosition(0);
            View b = again.findViewById(R.id.bNearestCenter);
            return b != null && b.hasOnClickListeners() && b.isShown() && b.getHeight() > 0 ? b : null;
        });
        assertNotNull("the reserved number's nearest centre", nearest);
        click(nearest);
        qa.ooredoo.android.ui.fragments.StoresLocatorFragment screen = (qa.ooredoo.android.ui.fragments.StoresLocatorFragment)
                waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("going to find us us screen"));
        assertNotNull(screen);
        // the shops come before the map: the list is filled, then the map is ready
        assertNotNull("the shops listed", waitFor(() -> {
            RecyclerView list = screen.requireView().findViewById(R.id.storesList);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        }));
        HostMap host = new HostMap();
        screen.onMapReady(host.map());
        assertNotNull("the shops are put on the map", waitFor(() -> {
            for (Object[] m : host.markers) if ("West Bay Shop".equals(((MarkerOptions) m[0]).getTitle())) return m[1];
            return null;
        }));
    }

    @Test
    public void socialMediaLinkListsTheChannelsAndOpensOne() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        FragmentActivity home = link("SocialMedia");
        assertNotNull("the channels", waitFor(() -> findRow(home, home.getString(R.string.facebookTV))));
        View twitter = findRow(home, home.getString(R.string.twitterTV));
        assertNotNull(twitter);
        click(twitter);
        Intent page = waitFor(() -> {
            Intent i = shadowOf(home).getNextStartedActivity();
            return i == null || Intent.ACTION_VIEW.equals(i.getAction()) ? i : null;
        });
        assertNotNull("the channel opens", page);
        assertEquals("https://twitter.com/ExampleCompany", page.getDataString());
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void anEmptyDirectorySearchIsRefused() throws Exception {
        FragmentActivity home = fromQuickAccess("Directory");
        waitFor(() -> home.findViewById(R.id.searchET));
        click(home.findViewById(R.id.SearchIV));
        assertNotNull(waitFor(() -> dialogTexts().contains("Enter a name to search the directory.") ? "" : null));
    }

    @Test
    public void aGuestWhoPicksANumberIsAskedToSignIn() throws Exception {
        FragmentActivity home = fromQuickAccess("Reserve a number");
        assertNotNull(waitFor(() -> findText(home, "55123123")));
        StubServerRule.awaitReplies(); // the screen settled: its list is not laid out anew by a later reply
        click(findText(home, "55123123"));
        assertTrue(dialogTexts().contains(home.getString(R.string.textPleaseLogin)));
        assertTrue("still free", ask("PromotedReservedNumbers", "{}").toString().contains("55123123"));
        // searched for, the number asks likewise, and Sign in opens the login screen
        dismissDialogs();
        View searchRow = waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.rvETR);
            list.scrollToPosition(2);
            return list.findViewHolderForAdapterPosition(2) == null ? null : list.findViewHolderForAdapterPosition(2).itemView;
        });
        ((TextView) searchRow.findViewById(R.id.etNumberSearch)).setText("123");
        click(searchRow.findViewById(R.id.ivNumberSearch));
        click(waitFor(() -> {
            RecyclerView found = home.findViewById(R.id.rvETRSearch);
            return found != null && found.getChildCount() > 0 ? findText(home, "55123123") : null;
        }));
        assertTrue(dialogTexts().contains(home.getString(R.string.textReserveMustLogin)));
        clickInDialog(R.id.bYes);
        start(opened(home, "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity"));
    }

    @Test
    public void aSenderIsNeededAndBlockedOnlyOnce() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        FragmentActivity home = link("BlockSMS");
        TextView sender = waitFor(() -> home.findViewById(R.id.senderNameET));
        sender.setText("   ");
        click(home.findViewById(R.id.blockSenderBtn));
        assertTrue(dialogTexts().contains(home.getString(R.string.OriginatorIsEmpty)));
        dismissDialogs();
        post("api/AddToBlockedSMSList", "{\"serviceNumber\":\"55100001\",\"originator\":\"Promo\"}");
        sender.setText("Promo");
        click(home.findViewById(R.id.blockSenderBtn));
        clickInDialog(R.id.tvAction);
        assertNotNull(waitFor(() -> dialogTexts().contains("Promo is already blocked on 55100001.") ? "" : null));
    }

    @Test
    public void aSenderFoundBySearchLeavesTheListWhenAllowedAgain() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        post("api/AddToBlockedSMSList", "{\"serviceNumber\":\"55100001\",\"originator\":\"PearlBank\"}");
        FragmentActivity home = link("BlockSMS");
        click(waitFor(() -> home.findViewById(R.id.BlockListBtn)));
        assertNotNull("the blocked senders", waitFor(() -> findRow(home, "PearlBank")));
        ((TextView) home.findViewById(R.id.searchET)).setText("Pearl");
        idle();
        click(findRow(home, "PearlBank"));
        clickInDialog(R.id.tvAction);
        assertNotNull(waitFor(() -> dialogTexts().contains("Messages from PearlBank are allowed again.") ? "" : null));
        // closing the message reloads the list from the server
        clickInDialog(R.id.tvCancel);
        assertNotNull("the list reloaded", waitFor(() -> Utils.isDialogShown() ? null : ""));
        idle();
        assertNull("the sender allowed again is off the list", findRow(home, "PearlBank"));
    }

    @Test
    public void aGuestOpensTheRadioFromEntertainment() throws Exception {
        FragmentActivity home = fromQuickAccess("Entertainment");
        View radio = waitFor(() -> findRow(home, home.getString(R.string.radio)));
        assertNotNull("the entertainment list", radio);
        click(radio);
        start(opened(home, "qa.ooredoo.android.facelift.activities.RadioActivity"));
    }

    @Test
    public void theCreditWidgetAsksASignedOutUserToSignIn() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(AppWidgetHalaCredit.class, R.layout.widget_app_hala_credit);
        idle();
        TextView message = shadowOf(manager).getViewFor(id).findViewById(R.id.tvCreditValue);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_widget), message.getText().toString());
    }

    @Test
    public void liveChatSwitchedOffShowsTheOffMessage() throws Exception {
        FragmentActivity home = signInFromTheStart("hala.user", "Hala@1234");
        RepositoriesInjector.inMemoryLiveChatRepository().saveLiveChatStatus(false);
        RepositoriesInjector.inMemoryLiveChatRepository().saveOffMessageEN("Live chat is open from 8 am to 10 pm.");
        FragmentActivity help = help(home);
        View chat = waitFor(() -> help.findViewById(R.id.ivLiveChat));
        click(chat);
        assertTrue(dialogTexts().contains("Live chat is open from 8 am to 10 pm."));
        assertNull(shadowOf(help).getNextStartedActivity());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Signs in from the launcher through the login screens, as the user does; the signed-in home it opens. */
    private static FragmentActivity signInFromTheStart(String user, String password) throws Exception {
        RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        // a user who has let the app read contacts and know the phone's location: the home asks for no permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity guest = start(opened(gate, LOGIN_HOME));
        click(guest.findViewById(R.id.bLogin));
        Activity login = start(opened(guest, "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity"));
        ((TextView) login.findViewById(R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.bLogin));
        return start(opened(login, BaseScreenActivity.class.getName()));
    }

    /** Signs in, searches the ETR link's numbers starting with 66 and 888, and reserves 66888000. */
    private static void reserveANumberFromTheETRLink() throws Exception {
        signInFromTheStart("hala.user", "Hala@1234");
        FragmentActivity home = link("ETR");
        android.widget.Spinner prefixes = waitFor(() -> {
            RecyclerView list = home.findViewById(R.id.rvETR);
            if (list != null) list.scrollToPosition(2);
            android.widget.Spinner sp = home.findViewById(R.id.sStartingNumbers);
            return sp != null && sp.getAdapter() != null ? sp : null;
        });
        assertNotNull("the prefixes to choose from", prefixes);
        prefixes.setSelection(2);
        assertEquals("66", prefixes.getSelectedItem());
        ((TextView) home.findViewById(R.id.etNumberStarting)).setText("888");
        click(home.findViewById(R.id.ivNumberStarting));
        View number = waitFor(() -> findRow(home, "66888000"));
        assertNotNull("the numbers found", number);
        assertNull("only those starting with the prefix and digits", findRow(home, "33123456"));
        click(number);
        clickInDialog(R.id.bYes);
        assertNotNull("back from the results once reserved", waitFor(() -> shown(home, qa.ooredoo.android.ETRSearchFragment.class) == null ? "" : null));
    }

    /** The signed-in home opened at one of its links, as a push, a widget or the React side opens it. */
    private static FragmentActivity link(String host) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), BaseScreenActivity.class)
                .putExtra("deeplinkHost", host).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** On the Travelling screen, the Shahry card's country list, then its first country; the country field. */
    private static AutoCompleteTextView chooseTheFirstPassportCountry(FragmentActivity home) throws Exception {
        View shahry = waitFor(() -> home.findViewById(R.id.llShahry));
        assertNotNull(shahry);
        // the countries come in their own reply, behind the loading spinner: the user taps once it has gone
        assertNotNull("the countries", waitFor(() -> Utils.isDialogShown() ? null : ""));
        click(shahry);
        AutoCompleteTextView field = home.findViewById(R.id.actvCountries);
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        assertNotNull(field.getAdapter());
        field.getOnItemClickListener().onItemClick(null, field, 0, 0);
        idle();
        return field;
    }

    /** The signed-out home's quick access sheet, then the item with this title. */
    private static FragmentActivity fromQuickAccess(String title) throws Exception {
        FragmentActivity home = start(new Intent().setClassName(RuntimeEnvironment.getApplication(), LOGIN_HOME));
        // the sheet lists what the start-up settings (their own reply) name: it is opened once they have come
        assertNotNull("the start-up settings", waitFor(() -> RepositoriesInjector.inMemoryNeedfulThingsRepository().get()));
        View item = waitFor(() -> {
            dismissDialogs();
            click(home.findViewById(R.id.llQuickAccess));
            return quickAccessItem(title);
        });
        assertNotNull("quick access offers " + title, item);
        click(item);
        return home;
    }

    /** The sheet's item with this title, scrolling the sheet's list to it. */
    private static View quickAccessItem(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            RecyclerView list = d.isShowing() ? d.findViewById(R.id.rvQuickAccess) : null;
            if (list == null || list.getAdapter() == null) continue;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
                View item = dialogView(title);
                if (item != null) return item;
            }
        }
        return null;
    }

    /** The help screen, as the Help tab's JavaScript opens it through the native module (the JavaScript is not in the source). */
    private static FragmentActivity help(Activity home) throws Exception {
        new ReactToNative(new ReactApplicationContext(home)).navigateQuickAccessItem("Help");
        return start(opened(home, CommonQuickAccessActivity.class.getName()));
    }

    /** The access token the app keeps after signing in (the accounts call hands it out). */
    private static String accessToken() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "api/CustomerAccounts").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("sessionKey", RestClient.getInstance().getApiSession().getSessionKey());
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("token");
        }
    }

    /** What the server answers the signed-in user (the one signed in last) for this operation. */
    private static JSONObject ask(String operation, String body) throws Exception {
        return new JSONObject(post("api/" + operation, body));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits (letting the main looper and the server calls run) until the activity starts one of the given class. */
    private static Intent next(Activity from, String className) throws Exception {
        Intent found = waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i;
        });
        assertNotNull("nothing was started from " + from.getClass().getSimpleName() + "; shown: " + dialogTexts(), found);
        assertEquals(className, found.getComponent().getClassName());
        return found;
    }

    /** Waits until the activity (or the app, for a screen started from the app's context) starts one of this class. */
    private static Intent opened(Activity from, String className) throws Exception {
        Intent found = waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && i.getComponent() != null && className.equals(i.getComponent().getClassName()) ? i : null;
        });
        assertNotNull("expected " + className, found);
        return found;
    }

    private static String shown(FragmentActivity activity, Class<? extends Fragment> type) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && f.isResumed()) return "";
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    private static View findText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(found.size() - 1);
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

    /** Taps the view, or the nearest clickable view holding it (a list row). */
    private static void click(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        qa.ooredoo.android.InWindow.bring(v);
        v.performClick();
        idle();
    }

    private static View dialogView(String text) {
        List<View> found = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) collect(d.getWindow().getDecorView(), text, found);
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void clickInDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                click(d.findViewById(id));
                return;
            }
        }
        throw new AssertionError("no dialog with that button; shown: " + dialogTexts());
    }

    private static void dismissDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        idle();
    }

    private static String dialogTexts() {
        StringBuilder all = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) texts(d.getWindow().getDecorView(), all);
        }
        return all.toString();
    }

    /** The texts the view shows, one a line (a hidden view shows none). */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        List<View> found = new ArrayList<>();
        collect(view, "", found);
        for (View v : found) out.append(out.length() == 0 ? "" : "\n").append(((TextView) v).getText());
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = what.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static <V extends View> V dialogView(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        return null;
    }

    private static void clickInDialog(String text) {
        View v = dialogView(text);
        assertNotNull("no dialog button " + text + "; shown: " + dialogTexts(), v);
        click(v);
    }

    /**
     * The map the device's maps service hands a screen once it is ready (there is none here): it keeps
     * the markers the screen puts on it and lets the test tap one, as a user taps a pin.
     */
    static final class HostMap implements InvocationHandler {
        final List<Object[]> markers = new ArrayList<>();
        Object markerClick;

        HostMap() {
            BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi.class, (p, m, a) -> fallback(m.getReturnType())));
            CameraUpdateFactory.zza(proxy(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class, (p, m, a) -> fallback(m.getReturnType())));
        }

        GoogleMap map() {
            return new GoogleMap(proxy(IGoogleMapDelegate.class, this));
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "addMarker": {
                    MarkerOptions options = (MarkerOptions) args[0];
                    Object delegate = proxy(com.google.android.gms.internal.maps.zzx.class, (p, m, a) -> {
                        switch (m.getName()) {
                            case "zzi": return options.getPosition();
                            case "zzk": return options.getSnippet();
                            case "zzl": return options.getTitle();
                            case "zzj": return "m" + options.hashCode();
                            case "zzg": return options.hashCode();
                            default: return m.getReturnType() == boolean.class ? a != null && a.length == 1 && a[0] == p : fallback(m.getReturnType());
                        }
                    });
                    markers.add(new Object[]{options, delegate});
                    return delegate;
                }
                case "setOnMarkerClickListener":
                    markerClick = args[0];
                    return null;
                case "getCameraPosition":
                    return new CameraPosition(new LatLng(25.3, 51.5), 12, 0, 0);
                default:
                    return fallback(method.getReturnType());
            }
        }

        /** The delegate of the last marker put at this snippet (the screens keep a shop's key there). */
        Object marker(String snippet) {
            Object found = null;
            for (Object[] m : markers) if (snippet.equals(((MarkerOptions) m[0]).getSnippet())) found = m[1];
            return found;
        }

        void tap(String snippet) throws Exception {
            ((com.google.android.gms.maps.internal.zzat) markerClick).zzb((com.google.android.gms.internal.maps.zzx) marker(snippet));
            idle();
        }

        static Object fallback(Class<?> type) {
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == float.class) return 0f;
            if (type == double.class) return 0d;
            if (type == long.class) return 0L;
            if (type == IObjectWrapper.class) return ObjectWrapper.wrap(new Object());
            if (type.isInterface()) return proxy(type, (p, m, a) -> fallback(m.getReturnType()));
            return null;
        }

        @SuppressWarnings("unchecked")
        static <T> T proxy(Class<T> type, InvocationHandler handler) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
        }
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(base + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
