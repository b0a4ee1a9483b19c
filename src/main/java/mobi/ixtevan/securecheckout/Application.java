/*
 * The bundled card-wallet SDK's hidden part, which this source does not carry: the SDK's own strings are read through
 * decryptString/gDj/decodeString (every call passes an empty literal, so the text is not in this source), and its
 * checkout storage and preferences through getStorage/getPrefs. Only what the SDK calls is here; each one refuses.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.com.SdkTransaction;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;

public final class Application {

    private Application() {
    }

    public static String decryptString(String value) {
        throw LibApplication.absent();
    }

    public static String gDj(String value) {
        throw LibApplication.absent();
    }

    public static String decodeString(String value) {
        throw LibApplication.absent();
    }

    public static Storage getStorage(Context context) {
        throw LibApplication.absent();
    }

    public static Prefs getPrefs() {
        throw LibApplication.absent();
    }

    /** What getStorage answers: the transaction in progress and its result page settings. */
    public interface Storage {
        SdkTransaction getSdkTransaction();

        boolean shouldReturnToMerchantApp();

        boolean isShowRegister();

        ArrayList<Field> getValidateFields();
    }

    /** What getPrefs answers: the merchant's colour scheme and the user's phone number. */
    public interface Prefs {
        String getColorScheme();

        String getPhoneNumber();
    }
}
