package qa.ooredoo.android.injectors;

import android.content.Context;

import qa.ooredoo.android.Utils.SecurePreferences;

/**
 * Hands out the application context to code that has no context of its own. The Application
 * class sets it first thing in onCreate.
 */
public class ApplicationContextInjector {

    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static SecurePreferences secureSharedPreferences() {
        return new SecurePreferences(applicationContext);
    }
}
