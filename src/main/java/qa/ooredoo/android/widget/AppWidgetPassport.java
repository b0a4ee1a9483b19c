/*
 * Drives a home-screen widget that shows the preferred number's passport data, voice minutes and
 * GCC bonus, fetched through the self-care SDK. Each refresh runs onUpdate, which checks
 * connectivity, the auto-login flag and a preferred number, then chains background tasks:
 * createSession builds the SDK session, authenticate logs in with stored credentials, and
 * updateAppWidget starts getUsage, whose result is drawn by createPassport or createFailure. The
 * steps share the context, apiSession and mobileNumber fields, so onUpdate must run first on the
 * same instance. Every render builds a fresh RemoteViews and reapplies the titles, because each
 * updateAppWidget call replaces the widget's whole view.
 */
package qa.ooredoo.android.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.ApiRequest;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.UniversalUsageResponse;

public class AppWidgetPassport extends AppWidgetProvider {

    /**
     * Set by onUpdate and read by applyTitles, createFailure, createPassport, updateText and
     * authenticate, so any of these called before onUpdate on this instance would have no context.
     */
    Context context;
    /**
     * Written by createSession's background step and read by authenticate and getUsage; those
     * tasks start only from an earlier task's onPostExecute, so the assignment has finished before
     * they read it.
     */
    private ApiSession apiSession;
    private final static String TAG = "AppWidgetPassport";
    public static final String INIT_API = "Init SDF API";
    public static final String TIMEOUT = "Timeout SDF API";
    /**
     * Holds the preferred number; onUpdate blanks it while online, and updateAppWidget reloads it
     * from preferences just before getUsage queries usage for it.
     */
    private String mobileNumber = "";
    private boolean isHala;

    /**
     * Runs only after a successful login; it shows the number and wires the clicks now, while
     * getUsage later replaces this view with the usage or an error.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_passport);
        mobileNumber = new SecurePreferences(context).getString(Constants.PREFERRED_NUMBER_KEY, "");
        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);
        views.setTextViewText(R.id.tvNumberTitle, mobileNumber);
        applyTitles(views);
        // Asynchronous: returns at once, so the push below happens before any usage arrives.
        getUsage(context, appWidgetManager, appWidgetId);
        createOnClick(views, context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Log.e(TAG, "onReceive: ");
        String action = intent.getAction();
        if (action.equals("AUTO_UPDATE") && intent.getExtras() != null) {

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisAppWidgetComponentName = new ComponentName(context.getPackageName(),
                    AppWidgetPassport.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName);
            onUpdate(context, appWidgetManager, appWidgetIds);
        }

    }

    @Override
    public void onDisabled(Context context) {
        SecurePreferences pref = new SecurePreferences(context);
        pref.edit().putInt(Constants.WIDGET_COUNT, pref.getInt(Constants.WIDGET_COUNT, 0) - 1).commit();
    }

    @Override
    public void onEnabled(Context context) {
        Utils.sendGoogleAnalytics(context, "Telco Passport Widget - Add", "", "", "");
        SecurePreferences pref = new SecurePreferences(context);
        pref.edit().putInt(Constants.WIDGET_COUNT, pref.getInt(Constants.WIDGET_COUNT, 0) + 1).commit();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Utils.sendGoogleAnalytics(context, "Telco Passport Widget - Delete", "", "", "");
    }

    /**
     * Attaches two tap targets and returns the same RemoteViews, so callers may ignore the result.
     */
    private RemoteViews createOnClick(RemoteViews view, Context context, int appWidgetId) {
        // refresh
        Intent intent = new Intent(context, AppWidgetPassport.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Targeting this provider with the standard update action and a one-element id array makes
        // the base receiver call onUpdate for just this instance.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        // Extras take no part in PendingIntent matching, so the widget id is used as the request
        // code to give each instance its own refresh PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.ivRefresh, pendingIntent);

        // open app
        Intent click = new Intent(context, BaseScreenActivity.class);
        // NEW_TASK is needed because the activity starts from outside an activity; CLEAR_TOP
        // reuses an existing BaseScreenActivity instead of stacking another.
        click.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        click.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        click.putExtra(Constants.FROM_WIDGET, true);
        // Request code 0 is the same for every instance; all of them open the same intent, so
        // sharing one PendingIntent is harmless here.
        PendingIntent clickPendingIntent = PendingIntent.getActivity(context, 0, click, 0);
        view.setOnClickPendingIntent(R.id.llClick, clickPendingIntent);
        return view;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        this.context = context;
        mobileNumber = new SecurePreferences(context).getString(Constants.PREFERRED_NUMBER_KEY, "");

        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_passport);
            updateText(appWidgetManager, appWidgetId);
            if (Utils.isConnectingToInternet()) {
                mobileNumber = "";
                if (new SecurePreferences(context).getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false)) {
                    if (!TextUtils.isEmpty(Utils.getPreferredNumber(context))) {
                        Log.e(TAG, "onUpdate: logged in with pref");
                        views.setViewVisibility(R.id.progress, View.VISIBLE);
                        // Shows only the spinner while the session, login and usage calls run.
                        views.setViewVisibility(R.id.llPassportData, View.GONE);
                        views.setViewVisibility(R.id.tvNoData, View.GONE);
                        // mobileNumber was just blanked, so this clears the number title until
                        // updateAppWidget reloads it.
                        views.setTextViewText(R.id.tvNumberTitle, mobileNumber);
                        applyTitles(views);
                        appWidgetManager.updateAppWidget(appWidgetId, views);
                        createSession(context, appWidgetManager, appWidgetId);
                    } else {
                        Log.e(TAG, "onUpdate: logged in without pref");
                        createFailure(context.getString(R.string.choose_preferred_widget), appWidgetManager, appWidgetId, true);
                    }
                } else {
                    Log.e(TAG, "onUpdate: loggedout");
                    createFailure(context.getString(R.string.login_widget), appWidgetManager, appWidgetId, true);
                }
            } else {
                createFailure(context.getString(R.string.internetMessage), appWidgetManager, appWidgetId, true);
            }
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {

        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        appWidgetManager.getAppWidgetOptions(appWidgetId);

    }

