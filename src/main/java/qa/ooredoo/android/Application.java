package qa.ooredoo.android;

import android.util.Log;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.google.firebase.FirebaseApp;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.react.ReactNativeInstance;
import qa.ooredoo.selfcare.sdk.ApiRequest;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

/**
 * The app's Application (the manifest's android:name=".Application"). onCreate wires the
 * process-wide helpers to this context and calls init(), which opens a new SDK session in the
 * background; screens call it again when the server answers "1004" (session expired).
 */
public class Application extends android.app.Application implements ReactApplication {

    private static final String TAG = "Application";
    private static final String APP_ID = "YOUR_APP_ID";

    /** Base URL of the SDK ("SDF") server; a setting, read from the system property app.sdk.url. */
    public static final String SDK_URL_PROPERTY = "app.sdk.url";
    private static final String DEFAULT_SDK_URL = "http://localhost:18080/faxess/";

    public static Application application;

    /**
     * Set once a refresh of an expired session has been asked for, so that several screens
     * getting "1004" at the same time ask only once; cleared when the new session arrives.
     */
    public static boolean isSessionUpdated;

    private static String nojoomQrCode;

    public static boolean isSessionUpdated() {
        return isSessionUpdated;
    }

    public static void setSessionUpdated(boolean sessionUpdated) {
        isSessionUpdated = sessionUpdated;
    }

    /** The loyalty card's QR payload last shown, for code outside the card screen. */
    public static void setNojoomQrCode(String qrCode) {
        nojoomQrCode = qrCode;
    }

    public static String getNojoomQrCode() {
        return nojoomQrCode;
    }

    /** The React Native host the React screens (ReactFragment) ask the application for. */
    @Override
    public ReactNativeHost getReactNativeHost() {
        return ReactNativeInstance.getHost();
    }

    public static String sdkBaseUrl() {
        return System.getProperty(SDK_URL_PROPERTY, DEFAULT_SDK_URL);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        ApplicationContextInjector.setApplicationContext(this);
        Utils.getInstance(this);
        FirebaseApp.initializeApp(this);
        init();
    }

    /**
     * Opens a new SDK session on a background thread and hands it to RestClient. A session key
     * with "ERROR-" means the server refused: its message is stored under ERROR_MESSAGE and the
     * session repository keeps no key, so RestClient.isExpiredSession stays true.
     */
    public void init() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpTransporter transporter = new HttpTransporter(sdkBaseUrl(), Utils.getAppVersion(),
                            RestClient.INIT_API, RestClient.TIMEOUT);
                    ApiRequest.VERSION = Utils.getAppVersion();
                    SessionFactory.init(APP_ID, transporter);
                    ApiSession apiSession = SessionFactory.factory().initializeSession();
                    if (apiSession == null) {
                        return;
                    }
                    apiSession.setLanguage(Localization.isArabic() ? "ARABIC" : "ENGLISH");
                    RestClient.getInstance().setApiSession(apiSession);
                    String sessionKey = apiSession.getSessionKey();
                    if (sessionKey != null && sessionKey.contains("ERROR-")) {
                        new SecurePreferences(Application.this).edit()
                                .putString(Constants.ERROR_MESSAGE, sessionKey.replace("ERROR-", "")).commit();
                    } else {
                        // with auto-login on, the stored user is signed in again on the new session (as the
                        // splash did; RestClient.createSession(checkAutoLogin) reads the same stored name)
                        SecurePreferences prefs = new SecurePreferences(Application.this);
                        String user = prefs.getString(Constants.LOGIN_USERNAME_KEY, "");
                        if (prefs.getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false) && !user.isEmpty()) {
                            apiSession.authenticate(user, prefs.getString(Constants.LOGIN_PASSWORD_KEY, ""));
                        }
                        // the REST client sends the session it finds under these names (as the React side keeps it)
                        new SecurePreferences(Application.this).edit().putString(Constants.SESSION_KEY, sessionKey)
                                .putString(Constants.SESSION_ID, apiSession.getSessionId()).commit();
                        RepositoriesInjector.inMemorySessionRepositoryRepository().saveSession(sessionKey);
                        isSessionUpdated = false;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "init: " + e);
                }
            }
        }, "sdk-session-init").start();
    }
}
