/*
 * Home-screen widget that shows the flex points balance of the user's preferred number, or a
 * message explaining why the balance can't be shown. A refresh runs onUpdate, which checks
 * connectivity, auto-login and the preferred number, then chains background tasks: session setup,
 * then login with the stored credentials, then updateAppWidget, which starts the usage request.
 * Each task starts the next from its onPostExecute, so the steps always run in that order. The
 * context, mobileNumber, isHala and apiSession fields are shared across these callbacks, and
 * onUpdate must set context before createHala, createFailure or updateText read it. Every step
 * ends in createNormalUI or createFailure, which redraw the widget and reattach its click
 * handlers.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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

public class FlexipPointsWidget extends AppWidgetProvider {


    /***UsageApi **/
    public static final String TIMEOUT = "Timeout SDF API";
    public static final String INIT_API = "Init SDF API";
    /**
     * Log tag used by the branch messages in onUpdate.
     */
    private static final String TAG = "AppWidgetHalaCredit";

    /**
     * Preferred number shown on the widget; onUpdate clears it and updateAppWidget reloads it, and
     * getUsage sends it as the query number.
     */
    private String mobileNumber;
    /**
     * Whether the preferred number is a Hala line; it decides between the session flow and a
     * failure message, and whether failures keep the number on screen.
     */
    private boolean isHala;
    /**
     * Set on a worker thread by createSession and read by the later authenticate and getUsage
     * tasks.
     */
    private ApiSession apiSession;
    /**
     * Saved by onUpdate so the async callbacks and helper methods that take no Context can still
     * build RemoteViews.
     */
    Context context;

    /**
     * Runs after a successful login: it pushes the number and title at once, then starts the usage
     * request, whose result later replaces this layout.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                         int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_flexi);

        mobileNumber = new SecurePreferences(context).getString(Constants.PREFERRED_NUMBER_KEY, "");
        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);

        views.setTextViewText(R.id.tvNumberValue, mobileNumber);
        views.setTextViewText(R.id.tvTitleCredit, context.getString(R.string.flex_points));
        views.setTextViewTextSize(R.id.tvCreditValue, TypedValue.COMPLEX_UNIT_SP, 58);

        // getUsage is asynchronous, so the update below is drawn first and the points arrive later
        // through createHala or createFailure.
        getUsage(appWidgetManager, appWidgetId);

        // Click handlers are attached before the push because each updateAppWidget call sends a
        // full new layout.
        RemoteViews remoteViews = createOnClick(views, context, appWidgetId);

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive still dispatches the standard widget broadcasts, including the refresh
        // button's ACTION_APPWIDGET_UPDATE, to onUpdate.
        super.onReceive(context, intent);

        // Only an "AUTO_UPDATE" broadcast that carries extras refreshes every placed instance of
        // this provider.
        if (intent.getAction().equals("AUTO_UPDATE") && intent.getExtras() != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName thisAppWidgetComponentName = new ComponentName(context.getPackageName(), FlexipPointsWidget.class.getName());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName);
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }


    @Override
    public void onDisabled(Context context) {

        SecurePreferences securePreferences = new SecurePreferences(context);

        // onDisabled runs when the last instance is removed, so this undoes the increment in
        // onEnabled and the counter changes once per provider, not per widget.
        securePreferences.edit().putInt(Constants.WIDGET_COUNT, securePreferences.getInt(Constants.WIDGET_COUNT, 0) - 1).commit();
    }

    @Override
    public void onEnabled(Context context) {
        // onEnabled fires only for the first instance placed, so this analytics event and the
        // counter below are not repeated for later copies.
        Utils.sendGoogleAnalytics(context, "Selfcare Flexi Widget - Add", "", "", "");


        SecurePreferences securePreferences = new SecurePreferences(context);

        securePreferences.edit().putInt(Constants.WIDGET_COUNT, securePreferences.getInt(Constants.WIDGET_COUNT, 0) + 1).commit();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Logs one analytics event per deletion call, whatever the number of ids in appWidgetIds.
        Utils.sendGoogleAnalytics(context, "Selfcare Flexi Widget - Delete", "", "", "");
    }

    /**
     * Draws the final success state: the progress bar is hidden and the value views are shown,
     * then the points or a not-subscribed message are filled in.
     */
    private void createNormalUI(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String points, Date balanceValidity, boolean isHasFlexCard) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_flexi);

        views.setTextViewText(R.id.tvTitleCredit, context.getString(R.string.flex_points));


        views.setViewVisibility(R.id.progress, View.GONE);
        views.setViewVisibility(R.id.tvCreditValue, View.VISIBLE);
        views.setViewVisibility(R.id.tvCreditUnit, View.VISIBLE);
        views.setViewVisibility(R.id.ivCreditValue, View.VISIBLE);
        // Points are drawn only when the response has a value and a flex card list; otherwise the
        // value view shows the not-subscribed text at the smaller 14 sp size.
        if (!TextUtils.isEmpty(points) && isHasFlexCard) {


            views.setTextViewTextSize(R.id.tvCreditValue, TypedValue.COMPLEX_UNIT_SP, 58);


            // The points text with its unit is passed to Utils.buildText with size 70 and the flex
            // card colour, and the bitmap it returns fills the image view.
            views.setImageViewBitmap(R.id.ivCreditValue, Utils.buildText(context, Utils.humanReadablePriceSpan(points, context.getString(R.string.pts)), 70, context.getResources().getColor(R.color.flex_card)));

        } else {

            views.setTextViewTextSize(R.id.tvCreditValue, TypedValue.COMPLEX_UNIT_SP, 14);

            views.setTextViewText(R.id.tvCreditValue, context.getString(R.string.you_not_sub_to_flexi));
        }

        views.setTextViewText(R.id.tvNumberValue, mobileNumber);


        try {

            if (balanceValidity != null) {

                // Locale.US keeps the day/month/year digits Western whatever the device language
                // is.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

                views.setTextViewText(R.id.tvDateCredit, context.getString(R.string.expires_on) + dateFormat.format(balanceValidity));

                views.setViewVisibility(R.id.tvDateCredit, View.GONE);

            } else {

                views.setViewVisibility(R.id.tvDateCredit, View.GONE);
            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        views = createOnClick(views, context, appWidgetId);

        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    /**
     * Adds two handlers to the given views and returns the same object: the refresh icon re-runs
     * the update for this widget only, and the rest of the widget opens the app.
     */
    private RemoteViews createOnClick(RemoteViews views, Context context, int appWidgetId) {


        // Register an on-click to start update again
        Intent intent = new Intent(context, FlexipPointsWidget.class);

        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        // Only this widget's id is sent, so a tap refreshes one instance, not all of them.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});

        // Using appWidgetId as the request code gives each widget its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        views.setOnClickPendingIntent(R.id.ivRefresh, pendingIntent);


        Intent intentWidget2 = new Intent(context, BaseScreenActivity.class);

        intentWidget2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intentWidget2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The FROM_WIDGET extra lets the opened screen tell that it was launched from the widget.
        intentWidget2.putExtra(Constants.FROM_WIDGET, true);

        // Request code 0 is the same for every widget, so all instances share this launch intent.
        PendingIntent pendingIntent2 = PendingIntent.getActivity(context, 0, intentWidget2, 0);

        views.setOnClickPendingIntent(R.id.llClick, pendingIntent2);

        return views;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        this.context = context;


        // Each id goes through the same checks; only the Hala branch starts network work, and
        // every other branch ends at once in createFailure.
        for (int appWidgetId : appWidgetIds) {

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_flexi);

            // The title is pushed before any check, so it shows even when a failure message
            // follows.
            updateText(appWidgetManager, appWidgetId);

            if (Utils.isConnectingToInternet()) {
                // Cleared so a stale number isn't reused; updateAppWidget or createFailure reloads
                // it from preferences.
                mobileNumber = "";
                if (new SecurePreferences(context).getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false)) {

                    if (!TextUtils.isEmpty(Utils.getPreferredNumber(context))) {

                        // Shows the progress bar in place of the value views while the session,
                        // login and usage calls run.
                        views.setViewVisibility(R.id.progress, View.VISIBLE);
                        views.setViewVisibility(R.id.tvCreditValue, View.GONE);
                        views.setViewVisibility(R.id.tvCreditUnit, View.GONE);
                        views.setViewVisibility(R.id.ivCreditValue, View.GONE);

                        appWidgetManager.updateAppWidget(appWidgetId, views);

                        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);

                        if (isHala) {
                            Log.e(TAG, "onUpdate: logged in with pref");
                            createSession(context, appWidgetManager, appWidgetId);
                        } else {

                            Log.e(TAG, "onUpdate: logged in not Hala pref");

                            // isHala is false on this branch, so createFailure keeps the preferred
                            // number visible beside the message.
                            createFailure(context.getString(R.string.shahry_on_hala_Credit_widget), appWidgetManager, appWidgetId, isHala);
                        }

                    } else {

                        Log.e(TAG, "onUpdate: logged in without pref");

                        // Logged-out, no-preferred-number and offline failures all pass true,
                        // which blanks the number field.
                        createFailure(context.getString(R.string.choose_preferred_widget), appWidgetManager, appWidgetId, true);
                    }

                } else {

                    Log.e(TAG, "onUpdate: loggedout ");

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


    /**
     * First step of the chain: builds the SDK transport, creates a session in the background and
     * sets its language from the app locale.
     */
    private void createSession(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {

                HttpTransporter httpTransporter = new HttpTransporter(qa.ooredoo.android.Application.sdkBaseUrl(), Utils.getAppVersion(), INIT_API, TIMEOUT);

                // Sets the static ApiRequest.VERSION field to the app version for later requests.
                ApiRequest.VERSION = Utils.getAppVersion();

                SessionFactory.init("YOUR_APP_ID", httpTransporter);

                // If this returns null, the authenticate call later throws inside its try and the
                // widget shows the service error.
                apiSession = SessionFactory.factory().initializeSession();

                if (apiSession != null) {

                    if (Localization.isArabic()) {

                        apiSession.setLanguage("ARABIC");

                    } else {

                        apiSession.setLanguage("ENGLISH");
                    }

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // onPostExecute runs on the main thread after doInBackground returns, so login
                // starts only once apiSession has been assigned.
                authenticate(context, appWidgetManager, appWidgetId);

            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Second step: logs in with the saved credentials and, on success, moves on to
     * updateAppWidget; any failure shows the service error with the number kept.
     */
    private void authenticate(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {

        new AsyncTask<Void, Void, AuthenticationResponse>() {

            @Override
            protected AuthenticationResponse doInBackground(Void... params) {

                try {
                    // Credentials are read through the context field saved by onUpdate, not the
                    // parameter; a missing value becomes the empty string.
                    AuthenticationResponse authenticationResponse = apiSession.authenticate(new SecurePreferences(FlexipPointsWidget.this.context).getString(Constants.LOGIN_USERNAME_KEY, ""), new SecurePreferences(FlexipPointsWidget.this.context).getString(Constants.LOGIN_PASSWORD_KEY, ""));

                    return authenticationResponse;

                } catch (Exception e) {

                    e.printStackTrace();

                    return null;
                }
            }

            @Override
            protected void onPostExecute(AuthenticationResponse authenticationResponse) {
                super.onPostExecute(authenticationResponse);

                if (authenticationResponse != null) {

                    // Both the call result and the authenticated flag must be true; either one
                    // false counts as a failed login.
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

    /***
     * GET HALA USAGE
     ***/
    private void getUsage(final AppWidgetManager appWidgetManager, final int appWidgetId) {

        // Final network step: asks for usage of mobileNumber and sends the response to createHala,
        // or to createFailure with the server message or the service error.
        new AsyncTask<Void, Void, UniversalUsageResponse>() {

            @Override
            protected UniversalUsageResponse doInBackground(Void... params) {

                try {

                    UniversalUsageResponse universalUsageResponse = apiSession.universalUsage(mobileNumber);

                    return universalUsageResponse;

                } catch (Exception e) {

                    e.printStackTrace();

                    return null;

                }
            }

            @Override
            protected void onPostExecute(UniversalUsageResponse universalUsageResponse) {
                super.onPostExecute(universalUsageResponse);

                if (universalUsageResponse != null) {

                    if (universalUsageResponse.getResult()) {

                        createHala(universalUsageResponse, appWidgetManager, appWidgetId);

                    } else {

                        // An empty alert message is turned into the generic service error inside
                        // createFailure.
                        createFailure(universalUsageResponse.getAlertMessage(), appWidgetManager, appWidgetId, isHala);

                    }

                } else {

                    createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, isHala);

                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * First pushes the Hala layout with the progress bar hidden, then createNormalUI redraws the
     * flexi layout with the points and validity.
     */
    private void createHala(UniversalUsageResponse universalUsageResponse, AppWidgetManager appWidgetManager, int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_hala_credit);

        views.setViewVisibility(R.id.progress, View.GONE);
        appWidgetManager.updateAppWidget(appWidgetId, views);

        // The flex card flag is true whenever the list is non-null, even if it holds no entries.
        boolean isHasFlexCard = universalUsageResponse.getHalaUsageResponse().getFlexCardUsageList() != null || universalUsageResponse.getHalaUsageResponse().getFlexCardUsageList() != null;


        createNormalUI(context, appWidgetManager, appWidgetId, universalUsageResponse.getHalaUsageResponse().getFlexTotalRemainingPoints(), universalUsageResponse.getBalanceValidity(), isHasFlexCard);


    }

    /**
     * Replaces the value area with one message at 14 sp and hides the unit, date and image views.
     * isClearNumber true blanks the number; false re-reads the preferred number from preferences.
     */
    private void createFailure(String error, AppWidgetManager appWidgetManager, int appWidgetId, boolean isClearNumber) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_flexi);

        views.setViewVisibility(R.id.progress, View.GONE);
        views.setViewVisibility(R.id.tvCreditValue, View.VISIBLE);
        views.setViewVisibility(R.id.tvCreditUnit, View.GONE);
        views.setViewVisibility(R.id.tvDateCredit, View.GONE);
        views.setViewVisibility(R.id.ivCreditValue, View.GONE);


        // An empty or null error falls back to the generic service error text.
        views.setTextViewText(R.id.tvCreditValue, TextUtils.isEmpty(error) ? context.getString(R.string.serviceError) : error);

        views.setTextViewTextSize(R.id.tvCreditValue, TypedValue.COMPLEX_UNIT_SP, 14);


        if (isClearNumber) {

            views.setTextViewText(R.id.tvNumberValue, "");

        } else {

            mobileNumber = new SecurePreferences(context).getString(Constants.PREFERRED_NUMBER_KEY, "");

            views.setTextViewText(R.id.tvNumberValue, mobileNumber);

        }


        views = createOnClick(views, context, appWidgetId);

        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    /**
     * Pushes a layout holding only the title, as the first redraw for each widget at the start of
     * onUpdate.
     */
    private void updateText(final AppWidgetManager appWidgetManager, final int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_app_flexi);
        views.setTextViewText(R.id.tvTitleCredit, context.getString(R.string.flex_points));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }


}
