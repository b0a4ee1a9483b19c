/*
 * Applies a language by copying the context's configuration, setting a locale on the copy and
 * returning a new Context from createConfigurationContext. The given context is not changed, so
 * callers must use the returned one. setLocale reads the language from AppPreferences, while
 * setCurrentLocale saves it first. Both also set the JVM default locale.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleManager {

    public static Context setLocale(Context context) {
        return updateResources(context, AppPreferences.getLanguage(context));
    }

    public static Context setCurrentLocale(Context context, String language) {
        AppPreferences.setLanguage(context, language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());

        configuration.setLocale(locale);
        // Layout direction comes from a separate locale: for one specific language value it is
        // built from a substitute value, otherwise from the language itself.
        configuration.setLayoutDirection(new Locale(language.equals(Application.decryptString(""))
                ? Application.decryptString("") : language));

        return context.createConfigurationContext(configuration);
    }

    public static Locale getLocale(Resources res) {
        Configuration config = res.getConfiguration();
        // API 24 and later expose a locale list, so the first entry is taken; earlier versions
        // only have the single config.locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }
}
