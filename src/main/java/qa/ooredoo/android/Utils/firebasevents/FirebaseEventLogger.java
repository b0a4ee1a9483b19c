/*
 * Singleton that sends an analytics event with its parameter bundle to Firebase Analytics through
 * the application context, writing a debug log line first; the two overloads differ only in taking
 * the event name from a FirebaseEventID's toString() or from a plain string.
 */
package qa.ooredoo.android.Utils.firebasevents;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class FirebaseEventLogger {

    private static final String TAG = "FirebaseEventLogger";
    private static final FirebaseEventLogger ourInstance = new FirebaseEventLogger();

    public static FirebaseEventLogger getInstance() {
        return ourInstance;
    }

    private FirebaseEventLogger() {
    }

    public void logFirebaseEvent(FirebaseEventID firebaseEventID, Bundle bundle) {
        // The bundle must not be null: its toString() runs before logEvent, so a null bundle
        // throws and no event is sent.
        Log.d(TAG, "logFirebaseEvent: " + firebaseEventID + " Params: " + bundle.toString());
        FirebaseAnalytics.getInstance(ApplicationContextInjector.getApplicationContext()).logEvent(firebaseEventID.toString(), bundle);
    }

    public void logFirebaseEvent(String firebaseEventID, Bundle bundle) {
        Log.d(TAG, "logFirebaseEvent: " + firebaseEventID + " Params: " + bundle.toString());
        FirebaseAnalytics.getInstance(ApplicationContextInjector.getApplicationContext()).logEvent(firebaseEventID, bundle);
    }
}
