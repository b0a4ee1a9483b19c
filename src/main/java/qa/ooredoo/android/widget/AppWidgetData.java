/*
 * Home-screen widget provider that shows remaining mobile data for the user's preferred number. An
 * update walks each widget id through a chain of background tasks: onUpdate checks connectivity,
 * login and a preferred number; createSession builds an API session; authenticate logs in with
 * stored credentials; and getAppWidget starts getUsage, whose result picks a Hala, Shahry,
 * unlimited, normal or failure view. Each render step builds a fresh RemoteViews and pushes it
 * with updateAppWidget, so the last push wins. The fields context, mobileNumber, isHala and
 * apiSession carry state between these callbacks, and onUpdate must set context before the render
 * methods that read it run.
 */
package qa.ooredoo.android.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.SpannableString;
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
import qa.ooredoo.selfcare.sdk.ApiRequest;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.UniversalUsageResponse;

/**
 * Also reacts to a custom AUTO_UPDATE broadcast and keeps a widget count in secure preferences
 * across enable and disable.
 */
public class AppWidgetData extends AppWidgetProvider {

    /**
     * Passed with TIMEOUT as the last two arguments of HttpTransporter in createSession.
     */
    public static final String INIT_API = "Init SDF API";
    public static final String TIMEOUT = "Timeout SDF API";
    private static final String TAG = "AppWidgetData";
    /**
     * Set from preferences in getAppWidget and read by getUsage and the normal and unlimited
     * views; onUpdate clears it first.
     */
    private String mobileNumber;
    private boolean isHala;
    private SpannableString dataValue;
    /**
     * Set in onUpdate; createHala, createShahry, createFailure, updateText and authenticate read
     * this field rather than a parameter.
     */
    Context context;
    /**
     * Written on the main thread by createSession and authenticate; getUsage and authenticate copy
     * it into a final local before starting their task.
     */
    private ApiSession apiSession;

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Only logs an analytics event; removing an instance does not touch the widget count.
        Utils.sendGoogleAnalytics(context,"Operator Data Widget - Delete","","","");
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // super.onReceive dispatches the standard widget broadcasts, including the refresh
        // button's ACTION_APPWIDGET_UPDATE, to onUpdate and the other callbacks.
        super.onReceive(context, intent);
        Log.e(TAG, "onReceive: " + AppWidgetData.class.getName());
        //...check if our custom update action was received
        if (intent.getAction().equals("AUTO_UPDATE")) {
            // The custom action is acted on only when it carries extras, and it then refreshes
            // every instance of this provider, not one id.
            if (intent.getExtras() != null) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                int[] appIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getPackageName(), AppWidgetData.class.getName()));
                onUpdate(context, appWidgetManager, appIds);
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        Utils.sendGoogleAnalytics(context,"Operator Data Widget - Add","","","");
        SecurePreferences securePreferences = new SecurePreferences(context);
        // The counter starts at 0 when absent and commit writes it synchronously; onDisabled
        // subtracts the same 1, so each enable and disable pair nets to zero.
        securePreferences.edit().putInt(Constants.WIDGET_COUNT, securePreferences.getInt(Constants.WIDGET_COUNT, 0) + 1).commit();
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        SecurePreferences securePreferences = new SecurePreferences(context);
        securePreferences.edit().putInt(Constants.WIDGET_COUNT, securePreferences.getInt(Constants.WIDGET_COUNT, 0) - 1).commit();
    }

    /**
     * Runs on the main thread after authentication succeeds. It reloads the preferred number and
     * the Hala flag from preferences, since onUpdate cleared mobileNumber, then starts the usage
     * request. getUsage is asynchronous and delivers its result on the main thread after this
     * method returns, so the update pushed at the end always lands first and shows the number and
     * click handlers until the usage view replaces it.
     */
    void getAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Construct the RemoteViews object
        RemoteViews remoteViews;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_data);

        mobileNumber = new SecurePreferences(context).getString(Constants.PREFERRED_NUMBER_KEY, "");
        isHala = new SecurePreferences(context).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);

        remoteViews.setTextViewText(R.id.tvNumberValue, mobileNumber);
        remoteViews.setTextViewText(R.id.tvTitleData, context.getString(R.string.remaining_data_title));
        // The value text is set to 58sp here; createNormalUI uses 40sp for values of four or more
        // characters and createFailure uses 14sp for messages.
        remoteViews.setTextViewTextSize(R.id.tvDataValue, TypedValue.COMPLEX_UNIT_SP, 58);

        getUsage(context, appWidgetManager, appWidgetId);

        //...onClick
        remoteViews = createOnClick(remoteViews, context, appWidgetId);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Fetches usage for mobileNumber with the authenticated session. Any exception yields null,
     * which is shown as the generic service error. A response whose result is false shows its own
     * alert message, and createFailure falls back to the service error if that message is empty. A
     * successful response missing the Hala or Shahry part shows 0.
     */
    private void getUsage(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Copies the field so the background thread uses the session that is current at call time.
        final ApiSession session = apiSession;
        new AsyncTask<Void, Void, UniversalUsageResponse>() {
            @Override
            protected UniversalUsageResponse doInBackground(Void... params) {
                try {
                    return session.universalUsage(mobileNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(UniversalUsageResponse universalUsageResponse) {
                super.onPostExecute(universalUsageResponse);
                if (universalUsageResponse != null) {
                    if (universalUsageResponse.getResult()) {
                        // isHala picks which sub-response is read: Hala goes to createHala,
                        // otherwise Shahry goes to createShahry.
                        if (isHala) {
                            if (universalUsageResponse.getHalaUsageResponse() != null)
                                createHala(universalUsageResponse, appWidgetManager, appWidgetId);
                            else {
                                createNormalUI(context, appWidgetManager, appWidgetId, "0");
                            }
                        } else {
                            if (universalUsageResponse.getShahryUsageResponse() != null)
                                createShahry(universalUsageResponse, appWidgetManager, appWidgetId);
                            else {
                                createNormalUI(context, appWidgetManager, appWidgetId, "0");
                            }
                        }
                    } else
                        createFailure(universalUsageResponse.getAlertMessage(), appWidgetManager, appWidgetId, false);
                } else
                    createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, false);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * First pushes a layout with the spinner hidden and the value and unit shown, then replaces
     * it. A total balance of "-1" means unlimited. Otherwise, if any of the six add-on flags is
     * set, the balance is parsed and multiplied by 1000: "1.5" becomes 1500.0 and is passed on as
     * "1500.0". With no flag, an empty balance or a parse failure, the value shown is 0.
     */
    private void createHala(UniversalUsageResponse universalUsageResponse, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_data);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);
        remoteViews.setViewVisibility(R.id.tvDataValue, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.tvDataUnit, View.VISIBLE);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        if (!universalUsageResponse.getHalaUsageResponse().getTotalBalance().isEmpty()) {
            if (universalUsageResponse.getHalaUsageResponse().getTotalBalance().equals("-1")) {
                createUnlimitedUI(context, appWidgetManager, appWidgetId);
            } else if (universalUsageResponse.getHalaUsageResponse().getHasHalaSmart() ||
                    universalUsageResponse.getHalaUsageResponse().getHasMip() ||
                    universalUsageResponse.getHalaUsageResponse().getHasDC() ||
                    universalUsageResponse.getHalaUsageResponse().getHasQNDBonus() ||
                    universalUsageResponse.getHalaUsageResponse().getHasUssdData() ||
                    universalUsageResponse.getHalaUsageResponse().getHasWeeklyPack()) {
                try {
                    createNormalUI(context, appWidgetManager, appWidgetId, String.valueOf(Double.parseDouble(universalUsageResponse.getHalaUsageResponse().getTotalBalance()) * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falls back to 0 when the balance does not parse as a number.
                    createNormalUI(context, appWidgetManager, appWidgetId, "0");
                }
            } else {
                createNormalUI(context, appWidgetManager, appWidgetId, "0");
            }
        } else {
            createNormalUI(context, appWidgetManager, appWidgetId, "0");
        }
    }

    /**
     * Shows unlimited when any of the pack maximum, plan maximum or remaining data is "-1" after
     * trimming, or when the MIP flag is set and either overall sum is "-1". Otherwise the overall
     * data sum string goes to createNormalUI unscaled, unlike the Hala balance.
     */
    private void createShahry(UniversalUsageResponse universalUsageResponse, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_data);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);
        remoteViews.setViewVisibility(R.id.tvDataValue, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.tvDataUnit, View.VISIBLE);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        if (universalUsageResponse.getShahryUsageResponse().getMaxPackData().trim().equalsIgnoreCase("-1") ||
                universalUsageResponse.getShahryUsageResponse().getMaxData().trim().equalsIgnoreCase("-1") ||
                universalUsageResponse.getShahryUsageResponse().getRemainData().trim().equalsIgnoreCase("-1") ||
                (universalUsageResponse.getShahryUsageResponse().getHasMIP() && (universalUsageResponse.getShahryUsageResponse().getOverallDataSummation().equalsIgnoreCase("-1") || universalUsageResponse.getShahryUsageResponse().getOverllMaxDataSummation().equalsIgnoreCase("-1")))) {
            createUnlimitedUI(context, appWidgetManager, appWidgetId);
        } else {
            createNormalUI(context, appWidgetManager, appWidgetId, universalUsageResponse.getShahryUsageResponse().getOverallDataSummation());
        }
    }

    /**
     * Shows a text message in place of the data value at 14sp, with the unit, image and unlimited
     * icon hidden. A null or empty message becomes the service error string. isLoggedout blanks
     * the number; onUpdate passes true for no connection, logged out and no preferred number,
     * while request failures pass false and keep it.
     */
    private void createFailure(String alertMessage, AppWidgetManager appWidgetManager, int appWidgetId, boolean isLoggedout) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_data);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);
        remoteViews.setViewVisibility(R.id.tvDataValue, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.tvDataUnit, View.GONE);
        remoteViews.setViewVisibility(R.id.ivDataValue, View.GONE);
        remoteViews.setTextViewText(R.id.tvDataValue, TextUtils.isEmpty(alertMessage) ? context.getString(R.string.serviceError) : alertMessage);
        remoteViews.setTextViewTextSize(R.id.tvDataValue, TypedValue.COMPLEX_UNIT_SP, 14);
        remoteViews.setViewVisibility(R.id.tvDataUnlimited, View.GONE);

        if (isLoggedout) {
            remoteViews.setTextViewText(R.id.tvNumberValue, "");
        }

        //...onClick
        remoteViews = createOnClick(remoteViews, context, appWidgetId);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Parses the summation as a double twice, once for the value text and once for its unit,
     * through Utils helpers. It then renders the value into a bitmap at size 70 in the graph fill
     * colour. Only the bitmap stays visible; the value and unit text views are hidden after being
     * filled.
     */
    private void createNormalUI(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String overallDataSummation) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_data);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);
        remoteViews.setTextViewText(R.id.tvNumberValue, mobileNumber);
        remoteViews.setTextViewText(R.id.tvTitleData, context.getString(R.string.remaining_data_title));
        dataValue = Utils.humanReadableByteCountSpan(Double.parseDouble(overallDataSummation), true);
        // The 40sp size applies to tvDataValue when the formatted value has four or more
        // characters; shorter values keep the layout's size.
        if (dataValue.length() >= 4)
            remoteViews.setTextViewTextSize(R.id.tvDataValue, TypedValue.COMPLEX_UNIT_SP, 40);
        remoteViews.setTextViewText(R.id.tvDataValue, dataValue);
        remoteViews.setTextViewText(R.id.tvDataUnit, String.valueOf(Utils.humanReadableByteCountUnit(Double.parseDouble(overallDataSummation), true)));
        remoteViews.setImageViewBitmap(R.id.ivDataValue, Utils.buildText(context, dataValue, 70, context.getResources().getColor(R.color.data_graph_filled)));
        remoteViews.setViewVisibility(R.id.ivDataValue, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.tvDataUnlimited, View.GONE);
        remoteViews.setViewVisibility(R.id.tvDataValue, View.GONE);
        remoteViews.setViewVisibility(R.id.tvDataUnit, View.GONE);

        //...onClick
        remoteViews = createOnClick(remoteViews, context, appWidgetId);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Replaces the value with the unlimited icon drawn from a vector drawable, and hides the
     * value, unit, image and spinner.
     */
    private void createUnlimitedUI(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_data);
        remoteViews.setViewVisibility(R.id.tvDataUnlimited, View.VISIBLE);
        remoteViews.setTextViewText(R.id.tvNumberValue, mobileNumber);
        remoteViews.setTextViewText(R.id.tvTitleData, context.getString(R.string.remaining_data_title));
        Utils.setWidgetVectorDrawableImage(remoteViews, R.id.tvDataUnlimited, R.drawable.ic_unlimited_data);
        remoteViews.setViewVisibility(R.id.tvDataValue, View.GONE);
        remoteViews.setViewVisibility(R.id.tvDataUnit, View.GONE);
        remoteViews.setViewVisibility(R.id.ivDataValue, View.GONE);
        remoteViews.setViewVisibility(R.id.progress, View.GONE);

        //...onClick
        remoteViews = createOnClick(remoteViews, context, appWidgetId);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Attaches two click targets to the given views and returns them. The refresh button sends
     * this provider an ACTION_APPWIDGET_UPDATE with only this widget's id, which super.onReceive
     * turns into an onUpdate for that widget alone. Tapping the rest of the widget opens
     * BaseScreenActivity with the FROM_WIDGET extra set.
     */
    private RemoteViews createOnClick(RemoteViews remoteViews, Context context, int appWidgetId) {
        //Click Action Intent for Refresh Button
        Intent refreshIntent = new Intent(context, AppWidgetData.class);
        refreshIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] idArray = new int[]{appWidgetId};
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, idArray);
        // Request code appWidgetId gives each widget its own PendingIntent. FLAG_UPDATE_CURRENT
        // replaces its extras on each call.
        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ivRefresh, refreshPendingIntent);

        Intent intent = new Intent(context, BaseScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is needed because the PendingIntent starts the activity outside any existing
        // activity; CLEAR_TOP drops activities above an existing BaseScreenActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Constants.FROM_WIDGET, true);

        // Request code 0 and no flags for every widget, so all instances share one activity
        // PendingIntent; the intent carries no widget id, so none is lost.
        remoteViews.setOnClickPendingIntent(R.id.llClick, PendingIntent.getActivity(context, 0, intent, 0));
        return remoteViews;
    }

    /**
     * Stores context in the field first, since later steps read it there. For each id it resets
     * the title, then picks a path. No connection, logged out or no preferred number each show a
     * message with the number cleared; otherwise it shows the spinner and starts the session,
     * login and usage chain for that id. Several ids start separate chains that share this
     * instance's fields.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        this.context = context;
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_data);
            updateText(appWidgetManager, appWidgetId);

            if (Utils.isConnectingToInternet()) {
                // Cleared here; getAppWidget reloads it from preferences once login succeeds.
                mobileNumber = "";
                remoteViews.setViewVisibility(R.id.tvDataUnlimited, View.GONE);
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                boolean isLoggedIn = new SecurePreferences(context).getBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false);
                if (isLoggedIn) {
                    String preferredNumber = Utils.getPreferredNumber(context);
                    if (!TextUtils.isEmpty(preferredNumber)) {
                        Log.e(TAG, "onUpdate: logged in with pref");
                        // Spinner on and every value view off, until the usage result replaces
                        // this layout.
                        remoteViews.setViewVisibility(R.id.progress, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.tvDataValue, View.GONE);
                        remoteViews.setViewVisibility(R.id.tvDataUnit, View.GONE);
                        remoteViews.setViewVisibility(R.id.tvDataUnlimited, View.GONE);
                        remoteViews.setViewVisibility(R.id.ivDataValue, View.GONE);
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                        createSession(context, appWidgetManager, appWidgetId);
                    } else {
                        Log.e(TAG, "onUpdate: logged in without pref");
                        createFailure(context.getString(R.string.choose_preferred_widget), appWidgetManager, appWidgetId, true);
                    }
                } else {
                    Log.e(TAG, "onUpdate: loggedout");
                    createFailure(context.getString(R.string.login_widget), appWidgetManager, appWidgetId, true);
                }
            } else
                createFailure(context.getString(R.string.internetMessage), appWidgetManager, appWidgetId, true);
        }
    }

    /**
     * Builds the SDK session off the main thread. Then, on the main thread, it stores the session
     * in apiSession and starts authenticate even when the session is null.
     */
    private void createSession(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        new AsyncTask<Void, Void, ApiSession>() {
            @Override
            protected ApiSession doInBackground(Void... voids) {
                ApiSession apiSession;
                // SessionFactory.init and ApiRequest.VERSION are static, so the class lock stops
                // parallel tasks for different widgets on the thread pool from interleaving init
                // and initializeSession.
                synchronized (AppWidgetData.class) {
                    HttpTransporter transporter = new HttpTransporter(
                            qa.ooredoo.android.Application.sdkBaseUrl(),
                            Utils.getAppVersion(),
                            INIT_API,
                            TIMEOUT
                    );
                    ApiRequest.VERSION = Utils.getAppVersion();
                    SessionFactory.init("YOUR_APP_ID", transporter);
                    apiSession = SessionFactory.factory().initializeSession();
                }
                if (apiSession != null) {
                    // Session language follows the app's current locale: Arabic or English.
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
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Logs in with the username and password stored in preferences, read through the context field
     * with empty strings as defaults. A null session from createSession throws inside the try and,
     * like any other exception, ends in the service error view. Only a response whose result and
     * authenticated flags are both true goes on to getAppWidget.
     */
    private void authenticate(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        final ApiSession session = apiSession;
        new AsyncTask<Void, Void, AuthenticationResponse>() {
            @Override
            protected AuthenticationResponse doInBackground(Void... voids) {
                try {
                    return session.authenticate(new SecurePreferences(AppWidgetData.this.context).getString(Constants.LOGIN_USERNAME_KEY, ""), new SecurePreferences(AppWidgetData.this.context).getString(Constants.LOGIN_PASSWORD_KEY, ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(AuthenticationResponse authenticationResponse) {
                super.onPostExecute(authenticationResponse);
                if (authenticationResponse != null) {
                    if (authenticationResponse.getResult() && authenticationResponse.getAuthenticated()) {
                        // Puts this session back in the field because getUsage reads apiSession,
                        // and another widget's createSession may have replaced it in the meantime.
                        apiSession = session;
                        getAppWidget(context, appWidgetManager, appWidgetId);
                    } else
                        createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, false);
                } else
                    createFailure(context.getString(R.string.serviceError), appWidgetManager, appWidgetId, false);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Pushes a layout with only the data title set, before onUpdate decides which path to show.
     */
    private void updateText(AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app_data);
        remoteViews.setTextViewText(R.id.tvTitleData, context.getString(R.string.remaining_data_title));
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }
}
