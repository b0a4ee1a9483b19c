/*
 * Holds shared SDK string constants resolved through Application.decryptString at class
 * initialisation, plus an authentication-failed value set.
 */
package mobi.ixtevan.securecheckout.constant;

import java.util.Set;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class Constants {
    public static final String SDK_FLAVOR_DEV = Application.decryptString("");
    /**
     * Declared null here; the static block below performs the dispatcher calls that the existing
     * comment says fill it.
     */
    public static final Set<String> SET_AUTHENTICATION_FAILED_VALUES = null;
    public static final String EXTRA_RESPONSE_MESSAGE = Application.decryptString("");
    public static final String CURRENCY_SAR = Application.decryptString("");
    public static final String KEY_DIALING_CODE = Application.decryptString("");
    public static final String KEY_PHONE = Application.decryptString("");

    // fills SET_AUTHENTICATION_FAILED_VALUES through the dispatcher
    static {
        // Runs once, on first use of the class, wrapping the two strings through 879 and 6141
        // before the final 3905 call.
        LibApplication.callVoid(LibApplication.callObject(LibApplication.callObject(new String[]{Application.decryptString(""),
            Application.decryptString("")}, 879), 6141), 3905);
    }

    public interface EXTRAS {
        String EXTRA_TRANSACTION_DATA = Application.decryptString("");
    }
}
