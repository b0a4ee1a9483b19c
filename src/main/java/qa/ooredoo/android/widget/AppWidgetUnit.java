/*
 * Drives a home-screen widget that shows the remaining units or minutes for the user's preferred
 * number, stored in SecurePreferences. An update runs updateText, checks connectivity and login
 * state, then chains createSession, authenticate, getAppWidget and getUsage: each async step runs
 * its network call on the thread pool and starts the next step from onPostExecute on the main
 * thread. The usage result goes to createHala or createShahry, which pick between the normal,
 * unlimited and failure layouts. Every step builds a fresh RemoteViews and pushes it with
 * updateAppWidget, which replaces the whole layout, so each push must set everything that screen
 * needs. The instance fields carry the number, session, context and the isHala flag from one step
 * to the next.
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

public class AppWidgetUnit extends AppWidgetProvider {
    private static final String TAG = "AppWidgetUnit";
    /**
     * Passed with INIT_API to the HttpTransporter built in createSession.
     */
    public static final String TIMEOUT = "Timeout SDF API";
    public static final String INIT_API = "Init SDF API";
    /**
     * Set to "" at the start of each online update and reloaded from preferences in getAppWidget;
     * getUsage reads it on its background thread when the task runs, not when the task is created.
     */
    private String mobileNumber;
    /**
     * Written by createSession's and authenticate's onPostExecute and read by authenticate and
     * getUsage, which copy it into a local before starting their tasks.
     */
    private ApiSession apiSession;
    /**
     * Assigned only in onUpdate; createHala, createShahry, createFailure, updateText and the
     * credential lookup in authenticate rely on it, so they must not run before an onUpdate on
     * this instance.
     */
    Context context;
    /**
     * Chooses the minutes title and the Hala branch when true, and the units title and the Shahry
     * branch when false.
     */
    private boolean isHala;


    /**
     * Runs after a successful login. It reloads the number and isHala from preferences so that the
     * usage request uses them. getUsage is started before this layout is pushed, but its
     * onPostExecute runs on the main thread after this method returns, so its result always
     * replaces this view and never the other way round.
     */
    void getAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Construct the RemoteViews object
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_unit);
        mobileNumber = new SecurePreferences(context).getString(Constants.PREFERRED_NUMBER_KEY, "");
        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);
        remoteViews.setTextViewText(R.id.tvNumberValue, mobileNumber);

        if (isHala) {
            remoteViews.setTextViewText(R.id.tvTitleVoice, context.getString(R.string.tvRemainingMin));
        } else {
            remoteViews.setTextViewText(R.id.tvTitleVoice, context.getString(R.string.remaining_unit));
        }
        // Every screen except the failure screen uses 58sp for this view; createFailure shrinks it
        // to 14sp for message text.
        remoteViews.setTextViewTextSize(R.id.tvVoiceValue, TypedValue.COMPLEX_UNIT_SP, 58);
        getUsage(context, appWidgetManager, appWidgetId);
        createOnClick(remoteViews, context, appWidgetId);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

    }

    /**
     * Shows a numeric value. The text views are hidden, and data is drawn into a bitmap by
     * Utils.buildText at size 70 in the filled-graph colour. Callers pass "0" when the response
     * has no usage block or an empty value.
     */
    private void createNormalUI(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String data) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_unit);
        remoteViews.setTextViewText(R.id.tvVoiceValue, data);
        remoteViews.setTextViewText(R.id.tvNumberValue, mobileNumber);

        if (isHala) {
            remoteViews.setTextViewText(R.id.tvTitleVoice, context.getString(R.string.tvRemainingMin));
        } else {
            remoteViews.setTextViewText(R.id.tvTitleVoice, context.getString(R.string.remaining_unit));
        }
        remoteViews.setViewVisibility(R.id.tvUnitUnlimited, View.GONE);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);
        remoteViews.setViewVisibility(R.id.tvVoiceValue, View.GONE);
        remoteViews.setViewVisibility(R.id.tvVoiceUnit, View.GONE);


        remoteViews.setImageViewBitmap(R.id.ivUnitValue, Utils.buildText(context, data, 70, context.getResources().getColor(R.color.unit_graph_filled)));
        remoteViews.setViewVisibility(R.id.ivUnitValue, View.VISIBLE);
        remoteViews.setTextViewTextSize(R.id.tvVoiceValue, TypedValue.COMPLEX_UNIT_SP, 58);
        createOnClick(remoteViews, context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Shows the unlimited icon and hides the numeric views, the image and the progress indicator.
     * createHala and createShahry choose it when the service returns "-1".
     */
    private void createUnlimitedUI(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_unit);
        remoteViews.setViewVisibility(R.id.tvUnitUnlimited, View.VISIBLE);
        remoteViews.setTextViewText(R.id.tvNumberValue, mobileNumber);

        Utils.setWidgetVectorDrawableImage(remoteViews, R.id.tvUnlimited, R.drawable.ic_unlimited_unit);
        remoteViews.setViewVisibility(R.id.tvVoiceValue, View.GONE);
        remoteViews.setViewVisibility(R.id.tvVoiceUnit, View.GONE);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);
        remoteViews.setViewVisibility(R.id.ivUnitValue, View.GONE);

        if (isHala) {
            remoteViews.setTextViewText(R.id.tvTitleVoice, context.getString(R.string.tvRemainingMin));
        } else {
            remoteViews.setTextViewText(R.id.tvTitleVoice, context.getString(R.string.remaining_unit));
        }
        createOnClick(remoteViews, context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Attaches two click targets to the given views and returns the same object. The refresh
     * button sends ACTION_APPWIDGET_UPDATE with this single id back to this provider, so
     * AppWidgetProvider.onReceive dispatches it to onUpdate for just that widget. The rest of the
     * widget opens the home activity with FROM_WIDGET set. Each layout builder calls this before
     * pushing, because a full update would otherwise drop the click handlers.
     */
    private RemoteViews createOnClick(RemoteViews remoteViews, Context context, int appWidgetId) {
        Intent intentRef = new Intent(context, AppWidgetUnit.class);
        intentRef.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = {appWidgetId};
        intentRef.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // Request code appWidgetId with FLAG_UPDATE_CURRENT gives each instance its own
        // PendingIntent, and each call refreshes its extras with this widget's id.
        remoteViews.setOnClickPendingIntent(R.id.ivRefresh, PendingIntent.getBroadcast(context, appWidgetId, intentRef, PendingIntent.FLAG_UPDATE_CURRENT));

        // NEW_TASK is required because this intent is started from outside an activity, and
        // CLEAR_TOP reuses an existing instance of the activity in the task.
        Intent homeIntent = new Intent(context, BaseScreenActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra(Constants.FROM_WIDGET, true);
        remoteViews.setOnClickPendingIntent(R.id.llClick, PendingIntent.getActivity(context, 0, homeIntent, 0));
        return remoteViews;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Stored so that later steps that take no Context parameter can reach resources and
        // preferences.
        this.context = context;
        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Construct the RemoteViews object
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_unit);
            // Pushes a layout with only the title set before this id's branch is decided, so the
            // label matches the plan type straight away.
            updateText(appWidgetManager, appWidgetId);
            if (Utils.isConnectingToInternet()) {
                // Cleared so the number can only come from the fresh preference read in
                // getAppWidget after login.
                mobileNumber = "";
                remoteViews.setViewVisibility(R.id.tvUnitUnlimited, View.GONE);
                // Decision order: offline leads to the internet message; logged in with a
                // preferred number leads to a spinner and the session chain; logged in without a
                // preferred number leads to a prompt to choose one; not logged in leads to a login
                // prompt. All three local messages pass clearNumber = true.
                if (new SecurePreferences(context).getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false)) {
                    if (!TextUtils.isEmpty(Utils.getPreferredNumber(context))) {
                        Log.e(TAG, "onUpdate: logged in with pref");
                        remoteViews.setViewVisibility(R.id.progress, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.tvVoiceValue, View.GONE);
                        remoteViews.setViewVisibility(R.id.tvVoiceUnit, View.GONE);
                        remoteViews.setViewVisibility(R.id.ivUnitValue, View.GONE);
                        // Shows the spinner while the chain runs; createHala, createShahry and
                        // createFailure hide it again.
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        // Each id in the loop starts its own session chain. All the chains write
                        // to the same fields of this instance.
                        createSession(context, appWidgetManager, appWidgetId);
                    } else {
                        Log.e(TAG, "onUpdate: logged in without pref");
                        createFailure(context.getString(R.string.choose_preferred_widget), appWidgetManager, appWidgetId, true);
                    }
                } else {
                    Log.e(TAG, "onUpdate: loggedout");
                    // This push is replaced at once by the failure layout on the next line.
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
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
     * Builds the SDK session off the main thread, sets its language from the current localisation,
     * then hands over to authenticate. The session may be null, and onPostExecute stores it and
     * calls authenticate in either case.
     */
    private void createSession(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        AsyncTask<Void, Void, ApiSession> apiInitTask = new AsyncTask<Void, Void, ApiSession>() {

            @Override
            protected ApiSession doInBackground(Void... params) {
                ApiSession apiSession;
                // SessionFactory and ApiRequest.VERSION are static, so locking on the class
                // serialises init and initializeSession across tasks started for several widget
                // ids at once.
                synchronized (AppWidgetUnit.class) {
                    HttpTransporter transporter = new HttpTransporter(qa.ooredoo.android.Application.sdkBaseUrl(), Utils.getAppVersion(), INIT_API, TIMEOUT);
                    ApiRequest.VERSION = Utils.getAppVersion();
                    SessionFactory.init("YOUR_APP_ID", transporter);
                    apiSession = SessionFactory.factory().initializeSession();
                }
                if (apiSession != null) {
                    if (Localization.isArabic()) {
                        apiSession.setLanguage("ARABIC");
                    } else {
                        apiSession.setLanguage("ENGLISH");
                    }
                }

                return apiSession;

            }

            @Override
            protected void onPostExecute(ApiSession result) {
                super.onPostExecute(result);
                apiSession = result;
                authenticate(context, appWidgetManager, appWidgetId);
            }
        };
        apiInitTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Logs in with the username and password stored in SecurePreferences, using the session
     * captured here. Any exception becomes a null response. Only a response with both getResult
     * and getAuthenticated true goes on to getAppWidget; any other outcome shows serviceError
     * without clearing the number.
     */
    private void authenticate(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        final ApiSession session = apiSession;
        AsyncTask<Void, Void, AuthenticationResponse> authenticationTask = new AsyncTask<Void, Void, AuthenticationResponse>() {

            @Override
            protected AuthenticationResponse doInBackground(Void... params) {
                AuthenticationResponse response = null;
                try {
                    response = session.authenticate(new SecurePreferences(AppWidgetUnit.this.context).getString(Constants.LOGIN_USERNAME_KEY, ""),
                            new SecurePreferences(AppWidgetUnit.this.context).getString(Constants.LOGIN_PASSWORD_KEY, ""));
                } catch (Exception e) {
                    e.printStackTrace();

                }
                return response;
            }

            @Override
            protected void onPostExecute(AuthenticationResponse response) {
                super.onPostExecute(response);
                if (response != null) {
                    if (response.getResult() && response.getAuthenticated()) {
                        apiSession = session;
                        getAppWidget(context, appWidgetManager, appWidgetId);
                    } else {
                        createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, false);

                    }
                } else {
                    createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, false);
                }
            }
        };
        authenticationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fetches usage for mobileNumber and dispatches on isHala. A successful result with a missing
     * Hala or Shahry block shows "0". A result flagged as failed shows the service's alert
     * message, and a null response shows serviceError.
     */
    private void getUsage(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        final ApiSession session = apiSession;
        AsyncTask<Void, Void, UniversalUsageResponse> usageTask = new AsyncTask<Void, Void, UniversalUsageResponse>() {

            @Override
            protected UniversalUsageResponse doInBackground(Void... params) {
                UniversalUsageResponse response = null;
                try {
                    response = session.universalUsage(mobileNumber);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                return response;
            }

            @Override
            protected void onPostExecute(UniversalUsageResponse response) {
                super.onPostExecute(response);
                if (response != null) {
                    if(response.getResult()) {
                        if (isHala) {
                            if (response.getHalaUsageResponse() != null) {
                                createHala(response, appWidgetManager, appWidgetId);
                            } else {
                                createNormalUI(context, appWidgetManager, appWidgetId, "0");
                            }
                        } else {
                            if (response.getShahryUsageResponse() != null) {
                                createShahry(response, appWidgetManager, appWidgetId);
                            } else {
                                createNormalUI(context, appWidgetManager, appWidgetId, "0");
                            }
                        }
                    }else{
                        // An empty or null alert message falls back to serviceError inside
                        // createFailure.
                        createFailure(response.getAlertMessage(), appWidgetManager, appWidgetId,false);
                    }
                } else {
                    createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, false);
                }
            }
        };
        usageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows the value views, then at once replaces them with the final layout based on
     * getTotalUnits: "-1" gives unlimited, "" gives "0", and any other string such as "35" is
     * drawn as is.
     */
    private void createHala(UniversalUsageResponse response, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_unit);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);
        remoteViews.setViewVisibility(R.id.tvVoiceValue, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.tvVoiceUnit, View.VISIBLE);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        if (!response.getHalaUsageResponse().getTotalUnits().isEmpty()) {
            if (response.getHalaUsageResponse().getTotalUnits().equals("-1")) {
                createUnlimitedUI(context, appWidgetManager, appWidgetId);
            } else {
                createNormalUI(context, appWidgetManager, appWidgetId, response.getHalaUsageResponse().getTotalUnits());
            }
        } else {
            createNormalUI(context, appWidgetManager, appWidgetId, "0");
        }
    }

    /**
     * Unlimited if either remaining or maximum minutes trims to "-1"; for example, remaining "120"
     * with maximum "-1" still shows unlimited. An empty remaining value shows "0". Otherwise the
     * untrimmed remaining value is drawn.
     */
    private void createShahry(UniversalUsageResponse response, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_unit);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);
        remoteViews.setViewVisibility(R.id.tvVoiceValue, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.tvVoiceUnit, View.VISIBLE);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        if (!response.getShahryUsageResponse().getRemainMinutes().isEmpty()) {
            if (response.getShahryUsageResponse().getRemainMinutes().trim().equalsIgnoreCase("-1") || response.getShahryUsageResponse().getMaxMinutes().trim().equalsIgnoreCase("-1")) {
                createUnlimitedUI(context, appWidgetManager, appWidgetId);
            } else {
                createNormalUI(context, appWidgetManager, appWidgetId, response.getShahryUsageResponse().getRemainMinutes());
            }
        } else {
            createNormalUI(context, appWidgetManager, appWidgetId, "0");
        }
    }

    /**
     * Replaces the value with a 14sp message and hides the spinner, the image and the unlimited
     * marker. clearNumber blanks the number for local states such as offline or logged out, while
     * service errors keep whatever the layout shows. The refresh handler is reattached so the user
     * can retry.
     */
    private void createFailure(String message, AppWidgetManager appWidgetManager, int appWidgetId, boolean clearNumber) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_unit);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);
        remoteViews.setViewVisibility(R.id.tvVoiceValue, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.tvVoiceUnit, View.GONE);
        remoteViews.setViewVisibility(R.id.ivUnitValue, View.GONE);

        // TextUtils.isEmpty covers both null and "", so a blank alert from the service still shows
        // text.
        remoteViews.setTextViewText(R.id.tvVoiceValue, TextUtils.isEmpty(message) ? context.getString(R.string.serviceError) : message);
        remoteViews.setTextViewTextSize(R.id.tvVoiceValue, TypedValue.COMPLEX_UNIT_SP, 14);
        remoteViews.setViewVisibility(R.id.tvUnitUnlimited, View.GONE);
        if (clearNumber)
            remoteViews.setTextViewText(R.id.tvNumberValue, "");
        createOnClick(remoteViews, context, appWidgetId);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass handles the standard widget broadcasts first, including the refresh
        // intent from createOnClick.
        super.onReceive(context, intent);
        Log.e(TAG, "onReceive: ");
        // A custom AUTO_UPDATE broadcast that carries extras refreshes every instance of this
        // provider at once, looked up by its component name.
        if (intent.getAction().equals("AUTO_UPDATE") && intent.getExtras() != null) {

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            ComponentName name = new ComponentName(context.getPackageName(), AppWidgetUnit.class.getName());
            int[] widgetIds = widgetManager.getAppWidgetIds(name);
            onUpdate(context, widgetManager, widgetIds);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Read here because onUpdate may not have run on this instance; the flag picks the
        // "Minutes" or "Units" wording of the analytics label.
        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);
        // Locale.US keeps the formatted label the same whatever the device language is.
        Utils.sendGoogleAnalytics(context, String.format(Locale.US, "Telco %s Widget - Add", isHala ? "Minutes" : "Units"), "", "", "");
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);
        // Uses the same label scheme as onEnabled, with "Delete" in place of "Add".
        Utils.sendGoogleAnalytics(context, String.format(Locale.US, "Telco %s Widget - Delete", isHala ? "Minutes" : "Units"), "", "", "");
    }

    /**
     * Uses the context field, so it depends on onUpdate having set it first.
     */
    private void updateText(AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_unit);
        if (isHala) {
            remoteViews.setTextViewText(R.id.tvTitleVoice, context.getString(R.string.tvRemainingMin));
        } else {
            remoteViews.setTextViewText(R.id.tvTitleVoice, context.getString(R.string.remaining_unit));
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }
}