    private void createSession(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        // Runs on the thread pool rather than the default serial executor, so refreshes for
        // several ids or widgets do not queue behind each other.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                HttpTransporter transporter = new HttpTransporter(qa.ooredoo.android.Application.sdkBaseUrl(), Utils.getAppVersion(), INIT_API, TIMEOUT);
                // A static field, so the version applies to every request built afterwards, not
                // just this session.
                ApiRequest.VERSION = Utils.getAppVersion();
                SessionFactory.init("API_KEY_PLACEHOLDER", transporter);
                // The session is checked for null; when null, authenticate and getUsage throw on
                // use, catch it and end in the service-error message.
                apiSession = SessionFactory.factory().initializeSession();
                if (apiSession != null) {
                    // Session language follows the app locale: Arabic when isArabic is true,
                    // English otherwise.
                    if (Localization.isArabic())
                        apiSession.setLanguage("ARABIC");
                    else
                        apiSession.setLanguage("ENGLISH");
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Login starts only after the session exists, since authenticate reads apiSession.
                authenticate(context, appWidgetManager, appWidgetId);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void authenticate(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        new AsyncTask<Void, Void, AuthenticationResponse>() {
            @Override
            protected AuthenticationResponse doInBackground(Void... voids) {
                try {
                    // Credentials come from preferences through the field context, so this relies
                    // on onUpdate having set it; missing keys send empty strings.
                    return apiSession.authenticate(new SecurePreferences(AppWidgetPassport.this.context).getString(Constants.LOGIN_USERNAME_KEY, ""), new SecurePreferences(AppWidgetPassport.this.context).getString(Constants.LOGIN_PASSWORD_KEY, ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(AuthenticationResponse authenticationResponse) {
                super.onPostExecute(authenticationResponse);
                if (authenticationResponse != null) {
                    // Both flags must be true; a response with result true but authenticated false
                    // still shows the service error.
                    if (authenticationResponse.getResult() && authenticationResponse.getAuthenticated()) {
                        updateAppWidget(context, appWidgetManager, appWidgetId);
                    } else {
                        createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, false);
                    }
                } else {
                    createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, false);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void getUsage(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        new AsyncTask<Void, Void, UniversalUsageResponse>() {
            @Override
            protected UniversalUsageResponse doInBackground(Void... voids) {
                try {
                    return apiSession.universalUsage(mobileNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(UniversalUsageResponse usageResponse) {
                super.onPostExecute(usageResponse);
                // Hides the spinner before branching; createPassport or createFailure then push a
                // fuller view for the same id.
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_passport);
                views.setViewVisibility(R.id.progress, View.GONE);
                views.setTextViewText(R.id.tvNumberTitle, mobileNumber);
                applyTitles(views);
                appWidgetManager.updateAppWidget(appWidgetId, views);
                if (usageResponse != null) {
                    if (usageResponse.getResult()) {
                        // Passport figures are drawn only when the details exist, report success
                        // and carry a total; any gap shows the no-passport message instead.
                        if (usageResponse.getPassportUsageDetails() != null && usageResponse.getPassportUsageDetails().getResult() && usageResponse.getPassportUsageDetails().getTotal() != null) {
                            createPassport(usageResponse, appWidgetManager, appWidgetId);
                        } else {
                            createFailure(context.getString(R.string.preferred_num_passport_non), appWidgetManager, appWidgetId, false);
                        }
                    } else {
                        // The server's alert text is shown as is; if empty, createFailure falls
                        // back to the service-error string.
                        createFailure(usageResponse.getAlertMessage(), appWidgetManager, appWidgetId, false);
                    }
                } else {
                    createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, false);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Assumes getUsage already checked that details and total are non-null, so the chained getters
     * here do not guard again.
     */
    private void createPassport(UniversalUsageResponse usage, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_passport);
        views.setTextViewText(R.id.tvNumberTitle, mobileNumber);
        applyTitles(views);
        views.setViewVisibility(R.id.progress, View.GONE);
        views.setViewVisibility(R.id.llPassportData, View.VISIBLE);
        // The value passes through String.valueOf and parseDouble and is multiplied by 1000 before
        // formatting; for example 2.5 becomes 2500.0.
        views.setTextViewText(R.id.tvDataValue, Utils.humanReadableByteCountSpan(Double.parseDouble(String.valueOf(usage.getPassportUsageDetails().getTotal().getData())) * 1000, true));
        views.setTextViewText(R.id.tvGCCVoiceValue, Utils.humanReadableByteCountSpan(Double.parseDouble(String.valueOf(usage.getPassportUsageDetails().getTotal().getGccData())) * 1000, true));
        // INVISIBLE rather than GONE keeps the expiry line's space when no date is given.
        if (!TextUtils.isEmpty(usage.getPassportUsageDetails().getTotal().getClosestDataExpiry()))
            views.setTextViewText(R.id.tvExpiryDate, context.getString(R.string.expires_on) + usage.getPassportUsageDetails().getTotal().getClosestDataExpiry());
        else
            views.setViewVisibility(R.id.tvExpiryDate, View.INVISIBLE);
        // A GCC value of -1 hides the whole GCC row; the formatted text set above is then not
        // visible.
        if (usage.getPassportUsageDetails().getTotal().getGccData() == -1)
            views.setViewVisibility(R.id.rlGCC, View.GONE);
        else
            views.setViewVisibility(R.id.rlGCC, View.VISIBLE);
        // Appending "" turns the voice value into text without formatting it.
        views.setTextViewText(R.id.tvVoiceValue, usage.getPassportUsageDetails().getTotal().getVoice() + "");
        createOnClick(views, context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Replaces the data panel with a message. showMobileNumber set to true blanks the number
     * title; false keeps mobileNumber.
     */
    private void createFailure(String message, AppWidgetManager appWidgetManager, int appWidgetId, boolean showMobileNumber) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_passport);
        applyTitles(views);
        views.setViewVisibility(R.id.progress, View.GONE);
        views.setViewVisibility(R.id.llPassportData, View.GONE);
        // Null or empty messages fall back to the service-error string, so the panel is never
        // blank.
        views.setTextViewText(R.id.tvNoData, TextUtils.isEmpty(message) ? context.getString(R.string.serviceError) : message);
        views.setViewVisibility(R.id.tvNoData, View.VISIBLE);
        views.setTextViewTextSize(R.id.tvNoData, TypedValue.COMPLEX_UNIT_SP, 14);
        if(showMobileNumber) {
            views.setTextViewText(R.id.tvNumberTitle, "");
        } else {
            views.setTextViewText(R.id.tvNumberTitle, mobileNumber);
        }
        createOnClick(views, context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Pushes a view holding only the titles, so they show before the refresh path for this id is
     * chosen.
     */
    private void updateText(AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_passport);
        applyTitles(views);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Each title uses the localized string for its key, with the app resource as fallback; the
     * passport title resolves its fallback through the application context rather than the field.
     */
    private void applyTitles(RemoteViews views) {
        views.setTextViewText(R.id.tvTitleGCCVoice, Localization.getString(Constants.BONUS_DATA, context.getString(R.string.gcc_bonus)));
        views.setTextViewText(R.id.tvTitleData, Localization.getString(Constants.DATA_PASSPORT_TITLE, context.getString(R.string.data_passport_home)));
        views.setTextViewText(R.id.tvTitleVoice, Localization.getString(Constants.MINUTES_PASSPORT_TITLE, context.getString(R.string.voice_passport_home)));
        views.setTextViewText(R.id.tvTitlePassport, Localization.getString(Constants.PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.passport)));
    }

}
