// The SDK's error log: writes to the Android log.
package mobi.ixtevan.securecheckout;

import android.util.Log;

public class Logger {

    private static final String TAG = "SecureCheckout";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
