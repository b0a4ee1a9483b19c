// The SDK's short log helper: writes a caught exception to the Android log.
package mobi.ixtevan.securecheckout.util;

import android.util.Log;

public class L {

    private static final String TAG = "SecureCheckout";

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
