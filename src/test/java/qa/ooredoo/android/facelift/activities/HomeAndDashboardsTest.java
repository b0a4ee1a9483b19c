package qa.ooredoo.android.facelift.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Utils;

/**
 * The signed-in home and its dashboards as a user meets them: signing in opens the home with its
 * tabs and the dashboard of the preferred number (prepaid or postpaid, read from the server
 * stand-in), the number chooser lists the user's lines and switches the dashboard. Screens are
 * named by class name so this compiles whatever part of the app is in the build.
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

    @Before
    public void resetServerAndDevice() throws Exception {
        java.net.HttpURLConnection reset = (java.net.HttpURLConnection) new java.net.URL(base + "_test/reset").openConnection();
        reset.setRequestMethod("POST");
        reset.getInputStream().close();
        // a fresh device: no user and no preferred number kept from an earlier test of this JVM
        Utils.setUser(null);
        Utils.setPreferredNumber(null);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void signedInHomeShowsItsTabsAndThePrepaidDashboard() throws Exception {
        Activity home = signIn("hala.user", "Hala@1234");
        waitFor(() -> null);
        System.err.println("DEBUG dash=" + dashboard(home) + " num=[" + text(home, R.id.tvServiceNumber) + "] all=" + texts(home.getWindow().getDecorView()).replaceAll("\\s+", " "));
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.bottomNavigation);
        assertNotNull(tabs);
        assertEquals(P + "prepaid.PrepaidDashboardFragment", dashboard(home).getClass().getName());
        assertNotNull(waitFor(() -> "55100001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
        waitFor(() -> null);
        System.err.println("DEBUG2 bal=[" + text(home, R.id.billBalance) + "] log=" + new String(new java.net.URL(base + "_test/log").openStream().readAllBytes()));
        assertNotNull("the balance read from the server", waitFor(() -> text(home, R.id.billBalance).contains("45") ? "" : null));
    }

    @Test
    public void postpaidUserGetsThePostpaidDashboard() throws Exception {
        Activity home = signIn("shahry.user", "Shahry@1234");
        assertEquals(P + "postpaid.PostPaidDashboardFragment", dashboard(home).getClass().getName());
        assertNotNull(waitFor(() -> "66200001".equals(text(home, R.id.tvServiceNumber)) ? "" : null));
    }

    @Test
    public void numberChooserListsTheLinesAndSwitchesTheDashboard() throws Exception {
        Activity home = signIn("family.user", "Family@1234");
        assertNotNull(waitFor(() -> text(home, R.id.tvServiceNumber).isEmpty() ? null : ""));
        home.findViewById(R.id.tvServiceNumber).performClick();
        idle();
        Fragment chooser = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("signature");
        assertEquals(P + "preferred.PreferredNumberDialog", chooser.getClass().getName());
        RecyclerView numbers = chooser.requireView().findViewById(R.id.rvNumbers);
        assertEquals(2, numbers.getAdapter().getItemCount());
        String other = "44300001".equals(text(home, R.id.tvServiceNumber)) ? "33300002" : "44300001";
        for (int i = 0; i < numbers.getChildCount(); i++) {
            if (texts(numbers.getChildAt(i)).contains(other)) numbers.getChildAt(i).performClick();
        }
        assertNotNull(waitFor(() -> other.equals(text(home, R.id.tvServiceNumber)) ? "" : null));
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static Activity signIn(String user, String password) throws Exception {
        // a user who has let the app read contacts: no permission prompt comes between the screens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // the analytics account id the manifest leaves out (a placeholder, not a real account)
        com.clevertap.android.sdk.CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity guest = start(next(gate, P + "prelogin.LoginHomeActivity"));
        guest.findViewById(R.id.bLogin).performClick();
        Activity login = start(next(guest, P + "prelogin.logins.LoginOptionsActivity"));
        ((TextView) login.findViewById(R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.bLogin).performClick();
        return start(next(login, HOME));
    }

    /** The dashboard the home shows under the tag its code gives it. */
    private static Fragment dashboard(Activity home) throws InterruptedException {
        return waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("homeScreen"));
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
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
