// The SDK's own preferences: the language and the checkout-button settings the server last sent, kept in
// SharedPreferences.
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private static final String PREFS = "securecheckout_app_preferences";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_BUTTON_IMAGE_URL = "button_image_url";
    private static final String KEY_MERCHANT_CODE = "merchant_code";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_CARD_TYPE = "card_type";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getLanguage(Context context) {
        return prefs(context).getString(KEY_LANGUAGE, null);
    }

    public static void setLanguage(Context context, String language) {
        put(context, KEY_LANGUAGE, language);
    }

    public static String getButtonImageUrl(Context context) {
        return prefs(context).getString(KEY_BUTTON_IMAGE_URL, null);
    }

    public static void setButtonImageUrl(Context context, String url) {
        put(context, KEY_BUTTON_IMAGE_URL, url);
    }

    public static void setMerchantCode(Context context, String merchantCode) {
        put(context, KEY_MERCHANT_CODE, merchantCode);
    }

    public static void setCurrency(Context context, String currency) {
        put(context, KEY_CURRENCY, currency);
    }

    public static void setCardType(Context context, String cardType) {
        put(context, KEY_CARD_TYPE, cardType);
    }
}
