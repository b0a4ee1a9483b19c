/*
 * Shows the preferred number's credit balance and expiry date in a home-screen widget, fetched
 * through the self-care SDK. onUpdate checks connectivity, auto-login and the preferred number,
 * and either draws a failure message or starts a chain of thread-pool AsyncTasks: createSession
 * builds an ApiSession, authenticate logs in with the saved credentials, and updateAppWidget
 * starts getUsage, whose result goes to createHala or createFailure. Each step starts the next
 * from its onPostExecute, so the steps run strictly in order. They share the fields context,
 * mobileNumber, isHala and apiSession. onUpdate must set context first, because the later steps
 * read it.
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.selfcare.sdk.ApiRequest;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.UniversalUsageResponse;

/**
 * Implementation of App Widget functionality.
 */
public class AppWidgetHalaCredit extends AppWidgetProvider {

    /**
     * Passed with TIMEOUT to every HttpTransporter that createSession builds.
     */
    public static final String INIT_API = "Init SDF API";
    public static final String TIMEOUT = "Timeout SDF API";
    private static final String TAG = "AppWidgetHalaCredit";
    /**
     * Set only in onUpdate. createFailure, createHala, updateText and the login inside
     * authenticate all read it, so they depend on onUpdate having run on this instance.
     */
    Context context;
    /* bussines */
    private String mobileNumber;
    /**
     * Written by createSession's onPostExecute and read when authenticate and getUsage start their
     * tasks. Each task copies it into a final local, so a later write does not reach a task
     * already queued.
     */
    private ApiSession apiSession;
    /**
     * Reread from preferences in onUpdate and updateAppWidget. getUsage passes it to
     * createFailure, so a Hala failure clears the number text.
     */
    private boolean isHala;


