/*
 * Keeps one shared API session for the app and answers two questions: whether that session has
 * expired, and whether the device has a live network. getInstance lazily builds the single client.
 * setApiSession stores the session that the other methods read. isExpiredSession checks this field
 * together with the session key and start time held by the in-memory session repository, so both
 * need to be set when a session starts. clear drops the shared instance.
 */
package qa.ooredoo.android.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.ApiSession;

public class RestClient {
    private static final String TAG = "RestClient";
    private static final String API_SESSION_EXPIRED_CODE = "1004";
    public static final String TIMEOUT = "Timeout SDF API";
    public static final String INIT_API = "Init SDF API";
    private static final int SESSION_EXPIRED_PERIOD = 15; // minutes

    private static volatile RestClient instance;
    private static final Object lock = new Object();

    private ApiSession apiSession;
    private String errorMessage = "";


    public static RestClient getInstance(){
        // The instance field is volatile, so a thread that sees it non-null here also sees a fully
        // built object. The second check inside the lock stops two threads that both saw null from
        // each creating a client.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RestClient();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the session language from the current locale. If the session key contains "ERROR-",
     * every occurrence of that marker is removed and the rest is saved under
     * Constants.ERROR_MESSAGE with a synchronous commit; for example, a key of "ERROR-Timeout" is
     * stored as "Timeout".
     */
    private void createSession(boolean checkAutoLogin) {
        // call set language
        if (apiSession != null) {
            if (Localization.isArabic()) {
                apiSession.setLanguage("ARABIC");
            } else {
                apiSession.setLanguage("ENGLISH");
            }
        }

        if (apiSession != null && apiSession.getSessionKey().contains("ERROR-")) {
            errorMessage = apiSession.getSessionKey();
            errorMessage = errorMessage.replace("ERROR-", "");
            Log.e(TAG, "newSession: " + errorMessage);
            new SecurePreferences(ApplicationContextInjector.getApplicationContext()).edit()
                    .putString(Constants.ERROR_MESSAGE, errorMessage).commit();
        } else {
            String ph = new SecurePreferences(ApplicationContextInjector.getApplicationContext()).getString(Constants.LOGIN_USERNAME_KEY, "");
            Log.d(TAG, "createSession: " + ph);
            boolean isEmpty = android.text.TextUtils.isEmpty(new SecurePreferences(ApplicationContextInjector.getApplicationContext()).getString(Constants.LOGIN_USERNAME_KEY, ""));
        }
    }

    public void setApiSession(ApiSession apiSession) {
        this.apiSession = apiSession;
    }

    public ApiSession getApiSession() {
        if(apiSession != null)
        {
            Log.d("OkHttp", "currentSession: present");
        }
        return apiSession;
    }

    public boolean isExpiredSession() {

        Log.d(TAG, "isExpiredSession- system time: "+System.currentTimeMillis());
        Log.d(TAG, "isExpiredSession: "+ RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionTime());
        long diff = System.currentTimeMillis() - RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionTime();
        // The conversion truncates, so 899,999 ms gives 14 minutes and the session still counts as
        // live, while 900,000 ms gives 15 and it is expired.
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
        Log.d(TAG, "isExpiredSession: minutes : "+ minutes);

        if (minutes < SESSION_EXPIRED_PERIOD) {
            // Within the period, the session is still expired if this client holds a session with
            // an empty key, or if the repository key is null or empty. A null apiSession alone
            // does not expire it.
            if ((apiSession != null && TextUtils.isEmpty(apiSession.getSessionKey())) ||
                    RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey() == null ||
                    RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey().isEmpty()) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) ApplicationContextInjector.getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo yields null when there is no active network, so this returns false
        // in that case.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }


    /**
     * Only the static reference is reset, so the next getInstance call builds a new client with no
     * session. Callers still holding the old client keep using it.
     */
    public void clear() {
        instance = null;
    }
}
