/*
 * Keeps the app's language choice and its translated labels in static state that every caller
 * shares. The choice is stored under the "language" key of the default shared preferences, with
 * "en" when nothing is saved. isArabic turns that choice into a yes or no, and getString,
 * setLanguage and getBold branch on it. Server labels are loaded into a map keyed by code, and
 * getString picks the Arabic or English message from a label. The static context must be set, by
 * getInstance or indirectly by isArabic, before setLanguage, getLanguage or the no-argument
 * updateUIWithLanguage can run.
 */
package qa.ooredoo.android.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.Label;
import qa.ooredoo.selfcare.sdk.model.response.LabelLanguage;

public class Localization {
    private static Context context;
    private static Localization instance;
    private static Locale locale;
    static SharedPreferences settings;
    private static final String PREF_NAME = "ooredooPref";
    private SharedPreferences.Editor editor;

    private static final String TAG = "Localization";

    /**
     * fillAppLocalizationRes fills this map and getString reads it, with each label keyed by its
     * code.
     */
    public static HashMap<String, Label> localizationResourcesHashMap = new HashMap<>();

    /**
     * Only the first call stores its context, and later calls ignore theirs. Every call, though,
     * rebuilds the locale from the language of the JVM default locale. It then pushes that locale
     * and its layout direction into the stored context's resources.
     */
    public static Localization getInstance(Context context) {
        if (instance == null) {
            instance = new Localization();
            Localization.context = context;
        }
        locale = new Locale(Locale.getDefault().getLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        config.setLayoutDirection(locale);
        Localization.context.getResources().updateConfiguration(config, Localization.context.getResources().getDisplayMetrics());
        return instance;
    }

    public static Locale getLocal() {
        if (locale == null) {
            return Locale.getDefault();
        }
        return locale;
    }

    /**
     * A null list leaves the map unchanged, and a label whose code is already present replaces the
     * earlier entry.
     */
    public static void fillAppLocalizationRes(List<Label> labelList){
        if(labelList != null){
            for(Label label : labelList){
                localizationResourcesHashMap.put(label.getCode(),label);
            }
        }
    }

    /**
     * Returns defaultMsg when the code is unknown, when the label has no values, or when no value
     * matches the wanted language. An Arabic lookup needs at least two values, so a label holding
     * a single Arabic value still gives defaultMsg, while an English lookup needs only one.
     * Language names are matched ignoring case, and the first match wins.
     */
    public static String getString(String key, String defaultMsg){
        if(Localization.localizationResourcesHashMap.get(key) != null){
            if (isArabic()){
                if (Localization.localizationResourcesHashMap.get(key).getValues() != null
                        && Localization.localizationResourcesHashMap.get(key).getValues().length > 1){
                    for (LabelLanguage values : Localization.localizationResourcesHashMap.get(key).getValues()){
                        if (values.getLang().equalsIgnoreCase("ARABIC")){
                            return values.getMessage();
                        }
                    }

                }
            }else {
                if (Localization.localizationResourcesHashMap.get(key).getValues() != null
                        && Localization.localizationResourcesHashMap.get(key).getValues().length > 0){
                    for (LabelLanguage values : Localization.localizationResourcesHashMap.get(key).getValues()){
                        if (values.getLang().equalsIgnoreCase("ENGLISH")){
                            return values.getMessage();
                        }
                    }

                }
            }



        }
        return defaultMsg;
    }

    public static void setInstance(Localization instance) {
        Localization.instance = instance;
    }



    /**
     * The preference is written before isArabic runs, so the session language follows the value
     * just saved: "ar" in any letter case gives ARABIC, and anything else gives ENGLISH. An
     * exception from the write or the session lookup ends the method, and whatever steps ran
     * before it stay in effect.
     */
    public void setLanguage(String lang) {

        try
        {
            settings = PreferenceManager.getDefaultSharedPreferences(context);
            editor =  settings.edit();
            editor.putString("language", lang);
            editor.commit();
            editor.apply();
            if (Localization.isArabic())
                RestClient.getInstance().getApiSession().setLanguage("ARABIC");
            else
                RestClient.getInstance().getApiSession().setLanguage("ENGLISH");

        }
        catch (Exception e)
        {
            e.getMessage();
        }

    }

    /**
     * Changes the default locale and updates the given context's resources in place, then returns
     * that same context. The language comes from the saved preference, or "en" when none is saved.
     */
    public static  Context updateUIWithLanguage(Context context) {
        settings = PreferenceManager.getDefaultSharedPreferences(context);
        Resources res = context.getResources();
        //Change locale settings in the app.
        String language = settings.getString("language", "en");
        locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        context.createConfigurationContext(config);
        DisplayMetrics dm = res.getDisplayMetrics();
        config.setLocales(new LocaleList(locale));
        res.updateConfiguration(config, dm);
        return context;
    }

    /**
     * Reads the preference through the static context, so that context must already be set. It
     * replaces the static context with a configuration context for the saved locale and its layout
     * direction, and returns the new context.
     */
    public static  Context updateUIWithLanguage() {
        settings = PreferenceManager.getDefaultSharedPreferences(context);

        String language = settings.getString("language", "en");
        Log.d(TAG, "updateUIWithLanguage: " + language);
        locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        try {
            config.setLocale(locale);
            context = context.createConfigurationContext(config);

        } catch (Exception exp) {
            exp.printStackTrace();
        }

        context = context.createConfigurationContext(config);
        return context;
    }

    /**
     * Reads the saved language through the context stored by getInstance or isArabic.
     */
    public String getLanguage() {
        settings = PreferenceManager.getDefaultSharedPreferences(context);
        String language = settings.getString("language", "en");

        return language;
    }

    /**
     * When no context is stored yet, getInstance is first called with the application context,
     * which also resets the locale from the JVM default. Only "ar", in any letter case, counts as
     * Arabic.
     */
    public static boolean isArabic() {
        if (context == null) {
            getInstance(ApplicationContextInjector.getApplicationContext());
        }
        settings = PreferenceManager.getDefaultSharedPreferences(Localization.context);
        if (settings.getString("language", "en").equalsIgnoreCase("ar")) {
            return true;
        }
        return false;

    }

    /**
     * A context passed in is only read here and is never stored. A null one makes getInstance run
     * with the application context, and the stored context is used instead.
     */
    public static boolean isArabic(Context context) {
        if (context == null) {
            getInstance(ApplicationContextInjector.getApplicationContext());
        }
        // Fall back to the application context when none is given
        Context tempContext = context != null ? context : Localization.context;
        return PreferenceManager.getDefaultSharedPreferences(tempContext).getString("language", "en").equalsIgnoreCase("ar");

    }

    /**
     * Each font getter loads a new Typeface from the app's assets on every call. The two Futura
     * getters both load NotoSans-Regular, and each GESS getter and its "2" twin load the same
     * file.
     */
    public static Typeface getFuturaBook(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/NotoSans-Regular.ttf");
    }

    public static Typeface getFuturaMedium(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/NotoSans-Regular.ttf");
    }

    public static Typeface getGESSBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/GESS_Bold.otf");
    }

    public static Typeface getGESSLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/GESS_Light.otf");
    }

    public static Typeface getGESSBold2(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/GESS_Bold.otf");
    }

    public static Typeface getGESSLight2(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/GESS_Light.otf");
    }

    /**
     * Goes through FontCache rather than loading an asset directly, and picks the Arabic bold key
     * when the saved language is Arabic.
     */
    public static Typeface getBold(Context context) {
        if (isArabic()) {
            return FontCache.getFont(context, Constants.BOLD_AR);
        } else {
            return FontCache.getFont(context, Constants.BOLD);
        }
    }
}