    /**
     * Runs only after a successful login. It refreshes mobileNumber and isHala from preferences,
     * then starts getUsage. Its own views are pushed first, because getUsage's onPostExecute is
     * queued on the same main thread that is running this method.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                         int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_hala_credit);

        /* get user data */
        mobileNumber = new SecurePreferences(context).getString(Constants.PREFERRED_NUMBER_KEY, "");
        // getUsage's background task reads mobileNumber from the field when it runs, so the field
        // must hold the number before getUsage is called.
        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);

        views.setTextViewText(R.id.tvNumberValue, mobileNumber);
        views.setTextViewText(R.id.tvTitleCredit, context.getString(R.string.tvCreditBalance));
        // Large size for tvCreditValue, against the 14sp that createFailure uses when the same
        // view holds a message.
        views.setTextViewTextSize(R.id.tvCreditValue, TypedValue.COMPLEX_UNIT_SP, 58);

        /* get usage */
        getUsage(appWidgetManager, appWidgetId);
        // Instruct the widget manager to update the widget
        views = createOnClick(views, context, appWidgetId);
        // A full update, so this RemoteViews replaces the earlier set for this widget, including
        // the click handlers that createOnClick has just reattached.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * super.onReceive runs first so the standard widget broadcasts, such as the refresh button's
     * ACTION_APPWIDGET_UPDATE, still reach onUpdate.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A custom "AUTO_UPDATE" broadcast refreshes every instance of this provider, not just one
        // ID. It is ignored when it carries no extras.
        if (intent.getAction().equals("AUTO_UPDATE")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                AppWidgetManager widgetManager = AppWidgetManager
                        .getInstance(context);
                // Finds every placed instance of this widget class, so all of them are updated
                // together.
                ComponentName widgetComponent = new ComponentName(
                        context.getPackageName(), AppWidgetHalaCredit.class.getName());
                int[] widgetIds = widgetManager
                        .getAppWidgetIds(widgetComponent);
                onUpdate(context, widgetManager, widgetIds);
            }
        }

    }

    /**
     * Balances the increment in onEnabled. The shared WIDGET_COUNT preference is lowered by one
     * when the last instance of this widget goes away. With no stored value it starts from 0 and
     * becomes -1.
     */
    @Override
    public void onDisabled(Context context) {
        SecurePreferences prefs = new SecurePreferences(context);
        prefs.edit().putInt(Constants.WIDGET_COUNT, prefs.getInt(Constants.WIDGET_COUNT, 0) - 1).commit();
    }

    /**
     * Runs when the first instance is placed. It adds one to WIDGET_COUNT, and an absent key
     * counts as 0.
     */
    @Override
    public void onEnabled(Context context) {
        Utils.sendGoogleAnalytics(context, "Ooredoo Credit Widget - Add", "", "", "");
        SecurePreferences prefs = new SecurePreferences(context);
        prefs.edit().putInt(Constants.WIDGET_COUNT, prefs.getInt(Constants.WIDGET_COUNT, 0) + 1).commit();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Utils.sendGoogleAnalytics(context, "Ooredoo Credit Widget - Delete", "", "", "");

    }

    /**
     * Final success view. It hides the spinner and the text value and draws the balance as a
     * bitmap in ivCreditValue.
     */
    private void createNormalUI(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId, String value, Date validityDate) {
        // Construct the RemoteViews object

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_hala_credit);
        views.setViewVisibility(R.id.progress, View.GONE);
        views.setViewVisibility(R.id.tvCreditValue, View.GONE);
        views.setViewVisibility(R.id.tvCreditUnit, View.GONE);
        views.setViewVisibility(R.id.ivCreditValue, View.VISIBLE);
        views.setTextViewText(R.id.tvNumberValue, mobileNumber);
        views.setTextViewText(R.id.tvTitleCredit, context.getString(R.string.tvCreditBalance));
        views.setTextViewTextSize(R.id.tvCreditValue, TypedValue.COMPLEX_UNIT_SP, 58);
        // An empty balance is drawn as "0" rather than left blank. Either way the amount goes
        // through humanReadablePriceSpan with the qrLable currency text and is rendered at size 70
        // in the bill_text colour.
        if (!TextUtils.isEmpty(value))
            views.setImageViewBitmap(R.id.ivCreditValue, Utils.buildText(context,
                    Utils.humanReadablePriceSpan(value, context.getString(R.string.qrLable)), 70, context.getResources().getColor(R.color.bill_text)));
        else
            views.setImageViewBitmap(R.id.ivCreditValue, Utils.buildText(context,
                    Utils.humanReadablePriceSpan("0", context.getString(R.string.qrLable)), 70, context.getResources().getColor(R.color.bill_text)));

        try {
            if (validityDate != null) {
                // Locale.US keeps the date as two-digit day and month and a four-digit year in
                // Western digits, whatever the app language.
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                views.setTextViewText(R.id.tvDateCredit, context.getString(R.string.expires_on) + dateFormat.format(validityDate));
                views.setViewVisibility(R.id.tvDateCredit, View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space for the date, so the layout does not
                // shift when no validity is returned.
                views.setViewVisibility(R.id.tvDateCredit, View.INVISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Instruct the widget manager to update the widget
        views = createOnClick(views, context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }


    /**
     * The refresh button broadcasts the standard update action back to this provider, so
     * super.onReceive routes it to onUpdate. Extras do not tell PendingIntents apart, so each
     * widget uses its own ID as the request code. FLAG_UPDATE_CURRENT keeps that widget's ID
     * array current.
     */
    private RemoteViews createOnClick(RemoteViews views, Context context, int appWidgetId) {
        Intent intent = new Intent(context, AppWidgetHalaCredit.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ivRefresh, pendingIntent);

        // Every widget shares request code 0 and identical extras here, so all instances use one
        // PendingIntent that opens BaseScreenActivity with FROM_WIDGET set.
        Intent openIntent = new Intent(context, BaseScreenActivity.class);
        // NEW_TASK is needed because the start comes from outside an activity. CLEAR_TOP drops
        // activities above an existing BaseScreenActivity.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openIntent.putExtra(qa.ooredoo.android.Utils.Constants.FROM_WIDGET, true);
        PendingIntent pi = PendingIntent.getActivity(context, 0, openIntent, 0);
        // Clicking the widget body opens the app
        views.setOnClickPendingIntent(R.id.llClick, pi);
        return views;
    }

    /**
     * Each ID goes through the same checks in order: connectivity, then the auto-login flag, then
     * a non-empty preferred number, then the Hala flag. The first check that fails decides which
     * failure message createFailure shows.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        this.context = context;
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_hala_credit);
            // Fully replaces the widget's views with one that only sets the title. The branches
            // below then overwrite it with a spinner or a failure message.
            updateText(appWidgetManager, appWidgetId);
            if (Utils.isConnectingToInternet()) {
                // Cleared here and reloaded in updateAppWidget after login, so the number shown
                // comes from the preferences read at that point.
                mobileNumber = "";
                if (new SecurePreferences(context).getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false)) {
                    if (!TextUtils.isEmpty(Utils.getPreferredNumber(context))) {
                        // login with preferred number
                        views.setViewVisibility(R.id.progress, View.VISIBLE);
                        views.setViewVisibility(R.id.tvCreditValue, View.GONE);
                        views.setViewVisibility(R.id.tvCreditUnit, View.GONE);
                        views.setViewVisibility(R.id.ivCreditValue, View.GONE);
                        // Shows the spinner while the session, login and usage calls run.
                        // createHala or createFailure hides it again.
                        appWidgetManager.updateAppWidget(appWidgetId, views);

                        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);

                        if (isHala) {
                            Log.e(TAG, "onUpdate: logged in with pref");
                            createSession(context, appWidgetManager, appWidgetId);
                        } else {
                            Log.e(TAG, "onUpdate: logged in not Hala pref");
                            // failure if pref number not hala
                            createFailure(context.getString(R.string.shahry_on_hala_Credit_widget), appWidgetManager, appWidgetId, isHala);
                        }

                    } else {
                        Log.e(TAG, "onUpdate: logged in without pref");
                        // failure if no pref chosen
                        createFailure(context.getString(R.string.choose_preferred_widget), appWidgetManager, appWidgetId, true);

                    }

                } else {
                    Log.e(TAG, "onUpdate: loggedout ");
                    // failure if logged out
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

    private void createSession(Context context,
                               AppWidgetManager appWidgetManager, int appWidgetId) {
        // The session is built off the main thread. onPostExecute then stores it and starts
        // authenticate on the main thread.
        new AsyncTask<Void, Void, ApiSession>() {
            @Override
            protected ApiSession doInBackground(Void... arg0) {
                ApiSession session;
                // SessionFactory.init and ApiRequest.VERSION are global. The class lock stops
                // concurrent updates for several widgets from interleaving their setup.
                synchronized (AppWidgetHalaCredit.class) {
                    HttpTransporter httpTransporter = new HttpTransporter(qa.ooredoo.android.Application.sdkBaseUrl(), Utils.getAppVersion(),
                            INIT_API, TIMEOUT);
                    ApiRequest.VERSION = Utils.getAppVersion();
                    SessionFactory.init("YOUR_APP_ID", httpTransporter);
                    session = SessionFactory.factory().initializeSession();
                }

                // A null session is still passed on. authenticate's call on it then throws, the
                // exception is caught, the result is null, and the widget shows serviceError.
                if (session != null) {
                    if (Localization.isArabic()) {
                        session.setLanguage("ARABIC");
                    } else {
                        session.setLanguage("ENGLISH");
                    }
                }
                return session;
            }

            @Override
            protected void onPostExecute(ApiSession result) {
                super.onPostExecute(result);
                apiSession = result;
                authenticate(context, appWidgetManager, appWidgetId);

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Logs in with the username and password saved in preferences. It reads them through the
     * context field rather than the parameter, so onUpdate must have set that field.
     */
    private void authenticate(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        final ApiSession session = apiSession;
        new AsyncTask<Void, Void, AuthenticationResponse>() {

            @Override
            protected AuthenticationResponse doInBackground(Void... arg0) {
                AuthenticationResponse authenticationResponse = null;
                try {
                    authenticationResponse = session.authenticate(new SecurePreferences(AppWidgetHalaCredit.this.context).getString(Constants.LOGIN_USERNAME_KEY, ""),
                            new SecurePreferences(AppWidgetHalaCredit.this.context).getString(Constants.LOGIN_PASSWORD_KEY, ""));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return authenticationResponse;
            }

            @Override
            protected void onPostExecute(AuthenticationResponse result) {
                super.onPostExecute(result);
                if (result != null) {
                    // Both flags must be true: getResult covers the call itself and
                    // getAuthenticated covers the credentials. Any other outcome shows
                    // serviceError, with isHala false, so the number stays visible.
                    if (result.getResult() && result.getAuthenticated()) {
                        apiSession = session;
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


    /**
     * Fetches usage for mobileNumber. A failed result shows the server's alert message, and a null
     * result (exception or no response) shows serviceError.
     */
    private void getUsage(final AppWidgetManager appWidgetManager, final int appWidgetId) {
        final ApiSession session = apiSession;
        new AsyncTask<Void, Void, UniversalUsageResponse>() {

            @Override
            protected UniversalUsageResponse doInBackground(Void... arg0) {
                UniversalUsageResponse response = null;
                try {
                    response = session.universalUsage(mobileNumber);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return response;
            }

            @Override
            protected void onPostExecute(UniversalUsageResponse result) {
                super.onPostExecute(result);
                if (result != null) {
                    if (result.getResult()) {
                        createHala(result, appWidgetManager, appWidgetId);
                    } else {
                        createFailure(result.getAlertMessage(), appWidgetManager, appWidgetId, isHala);
                    }

                } else {
                    createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, isHala);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A partial update hides the spinner without replacing the other views. createNormalUI then
     * pushes the full balance view.
     */
    private void createHala(UniversalUsageResponse result, AppWidgetManager appWidgetManager, int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_hala_credit);
        views.setViewVisibility(R.id.progress, View.GONE);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
        createNormalUI(context, appWidgetManager, appWidgetId,
                result.getBalance(), result.getBalanceValidity());
    }

    /**
     * The isHala parameter hides the field of the same name. Callers choose it per case, for
     * example true when logged out or offline and false after a login failure.
     */
    private void createFailure(String msg, AppWidgetManager appWidgetManager, int appWidgetId, boolean isHala) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_hala_credit);
        views.setViewVisibility(R.id.progress, View.GONE);
        views.setViewVisibility(R.id.tvCreditValue, View.VISIBLE);
        views.setViewVisibility(R.id.tvCreditUnit, View.GONE);
        views.setViewVisibility(R.id.tvDateCredit, View.INVISIBLE);
        views.setViewVisibility(R.id.ivCreditValue, View.GONE);
        // An empty or null message falls back to serviceError, so the value area is never blank.
        views.setTextViewText(R.id.tvCreditValue, TextUtils.isEmpty(msg) ? context.getString(R.string.serviceError) : msg);
        views.setTextViewTextSize(R.id.tvCreditValue, TypedValue.COMPLEX_UNIT_SP, 14);
        if (isHala)
            views.setTextViewText(R.id.tvNumberValue, "");
        // Instruct the widget manager to update the widget
        views = createOnClick(views, context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }


    /**
     * Sets only the title on a fresh RemoteViews, and applies it as a full update.
     */
    private void updateText(AppWidgetManager appWidgetManager, int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_hala_credit);

        views.setTextViewText(R.id.tvTitleCredit, context.getString(R.string.tvCreditBalance));

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

}
