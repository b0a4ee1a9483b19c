package qa.ooredoo.android.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;

/**
 * The rules the shared classes hold that jobs rest on: when RestClient counts the SDK session as
 * expired, what SecurePreferences keeps on disk, and how numbers and service types are checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedRulesTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ApplicationContextInjector.setApplicationContext(context);
        Utils.getInstance(context);
        RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
    }

    @Test
    public void sessionWithoutKeyIsExpired() {
        assertTrue(RestClient.getInstance().isExpiredSession());
    }

    @Test
    public void freshSessionIsNotExpired() {
        RepositoriesInjector.inMemorySessionRepositoryRepository().saveSession("key-1");
        assertFalse(RestClient.getInstance().isExpiredSession());
    }

    @Test
    public void sessionExpiresAfterFifteenMinutes() throws Exception {
        RepositoriesInjector.SessionRepository repository = RepositoriesInjector.inMemorySessionRepositoryRepository();
        repository.saveSession("key-1");
        Field time = RepositoriesInjector.SessionRepository.class.getDeclaredField("sessionTime");
        time.setAccessible(true);
        time.setLong(repository, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(14) - 30_000);
        assertFalse(RestClient.getInstance().isExpiredSession());
        time.setLong(repository, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15) - 1_000);
        assertTrue(RestClient.getInstance().isExpiredSession());
    }

    @Test
    public void logoutExpiresTheSession() {
        RepositoriesInjector.inMemorySessionRepositoryRepository().saveSession("key-1");
        Utils.clear(true);
        assertTrue(RestClient.getInstance().isExpiredSession());
    }

    @Test
    public void securePreferencesKeepValuesButNotInPlainText() {
        new SecurePreferences(context).edit()
                .putString(Constants.LOGIN_USERNAME_KEY, "user@example.com")
                .putString(Constants.LOGIN_PASSWORD_KEY, "s3cret-pass")
                .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true)
                .putInt(Constants.WIDGET_COUNT, 3)
                .putLong(Constants.APPOINTMENT_TIME, 1234567890123L)
                .commit();

        SecurePreferences preferences = new SecurePreferences(context);
        assertEquals("user@example.com", preferences.getString(Constants.LOGIN_USERNAME_KEY, ""));
        assertEquals("s3cret-pass", preferences.getString(Constants.LOGIN_PASSWORD_KEY, ""));
        assertTrue(preferences.getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false));
        assertEquals(3, preferences.getInt(Constants.WIDGET_COUNT, 0));
        assertEquals(1234567890123L, preferences.getLong(Constants.APPOINTMENT_TIME, 0));

        Map<String, ?> stored = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getAll();
        for (Object value : stored.values()) {
            String text = String.valueOf(value);
            assertFalse(text.contains("user@example.com"));
            assertFalse(text.contains("s3cret-pass"));
            assertFalse(text.equals("true"));
        }
        assertFalse(stored.get(Constants.LOGIN_PASSWORD_KEY).equals(stored.get(Constants.LOGIN_USERNAME_KEY)));

        preferences.edit().remove(Constants.LOGIN_PASSWORD_KEY).commit();
        assertFalse(preferences.contains(Constants.LOGIN_PASSWORD_KEY));
        assertEquals("", new SecurePreferences(context).getString(Constants.LOGIN_PASSWORD_KEY, ""));
    }

    @Test
    public void logoutForgetsStoredSignIn() {
        new SecurePreferences(context).edit().putString(Constants.LOGIN_USERNAME_KEY, "user@example.com")
                .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true).commit();
        Utils.clear(false);
        assertEquals("user@example.com", new SecurePreferences(context).getString(Constants.LOGIN_USERNAME_KEY, ""));
        Utils.clear(true);
        assertEquals("", new SecurePreferences(context).getString(Constants.LOGIN_USERNAME_KEY, ""));
        assertFalse(new SecurePreferences(context).getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, true));
    }

    @Test
    public void preferredNumberIsKeptUntilCleared() {
        Utils.setPreferredNumber("55512345", context);
        Utils.setPreferredNumberIsHala(true);
        Utils.preferredNumber = null;
        assertEquals("55512345", Utils.getPreferredNumber(context));
        assertTrue(Utils.isPreferredNumberIsHala());
        Utils.clear(false);
        assertEquals("", Utils.getPreferredNumber(context));
        assertFalse(Utils.isPreferredNumberIsHala());
    }

    @Test
    public void localMobileNumbersAreChecked() {
        assertTrue(Utils.isOoredooQatarMobileNumber("55512345"));
        assertTrue(Utils.isOoredooQatarMobileNumber("+974 3312 3456"));
        assertTrue(Utils.isOoredooQatarMobileNumber("0097466123456"));
        assertTrue(Utils.isOoredooQatarMobileNumber("\u0665\u0665\u0665\u0661\u0662\u0663\u0664\u0665"));
        assertFalse(Utils.isOoredooQatarMobileNumber("44123456"));
        assertFalse(Utils.isOoredooQatarMobileNumber("5551234"));
        assertFalse(Utils.isOoredooQatarMobileNumber(null));
        assertEquals("55512345", Utils.getLocalOoredooMobileNumber("+97455512345"));
    }

    @Test
    public void serviceTypeCodesAreTheServerIds() {
        assertEquals("452", Constants.CRMIDs.shahrySubscription.toString());
        assertEquals(452, Constants.CRMIDs.shahrySubscription.getNumericType());
        assertEquals(String.valueOf(Constants.CRMIDs.hala.getNumericType()), Constants.CRMIDs.hala.toString());
        assertEquals("1004", Constants.API_EXPIRED_CODE_KEY);
    }
}
