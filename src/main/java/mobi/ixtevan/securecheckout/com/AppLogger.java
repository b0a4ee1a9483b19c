// The SDK's log for failures it catches and carries on after: writes to the Android log.
package mobi.ixtevan.securecheckout.com;

import android.util.Log;

public class AppLogger {

    private static final String TAG = "SecureCheckout";

    public static void log(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
